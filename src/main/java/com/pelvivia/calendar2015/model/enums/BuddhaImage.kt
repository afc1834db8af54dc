/*
 * Pairs each image choice with a numeric id, a drawable and a matching place drawable, and
 * fromPlace maps a stored place drawable back to its entry.
 */
package com.pelvivia.calendar2015.model.enums

import androidx.annotation.DrawableRes

import com.pelvivia.calendar2015.R

enum class BuddhaImage(
        val id: Int, @DrawableRes val value: Int, @DrawableRes val place: Int
) {
    Buddha(0, R.drawable.buddha, R.drawable.buddha_place),
    Buddha1(1, R.drawable.buddha1, R.drawable.buddha1_place),
    Buddha2(2, R.drawable.buddha2, R.drawable.buddha2_place),
    Buddha3(3, R.drawable.buddha3, R.drawable.buddha3_place);

    companion object {
        fun fromPlace(@DrawableRes place: Int): BuddhaImage {
            BuddhaImage.values().forEach {
                if (it.place == place) return it
            }
            // A place id that matches no entry falls back to Buddha, so the lookup never fails.
            return BuddhaImage.Buddha
        }
    }
}
