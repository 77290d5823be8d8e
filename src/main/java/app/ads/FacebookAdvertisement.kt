/*
 * Manages Facebook Audience Network ads for one activity through BaseAdManager. showBanner creates
 * an AdView in an empty container, and loadBanner requests it, hiding the container when offline
 * or on error. showInterstitial creates, shows and destroys a one-off interstitial within
 * timeoutMillis. checkAvailability shows the object that preload keeps and stores its result
 * callback in onShown for the dismissal listener, which then reloads that same object. The
 * companion loads native ads into list rows.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.share.AppUtils
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSettings
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.solvador.pro.app.R
import common.Logger2 as AppLogger

/**
 * The in-app Facebook Audience Network manager ("facebook"): banner, the in-app interstitial behind
 * checkAvailability, and the native-row loader.
 */
class FacebookAdvertisement(
    activity: Activity, bannerId: String, interstitialId: String,
    rewardedInterId: String?, nativeId: String?, appOpenId: String?
) : BaseAdManager(activity, bannerId, interstitialId, rewardedInterId, nativeId, appOpenId) {

    private var bannerView: AdView? = null
    private var bannerContainer: ViewGroup? = null
    private var interstitial: InterstitialAd? = null
    /**
     * Result callback of the current checkAvailability show; the dismissal listener set up in
     * preload reads and clears it.
     */
    private var onShown: ((Boolean) -> Unit)? = null

    override fun showBanner(viewGroup: ViewGroup?, enabled: Boolean, onComplete: (() -> Unit)?) {
        if (!enabled || viewGroup == null || viewGroup.childCount != 0 || TextUtils.isEmpty(bannerId)) {
            if (viewGroup != null && viewGroup.childCount == 0) viewGroup.visibility = View.GONE
            return
        }
        // Registers the configured test device before the banner is created.
        if (!TextUtils.isEmpty(testDeviceId)) AdSettings.addTestDevice(testDeviceId)
        bannerView?.destroy()
        val adView = AdView(activity, bannerId, AdSize.BANNER_HEIGHT_50)
        // The banner is only created and added here; loadBanner makes the request.
        val heightPx = activity.resources.getDimensionPixelSize(R.dimen.height_ads)
        viewGroup.addView(adView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightPx))
        bannerView = adView
        bannerContainer = viewGroup
    }

    override fun loadBanner() {
        val adView = bannerView ?: return
        if (!AppUtils.isNetworkConnected(activity)) {
            bannerContainer?.visibility = View.GONE
            return
        }
        bannerContainer?.visibility = View.VISIBLE
        // InterstitialAdListener extends the SDK's AdListener, so Listener can serve the banner;
        // only onError is overridden.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(object : Listener() {
            override fun onError(ad: Ad?, adError: AdError?) {
                AppLogger.log("iQR_PRO", "=====>facebook banner onError=${adError?.errorMessage}")
                bannerContainer?.visibility = View.GONE
            }
        }).build())
    }

    override fun showInterstitial(enabled: Boolean, onComplete: (() -> Unit)?) {
        if (!enabled || !AppUtils.isNetworkConnected(activity) || TextUtils.isEmpty(interstitialId)) {
            onComplete?.invoke()
            return
        }
        var closed = false
        val ad = InterstitialAd(activity, interstitialId)
        // close runs once: whichever of timeout, error or dismissal comes first cancels the
        // timeout, destroys this ad object and releases the caller.
        val close = {
            if (!closed) {
                closed = true
                handler.removeCallbacksAndMessages(null)
                ad.destroy()
                onComplete?.invoke()
            }
        }
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(object : Listener() {
            override fun onAdLoaded(loaded: Ad?) {
                handler.removeCallbacksAndMessages(null)
                // show returns false when the ad can't be displayed. That case, an earlier timeout
                // or a destroyed manager all end in close. After a timeout close has already run,
                // so calling it again does nothing.
                if (closed || isDestroyed || !ad.show()) close()
            }

            override fun onError(ad: Ad?, adError: AdError?) {
                AppLogger.log("iQR_PRO", "=====>facebook interstitial onError=${adError?.errorMessage}")
                close()
            }

            override fun onInterstitialDismissed(ad: Ad?) {
                close()
            }
        }).build())
        // Fallback for a load that answers neither way.
        handler.postDelayed({ close() }, timeoutMillis)
    }

    override fun checkAvailability(onResult: ((Boolean) -> Unit)?) {
        // Shows the preloaded interstitial: true once it is dismissed; false at once when none is
        // ready, and the next one starts loading.
        val ad = interstitial
        // A missing ad, a still-loading ad or a destroyed manager reports false at once and asks
        // preload for the next ad.
        if (ad == null || !ad.isAdLoaded || isDestroyed) {
            onResult?.invoke(false)
            preload()
            return
        }
        onShown = onResult
        // When show refuses, the stored callback is cleared before false is reported, so a later
        // dismissal can't call it.
        if (!ad.show()) {
            onShown = null
            onResult?.invoke(false)
        }
    }

    private fun preload() {
        if (isDestroyed || !AppUtils.isNetworkConnected(activity) || TextUtils.isEmpty(interstitialId)) return
        if (interstitial != null) {
            // Already loading or loaded: a failed one is asked again.
            if (interstitial?.isAdLoaded == false) interstitial?.loadAd()
            return
        }
        // From here on the object stays in interstitial; load errors are only logged, so the next
        // preload asks the same object again.
        val ad = InterstitialAd(activity, interstitialId)
        interstitial = ad
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(object : Listener() {
            override fun onInterstitialDismissed(ad: Ad?) {
                // Read and cleared first, so one dismissal reports true once, to the callback of
                // the show that caused it.
                val callback = onShown
                onShown = null
                callback?.invoke(true)
                // Reloads the same object so a later checkAvailability can find an ad ready.
                if (!isDestroyed) interstitial?.loadAd()
            }

            override fun onError(ad: Ad?, adError: AdError?) {
                AppLogger.log("iQR_PRO", "=====>facebook in-app interstitial onError=${adError?.errorMessage}")
            }
        }).build())
    }

    override fun destroy() {
        super.destroy()
        try {
            bannerView?.destroy()
            bannerView = null
            interstitial?.destroy()
            interstitial = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * No-op listener base; each use overrides only the events it needs.
     */
    private open class Listener : InterstitialAdListener {
        override fun onInterstitialDisplayed(ad: Ad?) {
        }

        override fun onInterstitialDismissed(ad: Ad?) {
        }

        override fun onError(ad: Ad?, adError: AdError?) {
        }

        override fun onAdLoaded(ad: Ad?) {
        }

        override fun onAdClicked(ad: Ad?) {
        }

        override fun onLoggingImpression(ad: Ad?) {
        }
    }

    companion object {
        /**
         * Loads one native ad for a list row. When it arrives, adLayout is inflated into
         * nativeAdLayout, filled, and handed to onAdView; when it fails the row's title is hidden.
         */
        @JvmStatic
        fun loadNativeAd(
            context: Context, adLayout: Int, nativeAdId: String, nativeAdLayout: NativeAdLayout,
            titleView: TextView, onAdView: (View) -> Unit
        ): NativeAd {
            // The ad object is returned to the caller as well as loaded here.
            val nativeAd = NativeAd(context, nativeAdId)
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(object : NativeAdListener {
                override fun onMediaDownloaded(ad: Ad?) {
                }

                override fun onError(ad: Ad?, adError: AdError?) {
                    AppLogger.log("iQR_PRO", "=====>facebook native onError=${adError?.errorMessage}")
                    titleView.visibility = View.GONE
                }

                override fun onAdLoaded(ad: Ad?) {
                    // Ignores a callback for any ad other than the one this call created.
                    if (ad !== nativeAd) return
                    try {
                        // Inflated without attaching; the layout's old children are then removed
                        // before the new view is added, so the row holds one ad view at a time.
                        val adView = LayoutInflater.from(context).inflate(adLayout, nativeAdLayout, false)
                        adView.findViewById<TextView>(R.id.ad_headline)?.text = nativeAd.adHeadline
                        adView.findViewById<TextView>(R.id.ad_body)?.text = nativeAd.adBodyText
                        val action = adView.findViewById<TextView>(R.id.ad_call_to_action)
                        action?.text = nativeAd.adCallToAction
                        // INVISIBLE keeps the button's space when the ad has no call to action.
                        action?.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                        // ad_media is registered as the media view and ad_app_icon as the icon
                        // view; only the action view is registered as clickable.
                        nativeAd.registerViewForInteraction(
                            adView, adView.findViewById<MediaView>(R.id.ad_media),
                            adView.findViewById<MediaView>(R.id.ad_app_icon), listOfNotNull(action)
                        )
                        nativeAdLayout.removeAllViews()
                        nativeAdLayout.addView(adView)
                        onAdView(adView)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAdClicked(ad: Ad?) {
                }

                override fun onLoggingImpression(ad: Ad?) {
                }
            }).build())
            return nativeAd
        }
    }
}
