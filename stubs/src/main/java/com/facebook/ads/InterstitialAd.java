// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves. This is
// a stand-in, not the SDK: no ad is ever loaded; every load reports AdError.NO_FILL to its listener
// at once, posted to the main thread.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder() {
            private InterstitialAdListener adListener;

            @Override
            public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
                this.adListener = listener;
                return this;
            }

            @Override
            public InterstitialLoadAdConfig build() {
                final InterstitialAdListener l = adListener;
                return () -> l;
            }
        };
    }

    @Override
    public void loadAd() {
        AdError.reportNoFill(this, listener);
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.getAdListener();
        loadAd();
    }

    /** Nothing is loaded, so nothing is shown. */
    public boolean show() {
        return false;
    }

    public boolean isAdLoaded() {
        return false;
    }

    @Override
    public boolean isAdInvalidated() {
        return destroyed;
    }

    @Override
    public void destroy() {
        destroyed = true;
        listener = null;
    }

    public interface InterstitialLoadAdConfig extends Ad.LoadAdConfig {
        /** Stand-in: the listener the config was built with. */
        InterstitialAdListener getAdListener();
    }

    public interface InterstitialAdLoadConfigBuilder extends Ad.LoadConfigBuilder {
        InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener);

        @Override
        InterstitialLoadAdConfig build();
    }
}
