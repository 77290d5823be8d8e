/*
 * Loads an image into a view through Glide, with an optional transformation, placeholder and error
 * drawable.
 */
package com.solvador.pro.app.libs.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation

/** Loads an image (a URL, Uri or file) into a view through Glide. */
object GlideImageLoader {
    @JvmStatic
    fun displayImage(
        context: Context,
        imageView: ImageView,
        url: Any?,
        glideTransform: Transformation<Bitmap>? = null,
        placeholder: Int? = null,
        errorResId: Int? = null
    ) {
        // The request is tied to the context's lifecycle, and url accepts any model Glide can
        // load.
        var request = Glide.with(context).load(url)
        // Each option is applied only when given, so a null keeps Glide's default behaviour.
        if (glideTransform != null) request = request.transform(glideTransform)
        if (placeholder != null) request = request.placeholder(placeholder)
        if (errorResId != null) request = request.error(errorResId)
        // Starts the load; Glide cancels any earlier request on the same view.
        request.into(imageView)
    }
}
