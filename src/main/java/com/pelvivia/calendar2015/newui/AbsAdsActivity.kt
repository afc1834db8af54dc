package com.pelvivia.calendar2015.newui

import androidx.databinding.ViewDataBinding

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.pelvivia.calendar2015.helper.TimeLooper
import com.pelvivia.calendar2015.helper.billing.Billing
import com.pelvivia.calendar2015.listener.OnAdsCloseListener
import com.pelvivia.calendar2015.model.Setting

import timber.log.Timber

abstract class AbsAdsActivity<T : ViewDataBinding> : AbsBindingActivity<T>() {

    abstract fun adsId(): String

    internal var mInterstitialAd: InterstitialAd? = null
    internal var mShowListener: OnAdsCloseListener? = null

    private val timer = object : TimeLooper(4000L) {

        override fun onRun() {
            Timber.e("isFinishing: ${isFinishing}, isDestroyed: ${isDestroyed}, currentRerun: $currentRerun")
            // Each retry increments currentRerun, so at most four retries (0 to 3) run after
            // failures until a resume or a successful load resets the count. No retry runs once
            // the activity is finishing.
            if (!isFinishing && !isDestroyed && (currentRerun <= 3)) {
                currentRerun++
                prepareAds()
            }
        }
    }


    internal fun prepareAds() {
        val setting = Setting.newInstance(this)

        // Purchasers never load ads. Only one ad is held or requested at a time, so repeated calls
        // from onResume, retries and dismissal are ignored while one is pending or ready.
        if (setting.isHasPurchase || mInterstitialAd != null || isAdsRequesting) {
            // ignore it
        } else {
            // A pending retry is cancelled because this call already issues the request.
            timer.stop()
            // prepare to load ads
            isAdsRequesting = true
            val adRequest = AdRequest.Builder().build()
            val adsId = adsId()
            Timber.e("prepare to load ads $adsId")
            InterstitialAd.load(this, adsId, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error
                    Timber.e("onAdFailedToLoad: ${adError.message}")
                    isAdsRequesting = false
                    mInterstitialAd = null
                    timer.rerun()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Timber.e("adsLoad")
                    currentRerun = 0
                    isAdsRequesting = false
                    mInterstitialAd = interstitialAd
                    mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Timber.e("Ad was dismissed.")
                            mShowListener?.onAdsClose()

                            // The listener fires once per shown ad. It is then dropped before the
                            // next ad is requested.
                            mShowListener = null
                            prepareAds()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // Called when fullscreen content failed to show.
                            Timber.e("Ad failed to show.")
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            Timber.e("Ad showed fullscreen content.")
                            // A shown ad cannot be shown again. Clearing it makes
                            // showInterstitialAd return false until the next ad loads after
                            // dismissal.
                            mInterstitialAd = null
                        }
                    }

                }
            })


        }
    }

    override fun onDestroy() {
        timer.stop()
        super.onDestroy()
    }

    private var currentRerun = 0

    override fun onResume() {
        super.onResume()
        // Retries are counted per visit. Each resume allows a fresh set.
        currentRerun = 0
        prepareAds()
    }

    private var isAdsRequesting: Boolean = false

    override fun onUserPurchaseAds() {
        Timber.e("user purchase ads")
        mInterstitialAd = null
        mShowListener = null
    }

    /**
     * Returns true only when an ad was actually shown. The listener is then called on dismissal.
     * When false, the caller must continue on its own.
     */
    fun showInterstitialAd(mShowListener: OnAdsCloseListener?): Boolean {
        // pro users never get an interstitial
        if (!Billing.hasAnyPurchase()) {
            if (mInterstitialAd != null) {
                this.mShowListener = mShowListener
                mInterstitialAd?.show(this)
                return true
            }
        }
        return false
    }


}
