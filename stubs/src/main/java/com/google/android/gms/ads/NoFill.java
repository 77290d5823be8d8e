// STAND-IN ONLY (no such class in the SDK): how the Google Mobile Ads stand-ins answer a load.
// Every load reports no fill (LoadAdError code 3, "No fill."), posted to the main thread so the
// caller's load call returns first.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private NoFill() {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void report(AdLoadCallback<?> callback) {
        if (callback != null) post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public static void report(AdListener listener) {
        if (listener != null) post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
