/*
 * Binding adapters that paint backgrounds, icons and text colours from the app theme. Most take an
 * optional ThemeProperty: the layout can pass one in, and otherwise each call builds a new one
 * with ThemeProperty.newInstance(context). The shape adapters build a GradientDrawable in code
 * from the dp_1 stroke and corner dimensions, while the others use drawables and colours that
 * ThemeProperty prepares. Null views are ignored. Two top-level extension functions at the end let
 * ordinary code apply two of the adapters.
 */
package com.pelvivia.calendar2015.viewmodel.binding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.model.ThemeProperty

object ThemeUtil {
    @JvmStatic
    @BindingAdapter("backgroundCardRoundCorner")
    fun backgroundCardRoundCorner(view: View?, stroke: Boolean) {
        view ?: return
        val property = ThemeProperty.newInstance(view.context)
        view.background = property.getBackgroundRoundStrokeCorner(view.context)
    }
    /**
     * Fills with the theme background colour and draws a one-dp stroke in the line colour. The
     * corner radius is the same on all four corners and comes from round_corner.
     */
    @JvmStatic
    @BindingAdapter("backgroundOval")
    fun backgroundOval(view: View?, isVerticalStroke: Boolean) {
        view ?: return
        val property = ThemeProperty.newInstance(view.context)
        val shape = GradientDrawable()
        shape.setColor(property.mBackgroundColor)
        val strokeWidth = view.context.resources.getDimensionPixelSize(R.dimen.dp_1)
        if (isVerticalStroke) shape.setStroke(strokeWidth, property.mLineColor)
        else shape.setStroke(strokeWidth, property.mLineColor)
        shape.cornerRadius = view.context.resources.getDimensionPixelSize(R.dimen.round_corner).toFloat()
        view.background = shape
    }
    /**
     * Draws a rounded shape with a background fill and a stroke in the line colour. The shape is
     * wrapped in a one-layer LayerDrawable so that inset can shift it.
     */
    @JvmStatic
    @BindingAdapter("backgroundRoundCorner")
    fun backgroundRoundCorner(view: View?, isVerticalStroke: Boolean) {
        view ?: return
        val property = ThemeProperty.newInstance(view.context)
        val shape = GradientDrawable()
        shape.setColor(property.mBackgroundColor)
        val strokeWidth = view.context.resources.getDimensionPixelSize(R.dimen.dp_1)
        val horSpace = 0
        val verSpace = 0
        if (isVerticalStroke) shape.setStroke(strokeWidth, property.mLineColor)
        else shape.setStroke(strokeWidth, property.mLineColor)
        val corner = view.context.resources.getDimensionPixelSize(R.dimen.corner_radius).toFloat()
        // cornerRadii holds four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. Here only the two bottom corners get the corner_radius value.
        shape.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, corner, corner, corner, corner)
        val layers = arrayOf<Drawable>(shape)
        val layerDrawable = LayerDrawable(layers)
        // A top inset of -strokeWidth moves the shape up by one stroke width, so its top edge and
        // that stroke sit above the view's top. The side and bottom strokes stay in place.
        if (isVerticalStroke) layerDrawable.setLayerInset(0, 0, -strokeWidth, 0, 0)
        else layerDrawable.setLayerInset(0, horSpace, verSpace, horSpace, verSpace)
        view.background = layerDrawable
    }

    /**
     * A selected view gets the green stroked rounded background. An unselected view gets the card
     * background, with the stroke flag passed through.
     */
    @JvmStatic
    @BindingAdapter("backgroundSelect")
    fun backgroundSelect(view: View?, select: Boolean, stroke: Boolean) {
        view ?: return
        val property = ThemeProperty.newInstance(view.context)
        if (select) {
            view.background = property.getRoundGreenStrokeCorner(view.context)
        } else {
            view.background = property.getCardViewBg(view.context, stroke)
        }
    }
    /**
     * Tints the drawable with the theme icon colour and puts it in the left slot. It returns early
     * if either the drawable or the view is null.
     */
    @JvmStatic
    @BindingAdapter("iconDrawableLeft")
    fun iconDrawableLeft(view: TextView?, drawable: Drawable?) {
        drawable ?: return
        view ?: return
        val property = ThemeProperty.newInstance(view.context)
        view.setCompoundDrawablesWithIntrinsicBounds(property.changeIconColor(drawable), null, null, null)
    }
    @JvmStatic
    @BindingAdapter("iconDrawableRight")
    fun iconDrawableRight(view: TextView?, drawable: Drawable?) {
        drawable ?: return
        view ?: return
        val property = ThemeProperty.newInstance(view.context)
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, property.changeIconColor(drawable),
                                                     null)
    }
    /**
     * getBackToolBarButton is told, through its boolean, whether the layout supplied a
     * ThemeProperty.
     */
    @JvmStatic
    @BindingAdapter("themeBackArrow")
    fun themeBackArrow(backArrow: ImageView?, property: ThemeProperty?) {
        backArrow ?: return
        val imageProperty = property ?: ThemeProperty.newInstance(backArrow.context)
        backArrow.setImageDrawable(imageProperty.getBackToolBarButton(backArrow.context, property != null))
    }
    /**
     * A null second argument cannot be a Boolean, so Kotlin resolves this call to the
     * View?/ThemeProperty? overload below. That overload fills the view with the default theme
     * background colour.
     */
    @JvmStatic
    @BindingAdapter("themeCardBackground")
    fun themeBackground(view: View, stroke: Boolean) {
        themeBackground(view, null)
    }
    @JvmStatic
    @BindingAdapter("themeBackgroundIndicator")
    fun themeBackgroundIndicator(view: View?, property: ThemeProperty?) {
        view ?: return
        val colorProperty = property ?: ThemeProperty.newInstance(view.context)
        // Uses the theme's toolbarBg as the view background.
        view.background = colorProperty.toolbarBg
    }
    @JvmStatic
    @BindingAdapter("themeButton")
    fun themeButton(button: View?, property: ThemeProperty?) {
        button ?: return
        val colorProperty = property ?: ThemeProperty.newInstance(button.context)
        // Any view gets the theme button background. Only TextViews, which include buttons, also
        // get the button text colour.
        button.background = colorProperty.getButtonBg(button.context)
        if (button is TextView) button.setTextColor(colorProperty.mButtonText)
    }
    @JvmStatic
    @BindingAdapter("themeCardBackgroundStroke")
    fun themeCardBackground(view: View?, property: ThemeProperty?) {
        view ?: return
        val colorProperty = property ?: ThemeProperty.newInstance(view.context)
        // Both branches pass stroke = false, so the card background is drawn without a stroke.
        if (view is CardView) view.background = colorProperty.getCardViewBg(view.context, false)
        else view.background = colorProperty.getCardViewBg(view.context, false)
    }
    @JvmStatic
    @BindingAdapter("themeExpandCollapseIcon")
    fun themeExpandCollapseIcon(imageIcon: ImageView?, expanded: Boolean) {
        imageIcon ?: return
        val property = ThemeProperty.newInstance(imageIcon.context)
        // Chooses the expand-less icon when expanded and the expand-more icon when collapsed, then
        // tints it with the theme icon colour.
        val drawable =
            if (expanded) ContextCompat.getDrawable(imageIcon.context, R.drawable.ic_expand_less_black_24dp)!!
            else ContextCompat.getDrawable(imageIcon.context, R.drawable.ic_expand_more_black_24dp)!!
        imageIcon.setImageDrawable(property.changeIconColor(drawable))
    }
    @JvmStatic
    @BindingAdapter("themeFab")
    fun themeFab(fab: FloatingActionButton?, property: ThemeProperty?) {
        fab ?: return
        val colorProperty = property ?: ThemeProperty.newInstance(fab.context)
        // When a ThemeProperty is passed, mutate() gives the drawable its own state before
        // tinting, so the colour change does not spread to other users of the same drawable state.
        // The FAB background tint is then set from mButtonBg.
        val d = if (property == null) fab.drawable else fab.drawable!!.mutate()
        fab.setImageDrawable(colorProperty.changeButtonIconColor(d))
        fab.backgroundTintList = ColorStateList.valueOf(colorProperty.mButtonBg)
    }
    @JvmStatic
    @BindingAdapter("themeLineBackground")
    fun themeLineBackground(view: View?, property: ThemeProperty?) {
        view ?: return
        val colorProperty = property ?: ThemeProperty.newInstance(view.context)
        view.setBackgroundColor(colorProperty.mLineColor)
    }
    @JvmStatic
    @BindingAdapter("themeMoreIcon")
    fun themeMoreIcon(moreImage: ImageView?, property: ThemeProperty?) {
        moreImage ?: return
        val colorProperty = property ?: ThemeProperty.newInstance(moreImage.context)
        var d = ContextCompat.getDrawable(moreImage.context, R.drawable.ic_more_vert_black_24dp)!!
        // Mutated under the same rule as themeFab: only when a ThemeProperty was passed in.
        if (property != null) d = d.mutate()
        moreImage.setImageDrawable(colorProperty.changeIconColor(d))
    }
    @JvmStatic
    @BindingAdapter("themeOvalCorner")
    fun themeOvalCorner(view: View?, property: ThemeProperty?) {
        view ?: return
        val colorProperty = property ?: ThemeProperty.newInstance(view.context)
        // Uses the theme's ovalStroke drawable as the background.
        view.background = colorProperty.ovalStroke
    }
    @JvmStatic
    @BindingAdapter("themeStrokeCorner")
    fun themeStrokeCorner(view: View?, property: ThemeProperty?) {
        view ?: return
        val colorProperty = property ?: ThemeProperty.newInstance(view.context)
        // Uses the rounded stroked drawable that ThemeProperty builds for this context.
        view.background = colorProperty.getRoundStrokeCorner(view.context)
    }
    @JvmStatic
    @BindingAdapter("themeTextFirstColor")
    fun themeTextFirstColor(textView: TextView?, property: ThemeProperty?) {
        textView ?: return
        val colorProperty = property ?: ThemeProperty.newInstance(textView.context)
        // Sets the primary text colour. Without a passed ThemeProperty, it comes from a new
        // instance for this context.
        textView.setTextColor(colorProperty.mTextFirstColor)
    }
    @JvmStatic
    @BindingAdapter("themeTextSecondColor")
    fun themeTextSecondColor(textView: TextView?, property: ThemeProperty?) {
        textView ?: return
        val colorProperty = property ?: ThemeProperty.newInstance(textView.context)
        // Same as the primary colour adapter, but with the secondary text colour.
        textView.setTextColor(colorProperty.mTextSecondColor)
    }
    @JvmStatic
    @BindingAdapter("themeTextToolBarColor")
    fun themeTextToolBarColor(textView: TextView?, property: ThemeProperty?) {
        textView ?: return
        val colorProperty = property ?: ThemeProperty.newInstance(textView.context)
        // Sets the text colour meant for toolbar titles.
        textView.setTextColor(colorProperty.mTextToolBar)
    }
    @JvmStatic
    @BindingAdapter("themeBackground")
    fun themeBackground(view: View?, property: ThemeProperty?) {
        view ?: return
        val colorProperty = property ?: ThemeProperty.newInstance(view.context)
        // setBackgroundColor replaces any drawable background with a flat theme colour.
        view.setBackgroundColor(colorProperty.mBackgroundColor)
    }
}

/**
 * Lets code call the themeBackground adapter directly, with an optional ThemeProperty.
 */
fun View.themeBackground(property: ThemeProperty?) = ThemeUtil.themeBackground(this, property)

/**
 * Lets code call the primary text colour adapter directly, with an optional ThemeProperty.
 */
fun TextView.themeTextFirstColor(property: ThemeProperty?) = ThemeUtil.themeTextFirstColor(this, property)
