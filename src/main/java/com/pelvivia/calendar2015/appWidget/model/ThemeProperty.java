/*
 * Holds a theme's six colours as packed colour ints. Companion.from reads each colour string from
 * a Theme and converts it with Color.parseColor. That method accepts forms like "#RRGGBB" and
 * "#AARRGGBB" and throws IllegalArgumentException on a string it cannot parse, so one bad colour
 * stops the whole object from being built. The getters then hand out the parsed ints.
 */
package com.pelvivia.calendar2015.appWidget.model;

import android.graphics.Color;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeProperty {

    public static final Companion Companion = new Companion(null);
    private final int colorBoxBg;
    private final int colorHolidayText;
    private final int colorLine;
    private final int colorSecondaryText;
    private final int colorText;
    private final int colorToday;

    /**
     * Parameter order differs from field order: colorToday comes second, right after colorBoxBg,
     * and from passes values in this order.
     */
    public ThemeProperty(int colorBoxBg, int colorToday, int colorText, int colorHolidayText, int colorSecondaryText, int colorLine) {
        this.colorBoxBg = colorBoxBg;
        this.colorToday = colorToday;
        this.colorText = colorText;
        this.colorHolidayText = colorHolidayText;
        this.colorSecondaryText = colorSecondaryText;
        this.colorLine = colorLine;
    }

    public final int getColorBoxBg() {
        return this.colorBoxBg;
    }

    public final int getColorHolidayText() {
        return this.colorHolidayText;
    }

    public final int getColorLine() {
        return this.colorLine;
    }

    public final int getColorSecondaryText() {
        return this.colorSecondaryText;
    }

    public final int getColorText() {
        return this.colorText;
    }

    public final int getColorToday() {
        return this.colorToday;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ThemeProperty from(Theme theme) {
            Intrinsics.checkNotNullParameter(theme, "theme");
            // Arguments are parsed left to right, so the first unparsable colour is the one that
            // throws.
            return new ThemeProperty(Color.parseColor(theme.getColorBoxBg()), Color.parseColor(theme.getColorToday()), Color.parseColor(theme.getColorText()), Color.parseColor(theme.getColorHolidayText()), Color.parseColor(theme.getColorSecondaryText()), Color.parseColor(theme.getColorLine()));
        }
    }
}
