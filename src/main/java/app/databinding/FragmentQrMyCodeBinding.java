/*
 * Abstract binding base for fragment_qr_my_code with a single FrameLayout container. Its factories
 * inflate that layout detached and return the runtime's binding for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public abstract class FragmentQrMyCodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The container arrives already cast from the subclass's bindings array.
   */
  public FragmentQrMyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FragmentQrMyCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrMyCodeBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so adding the root to a view hierarchy is
    // left to the caller.
    return ViewDataBinding.<FragmentQrMyCodeBinding>inflateInternal(inflater, R.layout.fragment_qr_my_code, null, false, component);
  }
}
