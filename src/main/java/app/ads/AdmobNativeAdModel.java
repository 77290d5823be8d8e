/*
 * Holds an AdMob native ad view and its AdLoader for one native ad slot, and releases the view
 * when the base model's onDestroyAds hook runs.
 */
package app.ads;

import com.app.data.model.BaseNativeAdModel;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdmobNativeAdModel extends BaseNativeAdModel {
    public NativeAdView adView;
    public AdLoader callback;

    public final AdLoader getCallback() {
        return this.callback;
    }

    public final NativeAdView getAdView() {
        return this.adView;
    }

    public final void setCallback(AdLoader callback) {
        this.callback = callback;
    }

    public final void setAdView(NativeAdView nativeAdView) {
        this.adView = nativeAdView;
    }

    @Override // com.app.data.model.BaseNativeAdModel
    public void onDestroyAds() {
        // Only the view is destroyed and cleared; the loader reference stays set. If destroy
        // throws, the exception is printed and adView keeps its reference.
        try {
            NativeAdView nativeAdView = this.adView;
            if (nativeAdView != null) {
                nativeAdView.destroy();
            }
            this.adView = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
