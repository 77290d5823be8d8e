/*
 * Reports the display size in pixels as a two-element array arranged to suit the current
 * orientation. The raw metrics are reordered so the result does not depend on which side the
 * display reports as width.
 */
package app.share

import android.app.Activity
import android.content.res.Configuration
import android.util.DisplayMetrics

object ScreenUtils{

    /**
     * Get screen size
     */
    fun getScreenSize(mContext: Activity): IntArray?{
        val displayMetrics = DisplayMetrics()
        mContext.windowManager.defaultDisplay.getMetrics(displayMetrics)

        val displayWidth = displayMetrics.widthPixels
        val displayHeight = displayMetrics.heightPixels
        val orientation = mContext.resources.configuration.orientation
        val newWidth: Int
        val newHeight: Int
        return if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait the array is [short side, long side], so metrics of 2340x1080 give
            // [1080, 2340].
            newWidth = if (displayHeight > displayWidth) displayHeight else displayWidth
            newHeight = if (displayHeight >= displayWidth) displayWidth else displayHeight
            intArrayOf(newHeight, newWidth)
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the array is [long side, short side], so the same display gives [2340,
            // 1080].
            newWidth = if (displayHeight < displayWidth) displayHeight else displayWidth
            newHeight = if (displayHeight > displayWidth) displayHeight else displayWidth
            intArrayOf(newHeight, newWidth)
        } else null

    }
}
