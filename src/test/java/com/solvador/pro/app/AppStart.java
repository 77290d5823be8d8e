package com.solvador.pro.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command (not part of the test run: its name has no Test suffix).
 * Launches the launcher activity in Robolectric as the host, lets it run until it opens its next
 * screen, then starts that screen and prints its class and visible texts.
 * -Dcamera=granted grants the camera permission first.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if ("granted".equals(System.getProperty("camera"))) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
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
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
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
