/*
 * Data-binding adapters for TextViews that set typeface weight, plan price text, reminder dates,
 * compound drawables, an event dot and optionally struck-through text. Each method is @JvmStatic
 * so generated binding code can call it as a plain static method. Theme tinting goes to
 * ThemeProperty, localized strings to MyLocal and date formatting to DateTimeFormat. The adapters
 * share no state, and each call builds its own spans and drawables.
 */
package com.pelvivia.calendar2015.viewmodel.binding

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.android.billingclient.api.ProductDetails
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.helper.billing.MySKU
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.util.DateTimeFormat
import com.pelvivia.local.MyLocal

object TextViewBindingUtil {
    @JvmStatic
    @BindingAdapter("bold")
    fun isBold(textView: TextView, bold: Boolean) {
        // Bold keeps the current family and adds the BOLD style. The else branch uses
        // Typeface.create to get a NORMAL variant of that family, so a view that was made bold
        // earlier goes back to regular weight.
        if (bold) textView.setTypeface(textView.typeface, Typeface.BOLD)
        else textView.setTypeface(Typeface.create(textView.typeface, Typeface.NORMAL))
    }

    /**
     * requireAll = true, so this runs only when the layout sets both "plan" and "planDetails".
     */
    @JvmStatic
    @BindingAdapter(value = ["plan", "planDetails"], requireAll = true)
    fun planPrice(textView: TextView, productDetails: List<ProductDetails>?, mySKU: MySKU) {
        // If the product list is null or no entry matches the SKU, the method returns and the text
        // is left as it was.
        val skuDetails = productDetails ?: return
        val sku = mySKU.find(skuDetails) ?: return
        // Expects a subscription product and takes the formatted price from its first offer's
        // first pricing phase.
        val price = sku.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
        textView.text = mySKU.getHint(textView.context, price)
    }

    @JvmStatic
    @BindingAdapter("reminderDate")
    fun reminderDate(textView: TextView, remindDate: Long?) {
        // A missing reminder shows the localized no-time text, struck through over its whole
        // length.
        if (remindDate == null) {
            val s = MyLocal.getTextId(textView.context, R.integer.no_time_set)
            val content = SpannableString(s)
            content.setSpan(StrikethroughSpan(), 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)  // A span retains state, so you should use a different span object for each call to setSpan.
            textView.text = content
        } else {
            val time = DateTimeFormat.formatTime(textView.context, remindDate)
            val date = DateTimeFormat.formatDate(textView.context, remindDate) + " " + time
            // A reminder in the past is struck through and a future one is plain. For example, a
            // reminder one minute before now is struck.
            if (remindDate < System.currentTimeMillis()) {
                val content = SpannableString(date)
                content.setSpan(StrikethroughSpan(), 0, date.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)  // A span retains state, so you should use a different span object for each call to setSpan.
                textView.text = content
            } else
                textView.text = date
        }
    }

    /**
     * With buddha true, the left drawable is the resource id from Setting's buddhaImage and the
     * intrinsic bounds are used. With false, all four compound drawables are cleared.
     */
    @JvmStatic
    @BindingAdapter(value = ["setBuddha"])
    fun setBuddha(textView: TextView, buddha: Boolean) {
        if (buddha)
            textView.setCompoundDrawablesWithIntrinsicBounds(Setting.newInstance(textView.context).buddhaImage.value, 0, 0, 0)
        else textView.setCompoundDrawables(null, null, null, null)
    }

    @JvmStatic
    @BindingAdapter(value = ["themeDrawableLeft"])
    fun setDrawableLeft(textView: TextView, drawable: Drawable?) {
        // A null drawable leaves the view's current compound drawables unchanged.
        drawable ?: return
        val d = ThemeProperty.newInstance(textView.context).changeIconColor(drawable)
        textView.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null)
    }

    @JvmStatic
    @BindingAdapter(value = ["themeDrawableButtonLeft"])
    fun setDrawableLeftButton(textView: TextView, drawable: Drawable?) {
        drawable ?: return
        // Same as setDrawableLeft, but it tints with the button icon colour instead of the plain
        // icon colour.
        val d = ThemeProperty.newInstance(textView.context).changeButtonIconColor(drawable)
        textView.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null)
    }

    @JvmStatic
    @BindingAdapter(value = ["themeDrawableRight"])
    fun setDrawableRight(textView: TextView, drawable: Drawable?) {
        drawable ?: return
        val d = ThemeProperty.newInstance(textView.context).changeIconColor(drawable)
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null)
    }

    /**
     * When show is true, the dot goes in the bottom slot, tinted with SRC_ATOP so the colour fills
     * the dot's opaque pixels and keeps its shape. When show is false, all compound drawables are
     * removed.
     */
    @JvmStatic
    @BindingAdapter(value = ["showEventDot", "eventDotColor"])
    fun showEventDot(view: TextView, show: Boolean, color: Int) {
        if (show) {
            val drawable = ContextCompat.getDrawable(view.context, R.drawable.ic_event_dot)!!
            val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            drawable.colorFilter = colorFilter
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable)
        } else {
            view.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * requireAll = false, so an unset "strike" arrives as false and an unset "text" arrives as
     * null.
     */
    @JvmStatic
    @BindingAdapter(value = ["text", "strike"], requireAll = false)
    fun text(view: TextView, text: String?, strike: Boolean) {
        // Null text clears the view and ends the method.
        text ?: return run { view.text = null }
        if (strike) {
            val content = SpannableString(text)
            content.setSpan(StrikethroughSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)  // A span retains state, so you should use a different span object for each call to setSpan.
            view.text = content
        } else {
            view.text = text
        }
    }
}
