/*
 * Base binding for the activity_permission layout. It exposes the allow and denied buttons, the
 * policy and tos text views, the divider, the info text and the root layout, and inflates the
 * layout with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public abstract class PermissionActivityBinding extends ViewDataBinding {
  public final AppCompatButton allowButton;

  public final AppCompatButton deniedButton;

  public final AppCompatTextView policyButton;

  public final AppCompatTextView tosButton;

  public final View divider;

  public final RelativeLayout rootLayout;

  public final AppCompatTextView infoText;

  /**
   * The concrete class passes views in this parameter order, not in slot order: allow, denied,
   * policy and tos come from slots 2, 3, 5 and 7, and the info text comes last from slot 1.
   */
  public PermissionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton allowButton, AppCompatButton deniedButton,
      AppCompatTextView policyButton, AppCompatTextView tosButton, View divider,
      RelativeLayout rootLayout, RelativeLayout layoutButton, AppCompatTextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowButton = allowButton;
    this.deniedButton = deniedButton;
    this.policyButton = policyButton;
    this.tosButton = tosButton;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.infoText = infoText;
  }

  public static PermissionActivityBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionActivityBinding inflateInternal(LayoutInflater inflater,
                                                          Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return (PermissionActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }
}
