/*
 * Runs the startup sequence that decides which first screen to open and when to show a splash
 * interstitial ad. onCreate stamps the update-prompt time and applies Remote Config settings and
 * defaults. setupViewModel wires two LiveData observers and then runs the developer-mode gate.
 * When the device is online, Remote Config is fetched, an update check runs, and the fetched
 * values are copied into sharedPrefStorage. Both the online and offline paths load an interstitial
 * and, after 2000 ms, call viewModel.initCache. The ViewModel's LiveData then leads to
 * openNextScreen, sometimes through a frequency-capped ad.
 */
package com.solvador.pro.app.ui.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import ads.AdMobAdvertisement
import ads.BaseAd
import app.base.BaseBindingActivity
import com.app.domain.entity.AppResponse
import com.solvador.pro.app.R
import com.solvador.pro.app.ui.barcode.main.QRMainActivity
import com.solvador.pro.app.ui.grant.GrantPermissionActivity
import com.solvador.pro.app.ui.vid.main.VidMainActivity
import com.safedk.android.utils.Logger
import common.AppInfo
import common.AppVersion
import common.Logger2
import app.databinding.ActivitySplashBinding
import app.scan.config.ScanConfig
import app.share.AppUtils
import app.share.IntentHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import viewmodel.InitCacheViewModel
import java.util.Locale

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {

    companion object {
        // Logs the call for SafeDK and skips a null intent
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            context.startActivity(intent)
        }
    }

    private lateinit var viewModel: InitCacheViewModel
    /**
     * Set by loadInterstitialAd, then used by proceedAfterAd, showInterstitialThenOpen and
     * onDestroy; it stays null until a load has run.
     */
    private var interstitialAd: BaseAd? = null
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    private val handler  = Handler(Looper.getMainLooper())
    /**
     * Set just before the developer settings screen opens, so that onScreenResume re-checks
     * developer mode only after that trip.
     */
    private var waitingForDevSettings = false
    /**
     * Epoch millis of the last update prompt; checkForUpdate compares it with the current time.
     */
    private var pivotUpdateTime = 0L

    override fun setupViewModel() {
        super.setupViewModel()
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(InitCacheViewModel::class.java)
        // Any emission, whatever its value, moves on to the ad-frequency decision. initCache is
        // the call that drives this path.
        viewModel.cacheLiveData.observe(this) { handleAdReady() }
        viewModel.responseLiveData.observe(this) { handleAppResponse(it) }
        viewBinding.loadingView.visibility = View.VISIBLE
        // The gate runs after the observers exist, so a result emitted later in the flow is not
        // missed.
        verifyDeveloperMode()
    }

    override fun onCreate() {
        // Injection comes first so that sharedPrefStorage, read just below, is already set.
        mainComponent = appComponent.mainComponentBuilder().activity(this).build()
        mainComponent.inject(this)
        super.onCreate()
        Logger2.setEnabled(false)
        pivotUpdateTime = sharedPrefStorage["pivot_update_app", Long::class]
        // A stored 0 means no stamp exists yet. Storing now makes a first launch at time T wait
        // until T + 172800000 ms before a non-banned update prompt can appear.
        if (pivotUpdateTime == 0L) {
            pivotUpdateTime = System.currentTimeMillis()
            sharedPrefStorage.put("pivot_update_app", pivotUpdateTime)
        }
        sharedPrefStorage.resetClickCounts()
        fetchRemoteConfigDefaults()
    }

    override fun onScreenResume() {
        super.onScreenResume()
        // The user returns from developer settings and the check repeats. If developer mode is
        // still on, the dialog shows again; otherwise startup continues.
        if (waitingForDevSettings) {
            waitingForDevSettings = false
            verifyDeveloperMode()
        }
    }

    private fun verifyDeveloperMode() {
        if (AppInfo.isDeveloperModeEnabled(this)) {
            // The first callback sends the user to developer settings and waits for their return.
            // The second callback shows a toast and closes the app without going further.
            dialogManager.showDevDialog(
                {
                    waitingForDevSettings = true
                    startActivitySafely(this,Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
                },
                {
                    showToast(R.string.info_developer_mode)
                    finish()
                }
            )
        } else startWithConnectionCheck()
    }

    private fun startWithConnectionCheck() {
        // Offline launches skip the fetch, so the ad type and unit ids come from values stored on
        // an earlier online run.
        if (AppUtils.isNetworkConnected(this)) fetchRemoteConfigAsync()
        else {
            loadInterstitialAd()
            handler.postDelayed({ proceedAfterAd() }, 2000L)
        }
    }

    private fun fetchRemoteConfigDefaults() {
        // With a 1800 s minimum interval, a fetch within 30 minutes of the last one may reuse
        // cached values. Each fetch gives up after 20 s.
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(1800L).setFetchTimeoutInSeconds(20L).build()
        )
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    private fun fetchRemoteConfigAsync() {
        // The listener fires on both success and failure, so startup always continues past this
        // point.
        remoteConfig.fetchAndActivate().addOnCompleteListener { onRemoteConfigFetched(it.isSuccessful) }
    }

    private fun onRemoteConfigFetched(success: Boolean) {
        // On failure this value is read but never saved, and the previously stored ad_types stays
        // in effect.
        val adType = remoteConfig.getString("ad_types")
        if (success) {
            // Saving and the ad flow run only through onProceed. If the user accepts the update
            // dialog, the app finishes and nothing is saved.
            checkForUpdate {
                saveRemoteConfigValues(adType)
                postFetchActions()
            }
        } else postFetchActions()
    }

    private fun proceedAfterAd() {
        // Only an AdMob interstitial is shown at this point. Any other ad type goes straight to
        // initCache and may instead be shown later by showInterstitialThenOpen.
        val admobAd = interstitialAd as? AdMobAdvertisement
        if(admobAd != null){
            admobAd.show {
                viewModel.initCache()
            }
        } else{
            viewModel.initCache()
        }
    }

    private fun postFetchActions(){
        loadInterstitialAd()
        // onDestroy removes this pending callback, so initCache does not run after the activity is
        // gone.
        handler.postDelayed({ proceedAfterAd() }, 2000L)
    }

    private fun handleAppResponse(response: AppResponse) {
        // State 0 keeps the loader visible and state 2 moves on to navigation; any other state is
        // ignored.
        when (response.state) {
            0 -> viewBinding.loadingView.visibility = View.VISIBLE
            2 -> {
                val cameraAllowed = AppUtils.hasPermissions(this, ScanConfig.getCameraPermissions())
                if (!AppUtils.isNetworkConnected(this)) showToast(R.string.info_lose_internet)
                openNextScreen(cameraAllowed)
            }
        }
    }

    private fun handleAdReady() {
        val cameraAllowed = AppUtils.hasPermissions(this, ScanConfig.getCameraPermissions())
        if (AppUtils.isNetworkConnected(this) && cameraAllowed) {
            // Example: with freq_spl_ad set to 3, successive counts 1, 2, 3 show an ad on the
            // third counted launch because 3 % 3 == 0. A value of 0 or less never shows an ad.
            // Launches are counted only when the device is online and the camera is allowed.
            val frSplAd = sharedPrefStorage["freq_spl_ad", Long::class].toInt()
            val clicks = sharedPrefStorage["spl_click", Int::class] + 1
            sharedPrefStorage.put("spl_click", clicks)
            if (frSplAd > 0 && clicks % frSplAd == 0) {
                showInterstitialThenOpen(cameraAllowed)
                return
            }
        }
        openNextScreen(cameraAllowed)
    }

    /**
     * These values persist for later runs, including offline ones. ad_types,
     * admob_splash_interstitial and is_iv_ptt are read back in this activity.
     */
    private fun saveRemoteConfigValues(adType: String) {
        sharedPrefStorage.put("ad_types", adType)
        sharedPrefStorage.put("freq_spl_ad", remoteConfig.getLong("freq_spl_ad"))
        sharedPrefStorage.put("freq_vid_ad", remoteConfig.getLong("freq_vid_ad"))
        sharedPrefStorage.put("freq_cat_ad", remoteConfig.getLong("freq_cat_ad"))
        sharedPrefStorage.put("freq_sea_ad", remoteConfig.getLong("freq_sea_ad"))
        sharedPrefStorage.put("freq_eps_ad", remoteConfig.getLong("freq_eps_ad"))
        sharedPrefStorage.put("freq_barcode_ad", remoteConfig.getLong("freq_barcode_ad"))
        sharedPrefStorage.put("freq_ser_ad", remoteConfig.getLong("freq_ser_ad"))
        sharedPrefStorage.put("freq_native_ad", remoteConfig.getLong("freq_native_ad"))
        sharedPrefStorage.put("freq_open_ad", remoteConfig.getLong("freq_open_ad"))

        sharedPrefStorage.put("abc_xyz_api_key", remoteConfig.getString("abc_xyz_api_key"))
        sharedPrefStorage.put("abc_xyz_iv_key", remoteConfig.getString("abc_xyz_iv_key"))
        sharedPrefStorage.put("is_iv_ptt", remoteConfig.getBoolean("is_iv_ptt"))
        sharedPrefStorage.put("url_more_pkg", remoteConfig.getString("url_more_pkg"))
        sharedPrefStorage.put("player_img", remoteConfig.getString("player_img"))
        sharedPrefStorage.put("player_name", remoteConfig.getString("player_name"))
        sharedPrefStorage.put("player_pkg", remoteConfig.getString("player_pkg"))
        sharedPrefStorage.put("admob_banner", remoteConfig.getString("admob_banner"))
        sharedPrefStorage.put("admob_splash_interstitial", remoteConfig.getString("admob_splash_interstitial"))
        sharedPrefStorage.put("admob_in_app_interstitial", remoteConfig.getString("admob_in_app_interstitial"))
        sharedPrefStorage.put("admob_open_ad", remoteConfig.getString("admob_open_ad"))
        sharedPrefStorage.put("admob_native", remoteConfig.getString("admob_native"))
        sharedPrefStorage.put("banner_ads", remoteConfig.getBoolean("banner_ads"))

        // The background settings come from the same fetched config and are applied to this
        // screen's layout right away.
        bgManager.applyRemoteConfig(remoteConfig)
        bgManager.applyEffect(this, viewBinding.layoutBg, viewBinding.layoutEffect.effectView)
    }

    private fun loadInterstitialAd() {
        // Falls back to admob when no type has been stored yet.
        val type = sharedPrefStorage["ad_types", String::class, "admob"]
        interstitialAd = BaseAd.FACTORY.create(this, type, "", getAdUnitId(type), placementId = getAdPlacementId(type))
    }

    /**
     * AdMob's unit id comes from stored Remote Config, while facebook and every other type use
     * string resources. Any unrecognised type is treated like AppLovin.
     */
    private fun getAdUnitId(type: String) = when (type) {
        "admob" -> sharedPrefStorage["admob_splash_interstitial", String::class]
        "facebook" -> getString(R.string.fb_splash_interstitial)
        else -> getString(R.string.app_lovin_splash_interstitial)
    }

    private fun getAdPlacementId(type: String) = when (type) {
        "admob" -> "YOUR_ADMOB_ID"
        "facebook" -> "YOUR_FACEBOOK_ID"
        else -> ""
    }

    private fun showInterstitialThenOpen(cameraAllowed: Boolean) {
        val adType = sharedPrefStorage["ad_types", String::class, "admob"]
        // For facebook or applovin, a localized welcome dialog appears first and the ad plays only
        // after the user confirms it. Other types show the ad at once, and the next screen opens
        // from the ad's completion callback.
        if (adType == "facebook" || adType == "applovin") {
            val openCount = sharedPrefStorage["open_clicks", Int::class]
            // Only the language code is compared, so es-MX and es-ES both get the Spanish strings.
            val isSpanish = Locale.getDefault().language.equals("es", ignoreCase = true)
            val msg = remoteConfig.getString(if (isSpanish) "welcome_msg_es" else "welcome_msg_en")
            val img = remoteConfig.getString("welcome_icon")
            val label = remoteConfig.getString(if (isSpanish) "welcome_btn_es" else "welcome_btn_en")
            sharedPrefStorage.put("open_clicks", openCount + 1)
            dialogManager.showWelcomeDialog(msg, img, label) {
                interstitialAd?.showInterstitial(true) { openNextScreen(cameraAllowed) }
            }
        } else {
            interstitialAd?.showInterstitial(true) { openNextScreen(cameraAllowed) }
        }
    }

    /**
     * openMainMenu carries the camera-permission result. Without that permission the user is sent
     * to GrantPermissionActivity.
     */
    private fun openNextScreen(openMainMenu: Boolean) {
        val mainClass = QRMainActivity::class.java
        try {
            viewBinding.loadingView.visibility = View.GONE
            if (openMainMenu) {
                val isVideo = sharedPrefStorage["is_iv_ptt", Boolean::class]
                val isConfigured = sharedPrefStorage.isConfigured()
                // The video screen is chosen only when isConfigured and is_iv_ptt are both true;
                // otherwise QRMainActivity opens.
                val intent = Intent(this, if (isConfigured && isVideo) VidMainActivity::class.java else mainClass)
                if (isConfigured && isVideo) {
                    var title = sharedPrefStorage["title_pkg", String::class]
                    // An empty stored title falls back to the string resource.
                    if (title.isEmpty()) title = getString(R.string.title_tv_list)
                    intent.putExtra("is_from_splash", true)
                    intent.putExtra("title", title)
                }
                startActivitySafely(this,intent)
                finish()
            } else {
                startActivitySafely(this,Intent(this, GrantPermissionActivity::class.java))
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkForUpdate(onProceed: () -> Unit) {
        try {
            // Example: with latest 42, current 40 and three days elapsed, the prompt shows. At 47
            // hours elapsed it is skipped unless the app is banned.
            val elapsed = System.currentTimeMillis() - pivotUpdateTime
            val banned = remoteConfig.getBoolean("isBanned")
            val latest = remoteConfig.getLong("version_code")
            val link = remoteConfig.getString("link_update")
            val current = AppVersion.getVersionCode(this)
            // Prompt when banned, or when a newer version exists and two days passed since the last prompt
            if (banned || (current < latest && latest > 0 && elapsed >= 172800000L)) {
                // The stamp resets when the dialog is shown, so the next non-banned prompt waits
                // another 48 hours.
                sharedPrefStorage.put("pivot_update_app", System.currentTimeMillis())
                dialogManager.showMessageDialog(
                    title = R.string.title_upgrade,
                    actionText = R.string.title_accept,
                    cancelText = R.string.title_cancel,
                    message = getString(R.string.info_update_new_app),
                    onAction = { IntentHelper.openUrl(this, link); finish() },
                    onCancelClick = {
                        if (!banned) onProceed()
                        else { showToast(R.string.info_update_new_app); finish() }
                    }
                )
                // The flow continues only from the dialog's cancel path, and only when the app is
                // not banned. Banned users always end up finishing the app.
                return
            }
        } catch (e: Exception) { e.printStackTrace() }
        // Also reached after an exception, so a config read failure never blocks startup.
        onProceed()
    }

    override fun onDestroy() {
        // The falling effect, pending delayed calls and the ad are all released before the base
        // class tears down.
        viewBinding.layoutEffect.effectView.stopFalling()
        handler.removeCallbacksAndMessages(null)
        interstitialAd?.destroy()
        super.onDestroy()
    }

    override fun createViewBinding(): ActivitySplashBinding =
        ActivitySplashBinding.inflate(layoutInflater)

}
