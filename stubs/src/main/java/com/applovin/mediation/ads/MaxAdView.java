// Stand-in for AppLovin MAX (com.applovin), which no registry here serves. This is a stand-in, not
// the SDK: no ad is ever loaded; every load reports MaxError 204 ("No Fill") to its listener at
// once, posted to the main thread.
// A banner view: it stays empty.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.NoFill;

public class MaxAdView extends RelativeLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.reportLoad(adUnitId, listener);
    }

    public void destroy() {
        listener = null;
    }
}
