/*
 * Exposes the single edit text of the fragment_create_qr_text layout and inflates that layout
 * without a parent. The one-argument inflate passes DataBindingUtil's default component to the
 * deprecated overload, which calls inflateInternal.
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

public abstract class FragmentCreateQrTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText editText;

    /**
     * Only the edit text is stored. The root view is reached through ViewDataBinding's getRoot.
     */
    public FragmentCreateQrTextBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatEditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

    @NonNull
    public static FragmentCreateQrTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreateQrTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is unattached, and the
        // caller decides where it goes.
        return inflateInternal(inflater, R.layout.fragment_create_qr_text,  null, false,
                component);
    }

}
