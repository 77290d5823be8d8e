/*
 * Wraps Facebook Audience Network ads for an activity behind BaseAd: a fixed-height banner, a
 * reused looping interstitial and a one-off pop-up interstitial. The looping ad is one
 * InterstitialAd held in loopInterstitial. preloadInterstitial creates and loads it, and
 * showLoopInterstitial shows it once it is loaded, storing the caller's callback in loopCallback.
 * The ad's listener reports true on dismissal and reloads the same object. showInterstitial builds
 * a fresh ad on each call and races its load against the base timeout.
 */
package ads

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.share.AppUtils
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.solvador.pro.app.R
import common.Logger2

/**
 * The Facebook Audience Network wrapper (the factory's "facebook").
 */
class FacebookAd(
    context: Activity,
    bannerId: String, interstitialId: String,
    nativeAdId: String? = null, mrecId: String? = null, appOpenId: String? = null) : BaseAd(context, bannerId, interstitialId, nativeAdId, mrecId, appOpenId) {

    /**
     * Created by preloadInterstitial and reused across shows; it is dropped only after a load
     * error or by destroy, so null here means the next preload builds a new object.
     */
    private var loopInterstitial: InterstitialAd? = null
    private var popupInterstitial: InterstitialAd? = null
    private var bannerView: AdView? = null
    /**
     * Set by showLoopInterstitial just before showing; the dismissal listener reads it, so the
     * callback of the latest show is the one told true.
     */
    private var loopCallback: ((Boolean) -> Unit)? = null

    override fun destroy() {
        super.destroy()
        try {
            bannerView?.destroy()
            popupInterstitial?.destroy()
            popupInterstitial = null
            loopInterstitial?.destroy()
            loopInterstitial = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On any skip condition an empty container is hidden, while a container already holding a view
     * is left untouched.
     */
    override fun showBanner(viewGroup: ViewGroup?, show: Boolean, onDisplayed: (() -> Unit)?) {
        if (!show || !AppUtils.isNetworkConnected(activity) || viewGroup == null || viewGroup.childCount != 0 || TextUtils.isEmpty(bannerId)) {
            if (viewGroup != null && viewGroup.childCount == 0) {
                viewGroup.visibility = View.GONE
            }
            return
        }
        bannerView?.destroy()
        val adView = AdView(activity, bannerId, AdSize.BANNER_HEIGHT_50)
        bannerView = adView
        val heightPx = activity.resources.getDimensionPixelSize(R.dimen.height_ads)
        viewGroup.addView(adView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightPx))
        viewGroup.visibility = View.VISIBLE
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(object : AdListener {
            override fun onError(ad: Ad?, adError: AdError?) {
                Logger2.log("iQR_PRO", "=====>facebook banner onError=${adError?.errorMessage}")
                viewGroup.visibility = View.GONE
            }

            override fun onAdLoaded(ad: Ad?) {
                onDisplayed?.invoke()
            }

            override fun onAdClicked(ad: Ad?) {
            }

            override fun onLoggingImpression(ad: Ad?) {
            }
        }).build())
    }

    /**
     * Returns while loopInterstitial exists, loaded or still loading, so repeated calls start at
     * most one load.
     */
    override fun preloadInterstitial() {
        if (!AppUtils.isNetworkConnected(activity) || loopInterstitial != null || TextUtils.isEmpty(interstitialId)) {
            return
        }
        val ad = InterstitialAd(activity, interstitialId)
        loopInterstitial = ad
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(object : InterstitialListener() {
            override fun onInterstitialDismissed(ad: Ad?) {
                if (isDestroyed()) return
                loopCallback?.invoke(true)
                // Reloads the same object so the next call can find an ad ready.
                loopInterstitial?.loadAd()
            }

            // Drops the failed object so the next preloadInterstitial call can build and load a
            // new one.
            override fun onError(ad: Ad?, adError: AdError?) {
                if (isDestroyed()) return
                loopInterstitial?.destroy()
                loopInterstitial = null
            }
        }).build())
    }

    override fun showLoopInterstitial(callback: ((Boolean) -> Unit)?) {
        // false at once when no ad is ready; true only after a shown ad is dismissed.
        val ad = loopInterstitial
        // isAdLoaded is checked because the object is also kept while its first load or a reload
        // is still in flight.
        if (ad == null || !ad.isAdLoaded) {
            callback?.invoke(false)
            return
        }
        loopCallback = callback
        ad.show()
    }

    override fun showInterstitial(enabled: Boolean, onClosed: (() -> Unit)?) {
        if (!AppUtils.isNetworkConnected(activity) || !enabled || TextUtils.isEmpty(interstitialId)) {
            onClosed?.invoke()
            return
        }
        // closed makes onClosed run once across the timeout, a load error and the dismissal; a
        // load that arrives after the timeout finds closed true, so the ad is never shown.
        var closed = false
        val close = {
            if (!closed) {
                closed = true
                handler.removeCallbacksAndMessages(null)
                onClosed?.invoke()
            }
        }
        val ad = InterstitialAd(activity, interstitialId)
        // Destroys the previous pop-up, so at most one pop-up object is held.
        popupInterstitial?.destroy()
        popupInterstitial = ad
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(object : InterstitialListener() {
            override fun onAdLoaded(ad: Ad?) {
                // Cancels the timeout; removeCallbacksAndMessages(null) clears every queued post
                // on the shared handler, not only this one.
                handler.removeCallbacksAndMessages(null)
                if (!closed && popupInterstitial?.isAdLoaded == true) popupInterstitial?.show()
            }

            override fun onError(ad: Ad?, adError: AdError?) {
                Logger2.log("iQR_PRO", "========> facebook pop up ads onError=${adError?.errorMessage}")
                close()
            }

            override fun onInterstitialDismissed(ad: Ad?) {
                close()
            }
        }).build())
        // If no load result arrives within timeout, close releases the caller.
        handler.postDelayed({ close() }, timeout)
    }

    /**
     * No-op InterstitialAdListener, so each use overrides only the events it needs.
     */
    private open class InterstitialListener : InterstitialAdListener {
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
}
