// Stand-in for Google Mobile Ads (AdMob, play-services-ads), which no registry here serves. This
// is a stand-in, not the SDK: no ad is ever loaded; every load reports no fill (LoadAdError code 3)
// at once, posted to the main thread.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** What every load of the stand-in reports. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN);
    }
}
