/*
 * Abstract binding base for the fragment_qr_create layout. It exposes a progress bar, a recycler
 * view, and the binding of an included toolbar layout. Both factories inflate the layout without a
 * parent, and the one-argument overload passes the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;
import com.solvador.pro.app.libs.view.AppRecyclerView;
import android.widget.ProgressBar;

public abstract class FragmentQrCreateBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppRecyclerView recyclerView;

  /**
   * This is a nested binding, not a view. The subclass registers it as a contained binding, so it
   * rebinds along with this one.
   */
  @NonNull
  public final AbstractToolbarTitleBinding actionBar;

  public FragmentQrCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, AppRecyclerView recyclerView,
      AbstractToolbarTitleBinding actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.actionBar = actionBar;
  }

  @NonNull
  public static FragmentQrCreateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrCreateBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // The runtime chooses the concrete subclass for this layout id; the generic argument only
    // fixes the return type.
    return ViewDataBinding.<FragmentQrCreateBinding>inflateInternal(inflater, R.layout.fragment_qr_create, null, false, component);
  }
}
