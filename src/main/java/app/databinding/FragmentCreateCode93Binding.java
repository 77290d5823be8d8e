/*
 * Exposes the single edit text of the fragment_create_code_93 layout and inflates that layout
 * detached from any parent. The one-argument inflate supplies the default component to the
 * deprecated overload.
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

public abstract class FragmentCreateCode93Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText editText;

    /**
     * editText is the only view passed up. The root is reached through ViewDataBinding's getRoot,
     * not through a field here.
     */
    public FragmentCreateCode93Binding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

    @NonNull
    public static FragmentCreateCode93Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreateCode93Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root has no parent yet.
        return inflateInternal(inflater, R.layout.fragment_create_code_93,  null, false, component);
    }

}
