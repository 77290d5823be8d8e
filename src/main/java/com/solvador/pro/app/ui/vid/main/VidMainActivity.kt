/*
 * Hosts the video browsing section: a FragmentNMHome shell in the home layout and a FragmentStack
 * of child screens in the container layout, with setLoadingVisible switching which of the two is
 * shown. Fragments call onEntityClick, openListFragment and openSearch, which pack a
 * FragmentConfigModel and a "tool_bar" flag into a Bundle and push a screen onto the stack.
 * Playback runs from showLinkChooser through proceedWithLink to onLinkResolved. Links that need
 * decrypting or an extra lookup go through ResolveLinkViewModel, whose observers fill the shared
 * linkModel before openLink hands it to playLink. Back presses unwind the stack before the
 * activity leaves.
 */
package com.solvador.pro.app.ui.vid.main

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingActivity
import app.cache.CacheManager
import com.afollestad.materialdialogs.list.listItems
import com.app.data.model.vid.LinkModel
import com.app.data.model.vid.NMCatModel
import com.app.data.model.vid.NMSeaModel
import com.app.data.model.vid.NMSriModel
import com.app.data.model.vid.NMVidModel
import com.app.domain.entity.BaseEntity
import com.solvador.pro.app.R
import com.solvador.pro.app.ui.barcode.main.QRMainActivity
import com.solvador.pro.app.ui.vid.fragment.FragmentNMHome
import app.databinding.ActivityVidMainBinding
import app.database.DbRepository
import app.fragment.FragmentConfigModel
import app.fragment.FragmentStack
import app.pager.BaseFragment
import dravitra.DraviTraFragment
import dravitra.FragmentVid
import dravitra.VidEpsListFragment
import dravitra.VidSeaListFragment
import dravitra.VidSriListFragment
import repository.VidRepository
import app.share.IntentHelper
import common.Logger2
import app.util.TextUtil
import app.feedviewmodel.ResolveLinkViewModel
import javax.inject.Inject

class VidMainActivity : BaseBindingActivity<ActivityVidMainBinding>() {
    @Inject
    lateinit var cacheManager: CacheManager

    @Inject
    lateinit var vidRepository: VidRepository

    @Inject
    lateinit var dbRepos: DbRepository

    @Inject
    lateinit var viewModel: ResolveLinkViewModel
    /**
     * Assigned in onCreate before super.onCreate. handleBackNavigation, the stateData observer and
     * updateFragments all read it, so none of them may run earlier.
     */
    lateinit var fragmentHome: FragmentNMHome
    /**
     * Taken from the "title" extra; when it is null, getToolbarTitle falls back to the app_name
     * string.
     */
    var pageTitle: String? = null
    /**
     * Set only by onLinkResolved after a non-null link; playLink reads its name for the "title"
     * extra, or an empty string when it is null.
     */
    var vidModel: NMVidModel? = null
    /**
     * Shared link state: onLinkResolved replaces it, even with null, and the linkData and xvidData
     * observers change its fields in place before playback.
     */
    var linkModel: LinkModel? = null
    /**
     * When true, navigateToHome only finishes, and onDestroy also closes the database and clears
     * the cache.
     */
    var fromSplash = false

    /** Set by the ads layer once an interstitial was shown (BaseAdActivity.adShown). */
    var adShown = false
    override fun createViewBinding(): ActivityVidMainBinding = ActivityVidMainBinding.inflate(layoutInflater)
    override fun getRootLayout(): RelativeLayout = viewBinding.layoutRoot
    /**
     * Order matters: an open child screen consumes back first, then the stack of child screens,
     * then the home fragment, and last the activity leaves the video section.
     */
    public override fun handleBackNavigation(): Boolean {
        val host = fragmentHost
        val top = host?.topFragment()
        // Only a top fragment that is a BaseFragment is asked; if it consumes the press, nothing
        // else happens.
        if (top is BaseFragment<*> && top.onBackPressed()) return true
        // Any child screen left on the stack is popped, and back counts as handled.
        if (host != null && host.fragmentCount > 0) {
            closeChildScreen()
            return true
        }
        if (fragmentHome.onBackPressed()) return true
        // navigateToHome always ends in finish, so the press is reported as handled.
        navigateToHome()
        return true // finish() handled by navigateToHome
    }

    /** Takes the top child screen away and shows the one below it, or the home layout at the root. */
    private fun closeChildScreen() {
        val host = fragmentHost ?: return
        host.popFragment()
        val below = host.topFragment()
        // With a screen left, a show transaction makes it visible again. With none,
        // setLoadingVisible(false) hides the container and brings back the home layout.
        if (below != null) {
            supportFragmentManager.beginTransaction().show(below).commit()
        } else {
            setLoadingVisible(false)
        }
    }

    fun getToolbarTitle(): String = pageTitle ?: getString(R.string.app_name)

    /**
     * When launched from the splash, no QRMainActivity is started and the activity only finishes.
     */
    fun navigateToHome() {
        if (!fromSplash) {
            val intent = Intent(this, QRMainActivity::class.java)
            startActivity(intent)
        }
        finish()
    }

    override fun onCreate() {
        // Extras are read before injection. fromSplash stays false when the intent or the extra is
        // missing.
        pageTitle = intent?.getStringExtra("title")
        fromSplash = intent?.getBooleanExtra("is_from_splash", false) ?: false
        // Injection has to run before the fields used below.
        mainComponent.inject(this)
        // The blocker view swallows every touch, because its listener always returns true.
        viewBinding.viewBlocker.setOnTouchListener { _, _ -> true }
        // The home layout hosts the FragmentNMHome shell (kept across re-creation under its tag).
        fragmentHome = (supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_HOME) as? FragmentNMHome)
            ?: FragmentNMHome().also {
                // commitNow attaches the new home fragment synchronously, so it is in place before
                // the rest of setup runs.
                supportFragmentManager.beginTransaction().replace(R.id.layout_home, it, TAG_FRAGMENT_HOME).commitNow()
            }
        // A new stack is built on each onCreate, bound to supportFragmentManager.
        fragmentHost = FragmentStack(
            this, supportFragmentManager
        )
        bgManager.applyEffect(this, viewBinding.layoutBg, viewBinding.layoutEffect.effectView)
        // With the "allow_effect" preference on, both layouts go transparent so the background
        // effect applied just above shows through.
        if (sharedPrefStorage.get("allow_effect", Boolean::class)) {
            viewBinding.layoutHome.setBackgroundColor(Color.TRANSPARENT)
            viewBinding.layoutContainer.setBackgroundColor(Color.TRANSPARENT)
        }
        dialogManager.requestReview()
        // Runs only after the injected fields, fragmentHome and fragmentHost are all set.
        super.onCreate()
    }

    override fun setupViewModel() {
        super.setupViewModel()
        // Replaces the injected instance with the one from ViewModelProvider, so the observers
        // below and later resolve calls use this one.
        viewModel = ViewModelProvider(this, viewModelFactory)[ResolveLinkViewModel::class.java]
        with(viewModel) {
            // A result counts only when isResultOnlineOk holds, and then only its first model is
            // used. Its links are copied into the existing linkModel, which onLinkResolved set
            // before starting resolveLink.
            linkData.observe(this@VidMainActivity) { result ->
                val link: LinkModel? = if (result.isResultOnlineOk()) result.firstModel() else null
                if (link != null) {
                    linkModel?.linkDownload = link.linkDownload
                    linkModel?.linkPlay = link.linkPlay
                    if (linkModel!!.isXVidUri) {
                        fetchXVideoDetail()
                    } else {
                        openLink()
                    }
                } else {
                    // An empty or null msg falls back to info_server_error; for example, a msg of
                    // "" becomes null through ifEmpty and then takes the resource text.
                    showToast(message = result.msg?.ifEmpty { null } ?: getString(R.string.info_server_error))
                }
            }
            // Fed by resolveUrl: it replaces the play link and the request headers and flags on
            // linkModel, then starts playback.
            xvidData.observe(this@VidMainActivity) { xvid ->
                linkModel?.linkPlay = xvid.uri
                linkModel?.referer = xvid.referer
                linkModel?.userAgent = xvid.userAgent
                linkModel?.stopDownload = xvid.stopDownload
                linkModel?.stopChromecast = xvid.stopChromecast
                Logger2.debug("iQR_PRO", "======>fuck link play=" + xvid.uri + "==>userAgent=" + xvid.userAgent + "===>referer=" + xvid.referer)
                openLink()
            }
            responseData.observe(
                this@VidMainActivity
            ) { response -> dialogManager.handleResponse(response) }
            // Any state emission only makes the home fragment show its content.
            stateData.observe(this@VidMainActivity) {
                fragmentHome.showContent()
            }
        }
    }

    /**
     * Each of the four model types maps to its own alias, tag and fragment class. A BaseEntity of
     * any other type is ignored.
     */
    fun onEntityClick(model: BaseEntity) {
        if (model is NMVidModel) {
            openDetailFragment(
                model,
                8,
                "TAG_FRAGMENT_DETAIL_VID",
                DraviTraFragment::class.java.name
            )
        } else if (model is NMCatModel) {
            openDetailFragment(
                model,
                6,
                "TAG_FRAGMENT_DETAIL_CAT",
                FragmentVid::class.java.name
            )
        } else if (model is NMSriModel) {
            // The subtitle comes from the season count; TextUtil.formatCount receives both the
            // format_sea and format_seas resources.
            val subTitle = TextUtil.formatCount(this, model.numSeason, R.string.format_sea, R.string.format_seas)
            openDetailFragment(
                model,
                10,
                "TAG_FRAGMENT_LIST_SEA",
                VidSeaListFragment::class.java.name,
                subTitle
            )
        } else if (model is NMSeaModel) {
            val subTitle =
                TextUtil.formatCount(this, model.numEpisode, R.string.format_eps, R.string.format_epss)
            openDetailFragment(
                model,
                11,
                "TAG_FRAGMENT_LIST_EPS",
                VidEpsListFragment::class.java.name,
                subTitle
            )
        }
    }

    private fun openDetailFragment(
        model: BaseEntity,
        alias: Int,
        tag: String,
        className: String,
        subTitle: String? = null
    ) {
        // The container is shown and home hidden before the push, so the new screen appears in the
        // visible layout.
        setLoadingVisible(true)
        // The current top tag goes to showFragment together with the new one.
        val currentFragment: String? = fragmentHost?.getTopFragmentTag()
        val bundle = Bundle()
        // The cast needs every model passed here to be Parcelable; otherwise it throws
        // ClassCastException.
        bundle.putParcelable("model", model as Parcelable)
        // A null model name becomes an empty title.
        val dConfig = FragmentConfigModel.Builder.forType(alias)
            .setTitle(model.name ?: "")
            .setSubtitle(subTitle)
            .build()
        bundle.putBoolean("tool_bar", true)
        bundle.putParcelable("configure_model", dConfig)
        fragmentHost?.showFragment(tag, R.id.layout_container, className, 0, currentFragment, bundle)
    }

    /**
     * A null link is still stored in linkModel, followed by a toast. In that case vidModel keeps
     * its old value.
     */
    fun onLinkResolved(model: NMVidModel?, link: LinkModel?) {
        linkModel = link
        if (link == null) {
            showToast(R.string.info_link_error)
            return
        }
        // Checks run in order: decrypt first, then the extra lookup, else play at once. A link
        // that needs both goes to decrypting only, and the linkData observer then checks
        // isXVidUri.
        vidModel = model
        // launch resolve link if any
        if (link.isNeedDecrypt) viewModel.resolveLink(link)
        else if (link.isXVidUri) fetchXVideoDetail()
        else {
            openLink()
        }
    }

    /**
     * Like openDetailFragment, but no model is passed, and the title comes from a string resource.
     */
    fun openListFragment(@StringRes titleRes: Int, cType: Int) {
        setLoadingVisible(true)
        val currentFragment: String? = fragmentHost?.getTopFragmentTag()
        val bundle = Bundle()
        bundle.putBoolean("tool_bar", true)
        val dConfig = FragmentConfigModel.Builder.forType(cType)
            .setTitle(getString(titleRes))
            .build()
        bundle.putParcelable("configure_model", dConfig)
        // A `cType` of 9 opens VidSriListFragment; every other value opens FragmentVid.
        if (cType == 9) fragmentHost?.showFragment(
            "TAG_FRAGMENT_LIST_SRS",
            R.id.layout_container,
            VidSriListFragment::class.java.name,
            0,
            currentFragment,
            bundle
        )
        else fragmentHost?.showFragment(
            "TAG_FRAGMENT_LIST_VIEW_MORE",
            R.id.layout_container,
            FragmentVid::class.java.name,
            0,
            currentFragment,
            bundle
        )
    }

    /**
     * Search reuses the view-more tag and FragmentVid, and passes the query under "keyword".
     */
    fun openSearch(keyword: String) {
        setLoadingVisible(true)
        val currentFragment: String? = fragmentHost?.getTopFragmentTag()
        val bundle = Bundle()
        val dConfig = FragmentConfigModel.Builder.forType(4).setTitle(getString(R.string.title_search))
            .build()
        bundle.putParcelable("configure_model", dConfig)
        bundle.putBoolean("tool_bar", true)
        bundle.putString("keyword", keyword)
        fragmentHost?.showFragment(
            "TAG_FRAGMENT_LIST_VIEW_MORE",
            R.id.layout_container,
            FragmentVid::class.java.name,
            0,
            currentFragment,
            bundle
        )
    }

    /**
     * A null or empty str does nothing. Otherwise the shared text is str, a newline, then the
     * template filled with the app name and a store link built from the package name.
     */
    fun shareText(str: String?) {
        if (!TextUtils.isEmpty(str)) {
            val template = getString(R.string.info_content_share)
            val link =
                String.format("https://play.google.com/store/apps/details?id=%s", this.packageName)
            val shareTemplate = String.format(template, getString(R.string.app_name), link)
            IntentHelper.shareText(this, "$str\n$shareTemplate")
        }
    }

    fun shareEntity(model: BaseEntity) {
        // A null share string becomes empty, so nothing is shared.
        val str = model.getShareStr(this) ?: ""
        if (!TextUtils.isEmpty(str)) shareText(str)
    }

    fun showLinkChooser(model: NMVidModel) {
        // Filters model.links in place, dropping links with neither a usable play link nor a
        // usable download link. The list the dialog indexes later is therefore the same filtered
        // one.
        model.links?.removeAll { item -> !(item.isLinkPlayOk || item.isLinkDownloadOk) }
        val linkModels = model.links
        if (linkModels?.size ?: 0 == 0) {
            showToast(R.string.info_link_error)
            return
        }
        val linkItems = mutableListOf<String>()
        // A counter per language code, plus "def", all starting at 0. getLinkTitle raises the
        // counter for each untitled link, numbering links within each language.
        val map: HashMap<String, Int> = hashMapOf()
        for (lanCode in resources.getStringArray(R.array.arrays_lan_code)) {
            map[lanCode] = 0
        }
        map["def"] = 0
        linkModels?.let {
            for (linkModel in it) {
                linkItems.add(getLinkTitle(linkModel, map))
            }
        }
        val builder = this@VidMainActivity.dialogManager.buildDialog(
            title = R.string.title_select_link,
            cancelText = R.string.title_cancel
        )
        builder.listItems(
            items = linkItems, waitForPositiveButton = false
        ) { dialog, which, _ ->
            dialog.dismiss()
            // which indexes model.links directly, because linkItems was built from that list in
            // the same order.
            proceedWithLink(model, model.links!![which])
        }
        builder.show()
    }

    /**
     * A non-empty title wins. Otherwise, if an untitled link's lan matches arrays_lan_code at
     * index i, ignoring case, and two untitled links share it, they read lans[i] + " #1" and
     * lans[i] + " #2". The counter is keyed by lan exactly as given, so "EN" and "en" count
     * separately.
     */
    private fun getLinkTitle(model: LinkModel, hashMap: HashMap<String, Int>): String {
        val title = model.title
        if (title != null && title.isNotEmpty()) return title.toString()
        val lan = model.lan ?: "def"
        val lans = resources.getStringArray(R.array.arrays_lans)
        val codes = resources.getStringArray(R.array.arrays_lan_code)
        // Index of the code equal to lan ignoring case, or -1
        var lanIndex = -1
        for (i in codes.indices) {
            if (codes[i].equals(lan, ignoreCase = true)) {
                lanIndex = i
                break
            }
        }
        val count: Int = (hashMap[lan] ?: 0) + 1
        hashMap[lan] = count
        return if (lanIndex >= 0) {
            lans[lanIndex] + " #" + count
        } else {
            getString(R.string.title_default_link) + " #" + count
        }
    }

    private fun proceedWithLink(model: NMVidModel, link: LinkModel) {
        // onLinkResolved runs from the dialog callback, not directly here.
        dialogManager.showPlayerIntroDialog(sharedPrefStorage) { onLinkResolved(model, link) }
    }

    /**
     * Reads the play link from the shared linkModel. A null link gives a toast; otherwise
     * resolveUrl runs, and its result arrives in the xvidData observer.
     */
    private fun fetchXVideoDetail() {
        val str: String? = linkModel?.linkPlay
        if (str == null) {
            showToast(R.string.info_link_error)
        } else {
            Logger2.debug("iQR_PRO", "============>startGetDetailXVideo link=$str")
            viewModel.resolveUrl(str)
        }
    }

    fun playLink(linkModel: LinkModel?) {
        // A null linkModel yields empty strings and false flags for every value read here.
        var finalLinkPlay = linkModel?.linkPlay ?: ""
        val finalLinkDownload = linkModel?.linkDownload ?: ""
        val vidTitle = vidModel?.name ?: ""
        val userAgent = linkModel?.userAgent ?: ""
        val isHasCopyright = linkModel?.isCopyright ?: false
        val downloadStop = linkModel?.isStopDownload ?: false
        val chromeCastStop = linkModel?.isStopChromecast ?: false
        val drmLicense = linkModel?.drmLicense ?: ""
        val drmType = linkModel?.drmType ?: ""
        val referer = linkModel?.referer ?: ""
        // An unset setting reads as empty and counts as no package.
        val playerPkg: String? = sharedPrefStorage.get("player_pkg", String::class).ifEmpty { null }
        // Only when both play and download links are empty is nothing launched.
        if (finalLinkPlay.isEmpty() && finalLinkDownload.isEmpty()) showToast(
            R.string.info_link_error
        )
        else {
            // The play link falls back to the download link. For example, play "" with download
            // "X" opens X, and "X" is also sent as link_download.
            finalLinkPlay = finalLinkPlay.ifEmpty { finalLinkDownload }
            Logger2.debug("iQR_PRO", "============>finalLinkPlay=$finalLinkPlay")
            val sIntent = Intent(Intent.ACTION_VIEW)
            sIntent.setPackage(playerPkg)
            sIntent.putExtra("title", vidTitle)
            sIntent.putExtra("drm_license", drmLicense)
            sIntent.putExtra("drm_type", drmType)
            sIntent.putExtra("referer", referer)
            sIntent.putExtra("user_agent", userAgent)
            sIntent.putExtra("has_copyright", isHasCopyright)
            sIntent.putExtra("stop_download", downloadStop)
            sIntent.putExtra("stop_chromecast", chromeCastStop)
            sIntent.setDataAndType(Uri.parse(finalLinkPlay), "video/*")
            if (finalLinkDownload.isNotEmpty()) sIntent.putExtra(
                "link_download",
                finalLinkDownload
            )
            startActivity(sIntent)
        }
    }

    /**
     * Updates the home item, then every FragmentVid on the stack. An exception is printed and
     * swallowed, which skips the remaining fragments.
     */
    fun updateFragments(model: NMVidModel) {
        try {
            fragmentHome.refreshItem(model)
            val fragmentList = fragmentHost?.fragments ?: return
            for (fragment in fragmentList) {
                if (fragment is FragmentVid) fragment.setVidModel(model)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same order as `handleBackNavigation`: the home fragment gets the press only when the stack
     * is empty.
     */
    @Deprecated("Deprecated in Java")
    public override fun onBackPressed() {
        handleBackNavigation()
    }

    override fun onDestroy() {
        viewBinding.layoutEffect.effectView.stopFalling()
        // Only a launch from the splash closes the database and clears the cache.
        if (fromSplash) {
            dbRepos.close()
            cacheManager.clear()
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves pageTitle under the same "title" key that onCreate reads from the intent extras.
        outState.putString("title", pageTitle)
    }

    private fun setLoadingVisible(visible: Boolean) {
        // Container and home are always opposite: one visible, the other gone.
        viewBinding.layoutContainer.visibility = if (visible) View.VISIBLE else View.GONE
        viewBinding.layoutHome.visibility = if (visible) View.GONE else View.VISIBLE
    }

    private fun openLink() {
        // The in-app interstitial (ads layer, BaseAdActivity) goes before playback once this
        // activity is on it; here playback starts at once.
        playLink(linkModel)
    }

    companion object {
        /**
         * Tag under which onCreate finds an existing home fragment before creating a new one.
         */
        private const val TAG_FRAGMENT_HOME = "TAG_FRAGMENT_HOME"
    }
}
