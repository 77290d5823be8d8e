/*
 * Drives the ad classes under Robolectric with the active network marked as having internet, so
 * each network type asks for an ad, gets no fill and lets the caller's flow go on. Each test
 * builds an ad or a manager through its factory, calls a show or load method, then drains the main
 * looper so the posted load answers arrive before it checks callback counts and container
 * visibility. The factories return null for a type they do not build: "other" for BaseAd,
 * "applovin" for BaseAdManager. The AppLovin banner test also depends on a stored click time that
 * keeps the banner out for ten minutes.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import app.ads.BaseAdManager;
import app.ads.OpenAdManager;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The ad flows run their code paths on the SDK stand-ins: nothing fills, so each flow goes on at once. */
@RunWith(RobolectricTestRunner.class)
public class AdsOnStandInsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Runs before each test, so any connectivity check in the ad code sees the device online and
     * goes on to request ads.
     */
    @Before
    public void online() {
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Runs every task queued on the main looper, where the no-fill answers of the loads are
     * posted.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashInterstitialOfEachNetworkClosesOnceWithNoFill() {
        for (String type : new String[]{"admob", "facebook", "applovin"}) {
            BaseAd ad = BaseAd.FACTORY.create(activity, type, "", "unit-" + type, null, null, 0, 0, null, "placement");
            // A one-element array lets the lambda count its calls, since a Java lambda can only
            // capture effectively final locals.
            int[] closed = {0};
            // The callback returns Unit.INSTANCE because it implements a Kotlin function type.
            ad.showInterstitial(true, () -> { closed[0]++; return Unit.INSTANCE; });
            assertEquals(type, 0, closed[0]); // a load was asked for; its no-fill answer is posted
            idle();
            assertEquals(type, 1, closed[0]);
            // The 15 s timeout was cleared by the failed load: the flow is not closed twice.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            assertEquals(type, 1, closed[0]);
            ad.destroy();
        }
        assertNull(BaseAd.FACTORY.create(activity, "other", "", "unit", null, null, 0, 0, null, null));
    }

    @Test
    public void splashAdMobShowGoesOnWithoutAnAd() {
        AdMobAdvertisement ad = (AdMobAdvertisement) BaseAd.FACTORY.create(activity, "admob", "", "unit", null, null, 0, 0, null, "YOUR_ADMOB_ID");
        idle(); // the preload reports no fill
        int[] done = {0};
        // With no ad loaded, show runs the callback at once, so the count is 1 with no further
        // idle.
        ad.show(() -> { done[0]++; return Unit.INSTANCE; });
        assertEquals(1, done[0]);
    }

    @Test
    public void inAppManagersHideTheBannerAndReportNoInterstitial() {
        for (String type : new String[]{"admob", "facebook"}) {
            BaseAdManager manager = BaseAdManager.create(activity, type, "banner", "inter", null, "native", 0, 0, null, null);
            RelativeLayout container = new RelativeLayout(activity);
            // showBanner takes the container and loadBanner asks for the ad; after the idle, the
            // failed load has hidden the container.
            manager.showBanner(container, true, () -> Unit.INSTANCE);
            manager.loadBanner();
            idle();
            assertEquals(type, View.GONE, container.getVisibility());

            List<Boolean> results = new ArrayList<>();
            // Each checkAvailability call answers exactly once through its callback, with false
            // because no interstitial is loaded.
            manager.checkAvailability(shown -> { results.add(shown); return Unit.INSTANCE; });
            idle();
            assertEquals(type, 1, results.size());
            assertFalse(type, results.get(0));
        }
        assertNull(BaseAdManager.create(activity, "applovin", "b", "i", null, null, 0, 0, null, null));
    }

    @Test
    public void openAdWithNothingLoadedRunsItsCallback() {
        OpenAdManager openAd = new OpenAdManager(activity, "open");
        openAd.loadAd();
        idle();
        boolean[] done = {false};
        // The failed load left nothing to show, so showAd calls back synchronously.
        openAd.showAd(() -> { done[0] = true; return Unit.INSTANCE; });
        assertTrue(done[0]);
    }

    @Test
    public void appLovinBannerStaysHiddenForTenMinutesAfterABannerClick() {
        BaseAd ad = BaseAd.FACTORY.create(activity, "applovin", "banner", "inter", null, null, 0, 0, null, "");
        RelativeLayout container = new RelativeLayout(activity);
        // Saving the current time under this key counts as a banner click just now, so showBanner
        // adds no view and hides the container.
        AdsSettingManager.INSTANCE.saveTimestamp(activity, "applovin_pivot_banner");
        ad.showBanner(container, true, null);
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());

        // Moving the stored time back 11 minutes, past the ten-minute window, lets the banner be
        // added as one child view, which its no-fill load then hides.
        AdsSettingManager.INSTANCE.putPreference(activity, "applovin_pivot_banner", System.currentTimeMillis() - 11 * 60 * 1000L);
        ad.showBanner(container, true, null);
        assertEquals(1, container.getChildCount());
        idle();
        assertEquals(View.GONE, container.getVisibility()); // no fill
    }
}
