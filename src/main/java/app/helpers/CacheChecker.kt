package app.helpers

import android.content.Context
import app.share.AppUtils

/**
 * Network checks: whether ads are asked for, whether remote calls of the list pages are enabled
 * (isCached), whether a list read from the cache is to be shown (shouldUseCache) and plain
 * connectivity; all follow the connection.
 */
object CacheChecker {
    /** Ads are asked for only while the device is online. */
    @JvmStatic
    fun canShowAds(context: Context): Boolean = isNetworkAvailable(context)

    fun isNetworkAvailable(context: Context?): Boolean = context != null && AppUtils.isNetworkConnected(context)

    fun isCached(context: Context?): Boolean = isNetworkAvailable(context)

    fun shouldUseCache(context: Context?): Boolean = isNetworkAvailable(context)
}
