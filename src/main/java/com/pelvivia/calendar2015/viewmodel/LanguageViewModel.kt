/*
 * Holds the language choice for the language picker. It starts from the saved setting, or guesses
 * one from the network country when no setting exists. Confirming saves the choice, resets the
 * locale, calendar and conversion caches, and restarts the app through the splash screen. If the
 * screen is destroyed with no language saved, Khmer is stored only when the network country is KH.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils

import androidx.databinding.ObservableField

import com.pelvivia.KhmerCalendar.KhmerLunarCalendar
import com.pelvivia.calendar2015.intent.SplashScreenIntent
import com.pelvivia.calendar2015.loader.KhmerCalendarObserver
import com.pelvivia.calendar2015.model.Setting
import com.pelvivia.calendar2015.model.enums.LanguageData
import com.pelvivia.calendar2015.util.KhmerConvert
import com.pelvivia.local.MyLocal

class LanguageViewModel(private val mContext: Context) : AbsBaseViewModel() {

    @JvmField
    var selectLanguage = ObservableField<LanguageData>()

    init {
        val setting = Setting.newInstance(mContext)
        // A missing saved language means this is the first run, so a default is guessed instead.
        if (setting.getLanguage() == null){
            initLanguage()
        } else {
            selectLanguage.set(LanguageData.fromLanguageCode(setting.getLanguage()))
        }
    }

    /**
     * The network country decides: KH, TH or VN selects Khmer, while any other or an empty code
     * selects English, as does a missing telephony service.
     */
    private fun initLanguage(){
        val telephonyManager =
            mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        if (telephonyManager == null){
            selectLanguage.set(LanguageData.ENGLISH)
            return
        }
        val networkCountryIso = telephonyManager.networkCountryIso
        if (TextUtils.isEmpty(networkCountryIso)){
            selectLanguage.set(LanguageData.ENGLISH)
        }else {
            if (networkCountryIso.equals("KH", ignoreCase = true)
                || networkCountryIso.equals("TH", ignoreCase = true)
                || networkCountryIso.equals("VN", ignoreCase = true)){
                selectLanguage.set(LanguageData.KHMER)
            } else {
                selectLanguage.set(LanguageData.ENGLISH)
            }
        }
    }

    fun onLanguageClick(data: LanguageData){
        selectLanguage.set(data)
    }

    /**
     * With no selection nothing happens; otherwise the cached localized data is reset before the
     * restart so that it is rebuilt in the new language.
     */
    fun onConfirmClick(){
        val data = selectLanguage.get()
        if (data != null){
            Setting.newInstance(mContext).setLanguage(mContext, data.languageCode)
            MyLocal.reset()
            KhmerCalendarObserver.reset()
            KhmerConvert.reset()
            KhmerLunarCalendar.reset()
            mContext.startActivity(SplashScreenIntent(mContext, SplashScreenIntent.OpenScreen.OPEN_NONE))
        }
    }

    /**
     * Applies when the user leaves without confirming; only KH, not TH or VN, saves Khmer and
     * restarts, and otherwise the language stays unset.
     */
    override fun onDestroy() {
        val setting = Setting.newInstance(mContext)
        if (setting.getLanguage() == null){
            val telephonyManager =
                mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            if (telephonyManager != null){
                val networkCountryIso = telephonyManager.networkCountryIso
                if (networkCountryIso.equals("KH", ignoreCase = true)){
                    setting.setLanguage(mContext, LanguageData.KHMER.languageCode)
                    mContext.startActivity(SplashScreenIntent(mContext, SplashScreenIntent.OpenScreen.OPEN_NONE))
                }
            }
        }
        super.onDestroy()
    }
}
