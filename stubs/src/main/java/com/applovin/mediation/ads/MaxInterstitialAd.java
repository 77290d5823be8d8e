// Stand-in for AppLovin MAX (com.applovin), which no registry here serves. This is a stand-in, not
// the SDK: no ad is ever loaded; every load reports MaxError 204 ("No Fill") to its listener at
// once, posted to the main thread.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.NoFill;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.reportLoad(adUnitId, listener);
    }

    public boolean isReady() {
        return false;
    }

    /** Never ready, so the show fails (onAdDisplayFailed). */
    public void showAd() {
        NoFill.reportShow(adUnitId, listener);
    }

    public void destroy() {
        listener = null;
    }
}
