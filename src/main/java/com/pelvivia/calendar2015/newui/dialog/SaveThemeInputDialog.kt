/*
 * Shows a themed dialog that asks for a name under which to save a theme, and hands the name to a
 * listener only when the name is non-empty and not already in use. Callers set the listener with
 * setClickListener and then call show. show builds the colored label and input field, and sets up
 * validation inside the show listener. It then displays the dialog and paints the window
 * background.
 */
package com.pelvivia.calendar2015.newui.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.database.ThemeDb
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.model.enums.ThemeType
import com.pelvivia.local.MyLocal

class SaveThemeInputDialog(private val mContext: Context) {
    private var mOnClickListener: OnActionListener<String>? = null
    /**
     * Returns true if the name matches the display name of any built-in ThemeType, which is
     * checked first, or the name of a theme already stored in ThemeDb. The match is exact, so a
     * difference in case or extra spaces counts as a new name.
     */
    private fun isExist(context: Context?, name: String): Boolean {
        for (value in ThemeType.values()) {
            if (TextUtils.equals(value.getThemeName(context!!), name)) {
                return true
            }
        }
        return ThemeDb.isExist(mContext, name)
    }

    /**
     * Returns this so the call can be chained straight into show().
     */
    fun setClickListener(onClickListener: OnActionListener<String>): SaveThemeInputDialog {
        mOnClickListener = onClickListener
        return this
    }

    fun show() {
        val property = ThemeProperty.newInstance(mContext)
        val span = ForegroundColorSpan(property.mTextFirstColor)
        val hint = MyLocal.getTextId(mContext, R.integer.input_theme_name)
        val saveLabel = SpannableString(MyLocal.getTextId(mContext, R.integer.save))
        // Colors the whole label, from index 0 to its length, with the theme's first text color.
        saveLabel.setSpan(span, 0, saveLabel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_input, null)
        val nameInput: EditText = view.findViewById(R.id.editText)
        nameInput.hint = hint
        nameInput.setTextColor(property.mTextFirstColor)
        nameInput.setHintTextColor(property.mTextSecondColor)
        val dialog = AlertDialog.Builder(mContext)
            .setView(view)
            // The click is handled in setOnShowListener so the dialog stays open on invalid input
            .setPositiveButton(saveLabel, null)
            .create() // Create the dialog but don't show it yet

        // The positive button only exists once the dialog is shown, so its color and click handler
        // are set here.
        dialog.setOnShowListener {
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            positiveButton.setTextColor(property.mTextFirstColor)

            // Validate the name before closing the dialog
            positiveButton.setOnClickListener { v ->
                if (TextUtils.isEmpty(nameInput.text)) {
                    // Empty input puts an error on the field and leaves the dialog open.
                    nameInput.error = MyLocal.getTextId(mContext, R.integer.field_required)
                } else if (isExist(mContext, nameInput.text.toString())) {
                    nameInput.error = MyLocal.getTextId(mContext, R.integer.name_exist_choose_other_name)
                } else {
                    dialog.dismiss()
                    // setClickListener must have been called before a valid save, because the
                    // listener is read with !!. The dialog closes first, then the listener gets
                    // the text exactly as typed.
                    mOnClickListener!!.onDoActon(nameInput.text.toString())
                }
            }
        }

        dialog.show() // Finally, show the fully configured dialog

        val window = dialog.window
        if (window == null) {
            return
        }
        // This runs after show(), so the theme background replaces the window's default one.
        window.setBackgroundDrawable(ColorDrawable(property.mBackgroundColor))
    }

}
