/*
 * Gives RequestOptions the same typed chaining as AppRequestBuilder: every override calls the
 * matching RequestOptions method and casts the result back to AppRequestOptions, so an option
 * chain keeps this type to its end. The class has no fields of its own, and each cast relies on
 * RequestOptions returning this object or a clone of it.
 */
package com.solvador.pro.app.libs.imageloader.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import i4.c_2;

import l4.j_2;

import s4.l_2;

/**
 * Declared final, so no subclass can narrow these return types again and the casts below always
 * match the runtime class.
 */
public final class AppRequestOptions extends RequestOptions {
  @Override
  public AppRequestOptions R() {
    return (AppRequestOptions) super.R();
  }

  @Override
  public AppRequestOptions override(int width, int height) {
    return (AppRequestOptions) super.override(width, height);
  }

  @Override
  public AppRequestOptions V(int resourceId) {
    return (AppRequestOptions) super.V(resourceId);
  }

  @Override
  public AppRequestOptions W(Drawable drawable) {
    return (AppRequestOptions) super.W(drawable);
  }

  @Override
  public AppRequestOptions priority(Priority priority) {
    return (AppRequestOptions) super.priority(priority);
  }

  @Override
  public <Y> AppRequestOptions set(Option<Y> option, Y value) {
    return (AppRequestOptions) super.set(option, value);
  }

  @Override
  public AppRequestOptions c0(c_2 key) {
    return (AppRequestOptions) super.c0(key);
  }

  @Override
  public AppRequestOptions sizeMultiplier(float sizeMultiplier) {
    return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public AppRequestOptions e0(boolean skip) {
    return (AppRequestOptions) super.e0(skip);
  }

  @Override
  public AppRequestOptions g0(Transformation<Bitmap> transformation) {
    return (AppRequestOptions) super.g0(transformation);
  }

  @Override
  public AppRequestOptions l0(boolean retrieveDecodeProps) {
    return (AppRequestOptions) super.l0(retrieveDecodeProps);
  }

  /**
   * Options set on requestOptions are copied over this object's own, so where both set the same
   * option the argument's value wins.
   */
  @Override
  public AppRequestOptions apply(BaseRequestOptions<?> requestOptions) {
    return (AppRequestOptions) super.apply(requestOptions);
  }

  @Override
  public AppRequestOptions b() {
    return (AppRequestOptions) super.b();
  }

  @Override
  public AppRequestOptions c() {
    return (AppRequestOptions) super.c();
  }

  /**
   * Lets a shared options object act as a base that is changed per request without altering the
   * original.
   */
  @Override
  public AppRequestOptions clone() {
    return (AppRequestOptions) super.clone();
  }

  /**
   * The given class is the resource type that decoding must produce.
   */
  @Override
  public AppRequestOptions decode(Class<?> decode) {
    return (AppRequestOptions) super.decode(decode);
  }

  @Override
  public AppRequestOptions f(j_2 strategy) {
    return (AppRequestOptions) super.f(strategy);
  }

  @Override
  public AppRequestOptions g(l_2 strategy) {
    return (AppRequestOptions) super.g(strategy);
  }

  /**
   * A format set here replaces, for requests that apply these options, the app-wide
   * PREFER_ARGB_8888 default set in BaseAppGlideModule.
   */
  @Override
  public AppRequestOptions format(DecodeFormat decodeFormat) {
    return (AppRequestOptions) super.format(decodeFormat);
  }

  @Override
  public AppRequestOptions O() {
    return (AppRequestOptions) super.O();
  }

  @Override
  public AppRequestOptions P() {
    return (AppRequestOptions) super.P();
  }

  @Override
  public AppRequestOptions Q() {
    return (AppRequestOptions) super.Q();
  }
}
