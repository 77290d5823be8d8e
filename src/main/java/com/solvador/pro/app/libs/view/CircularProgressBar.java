/*
 * Replaces the indeterminate spinner of a ProgressBar with a CircularProgressDrawable configured
 * from XML attributes. The two-argument constructor falls back to the cpbStyle theme attribute as
 * the default style. The three-argument constructor reads color, stroke width, sweep and rotation
 * speeds and minimum and maximum sweep angles, each defaulting to an app resource, then builds and
 * installs the drawable.
 */
package com.solvador.pro.app.libs.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.solvador.pro.app.R;

import styleable.ProgressStyleable;

public class CircularProgressBar extends ProgressBar {
  public CircularProgressBar(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.cpbStyle);
  }

  public CircularProgressBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    CircularProgressDrawable indeterminateDrawable;

    // The layout editor preview reads no attributes or resources and shows a drawable built with
    // the builder's own defaults.
    if (isInEditMode()) {
      indeterminateDrawable = new CircularProgressDrawable.Builder(context).build();
    } else {
      Resources res = context.getResources();
      TypedArray a = context.obtainStyledAttributes(attrs, ProgressStyleable.circularProgressBar, defStyle, 0);

      int color = a.getColor(1, res.getColor(R.color.cpb_default_color));

      float strokeWidth = a.getDimension(6, res.getDimension(R.dimen.cpb_default_stroke_width));
      float sweepSpeed = a.getFloat(7, Float.parseFloat(res.getString(R.string.cpb_default_sweep_speed)));
      float rotationSpeed = a.getFloat(5, Float.parseFloat(res.getString(R.string.cpb_default_rotation_speed)));

      int colorsId = a.getResourceId(2, 0);
      int minSweepAngle = a.getInteger(4, res.getInteger(R.integer.cpb_default_min_sweep_angle));
      int maxSweepAngle = a.getInteger(3, res.getInteger(R.integer.cpb_default_max_sweep_angle));

      // Recycled as soon as every value has been copied into locals, because a TypedArray must not
      // be read after recycle.
      a.recycle();

      int[] colors = null;
      if (colorsId != 0) {
        colors = res.getIntArray(colorsId);
      }

      CircularProgressDrawable.Builder builder = new CircularProgressDrawable.Builder(context)
              .sweepSpeed(sweepSpeed)
              .rotationSpeed(rotationSpeed)
              .strokeWidth(strokeWidth)
              .minSweepAngle(minSweepAngle)
              .maxSweepAngle(maxSweepAngle);

      // A non-empty array from the colors attribute wins over the single color; an empty array or
      // a missing attribute falls back to color, which itself defaults to cpb_default_color.
      if (colors != null && colors.length > 0) {
        builder.colors(colors);
      } else {
        builder.color(color);
      }

      indeterminateDrawable = builder.build();
    }

    setIndeterminateDrawable(indeterminateDrawable);
  }
}
