// STAND-IN ONLY (no such class in the SDK): how the AppLovin MAX stand-ins answer. A load reports
// MaxErrorCode.NO_FILL, a show of an ad that never loaded reports a display failure; both are
// posted to the main thread so the caller's call returns first.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class NoFill {
    private NoFill() {
    }

    public static final MaxError ERROR = new MaxError() {
        @Override
        public int getCode() {
            return MaxErrorCode.NO_FILL;
        }

        @Override
        public String getMessage() {
            return "No Fill";
        }

        @Override
        public String toString() {
            return "MaxError{code=" + getCode() + ", message=\"" + getMessage() + "\"}";
        }
    };

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void reportLoad(String adUnitId, MaxAdListener listener) {
        if (listener != null) post(() -> listener.onAdLoadFailed(adUnitId, ERROR));
    }

    public static void reportLoad(String adUnitId, MaxNativeAdListener listener) {
        if (listener != null) post(() -> listener.onNativeAdLoadFailed(adUnitId, ERROR));
    }

    public static void reportShow(String adUnitId, MaxAdListener listener) {
        if (listener == null) return;
        MaxAd ad = new MaxAd() {
            @Override
            public String getAdUnitId() {
                return adUnitId;
            }

            @Override
            public String getNetworkName() {
                return null;
            }
        };
        post(() -> listener.onAdDisplayFailed(ad, ERROR));
    }
}
