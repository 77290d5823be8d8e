package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.vid.NMVidModel;

import listeners.AdapterListener;

/**
 * Abstract row binding for NMVidModel items. item and listener are public and nullable.
 */
public abstract class VidItemBaseBinding extends ViewDataBinding {
  @Nullable
  public NMVidModel item;

  @Nullable
  public AdapterListener listener;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView dateText;

  public VidItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView thumbnail, AppCompatImageView actionIcon, RelativeLayout layout,
      LinearLayout container, AppCompatTextView titleText, AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.actionIcon = actionIcon;
    this.container = container;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  /**
   * Implementations mark the binding dirty and request a rebind. Writing the public field directly
   * does not refresh the views.
   */
  public abstract void setItem(@Nullable NMVidModel item);

  public abstract void setListener(@Nullable AdapterListener listener);

  /**
   * May be a no-op in layouts that show no separate date.
   */
  public abstract void setDate(@Nullable String date);
}
