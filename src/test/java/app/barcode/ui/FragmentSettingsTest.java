/*
 * Opens QRMainActivity with camera permission granted, switches the bottom navigation to settings
 * and takes the fragment at index 4 of the activity's list. Rows of layoutHelpFeedback are tapped
 * by index: 0 rate, 1 contact, 2 share, 3 policy, 4 terms. Each tap asserts that the activity is
 * marked as navigating away before it reads the started intent.
 */
package app.barcode.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import app.databinding.FragmentSettingsBinding;
import com.solvador.pro.app.R;
import com.solvador.pro.app.ui.barcode.main.QRMainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each settings row sends its intent; every row first marks the screen as handed over. */
@RunWith(RobolectricTestRunner.class)
public class FragmentSettingsTest {
    private QRMainActivity activity;
    private FragmentSettingsBinding binding;
    private LinearLayout rows;

    @Before
    public void openSettings() {
        // The permission is granted before the activity is built, so setup runs with camera
        // access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(QRMainActivity.class).setup().get();
        // Selecting the settings item and idling shows the settings fragment, so its binding
        // exists.
        activity.getViewBinding().bottomNav.setSelectedItemId(R.id.action_setting);
        shadowOf(Looper.getMainLooper()).idle();
        // Settings is at index 4 of the activity's fragment list.
        FragmentSettings settings = (FragmentSettings) activity.getFragmentList().get(4);
        binding = (FragmentSettingsBinding) settings.getViewBinding();
        rows = binding.layoutHelpFeedback;
    }

    private Intent tap(int row) {
        // Each row is tapped through its lly_action view.
        app.Finger.tap(rows.getChildAt(row).findViewById(R.id.lly_action));
        // The flag must already be set when the intent is read, which means the row sets it before
        // starting the intent.
        assertTrue(activity.isNavigatingAway());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rateOpensTheStorePageOfThePackage() {
        Intent intent = tap(0);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store page address ends with the app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void contactWritesAnEmail() {
        Intent intent = tap(1);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        // The recipient is the first and only entry of EXTRA_EMAIL.
        assertEquals(activity.getString(R.string.contact_email), intent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The subject is the app name, " - ", then the contact title.
        assertEquals(activity.getString(R.string.app_name) + " - " + activity.getString(R.string.title_contact_us),
                intent.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void shareSendsTheAppText() {
        Intent chooser = tap(2);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text holds both the app name and its store page address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.app_name)));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
    }

    @Test
    public void versionRowShowsTheAppVersion() {
        // The version row shows the text "Version 1.0".
        assertEquals("Version 1.0", binding.tvAppVersion.getText().toString());
    }

    @Test
    public void policyAndTermsOpenTheirUrls() {
        // Each tap takes the next recorded intent, so two taps in one test each read their own
        // launch.
        assertEquals(activity.getString(R.string.url_policy), tap(3).getDataString());
        assertEquals(activity.getString(R.string.url_tos), tap(4).getDataString());
    }
}
