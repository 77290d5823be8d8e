/*
 * Drives banner, interstitial and app-open ads for an activity subclass. initView calls initAds
 * before the base setup; initAds builds the ad manager from the "ad_types" preference and loads
 * the open ad. initData then places a banner into the container from getAdContainer. Interstitials
 * pass through a per-key click counter kept in preferences. When an interstitial is shown, adShown
 * is set and the open ad is destroyed, so the next onAppForeground reloads the open ad instead of
 * showing it. onDestroy releases both managers.
 */
package app.ads2

import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding

import com.app.data.model.barcode.ParsedBarcodeModel
import com.app.data.model.vid.NMCatModel
import com.app.data.model.vid.NMEpsModel
import com.app.data.model.vid.NMSeaModel
import com.app.data.model.vid.NMSriModel
import com.app.data.model.vid.NMVidModel
import com.app.data.repository.database.model.BarcodeModel
import com.facebook.ads.AdSettings

import app.ads.AdMobAdvertisement
import app.ads.BaseAdManager
import app.ads.OpenAdManager
import app.base.BaseBindingActivity
import app.helpers.CacheChecker
import common.Logger2 as AppLogger

import com.solvador.pro.app.R

abstract class BaseAdActivity<T : ViewBinding> : BaseBindingActivity<T>() {
    /**
     * Set by initAds and null before that, so every use goes through a safe call.
     */
    var adManager: BaseAdManager? = null
        private set
    /**
     * Assigned only when the ad type is "admob"; for any other type it stays null and
     * onAppForeground returns at once.
     */
    var openAd: OpenAdManager? = null
        private set

    // Set after an interstitial was shown; the next return to the app reloads the open ad instead of showing it.
    var adShown = false
    /**
     * Refreshed from getAdContainer on each loadAdIntoContainer call.
     */
    private var adContainer: RelativeLayout? = null

    override fun initData() {
        super.initData()

        val admanager = adManager
        // For an AdMob manager, banner placement and loading run in the callback passed to
        // initialize; any other manager does both right away.
        if (admanager is AdMobAdvertisement) {
            admanager.initialize {
                loadAdIntoContainer()
                adManager?.loadBanner()
            }
        } else {
            loadAdIntoContainer()

            adManager?.loadBanner()
        }
    }

    override fun onAppForeground() {
        super.onAppForeground()
        if (openAd == null) return
        if (adShown) {
            adShown = false
            openAd!!.loadAd()
        } else {
            // Open ads use the same click counter as other ads, under their own key. With a
            // frequency of 3, the 3rd, 6th and later multiples of foregrounding pass.
            val freq = getPrefs().get("freq_open_ad", Long::class)
            checkShowPopUpAdsWithOriginalCallback<Any>(freq = freq, key = "open_ads_click") { success ->
                if (success) {
                    // OpenAdShowCallback reloads the open ad after it is shown.
                    openAd?.showAd(OpenAdShowCallback(this))
                }
            }
        }
    }

    open fun loadAdIntoContainer() {

        adContainer = getAdContainer()

        // A null container makes childCount null, which is not 0, so nothing is shown. The check
        // also keeps repeated calls from adding a second banner to a filled container.
        if (adContainer?.childCount == 0) {
            adManager?.showBanner(adContainer, true) {
                onAdClosed()
            }
        }
    }

    open fun onAdClosed() {

    }

    /**
     * The default null means subclasses that don't override this get no banner.
     */
    open fun getAdContainer(): RelativeLayout? {
        return null
    }

    open fun loadOpenAd() {
        // Falls back to "admob" when the preference is unset.
        val adType = getPrefs().get(
            "ad_types", String::class,
            "admob"
        )
        if (adType == "admob") {
            val openAdId = getString(R.string.amo_open_ads_id)
            openAd = OpenAdManager(this, openAdId)
            openAd!!.loadAd()
        }
    }

    // True on every interval-th click; a non-positive interval never matches.
    fun isNthClick(clickCount: Int, interval: Int): Boolean {
        // With interval 4, clicks 4 and 8 match and 5 does not. With interval 0, the short-circuit
        // keeps the remainder by zero from running.
        return interval > 0 && clickCount % interval == 0
    }

    fun <V> showAdThen(model: V?, onDone: (() -> Unit)?) {
        // The model picks the key and frequency. On a hit, checkAvailability gets an
        // AdShownCallback that runs onDone. Otherwise onDone runs here, so the caller continues on
        // both paths.
        checkShowPopUpAdsWithOriginalCallback(model) { success ->
            if (success)
                adManager?.checkAvailability(
                    AdShownCallback(
                        this,
                        onDone
                    )
                )
            else
                onDone?.invoke()

        }
    }

    fun initAds() {
        val testDeviceID = "916d7c0f-24d4-48cf-a7b7-d95a2560d910"
        AdSettings.addTestDevice(testDeviceID)
        val adType = getPrefs().get(
            "ad_types", String::class,
            "admob"
        )
        // Any ad type other than "admob" selects the fb ids and layouts.
        val splashId = if (adType == "admob") R.string.amo_splash_interstitial_id else R.string.fb_interstitial
        val bannerId = if (adType == "admob") R.string.amo_banner_id else R.string.fb_banner
        val nativeId = if (adType == "admob") R.string.amo_native_id else R.string.fb_native
        val adaptiveBannerTestDeviceId = if (adType == "admob") "0ABAE2E78B1333A9A90E67E36CE4DD07" else testDeviceID
        val layoutNativeAds = if (adType == "admob") R.layout.item_admob_native_ads else R.layout.item_fb_native_ads
        val layoutRoot = if (adType == "admob") R.layout.item_admob_root_native_ads else R.layout.item_fb_root_native_ads
        // The native row's ad layout and root layout travel as the manager's width and height.
        adManager = BaseAdManager.create(
            this, adType, getString(bannerId),
            getString(splashId), null, getString(nativeId), layoutNativeAds,
            layoutRoot, null, adaptiveBannerTestDeviceId
        )
        // loadOpenAd reads "ad_types" again and creates an open ad only for AdMob.
        loadOpenAd()
    }


    /**
     * Reloads the open ad after it is shown, so one is ready for the next foregrounding.
     */
    private class OpenAdShowCallback(private val activity: BaseAdActivity<*>) : () -> Unit {
        override fun invoke() {
            activity.openAd?.loadAd()
        }
    }

    /**
     * A success marks adShown and destroys the open ad, so the next foregrounding reloads it.
     * onDone runs whether or not the ad was shown.
     */
    private class AdShownCallback(private val activity: BaseAdActivity<*>, private val onDone: (() -> Unit)?) : (Boolean) -> Unit {
        override fun invoke(isSuccess: Boolean) {
            AppLogger.log("iQR_PRO", "=======>checkShowPopUpAds isSuccess=" + isSuccess)
            if (isSuccess) {
                activity.adShown = true
                activity.openAd?.destroy()
            }
            onDone?.invoke()
        }
    }

    // Counts clicks per key and reports true when the count hits the configured frequency.
    fun <V> checkShowPopUpAdsWithOriginalCallback(
        model: V? = null, freq: Long = 0L,
        key: String? = null,
        callback: ((Boolean) -> Unit)? = null
    ) {
        var visitCount: Int
        var freq = freq.toInt()
        var key = key
        // A model overrides the freq and key arguments. A model of an unmatched type yields an
        // empty map, so freq becomes 0 and the result is false.
        if (model != null) {
            val map = getFrequencyParams(model)
            freq = (map["freq"] as Long?)?.toInt() ?: 0
            key = map["key"] as String?
        }

        AppLogger.log("iQR_PRO", "======>checkShowPopUpAdsWithOriginalCallback freq=" + freq + "====>key=" + key)

        // When freq is 0 or less, or CacheChecker refuses, the counter is not advanced and the
        // callback gets false.
        if (freq > 0 && CacheChecker.canShowAds(this)) {
            visitCount = 0
            // With a null key nothing is stored and visitCount stays 0, which isNthClick accepts
            // for any positive freq.
            if (key != null) {
                val lastVisitCount = getPrefs().get(key, Int::class)
                // Stored count 2 and freq 3 give a new count of 3, which is saved and matches.
                visitCount = lastVisitCount + 1
                getPrefs().put(key, visitCount)
            }

            AppLogger.log("iQR_PRO", "======>click=" + visitCount + "==>freq=" + freq)
            if (isNthClick(visitCount, freq)) {
                callback?.invoke(true)
                return
            }
        }
        callback?.invoke(false)
    }

    /**
     * Returns "key" as a String and "freq" as the Long read from preferences. An unmatched model
     * returns an empty map.
     */
    fun <V> getFrequencyParams(model: V?): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        var freq: Any
        when (model) {
            is NMVidModel -> {
                map["key"] = "vid_click"
                freq = getPrefs().get("freq_vid_ad", Long::class)
            }

            is NMEpsModel -> {
                map["key"] = "eps_click"
                freq = getPrefs().get("freq_eps_ad", Long::class)
            }

            is NMCatModel -> {
                map["key"] = "cat_click"
                freq = getPrefs().get("freq_cat_ad", Long::class)
            }

            is NMSriModel -> {
                map["key"] = "ser_click"
                freq = getPrefs().get("freq_ser_ad", Long::class)
            }

            is NMSeaModel -> {
                map["key"] = "sea_click"
                freq = getPrefs().get("freq_sea_ad", Long::class)
            }

            is ParsedBarcodeModel, is BarcodeModel -> {
                map["key"] = "bar_click"
                freq = getPrefs().get("freq_barcode_ad", Long::class)
            }

            else -> {
                return map
            }
        }
        map["freq"] = freq
        return map
    }

    override fun initView() {
        // Ads are set up before the base class builds the view.
        initAds()
        super.initView()
    }

    override fun onDestroy() {
        // Both managers are destroyed before the base teardown runs.
        openAd?.destroy()
        adManager?.destroy()
        super.onDestroy()
    }

    companion object
}
