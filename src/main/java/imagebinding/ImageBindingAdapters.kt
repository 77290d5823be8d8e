/*
 * Data-binding adapters for AppCompatImageView. They set drawables, convert color ints to
 * drawables and load remote images through GlideImageLoader. loadImage first maps the optional
 * transform name and radius through createTransformation, then passes the URL, the transformation
 * and the placeholder to the loader.
 */
package imagebinding

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import cc.b_2
import cc.c_2
import cc.e_2
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.solvador.pro.app.libs.imageloader.GlideImageLoader
import r1.i_2

@SuppressLint("RestrictedApi")
object ImageBindingAdapters {

    @SuppressLint("RestrictedApi")
    @BindingAdapter("app:srcCompat")
    @JvmStatic
    fun setSrcCompat(imageView: AppCompatImageView, drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
    }

    /**
     * As a BindingConversion, this applies wherever a binding expression gives an Int but a
     * Drawable is expected.
     */
    @BindingConversion
    @JvmStatic
    fun toColorDrawable(color: Int): ColorDrawable {
        return ColorDrawable(color)
    }

    /**
     * Because requireAll is false, a layout may set any subset of these attributes, and the unset
     * ones arrive as null.
     */
    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "placeholder", "transform", "roundRadius"], requireAll = false)
    fun loadImage(
            imageView: AppCompatImageView,
            imageUrl: String?,
            placeholder: Drawable?,
            transform: String?,
            roundRadius: Float?
    ) {
        // The radius is truncated, not rounded, so 12.7 becomes 12.
        val transformation = createTransformation(transform, roundRadius?.toInt())
        GlideImageLoader.displayImage(imageView.context, imageView, imageUrl, transformation, placeholder)
    }

    @JvmStatic
    fun createTransformation(transform: String?, roundRadius: Int?): Transformation<Bitmap>? {
        // A null or unrecognised transform name gives null, so the image loads with no
        // transformation.
        return when (transform) {
            "circle" -> c_2()
            "blur" -> b_2()
            "round_corner" -> {
                // round_corner without a radius gives no transformation at all rather than a
                // default radius.
                if (roundRadius != null) {
                    // MultiTransformation applies i_2 first, then e_2 with the radius and 0.
                    MultiTransformation(i_2(), e_2(roundRadius, 0))
                } else {
                    null
                }
            }
            else -> null
        }
    }
}
