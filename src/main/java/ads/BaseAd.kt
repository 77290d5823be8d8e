package ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Holds one network's ad unit ids, the current activity and a main-thread handler. Subclasses
 * implement how banners and interstitials load and show.
 */
abstract class BaseAd(context: Activity,
                      val bannerId: String,
                      val interstitialId: String,
                      val nativeAdId: String? = null,
                      val mrecId: String? = null,
                      val appOpenId: String? = null) {
    companion object FACTORY {
        // Builds the ad wrapper for the given network; null for an unknown network
        fun create(context: Activity, adsType: String, bannerId: String, interstitialId: String,
                   nativeAdId: String? = null, mrecId: String? = null,
                   @LayoutRes bannerLayout: Int = 0,
                   @LayoutRes interstitialLayout: Int = 0,
                   appOpenId: String? = null, placementId: String? = null): BaseAd? {
            // Only the AppLovin wrapper starts its SDK here; the AdMob wrapper starts loading its
            // interstitial as it is made (Splash shows it 2 s later). Layout ids left at their
            // default of 0.
            when (adsType) {
                "facebook" -> {
                    val facebook = FacebookAd(context, bannerId, interstitialId, nativeAdId, mrecId, appOpenId)
                    facebook.bannerLayout = bannerLayout
                    facebook.interstitialLayout = interstitialLayout
                    facebook.placementId = placementId
                    return facebook
                }
                "admob" -> {
                    val ad = AdMobAdvertisement(context, bannerId, interstitialId, nativeAdId, mrecId, appOpenId)
                    ad.bannerLayout = bannerLayout
                    ad.interstitialLayout = interstitialLayout
                    ad.placementId = placementId
                    return ad
                }
                "applovin" -> {
                    val applovinAd = AppLovinAd(context, bannerId, interstitialId, nativeAdId, mrecId, appOpenId)
                    applovinAd.bannerLayout = bannerLayout
                    applovinAd.interstitialLayout = interstitialLayout
                    applovinAd.placementId = placementId
                    applovinAd.initSdk()
                    return applovinAd
                }
            }
            return null
        }
    }

    @LayoutRes
    var bannerLayout: Int = 0
    @LayoutRes
    var interstitialLayout: Int = 0
    /**
     * The network's placement (app) id the caller names; kept with the ad, the loads go by unit id.
     */
    var placementId: String? = null
    var activity: Activity = context
    /**
     * Tied to the main looper so delayed callbacks such as timeouts run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    abstract fun showBanner(viewGroup: ViewGroup?, show: Boolean, onDisplayed: (() -> Unit)? = null)
    abstract fun preloadInterstitial()
    abstract fun showInterstitial(enabled: Boolean, onClosed: (() -> Unit)?)
    abstract fun showLoopInterstitial(callback: ((Boolean) -> Unit)?)

    private var isDestroyed = false
    fun isDestroyed(): Boolean {
        return isDestroyed
    }

    /**
     * Once set, the flag cannot be cleared. Removing every pending handler callback also cancels
     * any pop-up timeout still waiting.
     */
    open fun destroy() {
        isDestroyed = true
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Milliseconds, so 15000 gives 15 seconds.
     */
    val timeout: Long = 15000
}
