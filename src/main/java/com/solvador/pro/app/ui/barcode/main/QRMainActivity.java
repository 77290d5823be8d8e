/*
 * Runs the app's main screen: a ViewPager2 of five tab fragments that only the bottom navigation
 * bar can switch. setupContent injects the repository and cache, then selects the scan tab, which
 * runs onNavigationItemSelected to swap the icons, tint the status bar and page to the matching
 * fragment through selectTab. A broadcast receiver registered during setup refreshes the history
 * tab when barcodes are updated or deleted. Picking an image passes through a storage permission
 * check (request code 102) and a system chooser (request code 101), and the returned URI goes to
 * the scan-image fragment. onDestroy clears the repository and cache only after markStopped has
 * run.
 */
package com.solvador.pro.app.ui.barcode.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationBarView;
import com.solvador.pro.app.R;

import app.ads.OpenAdManager;
import adsui.AdsBindingActivity;
import app.base.BaseActivity;
import cache.RemoteStore;
import app.scan.config.ScanConfig;
import database.BarcodeRepository;
import app.databinding.MainActivityBinding;
import app.fragment.BaseFragment;
import fragment.TabPagerAdapter;
import app.helpers.CacheChecker;
import app.ui.main.BarcodeScanFragment;
import app.ui.main.BarcodeTabFragment;
import tabs.CreateFragment;
import tabs.ScanImageFragment;
import app.ui.main.SettingsFragment;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QRMainActivity extends AdsBindingActivity<MainActivityBinding> implements NavigationBarView.OnItemSelectedListener {

    public static final Companion Companion = new Companion(null);

    /**
     * Set by getComponent().inject in setupContent and read through getCacheManager, which throws
     * if injection has not happened yet; dbRepos below follows the same rule.
     */
    @Inject
    public RemoteStore cacheManager;

    @Inject
    public BarcodeRepository dbRepos;

    /**
     * Null until registerBarcodeReceiver runs and null again after onDestroy unregisters it; the
     * null check in registerBarcodeReceiver keeps the receiver from being registered twice.
     */
    public BroadcastReceiver barcodeReceiver;
    /**
     * Set only by markStopped; onDestroy clears the repository and cache only when this is true.
     */
    public boolean stopped;

    /**
     * Each tab fragment reference is filled in createPagerAdapter and is null before that, which
     * is why every use checks for null.
     */
    public BarcodeScanFragment scanCameraFragment;
    public CreateFragment createFragment;
    public ScanImageFragment scanImageFragment;
    public BarcodeTabFragment historyFragment;
    public SettingsFragment settingsFragment;

    /**
     * Indexed by bottom-menu position, in the order create, scan image, scan camera, history,
     * settings; updateTabIcons assumes the menu has at most five items in this same order.
     */
    public final Integer[] activeTabIcons;
    public final Integer[] inactiveTabIcons;

    public QRMainActivity() {
        this.activeTabIcons = new Integer[]{Integer.valueOf(R.drawable.ic_tab_create_active_24dp), Integer.valueOf(R.drawable.ic_tab_scan_image_active_24dp), Integer.valueOf(R.drawable.ic_tab_scan_camera_active_24dp), Integer.valueOf(R.drawable.ic_tab_history_active_24dp), Integer.valueOf(R.drawable.ic_tab_setting_active_24dp)};
        this.inactiveTabIcons = new Integer[]{Integer.valueOf(R.drawable.ic_tab_create_outline_24dp), Integer.valueOf(R.drawable.ic_tab_scan_image_outline_24dp), Integer.valueOf(R.drawable.ic_tab_scan_camera_outline_24dp), Integer.valueOf(R.drawable.ic_tab_history_outline_24dp), Integer.valueOf(R.drawable.ic_tab_setting_outline_24dp)};
    }

    @Override
    public void resumeContent() {
        // The parent resumes first, then camera scanning restarts if createPagerAdapter has
        // already built the scan fragment.
        super.resumeContent();
        BarcodeScanFragment scanCamera = this.scanCameraFragment;
        if (scanCamera != null) {
            scanCamera.resumeScan();
        }
    }

    @Override
    public TabPagerAdapter createPagerAdapter() {
        // Fragments are built through the fragment factory with empty argument bundles and
        // appended to the shared list in tab order: create, scan image, scan camera, history,
        // settings. The fields keep direct references for tab switching and callbacks.
        Bundle createArgs = new Bundle();
        CreateFragment create = (CreateFragment) getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), CreateFragment.class.getName());
        create.setArguments(createArgs);
        getFragmentList().add(create);
        this.createFragment = create;

        Bundle scanImageArgs = new Bundle();
        ScanImageFragment scanImage = (ScanImageFragment) getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), ScanImageFragment.class.getName());
        scanImage.setArguments(scanImageArgs);
        getFragmentList().add(scanImage);
        this.scanImageFragment = scanImage;

        Bundle scanCameraArgs = new Bundle();
        BarcodeScanFragment scanCamera = (BarcodeScanFragment) getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), BarcodeScanFragment.class.getName());
        scanCamera.setArguments(scanCameraArgs);
        getFragmentList().add(scanCamera);
        this.scanCameraFragment = scanCamera;

        Bundle historyArgs = new Bundle();
        BarcodeTabFragment history = (BarcodeTabFragment) getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), BarcodeTabFragment.class.getName());
        history.setArguments(historyArgs);
        getFragmentList().add(history);
        this.historyFragment = history;

        Bundle settingsArgs = new Bundle();
        SettingsFragment settings = (SettingsFragment) getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), SettingsFragment.class.getName());
        settings.setArguments(settingsArgs);
        getFragmentList().add(settings);
        this.settingsFragment = settings;

        // The pager starts on the camera tab; if the list was empty before this method, the index
        // is 2, because the camera fragment is the third one appended.
        int initialIndex = getFragmentList().indexOf(scanCamera);
        updateInitialTabSelection(initialIndex);
        return new TabPagerAdapter(this, getFragmentList());
    }

    @Override
    public androidx.viewpager2.widget.ViewPager2 getViewPager() {
        ViewPager2 viewPager = ((MainActivityBinding) requireBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewBinding.viewPager");
        return viewPager;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Icons and status-bar colour are updated before paging, so they change even when the
        // matching fragment is still null.
        updateTabIcons(menuItem.getItemId());
        // Only the scan tab gets the bg_app_start colour; every other tab sets colour 0, which is
        // fully transparent as an ARGB int.
        getWindow().setStatusBarColor(menuItem.getItemId() == R.id.action_scan ? ContextCompat.getColor(this, R.color.bg_app_start) : 0);
        // Every branch returns true, so the navigation bar always marks the tapped item as
        // selected; a null fragment only skips the page change.
        switch (menuItem.getItemId()) {
            case R.id.action_create:
                CreateFragment fragmentToSelect = this.createFragment;
                if (fragmentToSelect != null) {
                    selectTab(getFragmentList().indexOf(fragmentToSelect));
                    break;
                } else {
                    return true;
                }
            case R.id.action_history:
                BarcodeTabFragment history = this.historyFragment;
                if (history != null) {
                    // The history fragment is notified before the page switch, and selectTab then
                    // also calls its onTabSelected.
                    history.onBeforeTabSelected();
                    selectTab(getFragmentList().indexOf(history));
                    break;
                } else {
                    return true;
                }
            case R.id.action_scan:
                BarcodeScanFragment scanCamera = this.scanCameraFragment;
                if (scanCamera != null) {
                    selectTab(getFragmentList().indexOf(scanCamera));
                    break;
                } else {
                    return true;
                }
            case R.id.action_scan_image:
                ScanImageFragment scanImage = this.scanImageFragment;
                if (scanImage != null) {
                    selectTab(getFragmentList().indexOf(scanImage));
                    break;
                } else {
                    return true;
                }
            case R.id.action_setting:
                SettingsFragment settings = this.settingsFragment;
                if (settings != null) {
                    selectTab(getFragmentList().indexOf(settings));
                    break;
                } else {
                    return true;
                }
            default:
                return true;
        }
        return true;
    }

    @Override
    public void markStopped() {
        super.markStopped();
        // The parent's handling runs first; the flag is then read in onDestroy to decide whether
        // stored data is cleared.
        this.stopped = true;
    }

    public final RemoteStore getCacheManager() {
        RemoteStore remoteStore = this.cacheManager;
        if (remoteStore != null) {
            return remoteStore;
        }
        // This call throws, so the null return below is never reached; getDbRepos works the same
        // way.
        Intrinsics.throwUninitializedPropertyAccessException("cacheManager");
        return null;
    }

    public final BarcodeRepository getDbRepos() {
        BarcodeRepository barcodeRepository = this.dbRepos;
        if (barcodeRepository != null) {
            return barcodeRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dbRepos");
        return null;
    }

    public final void registerBarcodeReceiver() {
        if (this.barcodeReceiver != null) {
            return;
        }
        this.barcodeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = null;
                if (intent != null) {
                    action = intent.getAction();
                }

                if (action != null) {
                    // Dispatches on the hash first, then equals confirms the exact action string,
                    // so another action with a colliding hash does nothing; both accepted actions
                    // lead to the same history refresh.
                    switch (action.hashCode()) {
                        case -1408376439:
                            if (action.equals(".action.ACTION_UPDATE_BARCODE")) {
                                QRMainActivity.this.refreshHistory();
                            }
                            break;
                        case -36557717:
                            if (action.equals(".action.ACTION_DELETE_BARCODE")) {
                                QRMainActivity.this.refreshHistory();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        // The filter lists the same two actions that onReceive checks.
        IntentFilter intentFilter = new IntentFilter(".action.ACTION_DELETE_BARCODE");
        intentFilter.addAction(".action.ACTION_UPDATE_BARCODE");
        android.content.BroadcastReceiver broadcastReceiver = this.barcodeReceiver;
        Intrinsics.checkNotNull(broadcastReceiver);
        registerReceiver(broadcastReceiver, intentFilter);
    }

    public final void refreshHistory() {
        BarcodeTabFragment history = this.historyFragment;
        if (history != null) {
            // Does nothing until createPagerAdapter has created the history fragment.
            history.refreshAllCodes();
        }
    }

    public final void updateTabIcons(int selectedItemId) {
        // Walks every bottom-menu item, giving the item whose id matches the active icon and the
        // rest the outline icon. For example, selecting the third item (scan camera) sets
        // activeTabIcons[2] there and the inactive icons at indices 0, 1, 3 and 4; an id not in
        // the menu leaves all items outlined.
        int count = ((MainActivityBinding) requireBinding()).bottomNavigation.getMenu().size();
        if (count > 0) {
            int i = 0;
            do {
                int i2 = i + 1;
                MenuItem item2 = ((MainActivityBinding) requireBinding()).bottomNavigation.getMenu().getItem(i);
                boolean isSelected = item2 != null && item2.getItemId() == selectedItemId;
                int iconRes;
                if (isSelected) {
                    iconRes = this.activeTabIcons[i];
                } else {
                    iconRes = this.inactiveTabIcons[i];
                }
                MenuItem item3 = ((MainActivityBinding) requireBinding()).bottomNavigation.getMenu().getItem(i);
                if (item3 != null) {
                    item3.setIcon(iconRes);
                }
                // Stops after index count-1; the count > 0 guard above keeps an empty menu from
                // entering the loop.
                if (i2 < count) {
                    i = i2;
                } else {
                    return;
                }
            } while (true);
        }
    }

    /**
     * Jumps without a scroll animation, then notifies the fragment at that position; the position
     * must be a valid list index, so callers pass indexOf of a fragment already in the list.
     */
    public final void selectTab(int position) {
        ((MainActivityBinding) requireBinding()).viewPager.setCurrentItem(position, false);
        ((BaseFragment) getFragmentList().get(position)).onTabSelected();
    }

    public final void openImagePicker() {
        try {
            // If the check fails the method stops here; code 102 matches the branch in
            // onRequestPermissionsResult, which calls this method again when the result is
            // granted.
            if (!CacheChecker.INSTANCE.hasPermissions(this, ScanConfig.getStoragePermissions(), 102)) {
                return;
            }
            setAdsEnabled(false);
            OpenAdManager adManager = getAdManager();
            if (adManager != null) {
                adManager.show();
            }

            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction("android.intent.action.GET_CONTENT");
            // Request code 101 is the one onActivityResult handles; any exception raised on the
            // way here is only printed.
            startActivityForResult(Intent.createChooser(intent, getString(R.string.title_select_image)), 101);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        boolean success = false;
        // Results for other request codes are left to the parent.
        if (requestCode != 101) {
            return;
        }
        // success becomes true only when a URI came back, even if the scan-image fragment is null;
        // a cancelled picker or a missing URI shows the image-selection error.
        if (resultCode == -1 && intent != null) {
            try {
                if (intent.getData() != null) {
                    Uri data = intent.getData();
                    ScanImageFragment scanImage = this.scanImageFragment;
                    if (scanImage != null) {
                        scanImage.loadImage(data);
                    }
                    success = true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        if (!success) {
            BaseActivity.showMessage$default(this, R.string.info_select_image_error, null, false, 6, null);
        }
    }

    @Override
    public void onDestroy() {
        // The repository and cache are cleared before the parent's teardown, and only when
        // markStopped ran earlier.
        if (this.stopped) {
            getDbRepos().clear();
            getCacheManager().clearCache();
        }
        super.onDestroy();
        android.content.BroadcastReceiver broadcastReceiver = this.barcodeReceiver;
        if (broadcastReceiver != null) {
            // Unregistered after super.onDestroy and reset to null, which matches the null check
            // in registerBarcodeReceiver.
            unregisterReceiver(broadcastReceiver);
            this.barcodeReceiver = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        boolean canOpenImagePicker = false;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 102) {
            return;
        }
        try {
            // A granted result reopens the picker and anything else shows the permission-denied
            // message; an exception during the check also counts as denied.
            if (CacheChecker.handlePermissionResult$default(CacheChecker.INSTANCE, this, null, grantResults, 2, null)) {
                canOpenImagePicker = true;
            }
            if (canOpenImagePicker) {
                openImagePicker();
            } else {
                BaseActivity.showMessage$default(this, R.string.info_permission_denied, null, false, 6, null);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            BaseActivity.showMessage$default(this, R.string.info_permission_denied, null, false, 6, null);
        }
    }

    @Override
    public MainActivityBinding inflateBinding() {
        MainActivityBinding inflate = MainActivityBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public RelativeLayout getContainerLayout() {
        return ((MainActivityBinding) requireBinding()).rootLayout;
    }

    @Override
    public void setupContent() {
        // The component is built and injected before super.setupContent, so cacheManager and
        // dbRepos are set before anything the parent triggers can read them.
        setComponent(getAppComponent().componentBuilder().activity(this).build());
        getComponent().inject(this);
        // After the parent's setup, the listener is attached before the scan item is selected, so
        // that selection goes through onNavigationItemSelected; swiping is turned off, so only the
        // navigation bar moves the pager.
        super.setupContent();

        ((MainActivityBinding) requireBinding()).bottomNavigation.setOnItemSelectedListener(this);
        ((MainActivityBinding) requireBinding()).bottomNavigation.setSelectedItemId(R.id.action_scan);
        ((MainActivityBinding) requireBinding()).viewPager.setUserInputEnabled(false);
        registerBarcodeReceiver();
        loadAds();
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
