/*
 * Base for ad network managers: it holds the placement ids, a main-thread Handler, a banner size
 * and a load timeout, and declares the banner, interstitial and availability operations that
 * subclasses implement. The companion's create picks the AdMob or Facebook subclass from a type
 * string, then sets width, height and the test device on the new instance. destroy marks the
 * manager as finished and drops any work still posted to the handler.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAdManager {
    public static final Companion Companion = new Companion(null);
    public String appOpenId;
    public Activity activity;
    public String bannerId;
    public boolean destroyed;
    /**
     * Bound to the main looper in the constructor, so runnables posted here run on the UI thread.
     */
    public Handler handler;
    public int height;
    public String interstitialId;
    public String nativeId;
    // The device the banner/test requests are marked for; null for none.
    public String testDeviceId;
    /**
     * Set to 15000 ms (15 seconds) by the constructor; no setter exists, so another value needs a
     * direct write to the public field.
     */
    public long timeoutMillis;
    public int width;

    /**
     * Only activity, bannerId and interstitialId are null-checked, and a null activity is reported
     * under the name "context"; nativeId and appOpenId may be null.
     */
    public BaseAdManager(Activity activity, String bannerId, String interstitialId, String rewardedInterId, String nativeId, String appOpenId) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(bannerId, "bannerId");
        Intrinsics.checkNotNullParameter(interstitialId, "interstitialId");
        this.activity = activity;
        this.bannerId = bannerId;
        this.interstitialId = interstitialId;
        this.nativeId = nativeId;
        this.appOpenId = appOpenId;
        this.handler = new Handler(Looper.getMainLooper());
        this.timeoutMillis = 15000L;
    }

    public final String getAppOpenId() {
        return this.appOpenId;
    }

    public final String getBannerId() {
        return this.bannerId;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final Handler getHandler() {
        return this.handler;
    }

    public final String getInterstitialId() {
        return this.interstitialId;
    }

    public final String getNativeId() {
        return this.nativeId;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public final boolean isDestroyed() {
        return this.destroyed;
    }

    /**
     * Passing null to removeCallbacksAndMessages removes every pending callback and message on
     * this handler, so delayed work posted earlier will not run. The handler itself is not
     * disabled, and runnables posted after destroy still run.
     */
    public void destroy() {
        this.destroyed = true;
        this.handler.removeCallbacksAndMessages(null);
    }

    public final String getTestDeviceId() {
        return this.testDeviceId;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    /**
     * The four abstract operations report completion or availability through Kotlin function
     * callbacks rather than return values.
     */
    public abstract void showBanner(ViewGroup viewGroup, boolean enabled, Function0<Unit> onComplete);

    public abstract void loadBanner();

    public abstract void showInterstitial(boolean enabled, Function0<Unit> onComplete);

    public abstract void checkAvailability(Function1<? super Boolean, Unit> onResult);

    // The companion's factory as a static member, so Kotlin callers write BaseAdManager.create(...)
    public static BaseAdManager create(Activity context, String adsType, String bannerId, String interstitialId, String rewardedInterId, String nativeId, int width, int height, String appOpenId, String testDeviceId) {
        // Passes every argument through unchanged, so this can also return null for an unknown
        // adsType.
        return Companion.create(context, adsType, bannerId, interstitialId, rewardedInterId, nativeId, width, height, appOpenId, testDeviceId);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        // Applies the defaults for the arguments whose bits are set in the mask
        public static BaseAdManager create$default(Companion companion, Activity activity, String adsType, String bannerId, String interstitialId, String rewardedInterId, String nativeId, int width, int height, String appOpenId, String testDeviceId, int mask, Object marker) {
            // Bits 16 to 512 map to rewardedInterId, nativeId, width, height, appOpenId and
            // testDeviceId. For example, mask 96 (32 + 64) nulls nativeId and zeroes width. The lower bits belong to
            // the first four arguments, which have no defaults.
            if ((mask & 16) != 0) {
                rewardedInterId = null;
            }
            if ((mask & 32) != 0) {
                nativeId = null;
            }
            if ((mask & 64) != 0) {
                width = 0;
            }
            if ((mask & 128) != 0) {
                height = 0;
            }
            if ((mask & 256) != 0) {
                appOpenId = null;
            }
            if ((mask & 512) != 0) {
                testDeviceId = null;
            }
            // Arguments whose bits are clear keep the caller's values, and the call still goes
            // through create, so its null checks and type match apply.
            return companion.create(activity, adsType, bannerId, interstitialId, rewardedInterId, nativeId, width, height, appOpenId, testDeviceId);
        }

        /**
         * adsType must equal "admob" or "facebook" exactly; any other value returns null, so
         * callers must check the result. Width and height (the native row's ad layout and root
         * layout) and the test device are applied only to a created manager.
         */
        public final BaseAdManager create(Activity context, String adsType, String bannerId, String interstitialId, String rewardedInterId, String nativeId, int width, int height, String appOpenId, String testDeviceId) {
            BaseAdManager baseAdManager;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(adsType, "adsType");
            Intrinsics.checkNotNullParameter(bannerId, "bannerId");
            Intrinsics.checkNotNullParameter(interstitialId, "interstitialId");
            // The checks run in order: "admob" builds AdMobAdvertisement, otherwise "facebook"
            // builds FacebookAdvertisement; for example "AdMob" or "fb" reaches the early return
            // with no manager constructed.
            if (Intrinsics.areEqual(adsType, "admob")) {
                baseAdManager = new AdMobAdvertisement(context, bannerId, interstitialId, rewardedInterId, nativeId, appOpenId);
            } else {
                if (!Intrinsics.areEqual(adsType, "facebook")) {
                    return null;
                }
                baseAdManager = new FacebookAdvertisement(context, bannerId, interstitialId, rewardedInterId, nativeId, appOpenId);
            }
            // These values, and testDeviceId two lines below, are applied only after the subclass
            // constructor returns, so that constructor sees 0, 0 and null.
            baseAdManager.setWidth(width);
            baseAdManager.setHeight(height);
            baseAdManager.testDeviceId = testDeviceId;
            return baseAdManager;
        }
    }
}
