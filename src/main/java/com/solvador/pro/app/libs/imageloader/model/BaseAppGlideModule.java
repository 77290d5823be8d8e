/*
 * Configures Glide for the whole app so that every request starts from a default of decoding
 * images as ARGB_8888 bitmaps.
 */
package com.solvador.pro.app.libs.imageloader.model;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

public final class BaseAppGlideModule extends AppGlideModule {
  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
  }

  /**
   * Left empty, so Glide keeps only its built-in loaders and decoders.
   */
  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
  }
}
