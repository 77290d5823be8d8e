// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves. This is
// a stand-in, not the SDK: no ad is ever loaded; every load reports AdError.NO_FILL to its listener
// at once, posted to the main thread.
// A banner view: it stays empty.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private AdListener listener;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder() {
            private AdListener adListener;

            @Override
            public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
                this.adListener = listener;
                return this;
            }

            @Override
            public AdViewLoadConfig build() {
                final AdListener l = adListener;
                return () -> l;
            }
        };
    }

    @Override
    public void loadAd() {
        AdError.reportNoFill(this, listener);
    }

    public void loadAd(AdViewLoadConfig config) {
        listener = config.getAdListener();
        loadAd();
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

    public interface AdViewLoadConfig extends Ad.LoadAdConfig {
        /** Stand-in: the listener the config was built with. */
        AdListener getAdListener();
    }

    public interface AdViewLoadConfigBuilder extends Ad.LoadConfigBuilder {
        AdViewLoadConfigBuilder withAdListener(AdListener listener);

        @Override
        AdViewLoadConfig build();
    }
}
