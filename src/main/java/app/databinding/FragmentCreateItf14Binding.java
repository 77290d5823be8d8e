/*
 * Exposes the single edit text of the fragment_create_itf_14 layout as a final field that a
 * concrete subclass sets once. The inflate methods build that layout with no parent and no
 * attachment, so the caller must place the returned root view.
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

public abstract class FragmentCreateItf14Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText editText;
    public FragmentCreateItf14Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText editText) {
        super( _bindingComponent,  _root,  _localFieldCount);
        this.editText = editText;
    }
    @NonNull
    public static FragmentCreateItf14Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the library's default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCreateItf14Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_itf_14, null, false, component);
    }
}
