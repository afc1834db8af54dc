/*
 * Shows a themed dialog asking for a restart. The restart button calls the listener given to
 * setClickListener. The not-yet button finishes the host when the context is an Activity, and
 * otherwise only dismisses. The listener is captured when show() builds the dialog, so
 * setClickListener must be called first.
 */
package com.pelvivia.calendar2015.newui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil
import com.pelvivia.local.MyLocal

class RestartThemeDialog(private val mContext: Context) {
    private var mOnClickListener: DialogInterface.OnClickListener? = null
    /**
     * With a null listener, the restart button can only dismiss the dialog.
     */
    fun setClickListener(mOnClickListener: DialogInterface.OnClickListener?): RestartThemeDialog {
        this.mOnClickListener = mOnClickListener
        return this
    }

    fun show() {
        val property = ThemeProperty.newInstance(mContext)
        val colorSpan = ForegroundColorSpan(property.mTextFirstColor)
        val restartLabel: SpannableString = SpannableString(MyLocal.getTextId(mContext, R.integer.restart))
        restartLabel.setSpan(colorSpan, 0, restartLabel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val notYetLabel: SpannableString = SpannableString(MyLocal.getTextId(mContext, R.integer.not_yet))
        notYetLabel.setSpan(colorSpan, 0, notYetLabel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val dialog = AlertDialog.Builder(mContext)
            .setPositiveButton(restartLabel, mOnClickListener)
            .setNegativeButton(notYetLabel) { dialog: DialogInterface?, which: Int ->
                if (mContext is Activity) {
                    mContext.finish()
                }
            }
            .create()
        val message = MyLocal.getTextId(mContext, R.integer.need_to_restart_app)
        // The message view is attached only when the localized text is non-empty. The inflated
        // layout's root must be a TextView for the cast to succeed.
        if (!TextUtils.isEmpty(message)) {
            val textView = LayoutInflater.from(mContext).inflate(R.layout.layout_message_dialog, null) as TextView
            ThemeUtil.themeTextFirstColor(textView, null)
            textView.text = message
            dialog.setView(textView)
        }
        // These calls have no null check. Both buttons were set on the builder above.
        dialog.setOnShowListener { vv: DialogInterface? ->
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(property.mTextFirstColor)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(property.mTextFirstColor)
        }
        dialog.show()
        // The background is set after show() and is skipped when there is no window.
        if (dialog.window == null) return
        dialog.window!!.setBackgroundDrawable(ColorDrawable(property.mBackgroundColor))
    }
}
