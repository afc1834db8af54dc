/*
 * Turns web addresses, email addresses and phone numbers in an editable field into tappable links,
 * and asks before opening one. A text watcher re-links the text after each edit. On the first edit
 * it also installs a link movement method whose click handler passes the link's URL to
 * handleAction, which shows a dialog to open the link or keep editing.
 */
package com.pelvivia.calendar2015.widget.edittext

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.text.util.Linkify
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.newui.dialog.MessageDialog
import com.pelvivia.calendar2015.util.WebIntentUtil
import com.pelvivia.local.MyLocal
import me.saket.bettermovementmethod.BetterLinkMovementMethod

open class ClickableEditText: AppCompatEditText {
    /**
     * Made on the first text change and then kept; the null check is the only thing that stops the
     * method and its click listener being installed again.
     */
    private var mMethod: BetterLinkMovementMethod? = null

    constructor(context: Context, attributeSets: AttributeSet?) : super(context, attributeSets) { init() }

    protected fun handleAction(msg: String) {
        val dialog = MessageDialog(context)
        dialog.setMessage(msg)
        // URLs starting with "http" (which includes "https") go to WebIntentUtil; others, such as
        // the mailto: or tel: URLs Linkify builds, go to a generic view intent.
        dialog.setPositiveListener(MyLocal.getTextId(context, R.integer.open)) { _: DialogInterface?, _: Int ->
            if (msg.startsWith("http")) {
                WebIntentUtil.startScreen(context, msg)
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(msg)
                context.startActivity(intent)
            }
        }
        dialog.setNegativeListener(MyLocal.getTextId(context, R.integer.continue_edit), null)
        dialog.show()
    }

    private fun init() {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (mMethod == null) {
                    mMethod = BetterLinkMovementMethod.linkify(Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS, this@ClickableEditText).apply {
                        setOnLinkClickListener(object : BetterLinkMovementMethod.OnLinkClickListener {
                            override fun onClick(view: TextView?, url: String?): Boolean {
                                url?.let { handleAction(it) }
                                // Returning true marks the click as handled, so the dialog decides
                                // whether the link opens.
                                return true
                            }
                        })
                    }
                }
            }
            override fun afterTextChanged(txt: Editable?) {
                // Runs after every change, so newly typed addresses also become link spans.
                txt?.let { Linkify.addLinks(it, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS) }
            }
        })
    }

    companion object {
    }
}
