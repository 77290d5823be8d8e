/*
 * Robolectric tests for which screen the splash activity opens next. Setup marks the active
 * network as having internet, and each test arranges its own state, such as the camera permission,
 * a stored package, remote config values or the developer settings flag. Each test then runs the
 * splash until it starts an activity or the time budget ends. A returned intent names the
 * destination, while a null result together with a shown dialog marks the cases where the splash
 * stops at a dialog. Remote config is reset after each test so fetched values do not carry over.
 */
package com.solvador.pro.app.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.solvador.pro.app.R;
import com.solvador.pro.app.ui.barcode.main.QRMainActivity;
import com.solvador.pro.app.ui.grant.GrantPermissionActivity;
import com.solvador.pro.app.ui.vid.main.VidMainActivity;
import app.storage.AppSharedPrefStorage;
import app.storage.BaseSharedPrefStorage;
import com.app.data.model.PackageModel;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Job 1: the start from the splash screen to the next screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SplashActivityTest {
    /**
     * The Robolectric application, assigned before each test and shared by the shadow lookups.
     */
    private Application app;

    @Before
    public void online() {
        app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Attaching the internet capability to the active network makes the splash see the device
        // as online.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void resetRemoteConfig() {
        FirebaseRemoteConfig.reset();
    }

    /** Runs the splash screen for up to 20 s of its time and returns the screen it opened, if any. */
    private Intent runSplash(SplashActivity[] out) throws InterruptedException {
        // The one-element array acts as an out parameter, so a test can still reach the activity
        // when the helper returns null.
        out[0] = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 40 rounds of 500 ms of looper time make up the 20 s budget, and each round returns the
        // first started activity it finds.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(10); // the cache refresh runs on a background thread
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    @Test
    public void freshStartWithoutCameraOpensPermissionScreen() throws Exception {
        Intent next = runSplash(new SplashActivity[1]);
        assertNotNull(next);
        assertEquals(GrantPermissionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void startWithCameraOpensMainScreen() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent next = runSplash(new SplashActivity[1]);
        assertNotNull(next);
        assertEquals(QRMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aStoredPackageWithTheSectionOnOpensTheVideoSection() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AppSharedPrefStorage prefs = new AppSharedPrefStorage(new BaseSharedPrefStorage(app));
        // Gson fills the package from JSON, then its URI is set to the loopback address, so no
        // outside host is contacted.
        PackageModel pkg = new com.google.gson.Gson().fromJson("{\"apiKey\":\"k\",\"sha1\":\"s\",\"versionCode\":3}", PackageModel.class);
        pkg.setUri("http://127.0.0.1:1/");
        prefs.savePackage(pkg); // as the scan tabs store it
        // The stored title must come back as the title extra of the video screen's intent.
        prefs.put("title_pkg", "Local TV");
        // With the remote flag on and a package stored, the splash routes to the video activity
        // instead of the main screen.
        FirebaseRemoteConfig.setFetchedValues(Collections.singletonMap("is_iv_ptt", "true"));
        Intent next = runSplash(new SplashActivity[1]);
        assertNotNull(next);
        assertEquals(VidMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Local TV", next.getStringExtra("title"));
    }

    @Test
    public void developerModeShowsGuardAndDecliningCloses() throws Exception {
        // Turning on the global developer settings flag makes the splash stop at its guard dialog,
        // so runSplash returns null.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        SplashActivity[] splash = new SplashActivity[1];
        assertNull(runSplash(splash));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Pressing the guard dialog's cancel button finishes the splash.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertTrue(splash[0].isFinishing());
    }

    @Test
    public void bannedAppShowsUpdateDialogAndStops() throws Exception {
        // A banned flag from remote config stops the splash at the update dialog, so no next
        // screen starts within the budget.
        FirebaseRemoteConfig.setFetchedValues(Collections.singletonMap("isBanned", "true"));
        assertNull(runSplash(new SplashActivity[1]));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
