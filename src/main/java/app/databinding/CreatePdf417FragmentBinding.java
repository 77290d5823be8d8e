/*
 * Base binding for the fragment_create_pdf417 layout, exposing its one edit text; inflate() builds
 * it with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public abstract class CreatePdf417FragmentBinding extends ViewDataBinding {
  public final AppCompatEditText editText;

  public CreatePdf417FragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  public static CreatePdf417FragmentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatePdf417FragmentBinding inflateInternal(LayoutInflater inflater,
                                                            Object component) {
    // The layout is inflated with no parent and not attached, so the caller must place the
    // returned root in a view hierarchy itself.
    return (CreatePdf417FragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_pdf417, null, false, component);
  }
}
