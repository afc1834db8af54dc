/*
 * A LinearLayout row that inflates theme_item_view and shows a title, an optional subtitle, an
 * underline, a round color swatch and a "more" button that opens ThemeMoreMenuPopUp. The swatch is
 * driven by an undo/redo color history: setColorInt appends, onUndo and onRedo move an index
 * through the list, and each repaints the swatch. Clicks and menu callbacks are passed on to an
 * optional OnThemeItemViewSelectedListener. When the view is detached, the history is handed to an
 * OnSaveColorListener as a ColorSave, and setColorSave can later restore it.
 */
package com.pelvivia.calendar2015.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.listener.OnThemeItemViewSelectedListener
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.viewmodel.binding.ThemeUtil

class ThemeItemView : LinearLayout, OnThemeItemViewSelectedListener {

    /**
     * Ordered color history. mCurrentPosition indexes the entry being shown, and any entries after
     * it are redo targets.
     */
    private var mColorHistory: MutableList<Int> = ArrayList()

    private var mCurrentPosition: Int = 0
    private lateinit var mTextViewTitle: TextView
    private lateinit var mTextViewSubTitle: TextView
    private lateinit var mMoreImage: ImageView
    private lateinit var mImageView: ImageView
    private var mOnThemeItemViewSelectedListener: OnThemeItemViewSelectedListener? = null
    private var mOnSaveColorListener: OnSaveColorListener? = null

    /**
     * This indexes the history directly, so it throws IndexOutOfBoundsException while the history
     * is empty. Call it only after setColorInt or a non-empty setColorSave.
     */
    val color: Int
        get() = mColorHistory[mCurrentPosition]

    constructor(context: Context) : super(context) {
        initViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)

    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.theme_item_view, this)

        mTextViewTitle = findViewById<TextView>(R.id.textViewTitle)
        mTextViewSubTitle = findViewById<TextView>(R.id.textViewSubTitle)
        val underlineImage = findViewById<View>(R.id.underline)
        mImageView = findViewById<ImageView>(R.id.imageView)

        mMoreImage = findViewById<ImageView>(R.id.more)
        ThemeUtil.themeMoreIcon(mMoreImage, null)

        // show receives this ThemeItemView, which itself implements
        // OnThemeItemViewSelectedListener.
        mMoreImage.setOnClickListener { view -> ThemeMoreMenuPopUp(view).show(this) }

        // Set up image view color display
        val padding = getResources().getDimensionPixelSize(R.dimen.color_padding)
        // The padding shrinks the image drawable, so the line-colored oval background shows as a
        // ring around the chosen color.
        mImageView.setPadding(padding, padding, padding, padding)

        val shape = GradientDrawable()
        shape.setShape(GradientDrawable.OVAL)
        shape.setColor(ThemeProperty.newInstance(getContext()).mLineColor)
        mImageView.setBackground(shape)

        val property = ThemeProperty.newInstance(context)
        underlineImage.setBackgroundColor(property.mLineColor)
        mTextViewTitle.setTextColor(property.mTextFirstColor)
        mTextViewSubTitle.setTextColor(property.mTextSecondColor)

        if (attrs != null) {
            // Both visibility flags default to true. An itemTextSize of 0 keeps the layout's own
            // text size.
            val a = context.obtainStyledAttributes(attrs, R.styleable.ThemeItemView, 0, 0)
            try {
                // underline
                if (!a.getBoolean(R.styleable.ThemeItemView_showUnderline, true)) {
                    underlineImage.setVisibility(View.INVISIBLE)
                }
                // more button
                if (!a.getBoolean(R.styleable.ThemeItemView_showMore, true)) {
                    mMoreImage.setVisibility(View.GONE)
                }

                // text size
                val textSize = a.getDimensionPixelSize(R.styleable.ThemeItemView_itemTextSize, 0)
                if (0 != textSize) {
                    mTextViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                    mTextViewSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                }

            } finally {
                a.recycle()
            }
        }

        // A tap on the whole row is routed through onClick to the external listener.
        setOnClickListener { onClick() }
    }

    /**
     * This and the other forwarders do nothing when no listener is set.
     */
    override fun onChooseExisting() {
        if (mOnThemeItemViewSelectedListener != null) {
            mOnThemeItemViewSelectedListener!!.onChooseExisting()
        }
    }

    override fun onChooseHex() {
        if (mOnThemeItemViewSelectedListener != null) {
            mOnThemeItemViewSelectedListener!!.onChooseHex()
        }
    }

    override fun onClick() {
        if (mOnThemeItemViewSelectedListener != null) {
            mOnThemeItemViewSelectedListener!!.onClick()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mOnSaveColorListener != null) {
            // The live history list is passed, not a copy.
            val save = ThemeItemView.ColorSave(mCurrentPosition, mColorHistory)
            mOnSaveColorListener!!.onSave(save)
        }
    }

    override fun onRedo() {
        // Redo stops at the last entry. For example, with a size of 3 and a position of 2, 3 >= 3
        // returns without changing anything.
        if (mCurrentPosition + 1 >= mColorHistory.size) return

        mCurrentPosition = mCurrentPosition + 1
        val color = mColorHistory[mCurrentPosition]
        val shape = GradientDrawable()
        shape.setShape(GradientDrawable.OVAL)
        shape.setColor(color)
        mImageView.setImageDrawable(shape)
        if (mOnThemeItemViewSelectedListener != null) {
            mOnThemeItemViewSelectedListener!!.onRedo()
        }
    }

    override fun onUndo() {
        // Undo stops at index 0.
        if (mCurrentPosition - 1 < 0) return

        mCurrentPosition = mCurrentPosition - 1
        val color = mColorHistory[mCurrentPosition]
        val shape = GradientDrawable()
        shape.setShape(GradientDrawable.OVAL)
        shape.setColor(color)
        mImageView.setImageDrawable(shape)
        if (mOnThemeItemViewSelectedListener != null) {
            mOnThemeItemViewSelectedListener!!.onUndo()
        }
    }

    fun setColorInt(color: Int) {
        // Any redo entries after the shown color are discarded first. For example, with [A,B,C] at
        // position 0, setColorInt(D) clears indices 1 to 2, leaving [A], then appends D to give
        // [A,D] at position 1.
        val currentShownPos = mCurrentPosition + 1
        if (mColorHistory.size > currentShownPos) {
            mColorHistory.subList(currentShownPos, mColorHistory.size)
                    .clear()
        }
        mColorHistory.add(color)
        mCurrentPosition = mColorHistory.size - 1

        val shape = GradientDrawable()
        shape.setShape(GradientDrawable.OVAL)
        shape.setColor(color)
        mImageView.setImageDrawable(shape)
    }

    /**
     * A null save or null color list leaves the state unchanged. The saved position is used as an
     * index without checking it, so it must be valid for a non-empty list.
     */
    fun setColorSave(colorSave: ThemeItemView.ColorSave?) {
        if (colorSave == null) return
        val colors = colorSave.mColors ?: return

        mCurrentPosition = colorSave.mCurrentPosition
        // The caller's list object is adopted, so later edits change that same list.
        mColorHistory = colors
        if (mColorHistory.isEmpty()) return
        val shape = GradientDrawable()
        shape.setShape(GradientDrawable.OVAL)
        shape.setColor(mColorHistory[mCurrentPosition])
        mImageView.setImageDrawable(shape)

    }

    /**
     * TextUtils.isEmpty treats both null and "" as no description. GONE removes the subtitle from
     * the layout entirely.
     */
    fun setDescription(description: String?) {
        val hasDescription = !TextUtils.isEmpty(description)
        if (!hasDescription) {
            mTextViewSubTitle.setVisibility(View.GONE)
        } else {
            mTextViewSubTitle.setVisibility(View.VISIBLE)
            mTextViewSubTitle.setText(description)
        }
    }

    fun setMoreVisible(isVisible: Boolean) {
        if (isVisible) {
            mMoreImage.setVisibility(View.VISIBLE)
        } else {
            mMoreImage.setVisibility(View.GONE)
        }
    }

    fun setOnSaveColorListener(listener: OnSaveColorListener?) {
        mOnSaveColorListener = listener
    }

    fun setOnThemeItemViewSelectedListener(onThemeItemViewSelectedListener: OnThemeItemViewSelectedListener?) {
        mOnThemeItemViewSelectedListener = onThemeItemViewSelectedListener
    }

    fun setTitle(title: String?) {
        mTextViewTitle.setText(title)
    }

    /**
     * Applies the size in pixels to both the title and the subtitle.
     */
    fun setTitleTextSize(textSize: Int) {
        mTextViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        mTextViewSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    interface OnSaveColorListener {
        fun onSave(save: ThemeItemView.ColorSave)
    }

    /**
     * A snapshot of the history index and the color list, used by onDetachedFromWindow and
     * setColorSave.
     */
    class ColorSave(val mCurrentPosition: Int, val mColors: MutableList<Int>?)
}
