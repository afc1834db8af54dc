/*
 * ThemeProperty holds one theme's colour ints, two style flags, an image URL and an image alpha,
 * and turns them into views' backgrounds and tints. It is stored as JSON through the
 * @SerializedName keys and passed between components as a Parcelable. Each drawable method builds
 * a fresh GradientDrawable, StateListDrawable or LayerDrawable from the current field values; many
 * add a pressed state through darkenColor. The companion keeps one process-wide current theme in
 * sTheme. newInstance fills it lazily, setCurrentTheme replaces it, and clearCurrentTheme drops it
 * unless disableClearThemeForAwhile was called first.
 */
package com.pelvivia.calendar2015.model

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Parcel
import android.os.Parcelable
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.gson.annotations.SerializedName
import com.pelvivia.calendar2015.R
import com.pelvivia.calendar2015.model.enums.BoundDirection
import com.pelvivia.calendar2015.model.enums.HighlightEvent
import com.pelvivia.calendar2015.model.enums.ThemeType
import com.pelvivia.calendar2015.sharePre.SettingSharePre

import kotlin.math.roundToInt

class ThemeProperty(
    @SerializedName("mName")
    var mName: String,
    @SerializedName("mId")
    var mId: String,
    @SerializedName("backgroundColor")
    var mBackgroundColor: Int = Color.TRANSPARENT,
    @SerializedName("calendarBg")
    var mCalendarBg: Int = Color.TRANSPARENT,
    @SerializedName("lineColor")
    var mLineColor: Int = Color.TRANSPARENT,
    @SerializedName("calendarHeader")
    var mCalendarHeader: Int = Color.TRANSPARENT,
    @SerializedName("calendarSunday")
    var mCalendarSunday: Int = Color.TRANSPARENT,
    @SerializedName("dayHighLight")
    var mDayHighLight: Int = Color.TRANSPARENT,
    @SerializedName("iconColor")
    var mIconColor: Int = Color.TRANSPARENT,
    @SerializedName("holidayColor")
    var mHolidayColor: Int = Color.TRANSPARENT,
    @SerializedName("nonHolidayColor")
    var mNonHolidayColor: Int = Color.TRANSPARENT,
    @SerializedName("textFirstColor")
    var mTextFirstColor: Int = Color.TRANSPARENT,
    @SerializedName("textSecondColor")
    var mTextSecondColor: Int = Color.TRANSPARENT,
    @SerializedName("textToolbar")
    var mTextToolBar: Int = Color.TRANSPARENT,
    @SerializedName("statusBarColor")
    var mStatusBarColor: Int = Color.TRANSPARENT,
    @SerializedName("toolBarBg")
    var mToolBarBg: Int = Color.TRANSPARENT,
    @SerializedName("toolbarIcon")
    var mToolBarIcon: Int = Color.TRANSPARENT,
    @SerializedName("buttonBg")
    var mButtonBg: Int = Color.TRANSPARENT,
    @SerializedName("buttonText")
    var mButtonText: Int = Color.TRANSPARENT,
    @SerializedName("buttonIcon")
    var mButtonIcon: Int = Color.TRANSPARENT,
    @SerializedName("isStatusTextColorBlack")
    var mIsStatusTextColorBlack: Boolean = false,
    @SerializedName("isDropDownBlack")
    var mIsDropDownBlack: Boolean = false,
    @SerializedName("imageUrl")
    var mImageUrl: String? = null,
    @SerializedName("imageAlpha")
    var imageAlpha: Float = 1.0f) : Parcelable {

    // Kotlin's @Transient marks the JVM field transient, which Gson skips by default.
    // writeToParcel also skips this field and the two below, so they come back as null or false
    // after a JSON or parcel round trip.
    @Transient
    var mThemeType: ThemeType? = null

    @Transient
    var mThumbnail: Bitmap? = null

    @Transient
    var mIsSelected: Boolean = false

    // These getters call the matching get method on every read, so each access builds a new
    // Drawable; nothing is cached.
    internal val line get() = getLine()
    internal val ovalStroke get() = getOvalStroke()
    internal val popUpTheme get() = getPopUpTheme()
    internal val squareStroke get() = getSquareStroke()
    internal val toolbarBg get() = getToolbarBg()

    // Makes a rounded rectangle filled with color and outlined by a 1 px mLineColor border, with
    // the corner_radius dimension applied to all four corners.
    private fun getButtonRoundCorner(context: Context, color: Int): Drawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(color)
        gradientDrawable.setStroke(1, mLineColor)
        gradientDrawable.cornerRadius =
            context.resources.getDimensionPixelSize(R.dimen.corner_radius).toFloat()
        return gradientDrawable
    }

    // The layer insets are -1 on the right and bottom, and on the left unless isStart, so the
    // shape reaches one pixel past those edges. This lets the 1 px borders of neighbouring cells
    // land on the same pixel rather than sitting side by side.
    private fun getCalendarRow(
        context: Context, color: Int,
        direction: BoundDirection, isStart: Boolean): Drawable {
        val cornerCalendar = getRoundDrawable(context, color, direction)
        cornerCalendar.setStroke(1, mLineColor)
        val drawable = LayerDrawable(arrayOf(cornerCalendar))
        drawable.setLayerInset(0, if (isStart) 0 else -1, 0, -1, -1)
        return drawable
    }

    // Has the same shape as getButtonRoundCorner but no stroke. The eight equal values round every
    // corner by the corner_radius dimension.
    private fun getRoundCorner(context: Context, color: Int): Drawable {
        val gradientDrawable = GradientDrawable()
        val radius = context.resources.getDimensionPixelSize(R.dimen.corner_radius).toFloat()
        gradientDrawable.cornerRadii =
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        gradientDrawable.setColor(color)
        return gradientDrawable
    }

    // cornerRadii takes x/y pairs for the top-left, top-right, bottom-right and bottom-left
    // corners in that order, so each direction rounds one corner. For example, with a radius of 8,
    // TOP_RIGHT gives [0,0,8,8,0,0,0,0]. Any direction not listed, except NONE, falls to the else
    // branch and rounds the bottom-left corner.
    private fun getRoundDrawable(
        context: Context, color: Int, direction: BoundDirection): GradientDrawable {
        val gradientDrawable = GradientDrawable()

        //If direction is NONE, no corner radius is set
        if (direction != BoundDirection.NONE) {
            val dimen = context.resources.getDimensionPixelSize(R.dimen.corner_radius)
            val radiusList = when (direction) {
                BoundDirection.TOP_LEFT -> floatArrayOf(
                    dimen.toFloat(),
                    dimen.toFloat(),
                    0F,
                    0F,
                    0F,
                    0F,
                    0F,
                    0F)

                BoundDirection.TOP_RIGHT -> floatArrayOf(
                    0F,
                    0F,
                    dimen.toFloat(),
                    dimen.toFloat(),
                    0F,
                    0F,
                    0F,
                    0F)

                BoundDirection.BOTTOM_RIGHT -> floatArrayOf(
                    0F,
                    0F,
                    0F,
                    0F,
                    dimen.toFloat(),
                    dimen.toFloat(),
                    0F,
                    0F)

                else -> floatArrayOf(
                    0F,
                    0F,
                    0F,
                    0F,
                    0F,
                    0F,
                    dimen.toFloat(),
                    dimen.toFloat())
            }
            gradientDrawable.cornerRadii = radiusList
        }
        gradientDrawable.setColor(color)
        return gradientDrawable
    }

    // SRC_ATOP paints mButtonIcon over the drawable's opaque pixels and keeps its alpha shape. The
    // filter is set on the instance passed in, which is returned. A drawable loaded from resources
    // shares state with others from the same resource unless mutated first, so they may change
    // colour too.
    fun changeButtonIconColor(drawable: Drawable): Drawable {
        val porterDuffColorFilter = PorterDuffColorFilter(mButtonIcon, PorterDuff.Mode.SRC_ATOP)
        drawable.colorFilter = porterDuffColorFilter
        return drawable
    }

    fun changeIconColor(drawable: Drawable): Drawable {
        val porterDuffColorFilter = PorterDuffColorFilter(mIconColor, PorterDuff.Mode.SRC_ATOP)
        drawable.colorFilter = porterDuffColorFilter
        return drawable
    }

    fun changeToolBarIconColor(drawable: Drawable): Drawable {
        val porterDuffColorFilter = PorterDuffColorFilter(mToolBarIcon, PorterDuff.Mode.SRC_ATOP)
        drawable.colorFilter = porterDuffColorFilter
        return drawable
    }

    // ContextCompat.getDrawable can return null, and the !! then throws. With mutate false, the
    // tint goes onto state shared with other ic_left_arrow drawables.
    fun getBackToolBarButton(context: Context, mutate: Boolean): Drawable {
        var drawable = ContextCompat.getDrawable(context, R.drawable.ic_left_arrow)
        if (mutate) {
            drawable = drawable!!.mutate()
        }
        return changeToolBarIconColor(drawable!!)
    }

    // The stroke width is the dp_1 dimension in pixels, not a fixed 1 px, and the fill is
    // transparent so only the outline shows.
    fun getBackgroundRoundStrokeCorner(context: Context): Drawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setStroke(
            context.resources.getDimensionPixelSize(R.dimen.dp_1),
            mLineColor)
        gradientDrawable.setColor(Color.TRANSPARENT)
        gradientDrawable.cornerRadius =
            context.resources.getDimensionPixelSize(R.dimen.corner_radius).toFloat()
        return gradientDrawable
    }

    // A StateListDrawable uses the first state set that matches. The pressed entry must therefore
    // be added before the empty set, which matches every state.
    fun getButtonBg(context: Context): Drawable {
        val drawable = StateListDrawable()
        drawable.addState(intArrayOf(android.R.attr.state_pressed),
            getRoundCorner(context, darkenColor(mButtonBg)))
        drawable.addState(intArrayOf(), getRoundCorner(context, mButtonBg))
        return drawable
    }

    // None gives a plain mBackgroundColor cell with no pressed look. Today uses mDayHighLight.
    // Every other event uses mCalendarSunday when isSunday is true, otherwise mCalendarBg. Both of
    // those pressed states use the darkened colour.
    fun getCalendarBg(
        context: Context, highLight: HighlightEvent,
        direction: BoundDirection, isStart: Boolean, isSunday: Boolean): Drawable {
        return when (highLight) {
            HighlightEvent.None -> getCalendarRow(context, mBackgroundColor, direction, isStart)
            HighlightEvent.Today -> {
                val drawable = StateListDrawable()
                drawable.addState(intArrayOf(android.R.attr.state_pressed),
                    getCalendarRow(context, darkenColor(mDayHighLight), direction, isStart))
                drawable.addState(intArrayOf(),
                    getCalendarRow(context, mDayHighLight, direction, isStart))
                // This return leaves the whole function from inside the when branch, which gives
                // the same result as yielding drawable as the branch value.
                return drawable
            }
            else -> {
                val drawable = StateListDrawable()
                if (isSunday) {
                    drawable.addState(intArrayOf(android.R.attr.state_pressed),
                        getCalendarRow(context, darkenColor(mCalendarSunday), direction, isStart))
                    drawable.addState(intArrayOf(), getCalendarRow(context, mCalendarSunday, direction, isStart))
                } else {
                    drawable.addState(intArrayOf(android.R.attr.state_pressed),
                        getCalendarRow(context, darkenColor(mCalendarBg), direction, isStart))
                    drawable.addState(intArrayOf(), getCalendarRow(context, mCalendarBg, direction, isStart))
                }
                return drawable
            }
        }
    }

    // The non-clickable form is the plain bordered card with no pressed state.
    fun getCardViewBg(context: Context, isClickable: Boolean): Drawable {
        return if (isClickable) {
            val drawable = StateListDrawable()
            drawable.addState(intArrayOf(android.R.attr.state_pressed),
                getButtonRoundCorner(context, darkenColor(mCalendarBg)))
            drawable.addState(intArrayOf(), getButtonRoundCorner(context, mCalendarBg))
            drawable
        } else {
            getButtonRoundCorner(context, mCalendarBg)
        }
    }

    // No size is set, so the oval takes the bounds of the view it is drawn in.
    fun getEventHighLight(): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(mDayHighLight)
        return drawable
    }

    // Uses the same per-corner rounding as the calendar cells, but with no stroke and no insets.
    fun getHeaderCalendar(context: Context, direction: BoundDirection): Drawable {
        return getRoundDrawable(context, mCalendarHeader, direction)
    }

    fun getHolidayColor(isHoliday: Boolean): Int {
        return if (isHoliday) mHolidayColor else mNonHolidayColor
    }

    // MATCH_PARENT is -1, which the drawable reports as having no intrinsic width, so the view
    // decides the width. The intrinsic height is 1 px.
    fun getLine(): Drawable {
        val drawable = GradientDrawable()
        drawable.setColor(mLineColor)
        drawable.setSize(ViewGroup.LayoutParams.MATCH_PARENT, 1)
        return drawable
    }

    fun getOvalStroke(): Drawable {
        val drawable = GradientDrawable()
        drawable.setStroke(1, mLineColor)
        drawable.setColor(Color.TRANSPARENT)
        drawable.shape = GradientDrawable.OVAL
        return drawable
    }

    // Picks the platform's dark alert-dialog theme when mIsDropDownBlack is true, otherwise the
    // light one. getPopUpTheme uses the same flag for the app's own styles.
    fun getPickerDialogBg(): Int {
        return if (mIsDropDownBlack) android.R.style.Theme_Material_Dialog_Alert
        else android.R.style.Theme_Material_Light_Dialog_Alert
    }

    fun getPopUpTheme(): Int {
        return if (mIsDropDownBlack) R.style.MyStyle_Dark
        else R.style.MyStyle_Light
    }

    // The border colour comes from the green_dark resource, not from the theme, so it stays the
    // same across themes. Only the fill follows mCalendarBg.
    fun getRoundGreenStrokeCorner(context: Context): Drawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(mCalendarBg)
        gradientDrawable.setStroke(2, ContextCompat.getColor(context, R.color.green_dark))
        gradientDrawable.cornerRadius =
            context.resources.getDimensionPixelSize(R.dimen.corner_radius).toFloat()
        return gradientDrawable
    }

    // Uses the event_corner_radius dimension, not corner_radius.
    fun getRoundStrokeCorner(context: Context): Drawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setStroke(1, mLineColor)
        gradientDrawable.setColor(Color.TRANSPARENT)
        gradientDrawable.cornerRadius =
            context.resources.getDimensionPixelSize(R.dimen.event_corner_radius).toFloat()
        return gradientDrawable
    }

    fun getSquareStroke(): Drawable {
        val drawable = GradientDrawable()
        drawable.setStroke(1, mLineColor)
        drawable.setColor(Color.TRANSPARENT)
        return drawable
    }

    // The bottom layer is a solid mLineColor. The mToolBarBg layer above it is inset 1 px from the
    // bottom, which leaves a 1 px line-coloured edge under the toolbar.
    fun getToolbarBg(): Drawable {
        val toolbarBg = LayerDrawable(arrayOf(ColorDrawable(mLineColor),
            ColorDrawable(mToolBarBg)))
        toolbarBg.setLayerInset(1, 0, 0, 0, 1)
        return toolbarBg
    }

    // Checked boxes tint green_dark and unchecked boxes tint mIconColor. Each box also gets the
    // first text colour and the nato_serif_regular font. With no arguments, nothing happens.
    // supportButtonTintList is a restricted AppCompat API, hence the lint suppression.
    @SuppressLint("RestrictedApi")
    fun updateCheckbox(context: Context, vararg checkBoxes: AppCompatCheckBox) {
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_focused)),
            intArrayOf(
                ContextCompat.getColor(context, R.color.green_dark),
                mIconColor,
                ContextCompat.getColor(context, R.color.green_dark)))

        checkBoxes.forEach {
            it.setTextColor(mTextFirstColor)
            it.supportButtonTintList = colorStateList
            it.typeface = ResourcesCompat.getFont(context, R.font.nato_serif_regular)
        }
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // The write order must match createFromParcel exactly: two strings, 18 colour ints, the two
    // flags as 1 or 0, the nullable image URL, then the float. Adding a field means changing both
    // places in the same position.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(mName)
            writeString(mId)
            writeInt(mBackgroundColor)
            writeInt(mCalendarBg)
            writeInt(mLineColor)
            writeInt(mCalendarHeader)
            writeInt(mCalendarSunday)
            writeInt(mDayHighLight)
            writeInt(mIconColor)
            writeInt(mHolidayColor)
            writeInt(mNonHolidayColor)
            writeInt(mTextFirstColor)
            writeInt(mTextSecondColor)
            writeInt(mTextToolBar)
            writeInt(mStatusBarColor)
            writeInt(mToolBarBg)
            writeInt(mToolBarIcon)
            writeInt(mButtonBg)
            writeInt(mButtonText)
            writeInt(mButtonIcon)
            writeInt(if (mIsStatusTextColorBlack) 1 else 0)
            writeInt(if (mIsDropDownBlack) 1 else 0)
            writeString(mImageUrl)
            writeFloat(imageAlpha)
        }
    }

    companion object {
        /**
         * Holds the single current theme shared by all callers of newInstance until it is cleared
         * or replaced.
         */
        @Transient
        private var sTheme: ThemeProperty? = null

        /**
         * This is a one-shot guard: it protects only the next clearCurrentTheme call.
         */
        @Transient
        private var mIsDisableClearThemeForAwhile = false

        /**
         * Keeps hue and saturation and scales the HSV value by 0.8. For example, grey 0xFF808080
         * has a value of about 0.502, which becomes about 0.402, giving roughly 0x666666.
         * HSVToColor(float[]) always returns full alpha, so a translucent or transparent input
         * comes back opaque.
         */
        private fun darkenColor(color: Int): Int {
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            hsv[2] *= 0.8f
            return Color.HSVToColor(hsv)
        }

        /**
         * Scales only the alpha channel and rounds it. For example, alpha 255 with a factor of 0.5
         * gives 127.5, which rounds to 128, while the RGB values are kept.
         */
        fun adjustAlpha(color: Int, factor: Float): Int {
            val alpha = (Color.alpha(color) * factor).roundToInt()
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            return Color.argb(alpha, red, green, blue)
        }

        /**
         * The flag is reset on every call. So the sequence disable, clear, clear keeps the theme
         * on the first clear and drops it on the second.
         */
        fun clearCurrentTheme() {
            if (!mIsDisableClearThemeForAwhile) {
                sTheme = null
            }
            mIsDisableClearThemeForAwhile = false
        }

        fun disableClearThemeForAwhile() {
            mIsDisableClearThemeForAwhile = true
        }

        /**
         * Loads the theme only when nothing is cached. If the schedule theme is enabled and its
         * time is running now, it loads the scheduled property; otherwise it loads the saved one.
         * The result stays cached, so later schedule or settings changes show only after
         * clearCurrentTheme or setCurrentTheme. The !! throws if the loaded value is null.
         */
        fun newInstance(context: Context): ThemeProperty {
            if (sTheme == null) {
                val setting = Setting.newInstance(context)
                if (setting.isScheduleThemeEnable() && setting.isScheduleTimeRunNow()) {
                    sTheme = setting.getScheduleProperty(context)
                } else {
                    sTheme = SettingSharePre.getThemeProperty(context)
                }
            }
            return sTheme!!
        }

        /**
         * Passing null empties the cache, so the next newInstance call reloads from settings.
         */
        fun setCurrentTheme(property: ThemeProperty?) {
            sTheme = property
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ThemeProperty> {
            override fun createFromParcel(parcel: Parcel): ThemeProperty {
                // The reads follow the order of writeToParcel. Name and id are non-null there, so
                // the !! on the first two strings holds for parcels written by this class. The two
                // flag ints are true when non-zero.
                return ThemeProperty(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readFloat())
            }

            // Returns an array of nulls of the given size for Parcelable array reads.
            override fun newArray(size: Int): Array<ThemeProperty?> {
                return arrayOfNulls(size)
            }
        }
    }
}
