/*
 * Shows a dialog with a single text field prefilled with the given text, plus one button whose
 * label comes from the copy_text key. Pressing the button validates the input: an empty field or a
 * name already in use sets an error and keeps the dialog open. Valid input dismisses the dialog
 * and passes the field's Editable to the listener, which must be set before a valid press.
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

class CopyPasteInputDialog(private val mContext: Context, private val text: String) {
    private var mOnClickListener: OnActionListener<Spannable>? = null
    fun setClickListener(onClickListener: OnActionListener<Spannable>): CopyPasteInputDialog {
        mOnClickListener = onClickListener
        return this
    }

    fun show() {
        val themeProperty = ThemeProperty.newInstance(mContext)
        val foregroundColorSpan = ForegroundColorSpan(themeProperty.mTextFirstColor)
        val label = MyLocal.getTextId(mContext, R.integer.input_theme_name)
        val title = SpannableString(MyLocal.getTextId(mContext, R.integer.copy_text))
        title.setSpan(foregroundColorSpan, 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val viewGroup = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_input_copy_paste, null)
        val editText = viewGroup.findViewById<EditText>(R.id.editText)
        editText.hint = label
        editText.setTextColor(themeProperty.mTextFirstColor)
        editText.setHintTextColor(themeProperty.mTextSecondColor)
        editText.setText(text)
        val dialog = AlertDialog.Builder(mContext).setView(viewGroup)
            .setPositiveButton(title, null).create()
        dialog.setOnShowListener { dialogInterface: DialogInterface? ->
            editText.requestFocus()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(themeProperty.mTextFirstColor)
            // own click listener so the dialog stays open while the input is invalid
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener {
                    if (TextUtils.isEmpty(editText.text)) {
                        editText.error = MyLocal.getTextId(mContext, R.integer.field_required)
                        return@setOnClickListener
                    }
                    if (isExist(mContext, editText.text.toString())) {
                        editText.error =
                            MyLocal.getTextId(mContext, R.integer.name_exist_choose_other_name)
                        return@setOnClickListener
                    }
                    dialog.dismiss()
                    // The !! throws if setClickListener was never called; the value passed is the
                    // field's Editable, which satisfies Spannable.
                    mOnClickListener!!.onDoActon(editText.text)
                }
        }
        dialog.show()
        if (dialog.window == null) {
            return
        }
        val window = dialog.window
        // The themed background is applied after show, and only when a window exists.
        window!!.setBackgroundDrawable(ColorDrawable(themeProperty.mBackgroundColor))
    }

    /**
     * Checks built-in names first with an exact, case-sensitive match against each ThemeType's
     * localized name, so for example entering the name of a built-in theme returns true without
     * querying ThemeDb; any other name is then looked up with ThemeDb.isExist.
     */
    private fun isExist(context: Context, name: String): Boolean {
        val values = ThemeType.values()
        for (value in values) {
            if (TextUtils.equals(value.getThemeName(context), name)) return true
        }
        return ThemeDb.isExist(mContext, name)
    }
}
