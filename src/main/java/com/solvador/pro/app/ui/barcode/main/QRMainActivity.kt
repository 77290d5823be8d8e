/*
 * Runs the app's main screen, where a bottom navigation bar drives a ViewPager2 with swiping
 * turned off, so pages change only when a tab is selected. createPagerAdapter builds five
 * fragments in a fixed order, and each tab handler finds its page by looking up that fragment's
 * position in fragmentList. updateTabIcons uses the same order to pair menu positions with the
 * icon arrays. A broadcast receiver refreshes the history page when a code is deleted or updated.
 * Picking an image first asks for permissions, then opens a system chooser, and the returned URI
 * is handed to the image-scan page.
 */
package com.solvador.pro.app.ui.barcode.main

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.ads2.BaseAdActivity
import app.barcode.ui.CreateFragment
import app.barcode.ui.FragmentQRScanImage
import app.barcode.ui.FragmentSettings
import app.barcode.ui.MyCodeTabsFragment
import app.barcode.ui.ScannerFragment
import app.cache.CacheManager
import app.databinding.ActivityMainBinding
import app.database.DbRepository
import app.pager.BaseFragment
import app.pager.MainPagerAdapter
import app.scan.config.ScanConfig
import app.share.AppUtils
import common.AppInfo
import repository.VidRepository
import com.solvador.pro.app.R
import com.google.android.material.navigation.NavigationBarView
import com.safedk.android.utils.Logger
import javax.inject.Inject

class QRMainActivity : BaseAdActivity<ActivityMainBinding>(), NavigationBarView.OnItemSelectedListener {

    /**
     * Danh sách các Fragment tương ứng với từng tab trong ViewPager.
     * Được khởi tạo trong [createPagerAdapter].
     */
    private var createFragment: CreateFragment? = null
    private var settingFragment: FragmentSettings? = null
    private var scanImageFragment: FragmentQRScanImage? = null
    private var scanCameraFragment: ScannerFragment? = null
    private var historyFragment: MyCodeTabsFragment? = null

    /**
     * BroadcastReceiver dùng để lắng nghe các thông báo xóa / cập nhật mã.
     */
    private var deleteReceiver: BroadcastReceiver? = null

    /** Cờ đánh dấu Activity đã ở trạng thái Resumed chưa. */
    private var isResumed: Boolean = false

    /** Quản lý cache. */
    @Inject lateinit var cacheManager: CacheManager

    /** Repository truy xuất dữ liệu từ Cơ sở dữ liệu. */
    @Inject lateinit var dbRepos: DbRepository

    @Inject lateinit var vidRepository: VidRepository


    /**
     * Danh sách các icon tab khi ở trạng thái được chọn (Active state).
     */
    private val activeIcons = arrayOf<Int>(
        R.drawable.ic_tab_create_active_24dp,
        R.drawable.ic_tab_scan_image_active_24dp,
        R.drawable.ic_tab_scan_camera_active_24dp,
        R.drawable.ic_tab_history_active_24dp,
        R.drawable.ic_tab_setting_active_24dp
    )

    /**
     * Danh sách các icon tab khi ở trạng thái không được chọn (Outline state).
     */
    private val outlineIcons = arrayOf<Int>(
        R.drawable.ic_tab_create_outline_24dp,
        R.drawable.ic_tab_scan_image_outline_24dp,
        R.drawable.ic_tab_scan_camera_outline_24dp,
        R.drawable.ic_tab_history_outline_24dp,
        R.drawable.ic_tab_setting_outline_24dp
    )


    /**
     * The component is built and injected before super.onCreate, so the injected fields are
     * already set when the base onCreate runs.
     */
    override fun onCreate() {
        mainComponent = appComponent.mainComponentBuilder().activity(this).build()
        mainComponent.inject(this)
        super.onCreate()
        viewBinding.bottomNav.setOnItemSelectedListener(this)
        // The listener is attached first so that this initial scan selection can reach
        // onNavigationItemSelected as well.
        viewBinding.bottomNav.setSelectedItemId(R.id.action_scan)
        // Swiping is switched off so the pager moves only through selectTab, which keeps it in
        // step with the bottom bar.
        viewBinding.viewPager.isUserInputEnabled = false;
        this.registerDeleteReceiver()
        setupViewPager()
        this.bgManager.applyEffect(
            this,
            viewBinding.layoutBg,
            viewBinding.layoutEffect.effectView
        )
    }

    override fun getRootLayout(): ViewGroup? {
        return this.viewBinding.container
    }

    /**
     * Đăng ký receiver nhận thông báo xóa / cập nhật mã vạch.
     */
    private fun registerDeleteReceiver() {
        // The null check means the receiver is registered at most once while it is held; onDestroy
        // clears the field after unregistering it.
        if (deleteReceiver != null) return
        deleteReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Both actions lead to the same refresh of the history page, and any other action
                // is ignored.
                when (intent?.action) {
                    ".action.ACTION_DELETE_BARCODE" -> refreshBarcodes()
                    ".action.ACTION_UPDATE_BARCODE" -> refreshBarcodes()
                }
            }
        }
        val filter = IntentFilter(".action.ACTION_DELETE_BARCODE")
        filter.addAction(".action.ACTION_UPDATE_BARCODE")
        registerReceiver(deleteReceiver!!, filter)
    }

    fun refreshBarcodes() {
        // Does nothing while the history fragment has not been created.
        historyFragment?.refreshAllCodes()
    }

    /**
     * Xử lý chuyển đổi khi lựa chọn tab trong thanh Bottom Navigation.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Icons are swapped for every tab first, then the status bar colour is set, then the pager
        // moves to the matching page.
        updateTabIcons(item.itemId)
        // Transparent, so only the scan tab gets a colored status bar.
        var color = Color.TRANSPARENT
        if (item.itemId == R.id.action_scan) {
            color = ContextCompat.getColor(this, R.color.bg_app_start)
        }
        this.window.statusBarColor = color

        // Each branch finds its page by the fragment's position in fragmentList. With the order
        // built in createPagerAdapter, create maps to 0, image scan to 1, camera scan to 2,
        // history to 3 and settings to 4. A branch does nothing while its fragment is still null.
        when (item.itemId) {
            R.id.action_create -> {
                createFragment?.let { selectTab(fragmentList.indexOf(it)) }
            }
            R.id.action_scan_image -> {
                scanImageFragment?.let { selectTab(fragmentList.indexOf(it)) }
            }
            R.id.action_scan -> {
                scanCameraFragment?.let { selectTab(fragmentList.indexOf(it)) }
            }
            R.id.action_history -> {
                historyFragment?.let {
                    // History gets onShown before the pager switches to it, on top of the
                    // onTabSelected call that selectTab makes for every page.
                    it.onShown()
                    selectTab(fragmentList.indexOf(it))
                }
            }
            R.id.action_setting -> {
                settingFragment?.let { selectTab(fragmentList.indexOf(it)) }
            }
        }
        // Returning true makes the bar show the tapped item as selected.
        return true
    }

    /**
     * Khởi tạo các Fragment và Adapter cho ViewPager2.
     */
    override fun createPagerAdapter(): MainPagerAdapter {
        // Each page is made through the fragment manager's factory, given an empty Bundle as
        // arguments and appended to fragmentList. The order of these appends sets the page indexes
        // that the tab handlers use.
        val cratePageArgument = Bundle().apply {
        }
        createFragment = supportFragmentManager.fragmentFactory
            .instantiate(classLoader, CreateFragment::class.java.name) as CreateFragment
        createFragment!!.setArguments(cratePageArgument)
        createFragment?.let { this.fragmentList.add(it) }

        val scanImagePageArgument = Bundle()
        scanImageFragment = supportFragmentManager.fragmentFactory
            .instantiate(classLoader, FragmentQRScanImage::class.java.name) as FragmentQRScanImage
        scanImageFragment!!.setArguments(scanImagePageArgument)
        scanImageFragment?.let { this.fragmentList.add(it) }

        val scanCameraPageArgument = Bundle().apply {
        }
        scanCameraFragment = supportFragmentManager.fragmentFactory
            .instantiate(classLoader, ScannerFragment::class.java.name) as ScannerFragment
        scanCameraFragment!!.setArguments(scanCameraPageArgument)
        scanCameraFragment?.let { this.fragmentList.add(it) }

        val historyPageArgument = Bundle()
        historyFragment = supportFragmentManager.fragmentFactory
            .instantiate(classLoader, MyCodeTabsFragment::class.java.name) as MyCodeTabsFragment
        historyFragment!!.setArguments(historyPageArgument)
        historyFragment?.let { this.fragmentList.add(it) }

        val settingPageArgument = Bundle().apply {
        }
        settingFragment = supportFragmentManager.fragmentFactory
            .instantiate(classLoader, FragmentSettings::class.java.name) as FragmentSettings
        settingFragment!!.setArguments(settingPageArgument)
        settingFragment?.let { this.fragmentList.add(it) }

        // Starts the pager on the camera scan page, which is index 2 in the order above.
        currentPage = fragmentList.indexOf(scanCameraFragment!!)

        val adapter = MainPagerAdapter(
            this,
            fragmentList
        )
        return adapter
    }

    /**
     * Trả về đối tượng [ViewPager2] hiển thị nội dung các fragment.
     */
    override fun getViewPager(): ViewPager2 {
        return this.viewBinding.viewPager
    }

    /**
     * Đánh dấu Activity ở trạng thái Resumed.
     */
    override fun onScreenResume() {
        super.onScreenResume()
        // The flag is never set back to false, so after the first resume onDestroy will close the
        // repository and clear the cache.
        isResumed = true
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Scanning restarts each time fragments resume, for example after returning from the image
        // chooser or the permission dialog.
        scanCameraFragment?.restartScanning()
    }

    override fun createViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        viewBinding.layoutEffect.effectView.stopFalling()
        // The repository and the cache are released only if the screen reached onScreenResume at
        // least once.
        if (isResumed) {
            dbRepos.close()
            cacheManager.clear()
        }
        super.onDestroy()
        // Unregistering pairs with registerDeleteReceiver, and setting the field to null lets a
        // later registration pass its guard.
        deleteReceiver?.let {
            unregisterReceiver(it)
            deleteReceiver = null
        }
    }

    /**
     * Cập nhật trạng thái icon của các tab trong Bottom Navigation.
     * @param selectedId ID của menu item vừa được chọn.
     */
    private fun updateTabIcons(@IdRes selectedId: Int) {
        // Relies on the menu order matching the icon arrays: create, image scan, camera scan,
        // history, settings. For example, selecting history at position 3 gives that item
        // activeIcons[3] and the other four items their outline icons.
        val menuSize = viewBinding.bottomNav.getMenu().size()
        for (i in 0..<menuSize) {
            val item = viewBinding.bottomNav.getMenu().getItem(i)
            val iconRes = if (item != null && item.itemId == selectedId) {
                activeIcons[i]
            } else {
                outlineIcons[i]
            }
            val menuItem = viewBinding.bottomNav.getMenu().getItem(i)
            menuItem?.setIcon(iconRes)
        }
    }

    /**
     * Chuyển đổi và hiển thị Fragment tại vị trí [index].
     * @param index Vị trí tab cần chọn trong ViewPager.
     */
    private fun selectTab(index: Int) {
        // Jumps to the page without animation, then tells the page it has become the selected tab.
        viewBinding.viewPager.setCurrentItem(index, false)
        (fragmentList[index] as BaseFragment<*>).onTabSelected()
    }


    /**
     * Mở trình chọn hình ảnh từ thư viện bên ngoài.
     */
    fun openImagePicker() {
        try {
            // Loading is switched on before the permission check, so it is already showing if the
            // method returns early to wait for the permission result.
            setLoading(true)
            drawerController?.close()

            // Newer Android versions, as judged by AppInfo.isNewAndroid, use the media permission
            // set, and older ones use the storage permissions.
            val requiredPermissions = if (AppInfo.isNewAndroid())
                ScanConfig.getMediaPermissions()
            else
                ScanConfig.getStoragePermissions()

            // When permissions are still missing, a request is started and the method stops here;
            // onRequestPermissionsResult calls this method again once they are granted.
            if (!AppUtils.requestPermissionsIfNeeded(this, requiredPermissions, PERMISSION_REQUEST)) {
                return
            }

            val intent = Intent()
            intent.setType("image/*")
            intent.setAction(Intent.ACTION_GET_CONTENT)
            // The result comes back to onActivityResult under SELECT_IMAGE_REQUEST.
            startActivityForResultSafely(
                this,
                Intent.createChooser(intent, getString(R.string.title_select_image)),
                SELECT_IMAGE_REQUEST
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SELECT_IMAGE_REQUEST) {
            // A cancelled pick, a missing Intent and an Intent without a URI all show the same
            // error message.
            if (!(resultCode == Activity.RESULT_OK && data != null && data.getData() != null)) {
                showMessage(R.string.info_select_image_error)
                return
            }
            try {
                val uri = data.getData()
                // The chosen image URI goes to the image-scan page, and nothing happens if that
                // fragment was never created.
                uri?.let { scanImageFragment?.showSelectedImage(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                showMessage(R.string.info_select_image_error)
            }
        }
    }

    /**
     * Xử lý kết quả yêu cầu quyền truy cập.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST) {
            try {
                // Granted permissions restart the whole picker flow, while a denial or any
                // exception shows the denied message.
                if (AppUtils.hasPermissions(this, grantResults = grantResults)) {
                    this.openImagePicker()
                } else {
                    showMessage(R.string.info_permission_denied)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                showMessage(R.string.info_permission_denied)
            }
        }
    }

    companion object {
        /**
         * These codes tell the picker result and the permission result apart in the two callbacks
         * above.
         */
        private const val SELECT_IMAGE_REQUEST = 101
        private const val PERMISSION_REQUEST = 102

        /**
         * Logs the call, then starts the activity for a result; a null Intent is silently ignored.
         */
        fun startActivityForResultSafely(activity: ComponentActivity, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) return
            activity.startActivityForResult(intent, requestCode)
        }

    }
}
