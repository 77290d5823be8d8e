/*
 * Abstract binding base holding one edit text. Its two static factories inflate
 * fragment_create_qr_code_phone without a parent and let the data-binding runtime pick the
 * concrete class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public abstract class FragmentCreatePhoneQrBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  /**
   * Subclasses pass the edit text already cast from their bindings array.
   */
  public FragmentCreatePhoneQrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  @NonNull
  public static FragmentCreatePhoneQrBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatePhoneQrBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller adds the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentCreatePhoneQrBinding>inflateInternal(inflater, R.layout.fragment_create_qr_code_phone, null, false, component);
  }
}
