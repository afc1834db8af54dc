/*
 * Backs a feng shui list row. On construction it reads the stored expanded flag, loads the chhong,
 * good and fair texts for the date, and sets the zodiac sign from the day and month. getData
 * builds a yyyyMMdd key for FengShuiUtil, cuts the last two characters off each text and, if
 * enabled, underlines the words the user selected. Each section becomes visible only when it has
 * content. onMoreClick joins the sections into one text for the popup's share, copy and
 * edit-and-copy actions, while onChange and onToggleExpandedClick flip stored settings and notify
 * mUpdateListener.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.model.KhmerDateFengShui
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.ZodiacData
import com.pelvivia.calendar2015.newui.dialog.CopyPasteInputDialog
import com.pelvivia.calendar2015.util.ChhongUtil
import com.pelvivia.calendar2015.util.FengShuiUtil
import com.pelvivia.calendar2015.widget.DateMoreMenuPopUp
import com.pelvivia.local.MyLocal

class ListItemFengshuiViewModel(
    private val mContext: Context,
    private val khmerDateFengShui: KhmerDateFengShui, private val mUpdateListener: OnListItemFengshuiClickListener
) {
    val mChhong = ObservableField<String?>()
    val mZodiacEn = ObservableField<String?>()
    val mZodiacKh = ObservableField<String?>()
    val mZodiacSign = ObservableField<String?>()
    val mFair = ObservableField<Spannable?>()
    val mGood = ObservableField<Spannable?>()
    /**
     * Every section starts GONE. getData only ever switches a section to VISIBLE, never back.
     */
    val mVisibleChhong = ObservableInt(View.GONE)
    val mVisibleFair = ObservableInt(View.GONE)
    val mVisibleGood = ObservableInt(View.GONE)
    val mIsExpanded = ObservableBoolean()
    val mIconA = ObservableField<String?>()
    val mIconB = ObservableField<String?>()
    private val mSetting: Setting = Setting.newInstance(mContext)

    /**
     * Pads to two digits for the date key: 7 becomes "07" and 12 stays "12".
     */
    private fun convertIntToString(i: Int): String {
        return if (i < 10) "0$i" else "" + i
    }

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
     * Joins chhong, then the localized good heading and good text, then the fair heading and fair
     * text, with newlines between them. Empty sections are skipped. When text already exists, each
     * added section also puts a newline in front of the earlier text: chhong "C" plus good "G"
     * gives "\nC\ngood\nG". Adding fair "F" then gives "\n\nC\ngood\nG\nfair\nF".
     */
    private fun getCharSequence(context: Context): CharSequence {
        var charSequence: CharSequence = ""
        if (!TextUtils.isEmpty(mChhong.get())) {
            charSequence =
                TextUtils.concat(mChhong.get())
        }
        if (!TextUtils.isEmpty(mGood.get())) {
            val good =
                MyLocal.getTextId(context, R.integer.good)
            if (!TextUtils.isEmpty(charSequence)) {
                charSequence = TextUtils.concat(
                    "\n",
                    charSequence,
                    "\n",
                    good,
                    "\n",
                    mGood.get()
                )
            } else {
                charSequence = TextUtils.concat(good, "\n", mGood.get())
            }
        }
        if (!TextUtils.isEmpty(mFair.get())) {
            val fair =
                MyLocal.getTextId(context, R.integer.fair)
            if (!TextUtils.isEmpty(charSequence)) {
                charSequence =
                    TextUtils.concat("\n", charSequence, "\n", fair, "\n", mFair.get())
            } else {
                charSequence = TextUtils.concat(fair, "\n", mFair.get())
            }
        }
        return charSequence
    }

    private fun getData() {
        // A null result leaves the chhong section and both icons unset and hidden.
        val data = ChhongUtil.initChhong(mContext, khmerDateFengShui.khmerDate)
        // Year, month and day are joined into a key: 2015, 4, 9 gives "20150409".
        val dateKey = (khmerDateFengShui.khmerDate.englishYear.toString()
                + convertIntToString(khmerDateFengShui.khmerDate.englishMonth)
                + convertIntToString(khmerDateFengShui.khmerDate.englishDay))
        val fengShui = FengShuiUtil(mContext, dateKey)
        var goodText: SpannableString? = null
        var fairText: SpannableString? = null
        val setting = Setting.newInstance(mContext)
        // Both branches drop the last two characters of each non-empty text. Only the underline
        // branch also marks the selected words.
        if (setting.isFSUnderLine) {
            val good = fengShui.goodString.toString()
            val currentSelection = setting.getCurrentSelection(mContext)
            if (!TextUtils.isEmpty(good)) {
                val temp = good.substring(0, good.length - 2)
                goodText = SpannableString(temp)
                init(temp, currentSelection, goodText)
            }
            val fair = fengShui.fairString.toString()
            if (!TextUtils.isEmpty(fair)) {
                val temp = fair.substring(0, fair.length - 2)
                fairText = SpannableString(temp)
                init(temp, currentSelection, fairText)
            }
        } else {
            var txt = fengShui.goodString.toString()
            if (!TextUtils.isEmpty(txt)) {
                txt = txt.substring(0, txt.length - 2)
                goodText = SpannableString(txt)
            }
            txt = fengShui.fairString.toString()
            if (!TextUtils.isEmpty(txt)) {
                txt = txt.substring(0, txt.length - 2)
                fairText = SpannableString(txt)
            }
        }
        // isEmpty is true for null, so a missing section keeps its null value and stays GONE.
        if (!TextUtils.isEmpty(goodText)) {
            mGood.set(goodText)
            mVisibleGood.set(View.VISIBLE)
        }
        if (!TextUtils.isEmpty(fairText)) {
            mFair.set(fairText)
            mVisibleFair.set(View.VISIBLE)
        }
        if (data != null) {
            mChhong.set(data.text)
            mVisibleChhong.set(View.VISIBLE)
            mIconA.set(data.iconOne)
            mIconB.set(data.iconTwo)
        }
    }

    // Underlines the first occurrence of each selected word in the text
    private fun init(
        good: String, underlineText: List<String>,
        spannableText: SpannableString
    ) {
        // Indexes come from the plain string. They match positions in spannableText because both
        // were built from the same text. For example, in "abc def" the word "def" spans 4 to 7.
        for (underline in underlineText) {
            val index = good.indexOf(underline)
            if (index < 0) continue
            spannableText.setSpan(
                UnderlineSpan(),
                index,
                index + underline.length,
                0
            )
        }
    }

    /**
     * Copies whatever the dialog confirms, with its spans, through copyText.
     */
    fun onCopyClick(text: String) {
        val dialog =
            CopyPasteInputDialog(mContext, text)
        dialog.setClickListener(object : OnActionListener<Spannable> {
            override fun onDoActon(data: Spannable) {
                copyText(mContext, data)
            }
        })
        dialog.show()
    }

    fun onMoreClick(view: View) {
        val context = view.context
        // trim removes the leading newlines that getCharSequence adds. A row with no sections
        // opens no menu.
        val sequence = getCharSequence(context).trim()
        if (TextUtils.isEmpty(sequence)) return
        val popupMenu =
            DateMoreMenuPopUp(view, true)
        popupMenu.show(object : DateMoreMenuPopUp.OnMenuSelectedListener {
            override fun onChange() {
                // Flips the stored underline setting but does not rebuild this row's texts. The
                // listener receives khmerDateFengShui so its owner can refresh the row.
                val setting = Setting.newInstance(mContext)
                setting.setFSUnderLine(mContext, !setting.isFSUnderLine)
                mUpdateListener.onDoActon(khmerDateFengShui)
            }

            override fun onShare() {
                val txtIntent = Intent()
                txtIntent.action = Intent.ACTION_SEND
                // Sharing and copying use the snapshot taken when the menu opened, not the fields'
                // current values.
                txtIntent.putExtra(Intent.EXTRA_TEXT, sequence.toString())
                txtIntent.type = "text/plain"
                context.startActivity(
                    Intent.createChooser(
                        txtIntent, MyLocal.getTextId(
                            context, R.integer.share
                        )
                    )
                )
            }

            override fun onTextCopy() {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                        ?: return
                val clip = ClipData.newPlainText(
                    context.getString(R.string.app_name),
                    sequence
                )
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    context,
                    MyLocal.getTextId(context, R.integer.text_copied),
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onTextEditAndCopy() {
                onCopyClick(sequence.toString())
            }
        })
    }

    fun onToggleExpandedClick() {
        // The new state comes from the stored setting, not from mIsExpanded, so the setting stays
        // the source of truth.
        val isExpanded = !mSetting.isFengshuiDetailExpanded
        mSetting.setFengshuiDetailExpanded(mContext, isExpanded)
        mIsExpanded.set(isExpanded)
        mUpdateListener.onExpandCollapseToggleClick(isExpanded)
    }

    /**
     * onDoActon receives the date after the underline toggle. onExpandCollapseToggleClick receives
     * the new expanded state.
     */
    interface OnListItemFengshuiClickListener : OnActionListener<Any?> {
        fun onExpandCollapseToggleClick(expand: Boolean)
    }

    /**
     * Runs after mSetting is assigned, because Kotlin runs property initializers and init blocks
     * in declaration order. The zodiac lookup passes the month minus one, so April (4) is passed
     * as 3.
     */
    init {
        mIsExpanded.set(mSetting.isFengshuiDetailExpanded)
        getData()
        val data = ZodiacData.from(
            khmerDateFengShui.khmerDate.englishDay,
            khmerDateFengShui.khmerDate.englishMonth - 1
        )
        mZodiacSign.set(data.icons)
        mZodiacEn.set(data.getEnglishName(mContext))
        mZodiacKh.set(data.getKhmerName(mContext))
    }
}
