package ads

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.share.AppUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.solvador.pro.app.R
import common.Logger2

/**
 * The AdMob wrapper (the factory's "admob"). Creating it starts loading the splash interstitial,
 * so show() a moment later finds it ready when one was filled.
 */
class AdMobAdvertisement(
    context: Activity,
    bannerId: String, interstitialId: String,
    nativeAdId: String? = null, mrecId: String? = null, appOpenId: String? = null) : BaseAd(context, bannerId, interstitialId, nativeAdId, mrecId, appOpenId) {

    private var interstitial: InterstitialAd? = null
    private var loading = false
    private var bannerView: AdView? = null

    init {
        preloadInterstitial()
    }

    override fun destroy() {
        super.destroy()
        try {
            bannerView?.destroy()
            interstitial?.fullScreenContentCallback = null
            interstitial = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the loaded interstitial and runs onDone once it is dismissed or fails to show; with no
     * ad loaded onDone runs at once.
     */
    fun show(onDone: () -> Unit) {
        val ad = interstitial
        if (ad == null || isDestroyed()) {
            onDone()
            return
        }
        interstitial = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onDone()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Logger2.log("iQR_PRO", "=====>admob onAdFailedToShow=$adError")
                onDone()
            }
        }
        ad.show(activity)
    }

    override fun showBanner(viewGroup: ViewGroup?, show: Boolean, onDisplayed: (() -> Unit)?) {
        // Same rule as the other networks: only an empty container gets a banner, and an empty
        // container is hidden when none is shown.
        if (!show || !AppUtils.isNetworkConnected(activity) || viewGroup == null || viewGroup.childCount != 0 || TextUtils.isEmpty(bannerId)) {
            if (viewGroup != null && viewGroup.childCount == 0) {
                viewGroup.visibility = View.GONE
            }
            return
        }
        bannerView?.destroy()
        val adView = AdView(activity)
        bannerView = adView
        adView.adUnitId = bannerId
        adView.setAdSize(AdSize.BANNER)
        val heightPx = activity.resources.getDimensionPixelSize(R.dimen.height_ads)
        viewGroup.addView(adView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightPx))
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                onDisplayed?.invoke()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Logger2.log("iQR_PRO", "=====>admob banner onAdFailedToLoad=$adError")
                viewGroup.visibility = View.GONE
            }
        }
        viewGroup.visibility = View.VISIBLE
        adView.loadAd(AdRequest.Builder().build())
    }

    override fun preloadInterstitial() {
        if (!AppUtils.isNetworkConnected(activity) || loading || interstitial != null || TextUtils.isEmpty(interstitialId)) {
            return
        }
        loading = true
        InterstitialAd.load(activity, interstitialId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                loading = false
                if (!isDestroyed()) interstitial = ad
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                loading = false
                Logger2.log("iQR_PRO", "=====>admob interstitial onAdFailedToLoad=$adError")
            }
        })
    }

    override fun showLoopInterstitial(callback: ((Boolean) -> Unit)?) {
        // false at once when no ad is ready; true after a shown ad is dismissed, then the next one
        // starts loading.
        if (interstitial == null) {
            callback?.invoke(false)
            preloadInterstitial()
            return
        }
        show {
            if (!isDestroyed()) {
                callback?.invoke(true)
                preloadInterstitial()
            }
        }
    }

    override fun showInterstitial(enabled: Boolean, onClosed: (() -> Unit)?) {
        // As the AppLovin wrapper: no network, enabled false or an empty id close at once;
        // otherwise a fresh load is shown when it arrives, within the timeout.
        if (!AppUtils.isNetworkConnected(activity) || !enabled || TextUtils.isEmpty(interstitialId)) {
            onClosed?.invoke()
            return
        }
        var closed = false
        val close = {
            if (!closed) {
                closed = true
                handler.removeCallbacksAndMessages(null)
                onClosed?.invoke()
            }
        }
        InterstitialAd.load(activity, interstitialId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                handler.removeCallbacksAndMessages(null)
                if (closed || isDestroyed()) return
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        close()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        close()
                    }
                }
                ad.show(activity)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Logger2.log("iQR_PRO", "========> admob pop up ads onAdFailedToLoad=$adError")
                close()
            }
        })
        handler.postDelayed({ close() }, timeout)
    }
}
