/*
 * Lists selectable notification sounds as raw resources with localized labels; getUri turns an
 * entry into a playable Uri and fromValue maps a stored raw id back to its entry.
 */
package com.pelvivia.calendar2015.model.enums

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri

import androidx.annotation.IntegerRes
import androidx.annotation.RawRes

import com.pelvivia.calendar2015.R
import com.pelvivia.local.MyLocal

enum class NotificationSound(@RawRes val value: Int, @IntegerRes private val mLabel: Int) {
    /**
     * -1 marks the system default sound and is not a raw resource id.
     */
    Default(-1, R.integer.sound_default),
    PenPenDrum1(R.raw.notify1, R.integer.penh_pean_drum1),
    PenPenDrum2(R.raw.notify2, R.integer.penh_pean_drum2),
    PenPen(R.raw.notify3, R.integer.penh_pean),
    RoneatEk1(R.raw.notify4, R.integer.roneat_ek1),
    RoneatEk2(R.raw.notify5, R.integer.roneat_ek2);

    fun getLabel(context: Context): String {
        return MyLocal.getTextId(context, mLabel)
    }

    fun getUri(context: Context): Uri {
        return if (value == -1) {
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        } else {
            // Builds an android.resource Uri from the package name and the raw resource id.
            Uri.parse("android.resource://" + context.packageName + "/" + value)
        }
    }

    companion object {
        fun fromValue(value: Int): NotificationSound {
            NotificationSound.values().forEach {
                if (it.value == value) return it
            }
            // A stored value that matches no entry falls back to Default.
            return Default
        }
    }
}
