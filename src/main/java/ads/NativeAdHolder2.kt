/*
 * Holds an AppLovin native ad together with its view and the loader that produced it. Both
 * teardown methods hand the ad back to its loader only when both are set. onDestroyAds also drops
 * the loader, so a repeated call does nothing.
 */
package ads

import com.app.data.model.BaseNativeAdModel
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView

class NativeAdHolder2: BaseNativeAdModel() {
    var nativeAdView: MaxNativeAdView? = null
    var nativeAdLoader: MaxNativeAdLoader? = null
    var nativeAd: MaxAd? = null

    /**
     * Keeps the loader and the references, so the loader can still be reused.
     */
    fun destroyAd() {
        try {
            if (nativeAd != null && nativeAdLoader != null) {
                nativeAdLoader?.destroy(nativeAd)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyAds() {
        try {
            if (nativeAd != null && nativeAdLoader != null) {
                nativeAdLoader?.destroy(nativeAd)
            }
            nativeAdLoader = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
