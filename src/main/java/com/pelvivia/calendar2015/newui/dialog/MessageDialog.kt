/*
 * Builds and shows a themed AlertDialog from options set through chained setters, each of which
 * stores one value and returns the same instance. show() reads all the stored values at once, so
 * every setter must run before it. The message and an optional never-show-again checkbox sit in an
 * inflated custom view. Up to three buttons are added, each only when its label is non-empty. A
 * button click first reports a ticked checkbox to the never-show-again listener, then forwards to
 * that button's own listener.
 */
package com.pelvivia.calendar2015.newui.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox

import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil
import com.pelvivia.local.MyLocal

class MessageDialog(private val mContext: Context) {
    private var mMessage: String? = null
    private var mIsCancelable = true
    private var mPositiveText: String? = null
    private var mNeutralText: String? = null
    private var mNegativeText: String? = null

    private var mPositiveListener: DialogInterface.OnClickListener? = null
    private var mNegativeListener: DialogInterface.OnClickListener? = null
    private var mNeutralListener: DialogInterface.OnClickListener? = null

    private var mNeverShowAgainListener: OnNeverAgainClick?  = null
    /**
     * Holds the checkbox state. show() resets it from the checkbox's initial state, its change
     * listener keeps it current, and all three button handlers read it.
     */
    private var mIsNeverClickAgain:Boolean = false

    interface OnNeverAgainClick {
        fun onNeverAgainClick()
    }


    /**
     * A non-null listener makes show() display the checkbox when a message is set. Null hides it.
     */
    fun enableNeverShowAgain(mNeverShowAgainListener: OnNeverAgainClick?): MessageDialog {
        this.mNeverShowAgainListener = mNeverShowAgainListener
        return this
    }

    fun setCancelable(mIsCancelable: Boolean): MessageDialog {
        this.mIsCancelable = mIsCancelable
        return this
    }

    fun setMessage(mMessage: String?): MessageDialog {
        this.mMessage = mMessage
        return this
    }

    /**
     * Stores the label and handler together. The button is added only if the label is non-empty,
     * and a null handler still lets the click report the never-show-again state.
     */
    fun setNegativeListener(mNegativeText: String?, mNegativeListener: DialogInterface.OnClickListener?): MessageDialog {
        this.mNegativeListener = mNegativeListener
        this.mNegativeText = mNegativeText
        return this
    }

    fun setNeutralListener(mNeutralText: String?, mNeutralListener: DialogInterface.OnClickListener?): MessageDialog {
        this.mNeutralListener = mNeutralListener
        this.mNeutralText = mNeutralText
        return this
    }

    fun setPositiveListener(mPositiveText: String?, mPositiveListener: DialogInterface.OnClickListener?): MessageDialog {
        this.mPositiveListener = mPositiveListener
        this.mPositiveText = mPositiveText
        return this
    }

    fun show() {
        val property = ThemeProperty.newInstance(mContext)
        val color = ForegroundColorSpan(property.mTextFirstColor)
        val builder = AlertDialog.Builder(mContext)
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.layout_message, null)
        val textView = view.findViewById<TextView>(R.id.textView)
        val checkBox = view.findViewById<AppCompatCheckBox>(R.id.checkBox)
        // Taken from the freshly inflated view, so a second show() on the same instance starts
        // again from the layout's default rather than the last ticked state.
        mIsNeverClickAgain = checkBox.isChecked
        // The checkbox is configured only alongside a non-empty message. With no message, its
        // visibility stays as the layout defines it.
        if(!TextUtils.isEmpty(mMessage)){
            if(mNeverShowAgainListener !=null){
                property.updateCheckbox(checkBox.context,checkBox);
                checkBox.text = MyLocal.getTextId(mContext, R.integer.never_show_again)
                // Keeps the field in step with the box so the button handlers, which run later,
                // see the final ticked state.
                checkBox.setOnCheckedChangeListener({_,isChecked->
                    mIsNeverClickAgain = isChecked
                })
                checkBox.visibility =View.VISIBLE
            } else {
                checkBox.visibility =View.GONE
            }
            ThemeUtil.themeTextFirstColor(textView, null)
            textView.text = mMessage
        }
        builder.setView(view)
        if (!TextUtils.isEmpty(mNegativeText)) {
            val action = SpannableString(mNegativeText)
            // The span covers the whole label.
            action.setSpan(color, 0, mNegativeText!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Reports the tick before the caller's handler. For example, ticking the box and
            // pressing this button calls onNeverAgainClick first and then mNegativeListener.
            builder.setNegativeButton(action) { dialog, which ->
                if(mNeverShowAgainListener!=null && mIsNeverClickAgain){
                    mNeverShowAgainListener!!.onNeverAgainClick()
                }
                mNegativeListener?.onClick(dialog,which)

            }
        }
        if (!TextUtils.isEmpty(mPositiveText)) {
            val action = SpannableString(mPositiveText)
            action.setSpan(color, 0, mPositiveText!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setPositiveButton(action) { dialog, which ->
                if(mNeverShowAgainListener!=null && mIsNeverClickAgain){
                    mNeverShowAgainListener!!.onNeverAgainClick()
                }
                mPositiveListener?.onClick(dialog,which)
            }
        }
        if (!TextUtils.isEmpty(mNeutralText)) {
            val action = SpannableString(mNeutralText)
            action.setSpan(color, 0, mNeutralText!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setNeutralButton(action) { dialog, which ->
                if(mNeverShowAgainListener!=null && mIsNeverClickAgain){
                    mNeverShowAgainListener!!.onNeverAgainClick()
                }
                mNeutralListener?.onClick(dialog,which)
            }
        }
        val dialog = builder.create()
        dialog.setCancelable(mIsCancelable)
        // Button views are only reachable once the dialog is showing, so their text color is set
        // here as well as through the label spans.
        dialog.setOnShowListener { dialogInterface: DialogInterface? ->
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(property.mTextFirstColor)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(property.mTextFirstColor)
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL)?.setTextColor(property.mTextFirstColor)
        }
        dialog.show()
        // The background is applied after show() and is skipped when the dialog has no window.
        if (dialog.window == null) return
        dialog.window!!.setBackgroundDrawable(ColorDrawable(property.mBackgroundColor))
    }

}
