/*
 * Takes the bitmap from a Glide load and shows it as a RelativeLayout's background.
 * onResourceReady only forwards to onBitmapLoaded, so a subclass can override that method to use
 * the bitmap some other way.
 */
package images

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.RelativeLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** A Glide target that puts the loaded bitmap as the layout's background. */
open class BitmapTarget(private val activity: Activity, private val layoutBg: RelativeLayout) : CustomTarget<Bitmap>() {
    open fun onBitmapLoaded(bitmap: Bitmap) {
        layoutBg.background = BitmapDrawable(activity.resources, bitmap)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        onBitmapLoaded(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
