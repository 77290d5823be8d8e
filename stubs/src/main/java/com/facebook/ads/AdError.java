// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves. This is
// a stand-in, not the SDK: no ad is ever loaded; every load reports AdError.NO_FILL to its listener
// at once, posted to the main thread.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;
    public static final AdError NO_FILL = new AdError(NO_FILL_ERROR_CODE, "No Fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** Stand-in helper: tells the listener there is no fill, after the caller returns. */
    static void reportNoFill(Ad ad, AdListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, NO_FILL));
    }
}
