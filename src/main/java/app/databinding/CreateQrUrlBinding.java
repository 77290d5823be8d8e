/*
 * Inflates the URL QR creation form and exposes its single edit text. The one-argument inflate
 * delegates to the two-argument form with the default binding component, and that form builds the
 * binding through ViewDataBinding.inflateInternal.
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

public abstract class CreateQrUrlBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText editText;

    public CreateQrUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

    @NonNull
    public static CreateQrUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateQrUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns a detached view tree. The caller must
        // add the binding's root to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_qr_code_url, null, false, component);
    }
}
