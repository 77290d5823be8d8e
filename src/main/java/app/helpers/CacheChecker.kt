package app.helpers

import android.content.Context
import app.share.AppUtils

/**
 * Network checks of the list pages: whether remote calls are enabled (isCached), whether a list read
 * from the cache is to be shown (shouldUseCache) and plain connectivity; all follow the connection.
 */
object CacheChecker {
    fun isNetworkAvailable(context: Context?): Boolean = context != null && AppUtils.isNetworkConnected(context)

    fun isCached(context: Context?): Boolean = isNetworkAvailable(context)

    fun shouldUseCache(context: Context?): Boolean = isNetworkAvailable(context)
}
