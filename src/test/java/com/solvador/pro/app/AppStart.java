package com.solvador.pro.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.bundle.BundleRepository;
import app.storage.AppSharedPrefStorage;
import app.storage.BaseSharedPrefStorage;
import com.app.data.model.PackageModel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The README's start command (not part of the test run: its name has no Test suffix).
 * Launches the launcher activity in Robolectric as the host, lets it run until it opens its next
 * screen, then starts that screen and prints its class and visible texts.
 * -Dcamera=granted grants the camera permission first. -Dvideo=on also starts the stand-in server on 127.0.0.1,
 * points the remote settings (url_more_pkg, is_iv_ptt) at it and stores its package, so the start opens the video
 * section and prints its home tab from the server's data file; it also points dordelor.api and fdown.form (the video
 * sites that the loaders read) at the server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        boolean video = "on".equals(System.getProperty("video"));
        if (video || "granted".equals(System.getProperty("camera"))) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        }
        if (video) {
            standin.StandInServer server = standin.StandInServer.start(0); // stops when the run ends
            java.util.Map<String, String> settings = new java.util.HashMap<>();
            settings.put("url_more_pkg", server.url());
            settings.put("is_iv_ptt", "true");
            settings.put("abc_xyz_iv_key", standin.StandInServer.IV_KEY);
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.setFetchedValues(settings);
            AppSharedPrefStorage prefs = new AppSharedPrefStorage(new BaseSharedPrefStorage(app));
            prefs.put("url_more_pkg", server.url());
            System.setProperty("dordelor.api", server.url() + "api/"); // the video sites that the loaders read
            System.setProperty("fdown.form", server.url() + "download.php");
            PackageModel pkg = new BundleRepository(prefs).getIptvApp(server.url()).blockingFirst().firstModel();
            pkg.setUri(server.url()); // the package's uri is its host, as the scan tabs store it
            prefs.savePackage(pkg);
            android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
            android.net.NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        }
        Class<? extends Activity> launcher = Class.forName("com.solvador.pro.app.ui.splash.SplashActivity")
                .asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher).setup().get();
        print(splash);
        Intent next = null;
        for (int i = 0; i < 120 && next == null; i++) {
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10); // work off the main thread (the cache refresh) goes on in real time
            next = shadowOf(app).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println("[start] no next screen after 60 s; finishing=" + splash.isFinishing());
            return;
        }
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(cls, next).setup().get();
        for (int i = 0; i < 20; i++) { // its loads run on IO threads in real time
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        print(screen);
    }

    private static void print(Activity a) {
        List<String> texts = new ArrayList<>();
        collect(a.getWindow().getDecorView(), texts);
        System.out.println("[start] screen: " + a.getClass().getName());
        for (String t : texts) System.out.println("[start]   " + t);
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
