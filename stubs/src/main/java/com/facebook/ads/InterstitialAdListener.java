// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves. This is
// a stand-in, not the SDK: no ad is ever loaded; every load reports AdError.NO_FILL to its listener
// at once, posted to the main thread.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
