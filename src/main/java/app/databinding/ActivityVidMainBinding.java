package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

/**
 * Abstract binding for activity_vid_main, covering a touch image, an ad area and two frame
 * containers.
 */
public abstract class ActivityVidMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgTouch;

  @NonNull
  public final RelativeLayout layoutAds;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutRoot;

  /**
   * Subclasses must pass the views in this parameter order. The two FrameLayouts share a type, so
   * a swap would not be caught by any cast.
   */
  public ActivityVidMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgTouch, RelativeLayout layoutAds, FrameLayout layoutContainer,
      FrameLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTouch = imgTouch;
    this.layoutAds = layoutAds;
    this.layoutContainer = layoutContainer;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static ActivityVidMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVidMainBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller adds the root view.
    return ViewDataBinding.<ActivityVidMainBinding>inflateInternal(inflater, R.layout.activity_vid_main, null, false, component);
  }
}
