package app.ads

import android.app.Activity
import android.text.TextUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import common.Logger2 as AppLogger

/**
 * The AdMob app-open ad shown when the app comes back to the foreground: loadAd() keeps one ad
 * ready, showAd(onDone) shows it (onDone runs when it is dismissed, or at once with none ready).
 */
class OpenAdManager(private val activity: Activity, private val adUnitId: String) {
    private var appOpenAd: AppOpenAd? = null
    private var loading = false
    private var destroyed = false

    fun loadAd() {
        destroyed = false
        if (loading || appOpenAd != null || TextUtils.isEmpty(adUnitId)) return
        loading = true
        AppOpenAd.load(activity, adUnitId, AdMobAdvertisement.getAdRequest()!!, object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                loading = false
                if (!destroyed) appOpenAd = ad
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                loading = false
                AppLogger.log("iQR_PRO", "=====>open ad onAdFailedToLoad=$loadAdError")
            }
        })
    }

    fun showAd(onDone: () -> Unit) {
        val ad = appOpenAd
        if (ad == null || destroyed) {
            onDone()
            return
        }
        appOpenAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onDone()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                onDone()
            }
        }
        ad.show(activity)
    }

    /** Drops the loaded ad; a load still under way is ignored when it arrives. */
    fun destroy() {
        destroyed = true
        appOpenAd?.fullScreenContentCallback = null
        appOpenAd = null
    }
}
