package app.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBinding
import common.AppInfo
import app.share.AppUtils
import app.storage.AppSharedPrefStorage
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.solvador.pro.app.R

@SuppressLint("CustomSplashScreen")
abstract class BaseBindingActivity<V : ViewBinding> : BaseActivity() {
    lateinit var viewBinding: V
        protected set
    protected var permissionRequested: Boolean = false
    protected var autoRequestPermissions: Boolean = true

    /** Pages of a paged screen, in pager order; filled by createPagerAdapter. */
    val fragmentList: ArrayList<Fragment> = ArrayList()

    /** Page setupViewPager opens on. */
    var currentPage: Int = 0

    /**
     * True once the screen hands over to another screen or app (result screen, picker, store
     * page, share sheet), so the way back is not taken for a fresh start of the app.
     */
    var isNavigatingAway: Boolean = false
        private set

    /** Closed before the screen hands over to another; null when the screen has none. */
    var drawerController: DrawerController? = null

    protected abstract fun createViewBinding(): V

    /** Runs once the permissions this screen requires are granted (and Play services are there). */
    protected open fun onContentReady() {
    }

    /** Setup after the binding is in place; screens inject here, then call super. */
    protected open fun onCreate() {
        setupViewModel()
    }

    protected open fun setupViewModel() {
    }

    protected open fun onScreenResume() {
    }

    /** View setup, then data loading; both run once the binding is set. */
    protected open fun initView() {
    }

    protected open fun initData() {
    }

    /** Runs when the app comes back to the foreground from the background on this screen. */
    protected open fun onAppForeground() {
    }

    fun getPrefs(): AppSharedPrefStorage = sharedPrefStorage

    override fun onStart() {
        super.onStart()
        if (startedActivities++ == 0 && inBackground) {
            inBackground = false
            onAppForeground()
        }
    }

    override fun onStop() {
        super.onStop()
        // The last started screen stopping (not for a configuration change) sends the app to the
        // background.
        if (--startedActivities == 0 && !isChangingConfigurations) inBackground = true
    }

    /** Adapter of a paged screen (see setupViewPager); null on screens without pages. */
    protected open fun createPagerAdapter(): FragmentStateAdapter? = null

    /** Pager of a paged screen; null on screens without pages. */
    protected open fun getViewPager(): ViewPager2? = null

    /** Root layout of the screen; null when the screen has none to offer. */
    open fun getRootLayout(): ViewGroup? = null

    /**
     * Gives the pager its adapter and opens currentPage (which createPagerAdapter may set). Every
     * page stays for the life of the screen, so none is removed and added again.
     */
    protected fun setupViewPager() {
        val viewPager = getViewPager() ?: return
        viewPager.adapter = createPagerAdapter()?.also { viewPager.offscreenPageLimit = it.itemCount }
        viewPager.setCurrentItem(currentPage, false)
    }

    fun setAdvertise(advertise: Boolean) {
        isNavigatingAway = advertise
    }

    fun setScanning(scanning: Boolean) {
        isNavigatingAway = scanning
    }

    fun setLoading(loading: Boolean) {
        isNavigatingAway = loading
    }

    fun showMessage(@StringRes messageRes: Int) {
        showToast(messageRes)
    }

    fun showError(@StringRes messageRes: Int) {
        showToast(messageRes)
    }

    /**
     * Every back path here (key, Up, permission denial, services failure) closes the activity and
     * reports it handled.
     */
    public override fun handleBackNavigation(): Boolean {
        this.onBeforeExit()

        finish()
        return true
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = createViewBinding()
        setContentView(viewBinding.getRoot())
        this.onViewReady()
        // The screen injects in this hook, so it runs before initView and initData use its members.
        this.onCreate()
        this.initView()
        this.initData()

        // Runs after setContentView so the flipped decor view already holds the content.
        this.setupRtlLayout()
    }

    protected fun checkGooglePlayServices() {
        // Check for Google Play Services and resolve if needed
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        try {
            val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
            if (resultCode == ConnectionResult.SUCCESS) {
                this.onPermissionsGranted()
            } else if (googleApiAvailability.isUserResolvableError(resultCode)) {
                // Cleared so the next onResume, after the resolution dialog, checks again.
                permissionRequested = false
                googleApiAvailability.showErrorDialogFragment(
                    this,
                    resultCode,
                    GMS_ERROR_DIALOG
                )
            } else {
                // Fallback: simple error message
                showToast(null, googleApiAvailability.getErrorString(resultCode), false)
                this.handleBackNavigation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected open fun onViewReady() {
    }

    /**
     * Null means nothing is requested.
     */
    protected open val requiredPermissions: Array<String>?
        get() = null

    protected fun onPermissionDenied() {
        showToast(R.string.info_permission_denied)
        this.handleBackNavigation()
    }

    protected fun onPermissionsGranted() {
        this.onContentReady()
    }

    protected fun requestRequiredPermissions() {
        val permissions = this.requiredPermissions

        // Nothing is requested below M, with no permissions, or when all are granted; then no
        // result callback follows.
        if (AppInfo.isAtLeastM() && (permissions != null) && !AppUtils.hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, 1001)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.handleBackNavigation()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {
            try {
                if (AppUtils.hasPermissions(this, grantResults = grantResults)) {
                    this.onPermissionsGranted()
                } else {
                    this.onPermissionDenied()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure while checking the results counts as a denial.
                this.onPermissionDenied()
            }
        }
    }

    protected override fun onResume() {
        super.onResume()
        // The services check runs once per activity unless reset above, on screens that require
        // permissions.
        if (!permissionRequested && autoRequestPermissions && requiredPermissions != null) {
            permissionRequested = true
            this.checkGooglePlayServices()
        }
        onScreenResume()
    }

    companion object {
        /**
         * Kept distinct from the 1001 permission request code.
         */
        protected const val GMS_ERROR_DIALOG: Int = 1000

        private var startedActivities = 0
        private var inBackground = false
    }
}
