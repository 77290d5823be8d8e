/*
 * Wraps AppLovin MAX banner and interstitial ads behind the BaseAd contract. showBanner adds a
 * MaxAdView to the caller's container and hides the container on failure. Two separate
 * interstitial instances serve different needs: the loop one is kept and reloaded for repeated
 * shows, and the pop-up one is rebuilt on each showInterstitial and races a load against BaseAd's
 * timeout on the shared main-thread handler. destroy tears all of them down.
 */
package ads

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.share.AppUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.solvador.pro.app.R
import common.Logger2

class AppLovinAd(
    context: Activity,
    bannerId: String, interstitialId: String,
    nativeAdId: String? = null, mrecId: String? = null, appOpenId: String? = null) : BaseAd(context, bannerId, interstitialId, nativeAdId, mrecId, appOpenId) {
    companion object

    /**
     * Kept across calls and reloaded after each close, so showLoopInterstitial can show it at once
     * when isReady.
     */
    private var loopInterstitial: MaxInterstitialAd? = null
    /**
     * Rebuilt by every showInterstitial; the timeout runnable nulls it when it gives up.
     */
    private var popupInterstitial: MaxInterstitialAd? = null
    /**
     * Set to true once the timeout has fired, so a late load or failure callback neither shows the
     * ad nor calls onClosed a second time.
     */
    private var popupClosed: Boolean = false
    private var bannerView: MaxAdView? = null
    private var mrecView: MaxAdView? = null

    /**
     * super.destroy marks the wrapper destroyed and clears every pending handler runnable, so a
     * pending pop-up timeout no longer fires. Listeners are cleared before each destroy so no
     * further callbacks reach this object.
     */
    override fun destroy() {
        super.destroy()
        try {
            bannerView?.destroy()
            mrecView?.destroy()
            popupInterstitial?.setListener(null)
            popupInterstitial?.destroy()
            popupInterstitial = null
            loopInterstitial?.setListener(null)
            loopInterstitial?.destroy()
            loopInterstitial = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showBanner(viewGroup: ViewGroup?, show: Boolean, onDisplayed: (() -> Unit)?) {
        // A click saves a timestamp under this same key, so after a click, banners are skipped for
        // as long as isRecent reports it as recent.
        val isSkip = AdsSettingManager.isRecent(activity, "applovin_pivot_banner")
        // A container that already has a child is left untouched and stays visible. An empty
        // container is hidden when any other condition blocks the banner.
        if (!show || isSkip || !AppUtils.isNetworkConnected(activity) || viewGroup == null || viewGroup.childCount != 0 || TextUtils.isEmpty(bannerId)) {
            if (viewGroup != null && viewGroup.childCount == 0) {
                viewGroup.visibility = View.GONE
            }
        } else {
            // Any earlier banner view is destroyed before a new one replaces the reference.
            bannerView?.destroy()
            bannerView = MaxAdView(bannerId, activity)
            val heightPx = activity.resources.getDimensionPixelSize(R.dimen.height_ads)
            viewGroup.addView(bannerView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightPx))

            bannerView?.setListener(object : MaxAdViewAdListener {
                override fun onAdClicked(ad: MaxAd) {
                    Logger2.log("iQR_PRO", "=====>applovin banner onAdClicked")
                    viewGroup.visibility = View.GONE
                    // The banner is hidden after a click and the click is recorded, which
                    // suppresses the next showBanner calls.
                    AdsSettingManager.saveTimestamp(activity, "applovin_pivot_banner")
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    Logger2.log("iQR_PRO", "=====>applovin onAdDisplayFailed errorCode=$error")
                    viewGroup.visibility = View.GONE
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    onDisplayed?.invoke()
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    Logger2.log("iQR_PRO", "=====>applovin onAdLoadFailed errorCode=$error")
                    viewGroup.visibility = View.GONE
                }

                override fun onAdLoaded(ad: MaxAd) {
                }

                override fun onAdHidden(ad: MaxAd) {
                }

                override fun onAdCollapsed(ad: MaxAd) {
                }

                override fun onAdExpanded(ad: MaxAd) {
                }

            })
            // The container is made visible before loading. Load or display failures hide it
            // again.
            viewGroup.visibility = View.VISIBLE
            bannerView?.loadAd()
        }
    }

    override fun preloadInterstitial() {
        // At most one loop interstitial is created. While it exists, a later call loads it again
        // when its ad is not ready, so a failed load is retried.
        if (!AppUtils.isNetworkConnected(activity) || TextUtils.isEmpty(interstitialId)) {
            return
        }
        // The `return` sits outside the `if`, so an existing instance is never replaced. It is
        // only reloaded when it is not ready.
        loopInterstitial?.let { if (!it.isReady) it.loadAd(); return }
        loopInterstitial = MaxInterstitialAd(interstitialId, activity)
        loopInterstitial?.loadAd()
    }

    override fun showLoopInterstitial(callback: ((Boolean) -> Unit)?) {
        // The ad is shown only when it is already loaded; otherwise the callback gets false at
        // once and no load is started here.
        if (loopInterstitial != null && loopInterstitial?.isReady == true) {
            // The listener is replaced on every show, so only the latest callback is invoked when
            // the ad closes.
            loopInterstitial?.setListener(object : MaxAdViewAdListener {
                override fun onAdHidden(ad: MaxAd) {
                    try {
                        // After destroy, the close callback and the reload are skipped.
                        if (isDestroyed()) return
                        callback?.invoke(true)
                        // The same instance is reloaded right after closing, so the next loop show
                        // can be ready.
                        loopInterstitial?.loadAd()
                    } catch (ne: Exception) {
                        ne.printStackTrace()
                    }
                }

                override fun onAdClicked(ad: MaxAd) {
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    // A load failure is only logged here; a later preloadInterstitial reloads the
                    // ad because it is not ready.
                    Logger2.log("iQR_PRO", "====>applovin loop onAdLoadFailed=$error")
                }

                override fun onAdLoaded(ad: MaxAd) {
                }

                override fun onAdDisplayed(ad: MaxAd) {
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    Logger2.log("iQR_PRO", "====>applovin loop onAdDisplayFailed=$error")
                }

                override fun onAdCollapsed(ad: MaxAd) {
                }

                override fun onAdExpanded(ad: MaxAd) {
                }
            })
            loopInterstitial?.showAd()
        } else {
            callback?.invoke(false)
        }
    }

    override fun showInterstitial(enabled: Boolean, onClosed: (() -> Unit)?) {
        // With no network, enabled false or an empty id, onClosed runs immediately and nothing
        // is requested.
        if (!AppUtils.isNetworkConnected(activity) || !enabled || TextUtils.isEmpty(interstitialId)) {
            onClosed?.invoke()
        } else {
            // Any earlier pop-up is detached and destroyed, so its callbacks cannot fire the new
            // onClosed.
            popupInterstitial?.setListener(null)
            popupInterstitial?.destroy()
            popupClosed = false
            popupInterstitial = MaxInterstitialAd(interstitialId, activity)
            popupInterstitial?.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    // This clears every pending runnable on the shared handler, including the
                    // timeout. For example, a load at 3 s of the 15 000 ms timeout cancels the
                    // give-up path, and onClosed then waits for onAdHidden.
                    handler.removeCallbacksAndMessages(null)
                    if (!popupClosed && popupInterstitial?.isReady == true) {
                        popupInterstitial?.showAd()
                    }
                }

                // A failure before the timeout cancels it and calls onClosed once. After the
                // timeout the listener is already null.
                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    Logger2.log("iQR_PRO", "========> applovin pop up ads onAdLoadFailed=$error")
                    handler.removeCallbacksAndMessages(null)
                    if (!popupClosed) {
                        onClosed?.invoke()
                    }
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    Logger2.log("iQR_PRO", "========> applovin pop up ads onAdDisplayFailed=$error")
                    handler.removeCallbacksAndMessages(null)
                    if (!popupClosed) {
                        onClosed?.invoke()
                    }
                }

                override fun onAdClicked(ad: MaxAd) {
                }

                override fun onAdHidden(ad: MaxAd) {
                    // This is reached only after a successful show. The timeout was already
                    // cleared in onAdLoaded, so onClosed runs once here.
                    onClosed?.invoke()
                }

                override fun onAdDisplayed(ad: MaxAd) {
                }

            })
            popupInterstitial?.loadAd()
            // If neither a load nor a failure arrives within timeout ms, this path continues the
            // flow without the ad.
            handler.postDelayed({
                // Give up on the pop-up once the timeout passes and continue
                popupClosed = true
                popupInterstitial?.setListener(null)
                popupInterstitial?.destroy()
                popupInterstitial = null
                onClosed?.invoke()
            }, timeout)
        }
    }

    /**
     * BaseAd.create calls this for the "applovin" type. The mediation provider is set before
     * initializeSdk, and the completion callback only logs the configuration.
     */
    fun initSdk() {
        AppLovinSdk.getInstance(activity).mediationProvider = "max"
        AppLovinSdk.getInstance(activity).settings.setVerboseLogging(false)
        AppLovinSdk.initializeSdk(activity) { configuration: AppLovinSdkConfiguration ->
            Logger2.log("iQR_PRO", "======>init AppLovinSdk=$configuration")
        }
    }
}
