/*
 * Robolectric tests for the main activity's bottom navigation and its image picker. Each test
 * starts from an activity built with the camera permission granted and its main looper drained,
 * and reads the visible tab as the fragment-list entry at the view pager's current index. The
 * tests check the default scan tab, that only the scan tab sets a status bar colour, and that each
 * navigation item shows the matching added fragment. They also check that the picker asks for the
 * image permission, or once it is held opens a content chooser whose cancel produces an error
 * toast.
 */
package com.solvador.pro.app.ui.barcode.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import app.barcode.ui.CreateFragment;
import app.barcode.ui.FragmentQRScanImage;
import app.barcode.ui.FragmentSettings;
import app.barcode.ui.MyCodeTabsFragment;
import app.barcode.ui.ScannerFragment;
import app.databinding.ActivityMainBinding;
import com.solvador.pro.app.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The main screen opens on the camera scanner; each bottom item shows its tab. */
@RunWith(RobolectricTestRunner.class)
public class QRMainActivityTest {
    /**
     * Built fresh before each test by start, together with its view binding, so no tab selection
     * carries over between tests.
     */
    private QRMainActivity activity;
    private ActivityMainBinding binding;

    @Before
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(QRMainActivity.class).setup().get();
        binding = activity.getViewBinding();
        // Drains the tasks posted during setup so the initial tab is attached before any assertion
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The fragment list shares the pager's indexing, so the current item picks the fragment on
     * screen.
     */
    private Fragment shown() {
        return activity.getFragmentList().get(binding.viewPager.getCurrentItem());
    }

    @Test
    public void opensOnTheCameraScanner() {
        assertEquals(R.id.action_scan, binding.bottomNav.getSelectedItemId());
        assertTrue(shown() instanceof ScannerFragment);
    }

    @Test
    public void onlyTheScanTabColoursTheStatusBar() {
        binding.bottomNav.setSelectedItemId(R.id.action_setting);
        // A colour of 0 is fully transparent, which is what the status bar holds once a non-scan
        // tab is chosen.
        assertEquals(0, activity.getWindow().getStatusBarColor());
        binding.bottomNav.setSelectedItemId(R.id.action_scan);
        assertEquals(ContextCompat.getColor(activity, R.color.bg_app_start), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void eachBottomItemShowsItsTab() {
        // The two arrays pair up by index; scan comes last, so the loop also checks switching back
        // to the default tab.
        int[] items = {R.id.action_create, R.id.action_scan_image, R.id.action_history, R.id.action_setting, R.id.action_scan};
        Class<?>[] tabs = {CreateFragment.class, FragmentQRScanImage.class, MyCodeTabsFragment.class, FragmentSettings.class, ScannerFragment.class};
        for (int i = 0; i < items.length; i++) {
            binding.bottomNav.setSelectedItemId(items[i]);
            // Idling after each selection lets the pager and fragment transactions finish before
            // isAdded is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(tabs[i].getSimpleName(), tabs[i].isInstance(shown()));
            assertTrue(tabs[i].getSimpleName(), shown().isAdded());
        }
    }

    @Test
    public void imagePickerAsksForTheImagePermissionFirst() {
        // READ_MEDIA_IMAGES is not granted in this test, so the call requests it with code 102
        // instead of opening the picker.
        activity.openImagePicker();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(102, request.requestCode);
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);
    }

    @Test
    public void imagePickerOpensTheChooserAndACancelShowsAnError() {
        // With the image permission held, the same call skips the request and starts the chooser
        // for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.openImagePicker();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(101, picker.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) picker.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // Delivering RESULT_CANCELED with no data for the chooser intent drives the activity's
        // result handling down its error branch.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.info_select_image_error), ShadowToast.getTextOfLatestToast());
    }
}
