/*
 * Exposes the single edit text of the fragment_create_ean_8 layout as a final field, set once by
 * the concrete subclass. The static inflate methods build that layout with no parent and return
 * the subclass, so callers attach the root view themselves.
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

public abstract class FragmentCreateEan8Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText editText;
    public FragmentCreateEan8Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText editText) {
        super( _bindingComponent,  _root,  _localFieldCount);
        this.editText = editText;
    }
    @NonNull
    public static FragmentCreateEan8Binding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the library's default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCreateEan8Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_ean_8, null, false, component);
    }
}
