// Stand-in for AppLovin MAX (com.applovin), which no registry here serves. This is a stand-in, not
// the SDK: no ad is ever loaded; every load reports MaxError 204 ("No Fill") to its listener at
// once, posted to the main thread.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public abstract class MaxNativeAdListener {
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
    }

    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    public void onNativeAdClicked(MaxAd ad) {
    }
}
