/*
 * Narrows the return type of Glide's chainable RequestBuilder calls to AppRequestBuilder, so a
 * chain started from this builder keeps its own type through every option call without casts at
 * the call site. Each override only delegates to the superclass and casts what it returns, and all
 * request state stays in RequestBuilder. The casts hold only while the superclass returns this
 * builder or a clone of it, since Object.clone keeps the runtime class.
 */
package com.solvador.pro.app.libs.imageloader.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import i4.c_2;

import l4.j_2;

import s4.l_2;

/**
 * TranscodeType is the resource type the finished request delivers, fixed by the transcodeClass
 * passed at construction.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
  /**
   * Adds nothing to the superclass state: glide, requestManager, transcodeClass and context are
   * handed on unchanged, so this builder behaves like a plain RequestBuilder apart from its return
   * types.
   */
  public AppRequestBuilder(Glide glide,
                           RequestManager requestManager, Class<TranscodeType> transcodeClass,
          Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public AppRequestBuilder<TranscodeType> m0(RequestListener<TranscodeType> options) {
    return (AppRequestBuilder<TranscodeType>) super.m0(options);
  }

  /**
   * Merges the given options into this builder's options as RequestBuilder does; only the static
   * type of the result changes.
   */
  @Override
  public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
    return (AppRequestBuilder<TranscodeType>) super.apply(requestOptions);
  }

  /**
   * The copy can be changed without affecting this builder, so one configured builder can serve as
   * a template for several requests.
   */
  @Override
  public AppRequestBuilder<TranscodeType> clone() {
    return (AppRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  public AppRequestBuilder<TranscodeType> decode(Class<?> decode) {
    return (AppRequestBuilder<TranscodeType>) super.decode(decode);
  }

  @Override
  public AppRequestBuilder<TranscodeType> f(j_2 strategy) {
    return (AppRequestBuilder<TranscodeType>) super.f(strategy);
  }

  @Override
  public AppRequestBuilder<TranscodeType> g(l_2 strategy) {
    return (AppRequestBuilder<TranscodeType>) super.g(strategy);
  }

  @Override
  public AppRequestBuilder<TranscodeType> load(Uri uri) {
    return (AppRequestBuilder<TranscodeType>) super.load(uri);
  }

  /**
   * Glide treats an Integer model as an Android resource id, not as a number to display.
   */
  @Override
  public AppRequestBuilder<TranscodeType> load(Integer model) {
    return (AppRequestBuilder<TranscodeType>) super.load(model);
  }

  /**
   * Accepts any model Glide has a loader for; the Uri and Integer overloads above make those
   * argument types resolve to their typed superclass versions.
   */
  @Override
  public AppRequestBuilder<TranscodeType> load(Object model) {
    return (AppRequestBuilder<TranscodeType>) super.load(model);
  }

  @Override
  public AppRequestBuilder<TranscodeType> P() {
    return (AppRequestBuilder<TranscodeType>) super.P();
  }

  @Override
  public AppRequestBuilder<TranscodeType> Q() {
    return (AppRequestBuilder<TranscodeType>) super.Q();
  }

  @Override
  public AppRequestBuilder<TranscodeType> R() {
    return (AppRequestBuilder<TranscodeType>) super.R();
  }

  /**
   * Width and height are target sizes in pixels, used in place of the size measured from the
   * target view.
   */
  @Override
  public AppRequestBuilder<TranscodeType> override(int width, int height) {
    return (AppRequestBuilder<TranscodeType>) super.override(width, height);
  }

  @Override
  public AppRequestBuilder<TranscodeType> V(int resourceId) {
    return (AppRequestBuilder<TranscodeType>) super.V(resourceId);
  }

  @Override
  public AppRequestBuilder<TranscodeType> W(Drawable drawable) {
    return (AppRequestBuilder<TranscodeType>) super.W(drawable);
  }

  @Override
  public AppRequestBuilder<TranscodeType> priority(Priority priority) {
    return (AppRequestBuilder<TranscodeType>) super.priority(priority);
  }

  /**
   * The value is stored under the given option, so a second call with the same Option replaces the
   * first value.
   */
  @Override
  public <Y> AppRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
    return (AppRequestBuilder<TranscodeType>) super.set(option, value);
  }

  @Override
  public AppRequestBuilder<TranscodeType> c0(c_2 key) {
    return (AppRequestBuilder<TranscodeType>) super.c0(key);
  }

  /**
   * Glide rejects values outside 0 to 1 with an IllegalArgumentException; for example 0.5 loads
   * the image at half the target size.
   */
  @Override
  public AppRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public AppRequestBuilder<TranscodeType> e0(boolean skip) {
    return (AppRequestBuilder<TranscodeType>) super.e0(skip);
  }

  @Override
  public AppRequestBuilder<TranscodeType> g0(Transformation<Bitmap> transformation) {
    return (AppRequestBuilder<TranscodeType>) super.g0(transformation);
  }

  /**
   * The wildcard lets a transition written for any supertype of TranscodeType animate this
   * request's result.
   */
  @Override
  public AppRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    return (AppRequestBuilder<TranscodeType>) super.transition(transitionOptions);
  }

  @Override
  public AppRequestBuilder<TranscodeType> l0(boolean skip) {
    return (AppRequestBuilder<TranscodeType>) super.l0(skip);
  }
}
