// Stand-in for AppLovin MAX (com.applovin), which no registry here serves. This is a stand-in, not
// the SDK: no ad is ever loaded; every load reports MaxError 204 ("No Fill") to its listener at
// once, posted to the main thread.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
