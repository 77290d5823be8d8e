package app.helpers

import android.content.Context
import app.share.AppUtils

object CacheChecker {
    /** Ads are asked for only while the device is online. */
    @JvmStatic
    fun canShowAds(context: Context): Boolean = AppUtils.isNetworkConnected(context)
}
