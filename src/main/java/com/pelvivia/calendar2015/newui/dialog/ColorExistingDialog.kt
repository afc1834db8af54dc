/*
 * Builds and shows an alert dialog listing the eighteen colors of a ThemeProperty as rows. Tapping
 * a row dismisses the dialog and reports that row's color to the listener. setClickListener and
 * setThemeProperty return this for chaining and must both be called before show, since the row
 * builder and click handlers dereference them with !!. The dialog's own title, button and
 * background colors come from ThemeProperty.newInstance(mContext), not from the property being
 * listed.
 */
package com.pelvivia.calendar2015.newui.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog

import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.widget.ThemeItemView
import com.pelvivia.local.MyLocal

internal class ColorExistingDialog(private val mContext: Context) {
    /**
     * Must be non-null by the time a row is tapped; the click handler dereferences it with !!.
     */
    private var mOnClickListener: OnActionListener<Int>? = null
    /**
     * The colors to list; if still null when show runs, the view getter throws.
     */
    private var mThemeProperty: ThemeProperty? = null
    /**
     * Assigned in show and read by each row's click handler, so a tap can close the dialog that
     * contains the row.
     */
    private var mAlertDialog: AlertDialog? = null

    fun setClickListener(onClickListener: OnActionListener<Int>?): ColorExistingDialog {
        mOnClickListener = onClickListener
        return this
    }

    fun setThemeProperty(themeProperty: ThemeProperty?): ColorExistingDialog {
        mThemeProperty = themeProperty
        return this
    }

    /**
     * Inflates a new layout on every access and appends one row per color in a fixed order,
     * background first and status bar last; show reads it once.
     */
    private val view: View
        get() {
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.layout_color_existing, null)
            val rootView = view.findViewById<LinearLayout>(R.id.root)
            rootView.addView(getItem(R.integer.theme_bg, R.integer.theme_bg_en, mThemeProperty!!.mBackgroundColor))
            rootView.addView(
                getItem(
                    R.integer.theme_calendar_bg,
                    R.integer.theme_calendar_bg_en,
                    mThemeProperty!!.mCalendarBg
                )
            )
            rootView.addView(
                getItem(
                    R.integer.theme_line,
                    R.integer.theme_line_en,
                    mThemeProperty!!.mLineColor
                )
            )
            rootView.addView(
                getItem(
                    R.integer.theme_calendar_header,
                    R.integer.theme_calendar_header_en,
                    mThemeProperty!!.mCalendarHeader
                )
            )
            rootView.addView(
                getItem(
                    R.integer.theme_sunday,
                    R.integer.theme_sunday_en,
                    mThemeProperty!!.mCalendarSunday
                )
            )
            rootView.addView(
                getItem(
                    R.integer.theme_day_highlight,
                    R.integer.theme_day_highlight_en,
                    mThemeProperty!!.mDayHighLight
                )
            )
            rootView.addView(
                getItem(
                    R.integer.theme_icon,
                    R.integer.theme_icon_en,
                    mThemeProperty!!.mIconColor
                )
            )
            rootView.addView(
                getItem(
                    R.integer.theme_text_holiday,
                    R.integer.theme_text_holiday_en,
                    mThemeProperty!!.mHolidayColor
                )
            )
            rootView.addView(
                getItem(
                    R.integer.theme_text_non_holiday,
                    R.integer.theme_text_non_holiday_en,
                    mThemeProperty!!.mNonHolidayColor
                )
            )
            rootView.addView(
                getItem(
                    R.integer.theme_text_first,
                    R.integer.theme_text_first_en,
                    mThemeProperty!!.mTextFirstColor
                )
            )
            rootView.addView(
                getItem(
                    R.integer.theme_text_second,
                    R.integer.theme_text_second_en,
                    mThemeProperty!!.mTextSecondColor
                )
            )
            rootView.addView(
                getItem(
                    R.integer.theme_text_toolbar,
                    R.integer.theme_text_toolbar_en,
                    mThemeProperty!!.mTextToolBar
                )
            )
            rootView.addView(
                getItem(
                    R.integer.theme_button_bg,
                    R.integer.theme_button_bg_en,
                    mThemeProperty!!.mButtonBg
                )
            )
            rootView.addView(
                getItem(
                    R.integer.theme_button_text,
                    R.integer.theme_button_text_en,
                    mThemeProperty!!.mButtonText
                )
            )
            rootView.addView(
                getItem(
                    R.integer.theme_button_icon,
                    R.integer.theme_button_icon_en,
                    mThemeProperty!!.mButtonIcon
                )
            )
            rootView.addView(
                getItem(
                    R.integer.theme_toolbar,
                    R.integer.theme_toolbar_en,
                    mThemeProperty!!.mToolBarBg
                )
            )
            rootView.addView(
                getItem(
                    R.integer.theme_icon_toolbar,
                    R.integer.theme_icon_toolbar_en,
                    mThemeProperty!!.mToolBarIcon
                )
            )
            rootView.addView(
                getItem(
                    R.integer.theme_status_bar,
                    R.integer.theme_status_bar_en,
                    mThemeProperty!!.mStatusBarColor
                )
            )
            return view
        }

    /**
     * Builds one row: title and description are resolved through MyLocal from the two ids, the
     * more indicator is hidden, and the title size comes from the text_16sp dimension.
     */
    private fun getItem(titleId: Int, desId: Int, colorInt: Int): ThemeItemView {
        val view = ThemeItemView(mContext)
        view.setTitle(MyLocal.getTextId(mContext, titleId))
        view.setDescription(MyLocal.getTextId(mContext, desId))
        view.setMoreVisible(false)
        view.setColorInt(colorInt)
        view.setTitleTextSize(mContext.resources.getDimensionPixelSize(R.dimen.text_16sp))
        // Dismisses first and then reports view.color, the color held by the row, to the listener;
        // the safe call on mAlertDialog skips dismissal if show has not created the dialog.
        view.setOnClickListener {
            mAlertDialog?.dismiss()
            mOnClickListener!!.onDoActon(view.color)
        }
        return view
    }

    fun show() {
        val themeProperty = ThemeProperty.newInstance(mContext)
        // One span instance colors both the title and the close label in the current theme's first
        // text color.
        val color = ForegroundColorSpan(themeProperty.mTextFirstColor)
        val titleText = MyLocal.getTextId(mContext, R.integer.existed_color)
        val spannableTitle = SpannableString(titleText)
        spannableTitle.setSpan(
            color,
            0,
            titleText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val negativeText = MyLocal.getTextId(mContext, R.integer.close)
        val spannableNegative = SpannableString(negativeText)
        spannableNegative.setSpan(
            color,
            0,
            spannableNegative.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // Triggers the getter once, which builds all eighteen rows; a missing theme property
        // throws here, before any dialog is created.
        val view = view
        val alertDialogBuilder = AlertDialog.Builder(mContext)
            .setTitle(spannableTitle)
            .setView(view)
            .setNegativeButton(spannableNegative) { _, _ -> }


        // create and show it
        mAlertDialog = alertDialogBuilder.create()
        // Buttons exist only once the dialog is shown, so their text colors are set in the show
        // listener; the safe calls skip any button getButton returns as null.
        mAlertDialog!!.setOnShowListener {
            val negativeButton = mAlertDialog!!.getButton(DialogInterface.BUTTON_NEGATIVE)
            negativeButton?.setTextColor(themeProperty.mTextFirstColor)
            val positiveButton = mAlertDialog!!.getButton(DialogInterface.BUTTON_POSITIVE)
            positiveButton?.setTextColor(themeProperty.mTextFirstColor)
            val neutralButton = mAlertDialog!!.getButton(DialogInterface.BUTTON_NEUTRAL)
            neutralButton?.setTextColor(themeProperty.mTextFirstColor)
        }
        mAlertDialog!!.show()
        // The background can only be set after show, and only when the dialog has a window;
        // otherwise it keeps its default.
        if (mAlertDialog!!.window == null) {
            return
        }

        val window = mAlertDialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(themeProperty.mBackgroundColor))
    }
}
