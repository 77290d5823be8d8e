/*
 * Holds a Facebook native ad and the view it is shown in, and releases the ad when the base
 * model's onDestroyAds hook runs.
 */
package app.ads;

import android.view.View;

import com.app.data.model.BaseNativeAdModel;
import com.facebook.ads.NativeAd;

public final class FacebookNativeAdModel extends BaseNativeAdModel {
    public View adView;
    public NativeAd nativeAd;

    public final NativeAd getNativeAd() {
        return this.nativeAd;
    }

    public final View getAdView() {
        return this.adView;
    }

    public final void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public final void setAdView(View view) {
        this.adView = view;
    }

    @Override // com.app.data.model.BaseNativeAdModel
    public void onDestroyAds() {
        // The ad is unregistered from its view before it is destroyed. adView itself is not
        // cleared, and an exception from either call is printed and leaves nativeAd set.
        try {
            NativeAd nativeAd = this.nativeAd;
            if (nativeAd != null) {
                nativeAd.unregisterView();
            }
            NativeAd nativeAd2 = this.nativeAd;
            if (nativeAd2 != null) {
                nativeAd2.destroy();
            }
            this.nativeAd = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
