/*
 * Data-binding adapters that layouts call by attribute name. They set a touch-feedback foreground,
 * calendar cell backgrounds chosen by ThemeProperty, and a today highlight. They also toggle
 * visibility, post snackbars, and switch enabled state with dimming.
 */
package com.pelvivia.calendar2015.viewmodel.binding

import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.pelvivia.calendar2015.CalendarApplication
import com.pelvivia.calendar2015.model.ThemeProperty
import com.pelvivia.calendar2015.model.enums.BoundDirection
import com.pelvivia.calendar2015.model.enums.HighlightEvent

object BindingUtil {
    @JvmStatic
    @BindingAdapter("foregroundEffect")
    fun foregroundEffect(view: View, enabled: Boolean) {
        // View.setForeground needs API 23 (M). On older devices the view gets no foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val outValue = TypedValue()
            // With resolveRefs set to true, outValue.resourceId holds the drawable that the theme
            // uses for selectableItemBackground.
            view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            view.foreground =
                ContextCompat.getDrawable(view.context, outValue.resourceId);
        }
    }

    /**
     * Attributes bind to parameters in order, so "on_click_bg" feeds highlight and "is_event" feeds
     * isSelected. All five must be present for the adapter to run.
     */
    @JvmStatic
    @BindingAdapter(
        "on_click_bg",
        "is_event",
        "is_outside",
        "theme_property",
        "is_bound",
    )
    fun setIsToday(
        view: View,
        highlight: HighlightEvent,
        isSelected: Boolean,
        isOutside: Boolean,
        themeProperty: ThemeProperty,
        direction: BoundDirection,
    ) {
        // ThemeProperty picks the drawable from all five bound values at once. Any change to one
        // of them reruns this whole adapter.
        view.background = themeProperty.getCalendarBg(view.context,highlight, direction, isSelected, isOutside)
    }

    @JvmStatic
    @BindingAdapter(
        "is_event_bg",
    )
    fun setIsTodayEvent(view: View, event: HighlightEvent?) {
        // Only HighlightEvent.Today gets the highlight. Null and every other value clear the
        // background, so a recycled view does not keep a stale highlight.
        if(event == HighlightEvent.Today){
            view.background = ThemeProperty.newInstance(view.context).getEventHighLight()
        }
        else{
            view.background = null
        }
    }

    @JvmStatic
    @BindingAdapter(
        "android:show",
    )
    fun show(view: View, visible: Boolean) {
        // INVISIBLE keeps the view's layout space, unlike the android:visibility adapter below,
        // which uses GONE.
        if (visible) view.visibility = View.VISIBLE else view.visibility = View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter(
        "show_snack_bar",
    )
    fun showSnackBar(view: View, message: String?) {
        // TextUtils.isEmpty is true for null as well as "", which keeps the message!! below from
        // throwing.
        if(TextUtils.isEmpty(message)){
            return
        }
        CalendarApplication.showSnackBar(view,message!!)
    }

    @JvmStatic
    @BindingAdapter("android:undo_redo")
    fun undoRedoEditText(view: View, enabled: Boolean) {
        if (enabled) {
            view.isEnabled = true
            view.alpha = 1f;
        } else {
            view.isEnabled = false
            // A disabled view is dimmed to 30% opacity, and enabling it restores full opacity.
            view.alpha = 0.3f;
        }
    }

    @JvmStatic
    @BindingAdapter("android:visibility")
    fun visibility(view: View, visible: Boolean) {
        // GONE removes the view from layout entirely.
        if (visible) view.visibility = View.VISIBLE else view.visibility = View.GONE
    }
}
