/*
 * Holds reminder-setting screen state. Picking a voice language saves it to the Setting and
 * updates the bindable hint flag.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.Context

import androidx.databinding.ObservableBoolean

import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.enums.VoiceLanguage

class RemindSettingViewModel(private val mContext: Context, private val mSetting: Setting) : AbsBaseViewModel() {
    @JvmField
    val mIsShowHint = ObservableBoolean()

    fun setVoiceLanguage(voiceLanguage: VoiceLanguage) {
        mSetting.setVoiceLanguage(mContext, voiceLanguage)
        // The hint shows for every choice except KHMER_ONLY.
        mIsShowHint.set(voiceLanguage != VoiceLanguage.KHMER_ONLY)
    }

}
