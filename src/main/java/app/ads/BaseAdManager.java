package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import ig.g_2;
import ig.l_2;

import wf.s_2;

/**
 * Holds the ad unit ids and a main-thread handler; subclasses supply banner, interstitial and
 * availability behaviour. Width and height are set by the factory after construction.
 */
public abstract class BaseAdManager {
    public static final Companion Companion = new Companion(null);
    public String appOpenId;
    public Activity activity;
    public String bannerId;
    public boolean destroyed;
    public Handler handler;
    public int height;
    public String interstitialId;
    public String nativeId;
    public long timeoutMillis;
    public int width;

    /**
     * nativeId and appOpenId have no check here and may be null. rewardedInterId is accepted but
     * not stored.
     */
    public BaseAdManager(Activity activity, String bannerId, String interstitialId, String rewardedInterId, String nativeId, String appOpenId) {
        l_2.e(activity, "context");
        l_2.e(bannerId, "bannerId");
        l_2.e(interstitialId, "interstitialId");
        this.activity = activity;
        this.bannerId = bannerId;
        this.interstitialId = interstitialId;
        this.nativeId = nativeId;
        this.appOpenId = appOpenId;
        // Bound to the main looper, so anything posted to it runs on the UI thread whichever
        // thread posts it.
        this.handler = new Handler(Looper.getMainLooper());
        // Default timeout of 15000 ms, that is 15 seconds; no setter for it is shown.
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
     * The flag is set before the queue is emptied. A null token removes every pending callback and
     * message, so nothing queued runs after destroy. Overrides should call super.
     */
    public void destroy() {
        this.destroyed = true;
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public abstract void showBanner(ViewGroup viewGroup, boolean enabled, hg.a_2<s_2> onComplete);

    public abstract void loadBanner();

    public abstract void showInterstitial(boolean enabled, hg.a_2<s_2> onComplete);

    public abstract void checkAvailability(hg.l_2<? super Boolean, s_2> onResult);

    public static final class Companion {
        public Companion(g_2 marker) {
            this();
        }

        public Companion() {
        }

        // Applies the defaults for the arguments whose bits are set in the mask
        public static BaseAdManager create$default(Companion companion, Activity activity, String adsType, String bannerId, String interstitialId, String rewardedInterId, String nativeId, int width, int height, String appOpenId, int mask, Object marker) {
            // Bits 16 to 256 map to rewardedInterId, nativeId, width, height and appOpenId. For
            // example, mask 96 (32 + 64) nulls nativeId and zeroes width. The lower bits belong to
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
            return companion.create(activity, adsType, bannerId, interstitialId, rewardedInterId, nativeId, width, height, appOpenId);
        }

        /**
         * adsType must equal "admob" or "facebook" exactly; any other value returns null, so
         * callers must check the result. Width and height are applied only to a created manager.
         */
        public final BaseAdManager create(Activity context, String adsType, String bannerId, String interstitialId, String rewardedInterId, String nativeId, int width, int height, String appOpenId) {
            BaseAdManager baseAdManager;
            l_2.e(context, "context");
            l_2.e(adsType, "adsType");
            l_2.e(bannerId, "bannerId");
            l_2.e(interstitialId, "interstitialId");
            if (l_2.a(adsType, "admob")) {
                baseAdManager = new AdMobAdvertisement(context, bannerId, interstitialId, rewardedInterId, nativeId, appOpenId);
            } else {
                if (!l_2.a(adsType, "facebook")) {
                    return null;
                }
                baseAdManager = new FacebookAdvertisement(context, bannerId, interstitialId, rewardedInterId, nativeId, appOpenId);
            }
            baseAdManager.setWidth(width);
            baseAdManager.setHeight(height);
            return baseAdManager;
        }
    }
}
