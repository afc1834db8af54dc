/*
 * Holds the market panel settings in one shared object and saves them as JSON in shared
 * preferences. These settings are the hidden flags for the exchange, gasoline and metal panels,
 * the metal unit, the panel ordering, and cached metal and exchange data. newInstance loads the
 * object once into SettingInstance and then attaches a listener. Each setter changes its field
 * only when it gets a non-null Context, and then it calls that listener, which rewrites the whole
 * JSON. Gson stores only the fields marked @Expose.
 */
package com.pelvivia.calendar2015.model

import android.content.Context
import android.text.TextUtils
import android.text.format.DateUtils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelvivia.calendar2015.listener.OnActionListener
import com.pelvivia.calendar2015.model.marketing.MarketingViewTag
import com.pelvivia.calendar2015.model.marketing.MetalUnit
import com.pelvivia.calendar2015.model.marketing.MoneyExchange

import com.pelvivia.calendar2015.model.marketing.MarketMetal

/**
 * The private constructor means callers get instances through newInstance, so all of them share
 * the one loaded object.
 */
class MarketingSetting private constructor() {

    @Expose
    @SerializedName("isExchangeHided")
    var isExchangeHided: Boolean = false
        /**
         * The private setters force changes through the methods below that take a Context, so
         * every change gets saved.
         */
        private set

    @Expose
    @SerializedName("isGasolineHided")
    var isGasolineHided: Boolean = false
        private set

    @Expose
    @SerializedName("isMetalHided")
    var isMetalHided: Boolean = false
        private set

    @Expose
    @SerializedName("metalUnit")
    var metalUnit: MetalUnit? = null
        private set

    @Expose
    @SerializedName("metalCache")
    var metalCache: MarketMetal? = null
        private set

    @Expose
    @SerializedName("moneyExchangeCache")
    var moneyExchangeCache: MoneyExchange? = null
        private set

    @Expose
    @SerializedName("ordering")
    var ordering = mutableListOf<MarketingViewTag>()
        private set

    // Called after every change so the setting can be saved
    @Expose(deserialize = false, serialize = false)
    private var mOnUpdateListener: OnActionListener<Context>? = null

    /**
     * With a null context, nothing changes and nothing is saved.
     */
    fun setExchangeHided(context: Context?, isExchangeHided: Boolean) {
        context?.let {
            this.isExchangeHided = isExchangeHided
            mOnUpdateListener?.onDoActon(it)
        }
    }

    fun setGasolineHided(context: Context?, isGasolineHided: Boolean) {
        context?.let {
            this.isGasolineHided = isGasolineHided
            mOnUpdateListener?.onDoActon(it)
        }
    }

    fun setMetalCache(context: Context?, metalCache: MarketMetal) {
        context?.let {
            this.metalCache = metalCache
            mOnUpdateListener?.onDoActon(it)
        }
    }

    fun setMetalHided(context: Context?, isMetalHided: Boolean) {
        context?.let {
            this.isMetalHided = isMetalHided
            mOnUpdateListener?.onDoActon(it)
        }
    }

    fun setMetalUnit(context: Context?, value: MetalUnit) {
        context?.let {
            metalUnit = value
            mOnUpdateListener?.onDoActon(it)
        }
    }

    fun setMoneyExchangeCache(context: Context?, data: MoneyExchange) {
        context?.let {
            this.moneyExchangeCache = data
            mOnUpdateListener?.onDoActon(it)
        }
    }

    /**
     * The caller's list is stored by reference, so later edits to it are saved only when some
     * setter runs again.
     */
    fun setOrdering(context: Context?, value: MutableList<MarketingViewTag>) {
        context?.let {
            ordering = value
            mOnUpdateListener?.onDoActon(it)
        }
    }

    // The cache is used while it is at most one hour old
    fun shouldGetMetalCache() = metalCache?.let {
        // HOUR_IN_MILLIS is 3,600,000 ms. The result is false when no metal cache is stored.
        System.currentTimeMillis() - it.timestamp <= DateUtils.HOUR_IN_MILLIS
    } ?: false

    // The exchange rate timestamp is in seconds
    fun shouldGetMoneyExchangeRateCache() = moneyExchangeCache?.let {
        // The timestamp is multiplied by 1000 to get milliseconds, so a timestamp of 1,000 becomes
        // 1,000,000 ms before it is compared.
        System.currentTimeMillis() - it.timestamp * 1000 <= DateUtils.HOUR_IN_MILLIS
    } ?: false

    companion object {
        fun newInstance(context: Context): MarketingSetting {
            SettingInstance.run {
                // Only the first call reads shared preferences, and later calls return the object
                // that is already loaded.
                if (marketingSetting == null) {
                    val json = context.getSharedPreferences("SETTING_FILE", Context.MODE_PRIVATE)
                        .getString("Marketing_Setting_file", null)

                    // A missing key returns null, and TextUtils.isEmpty treats that as empty,
                    // which gives default settings.
                    if (TextUtils.isEmpty(json)) {
                        marketingSetting = MarketingSetting()
                    } else {
                        // Malformed or incompatible JSON is reported to Crashlytics and replaced
                        // by defaults instead of crashing the caller.
                        try {
                            marketingSetting = GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                                .create().fromJson(json, MarketingSetting::class.java)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            marketingSetting = MarketingSetting()
                        }
                    }

                    // Saves the setting to shared preferences after each change
                    marketingSetting?.mOnUpdateListener = object : OnActionListener<Context> {
                        override fun onDoActon(data: Context) {
                            // This serializes the shared object, and the listener itself is left
                            // out because it is not exposed; apply() writes to disk
                            // asynchronously.
                            val updatedJson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(marketingSetting)

                            data.getSharedPreferences("SETTING_FILE", Context.MODE_PRIVATE).edit()
                                .putString("Marketing_Setting_file", updatedJson).apply()
                        }
                    }
                }

                // The value cannot be null here, because every branch above assigns it.
                return marketingSetting!!
            }
        }
    }
}
