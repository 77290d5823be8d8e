package ads

import com.app.data.model.BaseNativeAdModel
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Holds a native ad view and the loader that produced it.
 */
class NativeAdHolder : BaseNativeAdModel() {

    var nativeAdView: NativeAdView? = null
    var adLoader: AdLoader? = null

    /**
     * Destroys the view and clears the reference, so a second call does nothing; adLoader is kept.
     */
    override fun onDestroyAds() {
        try {
            nativeAdView?.destroy()
            nativeAdView = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
