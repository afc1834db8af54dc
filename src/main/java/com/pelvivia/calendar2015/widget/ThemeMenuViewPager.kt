/*
 * A ViewPager for editing theme colours. It shows six pages of three colour rows each, then a last
 * page with switches for status bar text and the drop-down menu. setThemeProperty builds the pages
 * from ColorHint factory calls and only then installs the adapter, so the pager has no pages until
 * it is called. Each row starts from a colour cached in the adapter, or from the hint's own
 * colour, and every dialog pick goes through chooseColor, which updates the row and tells the
 * hint. The switches write straight into the shared ThemeProperty and call the OnNotifyListener.
 */
package com.pelvivia.calendar2015.widget

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.github.evilbunny2008.androidmaterialcolorpickerdialog.ColorPicker
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.listener.OnNotifyListener
import com.pelvivia.calendar2015.listener.OnThemeItemViewSelectedListener
import com.pelvivia.calendar2015.model.ColorHint
import com.pelvivia.calendar2015.model.ColorPage
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.model.enums.LanguageData
import com.pelvivia.calendar2015.newui.dialog.ColorExistingDialog
import com.pelvivia.local.MyLocal
import yuku.ambilwarna.AmbilWarnaDialog

class ThemeMenuViewPager : ViewPager {
    /**
     * Set in setThemeProperty; the switch handlers on the last page dereference it with !!.
     */
    private var mOnNotifyListener: OnNotifyListener? = null
    /**
     * Shared by every row dialog and every switch; they read button colours from it and write
     * switch states into it.
     */
    internal var mThemeProperty: ThemeProperty? = null
    /**
     * Page index equals list index, so the order of adds in setThemeProperty decides which hints
     * share a page.
     */
    private val mColorPages = ArrayList<ColorPage>()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Sizes the pager to its tallest child. For example, children measuring 120 px and 180 px give
     * an EXACTLY spec of 180 px. With no children, or all heights zero, the parent's spec passes
     * through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = childCount
        var height = 0
        for (i in 0 until count) {
            val child = getChildAt(i)
            // UNSPECIFIED height lets each child report its natural height instead of being
            // clamped by the pager's own spec.
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if (h > height) height = h
        }
        val finalHeightMeasureSpec = if (height != 0) View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, finalHeightMeasureSpec)
    }

    /**
     * Each ColorHint factory gets the listener too. A factory may return null, which bindRow shows
     * as an empty slot.
     */
    fun setThemeProperty(themeProperty: ThemeProperty, listener: OnNotifyListener) {
        mThemeProperty = themeProperty
        mOnNotifyListener = listener

        var colorPage = ColorPage()
        colorPage.firstRow = ColorHint.getBackgroundColor(themeProperty, listener)
        colorPage.secondRow = ColorHint.getCalendarBg(themeProperty, listener)
        colorPage.thirdRow = ColorHint.getLine(themeProperty, listener)
        mColorPages.add(colorPage)

        colorPage = ColorPage()
        colorPage.firstRow = ColorHint.getHeaderCalendar(themeProperty, listener)
        colorPage.secondRow = ColorHint.getSundayCalendar(themeProperty, listener)
        colorPage.thirdRow = ColorHint.getDayHighLight(themeProperty, listener)
        mColorPages.add(colorPage)

        colorPage = ColorPage()
        colorPage.firstRow = ColorHint.getIconColor(themeProperty, listener)
        colorPage.secondRow = ColorHint.getTextHoliday(themeProperty, listener)
        colorPage.thirdRow = ColorHint.getTextNonHoliday(themeProperty, listener)
        mColorPages.add(colorPage)

        colorPage = ColorPage()
        colorPage.firstRow = ColorHint.getTextFirstColor(themeProperty, listener)
        colorPage.secondRow = ColorHint.getTextSecondColor(themeProperty, listener)
        colorPage.thirdRow = ColorHint.getTextToolbar(themeProperty, listener)
        mColorPages.add(colorPage)

        colorPage = ColorPage()
        colorPage.firstRow = ColorHint.getButtonBg(themeProperty, listener)
        colorPage.secondRow = ColorHint.getButtonText(themeProperty, listener)
        colorPage.thirdRow = ColorHint.getButtonIcon(themeProperty, listener)
        mColorPages.add(colorPage)

        colorPage = ColorPage()
        colorPage.firstRow = ColorHint.getToolbarBg(themeProperty, listener)
        colorPage.secondRow = ColorHint.getToolbarIcon(themeProperty, listener)
        colorPage.thirdRow = ColorHint.getStatusBar(themeProperty, listener)
        mColorPages.add(colorPage)

        // Set last, so that instantiateItem only runs once mColorPages is filled and
        // mThemeProperty is non-null.
        adapter = CustomPagerAdapter()
    }

    inner class CustomPagerAdapter : PagerAdapter() {
        /**
         * Keyed by hint.hashCode(). The ViewPager destroys offscreen pages and inflates them
         * again, so this cache outlives the row views and restores their state.
         */
        internal val mColors = SparseArray<ThemeItemView.ColorSave>()

        /**
         * Binds one ThemeItemView to a hint. A null hint makes the row INVISIBLE, which keeps its
         * space in the layout, and no listeners are attached to it.
         */
        private fun bindRow(view: ThemeItemView, hint: ColorHint?) {
            if (hint == null) {
                view.visibility = View.INVISIBLE
                return
            }
            // Saved state wins over hint.color, so an edit made before the page was destroyed
            // shows again when the page is rebuilt.
            val colorSave = mColors.get(hint.hashCode())
            if (colorSave != null) {
                view.setColorSave(colorSave)
            } else {
                view.setColorInt(hint.color)
            }

            view.setOnSaveColorListener(object : ThemeItemView.OnSaveColorListener {
                override fun onSave(colorSave: ThemeItemView.ColorSave) {
                    mColors.put(hint.hashCode(), colorSave)
                }
            })

            view.visibility = View.VISIBLE
            view.setTitle(hint.getName(context))
            view.setDescription(hint.getEnglishName(context))
            // Each of the three picker paths ends in chooseColor with the same view and hint.
            view.setOnThemeItemViewSelectedListener(object : OnThemeItemViewSelectedListener {
                override fun onChooseExisting() {
                    val dialog = ColorExistingDialog(context)
                    dialog.setThemeProperty(mThemeProperty)
                    dialog.setClickListener(object: OnActionListener<Int> {
                        override fun onDoActon(o: Int) {
                            chooseColor(o, view, hint)
                        }
                    })
                    dialog.show()
                }

                override fun onChooseHex() {
                    val r = Color.red(view.color)
                    val g = Color.green(view.color)
                    val b = Color.blue(view.color)
                    // The cast throws a ClassCastException unless the view's context is an
                    // Activity. The picker starts from the row's current RGB; alpha is not passed.
                    val colorPicker = ColorPicker(context as Activity, r, g, b)
                    colorPicker.enableAutoClose()
                    colorPicker.setCallback { color -> chooseColor(color, view, hint) }
                    colorPicker.show()
                }

                override fun onClick() {
                    val colorDialog = AmbilWarnaDialog(context, view.color,
                            object : AmbilWarnaDialog.OnAmbilWarnaListener {
                                override fun onCancel(dialog: AmbilWarnaDialog) {}

                                override fun onOk(dialog: AmbilWarnaDialog, color: Int) {
                                    chooseColor(color, view, hint)
                                }
                            })
                    // The buttons are looked up in the show listener because the dialog has
                    // created them only by then.
                    colorDialog.dialog.setOnShowListener { dialog ->
                        val btnNegative = colorDialog.dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                        val btnPositive = colorDialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE)

                        // Relies on setThemeProperty having run; the buttons take the theme's own
                        // button colours.
                        btnNegative.setTextColor(mThemeProperty!!.mButtonText)
                        btnPositive.setTextColor(mThemeProperty!!.mButtonText)
                        btnNegative.setBackgroundColor(mThemeProperty!!.mButtonBg)
                        btnPositive.setBackgroundColor(mThemeProperty!!.mButtonBg)

                        // Give the positive button a left margin, keeping its other margins
                        val params = btnPositive.layoutParams as ViewGroup.MarginLayoutParams
                        // Only the left margin changes, to space_8dp. Top, right and bottom keep
                        // their current values.
                        params.setMargins(resources.getDimensionPixelSize(R.dimen.space_8dp),
                                params.topMargin,
                                params.rightMargin,
                                params.bottomMargin)

                        // Finally set the properties to the Button
                        btnPositive.layoutParams = params
                    }
                    colorDialog.show()
                }

                // Undo and redo both push the row's current colour to the hint, without the
                // equality check that chooseColor makes.
                override fun onRedo() {
                    hint.onColorChosen(view.color)
                }

                override fun onUndo() {
                    hint.onColorChosen(view.color)
                }
            })
        }

        /**
         * Returns early when the colour is unchanged, so picking the same colour again neither
         * redraws the row nor notifies the hint.
         */
        internal fun chooseColor(color: Int, view: ThemeItemView, hint: ColorHint) {
            if (view.color == color) {
                return
            }
            view.setColorInt(color)
            hint.onColorChosen(color)
        }

        override fun getCount(): Int {
            // The extra page is the switch page. With six colour pages the count is 7: positions
            // 0–5 show colours and position 6 shows switches.
            return mColorPages.size + 1
        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            collection.removeView(view as View)
        }

        override fun isViewFromObject(view: View, o: Any): Boolean {
            // instantiateItem returns the inflated layout as its key, so identity comparison is
            // enough here.
            return view === o
        }

        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(context)

            // Inflated with attachToRoot false and added by hand, so the same layout object can be
            // returned as the page key.
            if (position < mColorPages.size) {
                val layout = inflater.inflate(R.layout.layout_edit_theme, collection, false) as ViewGroup

                var v = layout.findViewById<ThemeItemView>(R.id.firstIndex)
                val colorPage = mColorPages[position]
                bindRow(v, colorPage.firstRow)

                v = layout.findViewById<ThemeItemView>(R.id.secondIndex)
                bindRow(v, colorPage.secondRow)

                v = layout.findViewById<ThemeItemView>(R.id.thirdIndex)
                bindRow(v, colorPage.thirdRow)

                collection.addView(layout)
                return layout
            }

            // Every position from mColorPages.size upward lands here; with getCount that is only
            // the last one.
            val layout = inflater.inflate(R.layout.layout_status_bar, collection, false) as ViewGroup

            var v = layout.findViewById<SettingItemView>(R.id.statusBar)
            val setting = Setting.newInstance(layout.context)
            // Language comes from a fresh Setting instance each time this page is built.
            val isEnglish = setting.languageData == LanguageData.ENGLISH
            // The status-bar switch appears only on API 23 (M) and later and is GONE below that.
            // The menu switch further down is shown on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                v.setTitle(MyLocal.getTextId(context, R.integer.status_bar_black))
                // In English the description is dropped; in other languages it holds the English
                // text.
                if (isEnglish) {
                    v.setDescription(null)
                } else {
                    v.setDescription(MyLocal.getTextId(context, R.integer.status_bar_black_en))
                }
                v.setSwitchChecked(mThemeProperty!!.mIsStatusTextColorBlack)
                v.setOnCheckedChangeListener { buttonView, isChecked ->
                    mThemeProperty!!.mIsStatusTextColorBlack = isChecked
                    // Reports the change with code 1 after ThemeProperty has been updated.
                    mOnNotifyListener!!.onNotify(1)
                }
            } else {
                v.visibility = View.GONE
            }

            v = layout.findViewById<SettingItemView>(R.id.menu)
            v.setTitle(MyLocal.getTextId(context, R.integer.drop_down_menu_black))
            if (isEnglish) {
                v.setDescription(null)
            } else {
                v.setDescription(MyLocal.getTextId(context, R.integer.status_bar_black_en))
            }
            v.setSwitchChecked(mThemeProperty!!.mIsDropDownBlack)
            // Writes the drop-down flag into the shared ThemeProperty and then asks the listener
            // to show the drop-down.
            v.setOnCheckedChangeListener { buttonView, isChecked ->
                mThemeProperty!!.mIsDropDownBlack = isChecked
                mOnNotifyListener!!.showDropDown()
            }
            collection.addView(layout)
            return layout
        }
    }

}
