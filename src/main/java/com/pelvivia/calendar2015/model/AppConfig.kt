/*
 * Gson-mapped remote settings made of counts and switches for ads, billing, update checks and
 * market features, each field marked @Expose under its JSON key.
 */
package com.pelvivia.calendar2015.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps defaults for
 * missing keys: JSON {"slideCount":20} gives slideCount 20 and newsClickCount 3.
 */
class AppConfig(
    @Expose
    @SerializedName("dateDetailClickCount")
    val dateDetailClickCount: Int = 5,

    @Expose
    @SerializedName("dateDetailSlideCount")
    val dateDetailSlideCount: Int = 50,

    @Expose
    @SerializedName("newsClickCount")
    val newsClickCount: Int = 3,

    @Expose
    @SerializedName("instantPageAdsIndex")
    val instantPageAdsIndex: Int = 1,

    @Expose
    @SerializedName("slideCount")
    val slideCount: Int = 10,

    @Expose
    @SerializedName("versionCodeToUpdate")
    val versionCodeToUpdate: Int = 0,

    @Expose
    @SerializedName("isEnableBilling")
    val isEnableBilling: Boolean = false,

    @Expose
    @SerializedName("isEnableInstance")
    val isEnableInstance: Boolean = false,

    @Expose
    @SerializedName("bannerDetailShowCount")
    val bannerDetailShowCount: Int = 2,

    @Expose
    @SerializedName("bannerDetailSlideCount")
    val bannerDetailSlideCount: Int = 5,

    @Expose
    @SerializedName("homeBannerAdsShowCount")
    val homeBannerAdsShowCount: Int = 0,

    @Expose
    @SerializedName("isEnableMarket")
    val isEnableMarket: Boolean = true,

    @Expose
    @SerializedName("isEnableImAds")
    val isEnableImAds: Boolean = false
)
