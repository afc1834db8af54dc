/*
 * Backs one list row that shows a Khmer date's text. The constructor builds the styled text with
 * DateDialogUtil and stores the optional theme. It also sets a background image, but only for seil
 * days. The click handlers reuse the stored text and date. onMoreClick opens a popup whose share,
 * copy and edit-and-copy actions all read mText, and edit-and-copy goes through onCopyClick, which
 * opens an editing dialog and copies the text that dialog returns.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.pelvivia.KhmerCalendar.KhmerLunarCalendar
import com.pelvivia.KhmerCalendar.modal.KhmerDate
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.intent.PopUpIntent
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.model.KhmerDateDetail
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.newui.dialog.CopyPasteInputDialog
import com.pelvivia.calendar2015.util.DateDialogUtil
import com.pelvivia.calendar2015.util.KhmerConvert
import com.pelvivia.calendar2015.widget.DateMoreMenuPopUp
import com.pelvivia.local.MyLocal

class ListItemDateInfoViewModel(
    private val mContext: Context,
    adaptive: KhmerDateDetail,
    themeProperty: ThemeProperty?
) {
    /**
     * Stays unset when the constructor receives a null theme, so bound views must cope with an
     * empty value.
     */
    val mTheme = ObservableField<ThemeProperty>()
    val mText = ObservableField<Spannable>()
    val mBg = ObservableField<Drawable?>()
    /**
     * Used by title and onItemClick, which both dereference it with !!.
     */
    private val mKhmerDate: KhmerDate?

    init {
        mText.set(
            DateDialogUtil.get(
                mContext,
                adaptive.khmerDate,
                themeProperty
            )
        )
        themeProperty?.let {
            mTheme.set(it)
        }
        mKhmerDate = adaptive.khmerDate
        // On seil days the background is the Buddha image chosen in Setting. Every other date sets
        // mBg to null explicitly rather than leaving it unset.
        if (adaptive.khmerDate.isSeilDay) {
            val setting = Setting.newInstance(mContext)
            val image = setting.buddhaImage
            mBg.set(ContextCompat.getDrawable(mContext, image.place))
        } else mBg.set(null)
    }

    /**
     * Puts the text on the clipboard as a plain-text clip labelled with the app name, then shows a
     * localized toast. If the clipboard service is unavailable, it returns without a toast.
     */
    private fun copyText(context: Context, spannable: Spannable) {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return
        val clip = ClipData.newPlainText(
            context.getString(R.string.app_name),
            spannable
        )
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
            context,
            MyLocal.getTextId(context, R.integer.text_copied),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Fills the localized event_title format with the day in Khmer numerals, the Khmer month name
     * and the year in Khmer numerals. The month is passed as englishMonth minus one, so March (3)
     * is looked up as 2.
     */
    val title: String
        get() {
            val msg =
                MyLocal.getTextId(mContext, R.integer.event_title)
            return String.format(
                msg,
                KhmerLunarCalendar.convertEngToKhmerNumber(mKhmerDate!!.englishDay, mContext),
                KhmerConvert.getMonthInKhmer(
                    mKhmerDate.englishMonth - 1, mContext
                ),
                KhmerLunarCalendar.convertEngToKhmerNumber(mKhmerDate.englishYear, mContext)
            )
        }

    fun onCopyClick() {
        // toString drops the spans, so the dialog starts from plain text. This throws if mText
        // holds null.
        val text = mText.get()!!.toString()
        val dialog =
            CopyPasteInputDialog(mContext, text)
        dialog.setClickListener(object : OnActionListener<Spannable> {
            // Copies the text the dialog confirms, including any user edits.
            override fun onDoActon(data: Spannable) {
                copyText(mContext, data)
            }
        })
        dialog.show()
    }

    fun onItemClick() {
        mContext.startActivity(
            PopUpIntent(
                mContext,
                mKhmerDate!!
            )
        )
    }

    fun onMoreClick(view: View) {
        // A null or empty text opens no menu at all.
        if (TextUtils.isEmpty(
                mText.get()
            )
        ) return
        val context = view.context
        val popupMenu = DateMoreMenuPopUp(view, false)
        popupMenu.show(object : DateMoreMenuPopUp.OnMenuSelectedListener {
            // Only calls the default implementation, so this row adds no change action of its own.
            override fun onChange() {
                super.onChange()
            }

            override fun onShare() {
                // Checks again because this callback runs later, when the user picks the menu
                // item.
                if (mText.get() == null) return
                val txtIntent = Intent()
                txtIntent.action = Intent.ACTION_SEND
                txtIntent.putExtra(Intent.EXTRA_TEXT, mText.get().toString())
                txtIntent.type = "text/plain"
                context.startActivity(
                    Intent.createChooser(
                        txtIntent, MyLocal.getTextId(
                            mContext, R.integer.share
                        )
                    )
                )
            }

            // Works like copyText, but keeps the spans of mText in the clip and uses the view's
            // context.
            override fun onTextCopy() {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                        ?: return
                val clip = ClipData.newPlainText(
                    context.getString(R.string.app_name),
                    mText.get()
                )
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    context,
                    MyLocal.getTextId(context, R.integer.text_copied),
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onTextEditAndCopy() {
                onCopyClick()
            }
        })
    }
}
