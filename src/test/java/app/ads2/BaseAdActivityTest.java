/*
 * Runs AdScreen, a minimal activity on the ad base, under Robolectric and checks how often its ads
 * are attempted. Category clicks go through showAdThen, which counts them in the prefs and takes
 * the interstitial path on each click whose count reaches freq_cat_ad; the tests detect that path
 * by counting a log line it writes. Leaving and re-entering the activity counts toward
 * freq_open_ad and asks for an open ad. The banner container is checked once startup work has
 * drained.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import com.app.data.model.vid.NMCatModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The ad screen on the ad stand-ins: the in-app interstitial after every N-th click (freq_* setting), the open ad, the banner. */
@RunWith(RobolectricTestRunner.class)
public class BaseAdActivityTest {
    private ActivityController<AdScreen> controller;
    private AdScreen screen;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(AdScreen.class).setup();
        screen = controller.get();
        ConnectivityManager cm = screen.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // Drains the main looper so the work queued during startup, such as the banner's no-fill
        // answer that the last test checks, has run before any test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /** Clicks on a category; for each, whether the interstitial path ran (it logs its result). */
    private List<Boolean> click(int times, int[] actions) {
        // One entry per click: true when that click took the interstitial path.
        List<Boolean> adPath = new ArrayList<>();
        NMCatModel category = new NMCatModel(1, "Films");
        for (int i = 0; i < times; i++) {
            // A click took the ad path when it added a failed-result line to the log, so the
            // counts before and after the idle are compared.
            int before = adResults();
            screen.showAdThen(category, () -> { actions[0]++; return Unit.INSTANCE; });
            shadowOf(Looper.getMainLooper()).idle();
            adPath.add(adResults() > before);
        }
        return adPath;
    }

    private static int adResults() {
        // With no fill the interstitial path logs isSuccess=false, so each such line marks one run
        // of that path.
        return logged("checkShowPopUpAds isSuccess=false");
    }

    /** How many of the app's log lines contain the text. */
    private static int logged(String text) {
        int n = 0;
        // Only lines under the app's tag are read, since ShadowLog keeps every line logged during
        // the test.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("iQR_PRO")) {
            if (item.msg.contains(text)) n++;
        }
        return n;
    }

    @Test
    public void everyThirdClickTakesTheInterstitialPathAndEveryClickRunsTheAction() {
        screen.getPrefs().put("freq_cat_ad", 3L);
        int[] actions = {0};
        // With frequency 3 the count runs 1 to 6, and the ad path runs on clicks 3 and 6, where
        // the count is a multiple of 3.
        assertEquals(List.of(false, false, true, false, false, true), click(6, actions));
        assertEquals(6, actions[0]);
        // The counter is an Int pref read through its Kotlin class; it ends at 6, so taking the ad
        // path does not reset it.
        assertEquals(6, (int) screen.getPrefs().get("cat_click", JvmClassMappingKt.getKotlinClass(Integer.class), null));
    }

    @Test
    public void frequencyZeroRunsNoAdPath() {
        // Frequency 0 turns the check off: no click takes the ad path, yet each action still runs.
        screen.getPrefs().put("freq_cat_ad", 0L);
        int[] actions = {0};
        assertEquals(List.of(false, false, false, false), click(4, actions));
        assertEquals(4, actions[0]);
        // Nothing is counted either.
        assertEquals(0, (int) screen.getPrefs().get("cat_click", JvmClassMappingKt.getKotlinClass(Integer.class), null));
    }

    @Test
    public void comingBackToTheAppCountsTowardsTheOpenAdAndAsksForIt() {
        screen.getPrefs().put("freq_open_ad", 2L);
        // Baseline of open-ad failures already logged, so only those caused by the two returns are
        // counted.
        int asked = logged("open ad onAdFailedToLoad");
        for (int i = 0; i < 2; i++) {
            // Each pause, stop, restart and resume is one return to the app.
            controller.pause().stop();
            controller.restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, (int) screen.getPrefs().get("open_ads_click", JvmClassMappingKt.getKotlinClass(Integer.class), null));
        // The second return reaches freq_open_ad; no open ad is ready, so it is asked for again (no fill).
        assertEquals(asked + 1, logged("open ad onAdFailedToLoad"));
    }

    @Test
    public void bannerContainerGetsABannerThatHidesWhenNoneFills() {
        RelativeLayout container = screen.getAdContainer();
        // The container holds one banner view and is hidden because no ad filled.
        assertEquals(1, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }
}
