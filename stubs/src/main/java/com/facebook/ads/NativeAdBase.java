// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves. This is
// a stand-in, not the SDK: no ad is ever loaded; every load reports AdError.NO_FILL to its listener
// at once, posted to the main thread.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private NativeAdListener listener;
    private boolean destroyed;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder() {
            private NativeAdListener adListener;

            @Override
            public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
                this.adListener = listener;
                return this;
            }

            @Override
            public NativeLoadAdConfig build() {
                final NativeAdListener l = adListener;
                return () -> l;
            }
        };
    }

    @Override
    public void loadAd() {
        AdError.reportNoFill(this, listener);
    }

    public void loadAd(NativeLoadAdConfig config) {
        listener = config.getAdListener();
        loadAd();
    }

    public boolean isAdLoaded() {
        return false;
    }

    @Override
    public boolean isAdInvalidated() {
        return destroyed;
    }

    public void unregisterView() {
    }

    @Override
    public void destroy() {
        destroyed = true;
        listener = null;
    }

    // A loaded ad's texts; the stand-in never loads one.
    public String getAdvertiserName() {
        return null;
    }

    public String getAdHeadline() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public interface NativeLoadAdConfig extends Ad.LoadAdConfig {
        /** Stand-in: the listener the config was built with. */
        NativeAdListener getAdListener();
    }

    public interface NativeAdLoadConfigBuilder extends Ad.LoadConfigBuilder {
        NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener);

        @Override
        NativeLoadAdConfig build();
    }
}
