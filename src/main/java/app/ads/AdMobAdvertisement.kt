/*
 * Manages Google Mobile Ads for one activity through BaseAdManager. The banner takes two steps:
 * showBanner builds an anchored adaptive AdView in an empty container and keeps both references,
 * and loadBanner later requests the ad and shows or hides the container depending on connectivity.
 * showInterstitial loads and shows a fresh interstitial on each call, racing the load against
 * timeoutMillis. checkAvailability instead shows the ad that preload keeps ready, taking it out of
 * the field before showing it and starting the next load when it closes. The companion builds
 * requests and fills native ad views for list rows.
 */
package app.ads

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.share.AppUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.solvador.pro.app.R
import common.Logger2 as AppLogger

/**
 * The in-app AdMob manager ("admob"): an adaptive banner in the screen's container, the in-app
 * interstitial behind checkAvailability, and the helpers the native rows use.
 */
class AdMobAdvertisement(
    activity: Activity, bannerId: String, interstitialId: String,
    rewardedInterId: String?, nativeId: String?, appOpenId: String?
) : BaseAdManager(activity, bannerId, interstitialId, rewardedInterId, nativeId, appOpenId) {

    private var bannerView: AdView? = null
    private var bannerContainer: ViewGroup? = null
    private var interstitial: InterstitialAd? = null
    /**
     * True while preload's request is in flight, so overlapping preload calls start a single load.
     */
    private var loading = false

    /** Starts the SDK (marking the test device, if any) and runs onReady once it is up. */
    fun initialize(onReady: () -> Unit) {
        // The test device ids are set before initialize, so they apply to every request that
        // follows.
        if (!TextUtils.isEmpty(testDeviceId)) {
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder().setTestDeviceIds(listOf(testDeviceId)).build()
            )
        }
        MobileAds.initialize(activity) {
            // The SDK can finish starting after the screen is gone, so onReady is skipped once the
            // manager is destroyed.
            if (!isDestroyed) onReady()
        }
    }

    override fun showBanner(viewGroup: ViewGroup?, enabled: Boolean, onComplete: (() -> Unit)?) {
        // Only an empty container gets a banner; an empty container is hidden when none is shown.
        if (!enabled || viewGroup == null || viewGroup.childCount != 0 || TextUtils.isEmpty(bannerId)) {
            if (viewGroup != null && viewGroup.childCount == 0) viewGroup.visibility = View.GONE
            return
        }
        bannerView?.destroy()
        val adView = AdView(activity)
        adView.adUnitId = bannerId
        // Screen width in dp for the adaptive size: 1080 px at density 2.625 gives 411.43, which
        // is truncated to 411.
        val widthDp = (activity.resources.displayMetrics.widthPixels / activity.resources.displayMetrics.density).toInt()
        // The SDK picks the height for that width and orientation, while the view sits in a
        // container row whose height is the height_ads dimension.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp))
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                AppLogger.log("iQR_PRO", "=====>admob banner onAdFailedToLoad=$adError")
                viewGroup.visibility = View.GONE
            }

            // onAdClosed fires when the user comes back to the app after opening the banner's
            // target, so onComplete runs then and not when the ad loads.
            override fun onAdClosed() {
                onComplete?.invoke()
            }
        }
        val heightPx = activity.resources.getDimensionPixelSize(R.dimen.height_ads)
        viewGroup.addView(adView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightPx))
        // No request is made here; loadBanner uses these two references, so showBanner must run
        // first for a banner to load.
        bannerView = adView
        bannerContainer = viewGroup
    }

    override fun loadBanner() {
        // Without a banner built by showBanner, this does nothing.
        val adView = bannerView ?: return
        if (!AppUtils.isNetworkConnected(activity)) {
            bannerContainer?.visibility = View.GONE
            return
        }
        bannerContainer?.visibility = View.VISIBLE
        adView.loadAd(getAdRequest())
    }

    override fun showInterstitial(enabled: Boolean, onComplete: (() -> Unit)?) {
        // Loads and shows a fresh interstitial; onComplete runs once, when it closes, fails or the
        // timeout passes.
        if (!enabled || !AppUtils.isNetworkConnected(activity) || TextUtils.isEmpty(interstitialId)) {
            onComplete?.invoke()
            return
        }
        // closed makes onComplete run once across the timeout, a load failure and a dismissal or
        // failure to show; a load that lands after the timeout finds closed true and returns
        // without showing.
        var closed = false
        val close = {
            if (!closed) {
                closed = true
                handler.removeCallbacksAndMessages(null)
                onComplete?.invoke()
            }
        }
        InterstitialAd.load(activity, interstitialId, getAdRequest(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // Cancels the timeout before showing; this clears every pending post on the shared
                // handler.
                handler.removeCallbacksAndMessages(null)
                if (closed || isDestroyed) return
                ad.fullScreenContentCallback = closeCallback { close() }
                ad.show(activity)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                AppLogger.log("iQR_PRO", "=====>admob interstitial onAdFailedToLoad=$adError")
                close()
            }
        })
        // Fallback that releases the caller if the load never answers.
        handler.postDelayed({ close() }, timeoutMillis)
    }

    override fun checkAvailability(onResult: ((Boolean) -> Unit)?) {
        // Shows the preloaded interstitial: true once it is dismissed. With none ready the result
        // is false at once and the next one starts loading.
        val ad = interstitial
        if (ad == null || isDestroyed) {
            onResult?.invoke(false)
            preload()
            return
        }
        // Clearing the field before showing stops the same ad from being shown twice and lets
        // preload fetch the next one.
        interstitial = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onResult?.invoke(true)
                preload()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                onResult?.invoke(false)
                preload()
            }
        }
        ad.show(activity)
    }

    private fun preload() {
        // loading blocks overlapping requests. interstitial is not checked here, because every
        // call in this class comes when that field is null.
        if (loading || isDestroyed || !AppUtils.isNetworkConnected(activity) || TextUtils.isEmpty(interstitialId)) return
        loading = true
        InterstitialAd.load(activity, interstitialId, getAdRequest(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                loading = false
                // An ad that arrives after destroy is discarded.
                if (!isDestroyed) interstitial = ad
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                loading = false
                AppLogger.log("iQR_PRO", "=====>admob in-app interstitial onAdFailedToLoad=$adError")
            }
        })
    }

    override fun destroy() {
        super.destroy()
        try {
            bannerView?.destroy()
            bannerView = null
            // Detaches the callback of an ad still waiting to be shown; an ad already shown was
            // taken out of the field earlier.
            interstitial?.fullScreenContentCallback = null
            interstitial = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Callback for the one-off interstitial: a dismissal and a failure to show both end in
     * onClose.
     */
    private fun closeCallback(onClose: () -> Unit) = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            onClose()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            onClose()
        }
    }

    companion object {
        @JvmStatic
        fun getAdRequest(): AdRequest? = AdRequest.Builder().build()

        /**
         * Fills the native ad's texts, icon and media into the row layout's views (ad_headline,
         * ad_body, ad_call_to_action, ad_app_icon, ad_media) and hands the ad to its view.
         */
        @JvmStatic
        fun populateAdView(nativeAd: NativeAd, adView: NativeAdView) {
            val headline = adView.findViewById<TextView>(R.id.ad_headline)
            val body = adView.findViewById<TextView>(R.id.ad_body)
            val action = adView.findViewById<TextView>(R.id.ad_call_to_action)
            val icon = adView.findViewById<ImageView>(R.id.ad_app_icon)
            val media = adView.findViewById<MediaView>(R.id.ad_media)
            // The asset views are registered first and setNativeAd is called last, so the ad is
            // bound with its views in place; a view missing from the layout is skipped through the
            // null-safe calls.
            adView.headlineView = headline
            adView.bodyView = body
            adView.callToActionView = action
            adView.iconView = icon
            adView.mediaView = media
            headline?.text = nativeAd.headline
            showText(body, nativeAd.body)
            showText(action, nativeAd.callToAction)
            // A missing icon hides its view with GONE, which frees the space, while missing body
            // or action text uses INVISIBLE and keeps the layout's spacing.
            val drawable = nativeAd.icon?.drawable
            if (drawable == null) {
                icon?.visibility = View.GONE
            } else {
                icon?.setImageDrawable(drawable)
                icon?.visibility = View.VISIBLE
            }
            media?.mediaContent = nativeAd.mediaContent
            adView.setNativeAd(nativeAd)
        }

        private fun showText(view: TextView?, text: String?) {
            if (text == null) {
                view?.visibility = View.INVISIBLE
            } else {
                view?.text = text
                view?.visibility = View.VISIBLE
            }
        }
    }
}
