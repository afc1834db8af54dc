/*
 * Asks whether to save, discard or keep unsaved theme changes, using theme colors for the labels,
 * message, buttons and background. Save runs the caller's listener. Discard finishes the host
 * Activity when the context is one. Cancel only closes the dialog. Callers set the listener and
 * then call show, which builds the whole dialog again on each call.
 */
package com.pelvivia.calendar2015.newui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil
import com.pelvivia.local.MyLocal

class UnSaveThemeDialog(private val mContext: Context) {
    private var mOnClickListener: DialogInterface.OnClickListener? = null
    /**
     * Null is accepted, in which case the save button just closes the dialog.
     */
    fun setClickListener(mOnClickListener: DialogInterface.OnClickListener?): UnSaveThemeDialog {
        this.mOnClickListener = mOnClickListener
        return this
    }

    fun show() {
        val property = ThemeProperty.newInstance(mContext)
        // One span object colors all three labels in the first text color.
        val span = ForegroundColorSpan(property.mTextFirstColor)
        val saveLabel = SpannableString(MyLocal.getTextId(mContext, R.integer.save))
        saveLabel.setSpan(span, 0, saveLabel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val discardLabel = SpannableString(MyLocal.getTextId(mContext, R.integer.discard))
        discardLabel.setSpan(span, 0, discardLabel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val cancelLabel = SpannableString(MyLocal.getTextId(mContext, R.integer.cancel))
        cancelLabel.setSpan(span, 0, cancelLabel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val builder = AlertDialog.Builder(mContext)
            .setPositiveButton(saveLabel, mOnClickListener)
            .setNegativeButton(discardLabel) { dialog, which ->
                if (mContext is Activity) {
                    mContext.finish()
                }
            }
            .setNeutralButton(cancelLabel) { dialog, which -> }
        val dialog = builder.create()
        val desc = MyLocal.getTextId(mContext, R.integer.theme_unsave_desc)
        // The message view is added only when the localized description is non-empty. Otherwise
        // the dialog shows just its three buttons.
        if (!TextUtils.isEmpty(desc)) {
            val messageView = LayoutInflater.from(mContext).inflate(R.layout.layout_message_dialog, null) as TextView
            ThemeUtil.themeTextFirstColor(messageView, null)
            messageView.text = desc
            dialog.setView(messageView)
        }
        // The buttons can only be fetched once the dialog is shown, so their colors are set here.
        dialog.setOnShowListener { 
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(property.mTextFirstColor)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(property.mTextFirstColor)
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(property.mTextFirstColor)
        }
        dialog.show()
        // If the dialog has no window, the background is left as it is.
        val window = dialog.window ?: return
        window.setBackgroundDrawable(ColorDrawable(property.mBackgroundColor))
    }

}
