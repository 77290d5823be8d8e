package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.vid.NMSriModel;

import listeners.AdapterListener;

/**
 * Abstract row binding for NMSriModel items. item and listener are public and nullable.
 */
public abstract class SriItemBaseBinding extends ViewDataBinding {
  @Nullable
  public NMSriModel item;

  @Nullable
  public AdapterListener listener;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView nameText;

  public SriItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, LinearLayout container, AppCompatTextView dateText,
      AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.dateText = dateText;
    this.nameText = nameText;
  }

  /**
   * Implementations mark the binding dirty and request a rebind. Writing the public field directly
   * does not refresh the views.
   */
  public abstract void setItem(@Nullable NMSriModel item);

  public abstract void setListener(@Nullable AdapterListener listener);

  /**
   * May be a no-op in layouts that show no separate date.
   */
  public abstract void setDate(@Nullable String date);
}
