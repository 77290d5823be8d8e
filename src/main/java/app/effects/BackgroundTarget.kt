/*
 * Glide bitmap target for the effect background that simply defers to BitmapTarget's loaded-bitmap
 * handling.
 */
package app.effects

import android.app.Activity
import android.graphics.Bitmap
import android.widget.RelativeLayout
import images.BitmapTarget

class BackgroundTarget(activity: Activity, layoutBg: RelativeLayout): BitmapTarget(activity, layoutBg) {
    override fun onBitmapLoaded(bitmap: Bitmap) {
        super.onBitmapLoaded(bitmap)
    }
}
