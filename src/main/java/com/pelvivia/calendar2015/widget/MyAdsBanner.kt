package com.pelvivia.calendar2015.widget

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.pelvivia.calendar2015.CalendarApplication
import com.pelvivia.calendar2015.listener.OnCompleteListener
import timber.log.Timber

/**
 * An AdMob banner, anchored at the bottom of a screen or inline in a list. The listener gets the
 * banner's height in pixels once an ad shows, or 0 when none loads. The ad is destroyed with its
 * owner.
 */
class MyAdsBanner(context: Context, owner: LifecycleOwner) : FrameLayout(context), DefaultLifecycleObserver {
    private val adView = AdView(context)
    private var listener: OnCompleteListener<Int>? = null

    init {
        adView.setAdUnitId(BANNER_ID)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                visibility = VISIBLE
                post { listener?.onComplete(height) }
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Timber.e("banner failed: ${error.code} ${error.message}")
                visibility = GONE
                listener?.onComplete(0)
            }
        })
        addView(adView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        owner.lifecycle.addObserver(this)
    }

    fun setListener(listener: OnCompleteListener<Int>) {
        this.listener = listener
    }

    fun loadAnchorAds() = load(AdSize.BANNER)

    fun loadInLineAds() = load(AdSize.MEDIUM_RECTANGLE)

    private fun load(size: AdSize) {
        adView.setAdSize(size)
        CalendarApplication.loadBannerAdmob(adView)
    }

    fun pause() = adView.pause()

    fun resume() = adView.resume()

    fun destroy() = adView.destroy()

    override fun onDestroy(owner: LifecycleOwner) = destroy()

    companion object {
        // AdMob's sample banner unit
        private const val BANNER_ID = "ca-app-pub-3940256099942544/6300978111"
    }
}
