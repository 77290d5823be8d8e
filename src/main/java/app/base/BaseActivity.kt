/*
 * Base activity that wires dependency injection, system-bar styling, back navigation and an
 * optional connectivity receiver. onCreate gets the application's component, builds the
 * per-activity component from it and injects the fields, then reads the screen size. System bars
 * are styled in onCreate before Android R and in onAttachedToWindow from R on. Back presses go to
 * the top fragment of fragmentHost first, then backPressHandler, then the platform. The hardware
 * back key instead tries backPressHandler, then handleBackNavigation, then a double-press exit.
 * registerNetworkListener keeps a single receiver, which onDestroy unregisters.
 */
package app.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import app.dialog.DialogManager
import app.effects.BackgroundManager
import app.fragment.FragmentStack
import app.inject.AppComponent
import app.inject.MainActivityComponent
import app.navigation.BackPressHandler
import app.share.AppUtils
import app.share.ScreenUtils
import app.storage.AppSharedPrefStorage
import app.pager.BaseFragment
import app.viewmodel.ViewModelFactory
import common.AppInfo
import com.solvador.pro.app.QRApplication
import com.solvador.pro.app.R
import javax.inject.Inject

open class BaseActivity : AppCompatActivity() {
    var screenWidth: Int = 0
    var screenHeight: Int = 0
    @kotlin.jvm.JvmField
    var backPressCount: Int = 0
    @kotlin.jvm.JvmField
    var lastBackPressTime: Long = 0
    private var networkReceiver: NetworkReceiver? = null
    private var networkListener: NetworkListener? = null
    var fragmentHost: FragmentStack? = null
    private var backPressHandler: BackPressHandler? = null

    private var backIcon: Drawable? = null

    lateinit var appComponent: AppComponent
    @Inject
    lateinit var mainComponent: MainActivityComponent
    @Inject
    lateinit var sharedPrefStorage: AppSharedPrefStorage
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var dialogManager: DialogManager
    @Inject
    protected lateinit var bgManager: BackgroundManager

    val isRtl: Boolean
        get() = AppUtils.isRtl()

    protected open fun setupSystemBars() {
        // The solid flag is true, so applyWindowStyle does not return early: the status bar is
        // transparent and its icons and the navigation icons stay dark.
        applyWindowStyle(Color.TRANSPARENT, true, false, false)
    }

    fun showToast(resId: Int? = null, message: String = "", longText: Boolean = false) {
        Toast.makeText(
            this,
            (if (resId != null) getString(resId) else message),
            if (longText) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        )
            .show()
    }

    protected open fun handleBackNavigation(): Boolean {
        // True when the top fragment consumes the event or the fragment stack handles it; false
        // when fragmentHost is null, which onOptionsItemSelected passes on as its own result.
        val fragment: Fragment? = if (fragmentHost != null) fragmentHost!!.topFragment() else null
        val baseFragment: BaseFragment<*>? = fragment as? BaseFragment<*>
        return (baseFragment != null && baseFragment.onBackPressed()) || (fragmentHost != null && fragmentHost!!.handleBackPressed())
    }

    protected open fun onLayoutDirectionChanged() {
    }

    open protected fun onBeforeExit() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // From R on, bar styling runs here instead of in onCreate, so each path styles the bars in
        // only one place.
        if (AppInfo.isAtLeastR()) {
            setupSystemBars()
        }
    }

    override fun onBackPressed() {
        val fragment: Fragment? = if (fragmentHost != null) fragmentHost!!.topFragment() else null
        val baseFragment: BaseFragment<*>? = fragment as? BaseFragment<*>
        // The back-press handler is only asked when the current fragment did not consume the event
        if (baseFragment == null || !baseFragment.onBackPressed()) {
            if ((backPressHandler != null) && backPressHandler!!.handleBackPress()) {
                return
            }
        } else {
            return
        }
        super.onBackPressed()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        // Before R the window is styled ahead of super.onCreate.
        if (!AppInfo.isAtLeastR()) {
            setupSystemBars()
        }
        super.onCreate(savedInstanceState)
        getWindow().setFormat(PixelFormat.RGBA_8888)
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // setSoftInputMode replaces the whole mode, so on R and later adjust-resize takes the
        // place of the always-hidden state set just above.
        if (AppInfo.isAtLeastR()) getWindow()
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // The application component must exist before the activity component is built from it. The
        // @Inject fields stay unset until inject returns, so subclasses may use them only after
        // super.onCreate.
        appComponent = (getApplicationContext() as QRApplication).component
        mainComponent = appComponent.mainComponentBuilder().activity(this).build()
        mainComponent.inject(this)


        backIcon = ContextCompat.getDrawable(
            this,
            if (this.isRtl) R.drawable.ic_arrow_next_white_24dp else R.drawable.ic_arrow_back_24dp
        )
        val screenSize: kotlin.IntArray?
        screenSize = ScreenUtils.getScreenSize(this)
        // Width and height stay 0 unless exactly two values come back, width first.
        if (screenSize != null && screenSize.size == 2) {
            this.screenWidth = screenSize[0]
            this.screenHeight = screenSize[1]
        }
    }

    protected override fun onDestroy() {
        super.onDestroy()
        // The receiver is unregistered only if it was registered, and the field is cleared
        // afterwards.
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver)
            networkReceiver = null
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Every back key-down is consumed here and never reaches super.onKeyDown; if nothing else
        // handles it, the double-press exit does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((backPressHandler != null) && backPressHandler!!.handleBackPress()) {
                return true
            }
            if (this.handleBackNavigation()) {
                return true
            }

            exitOnDoubleBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            return handleBackNavigation()
        }
        return super.onOptionsItemSelected(item)
    }

    protected override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (fragmentHost != null) {
            // Fragment state is saved into the same bundle after the platform's own state.
            fragmentHost!!.saveFragments(outState)
        }
    }

    /**
     * Example: a first press at t=0 records the time, shows the toast and sets the count to 1. A
     * second press at t=1500 is within 2000 ms, so onBeforeExit runs and the activity finishes. A
     * second press at t=2500 resets the count and starts a new window with another toast.
     */
    protected fun exitOnDoubleBack() {
        if (backPressCount >= 1) {
            if ((System.currentTimeMillis() - lastBackPressTime) <= 2 * 1000) {
                this.onBeforeExit()
                finish()

                return
            }
            backPressCount = 0
        }

        lastBackPressTime = System.currentTimeMillis()
        showToast(R.string.info_press_again_to_exit)
        backPressCount++
    }

    fun setupRtlLayout() {
        try {
            // Only flips when isRtl is true; onLayoutDirectionChanged runs only after a
            // flip.
            if (this.isRtl) {
                getWindow().getDecorView()

                val decorView = getWindow().getDecorView()
                decorView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
                this.onLayoutDirectionChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun registerNetworkListener(networkListener: NetworkListener) {
        // Later calls return early, so the first listener stays in place and no second receiver is
        // registered.
        if (networkReceiver != null) {
            return
        }
        networkReceiver = NetworkReceiver()
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkReceiver, filter)
        this.networkListener = networkListener
    }

    protected inner class NetworkReceiver : BroadcastReceiver() {
        public override fun onReceive(context: Context, intent: Intent) {
            if (networkListener != null) {
                // The state is read fresh from AppUtils when the broadcast arrives, not from the
                // intent.
                networkListener!!.onNetworkChanged(AppUtils.isNetworkConnected(this@BaseActivity))
            }
        } //onReceive
    } //BroadcastReceiver

    protected interface NetworkListener {
        fun onNetworkChanged(isConnected: Boolean)
    }

    protected fun setActionBarSubtitle(subtitle: String?) {
        val actionBar = this.supportActionBar
        actionBar?.setSubtitle(subtitle)
    }

    protected fun setActionBarTitle(title: String) {
        val actionBar = this.supportActionBar
        actionBar?.setTitle(title)
    }

    /**
     * The first flag turns light (dark-icon) status bar appearance on or off. From R on the second
     * flag is ignored and the window is drawn edge to edge.
     */
    protected fun applySystemUiFlags(statusBarSolid: Boolean, navBarSolid: Boolean) {
        try {
            if (AppInfo.isAtLeastR()) {
                WindowCompat.setDecorFitsSystemWindows(getWindow(), false)

                if (statusBarSolid) {
                    if (getWindow().getInsetsController() != null) {
                        // A value equal to the mask sets light status-bar icons; the 0 below with
                        // the same mask clears them, and other appearance bits are left alone.
                        getWindow().getInsetsController()!!.setSystemBarsAppearance(
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        )
                    }
                } else {
                    if (getWindow().getInsetsController() != null) {
                        getWindow().getInsetsController()!!.setSystemBarsAppearance(
                            0,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        )
                    }
                }
            } else {
                // Before R the layout is always stable, hides the navigation and is fullscreen.
                // Light status icons need M or later and light navigation icons need O or later.
                var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

                if (statusBarSolid && AppInfo.isAtLeastM()) {
                    flags = flags or (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                } else {
                    flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }

                if (AppInfo.isAtLeastO() && navBarSolid) {
                    flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                }

                getWindow().getDecorView().setSystemUiVisibility(flags)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing before Lollipop or when statusBarSolid is false. Otherwise it draws the bar
     * backgrounds, clears the translucent flags before R, colours the status bar and makes the
     * navigation bar transparent. It then passes lightStatusBar and lightNavBar to
     * applySystemUiFlags as its two flags.
     */
    protected fun applyWindowStyle(
        statusBarColor: Int,
        statusBarSolid: Boolean,
        lightStatusBar: Boolean,
        lightNavBar: Boolean
    ) {
        try {
            if (!AppInfo.isAtLeastLollipop() || !statusBarSolid) {
                return
            }

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            if (!AppInfo.isAtLeastR()) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            }

            getWindow().setStatusBarColor(statusBarColor)
            getWindow().setNavigationBarColor(Color.TRANSPARENT)

            applySystemUiFlags(lightStatusBar, lightNavBar)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
