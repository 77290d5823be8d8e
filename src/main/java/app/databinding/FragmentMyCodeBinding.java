/*
 * Declares the binding type for the my-code layout, which has no view fields of its own, along
 * with the static ways to obtain one. The inflate overloads without a component fall through to
 * the deprecated ones with the default component, and those inflate fragment_qr_my_code. bind does
 * the same for a view that is already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

/**
 * The my-codes tab: a container for its pages.
 */
public abstract class FragmentMyCodeBinding extends ViewDataBinding {

    /**
     * Only passes the component, root and observed-field count up; subclasses supply these from
     * their mapped views.
     */
    protected FragmentMyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentMyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed explicitly so both overloads share one path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyCodeBinding>inflateInternal(inflater, R.layout.fragment_qr_my_code, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root to a view
        // group.
        return ViewDataBinding.<FragmentMyCodeBinding>inflateInternal(inflater, R.layout.fragment_qr_my_code, null, false, component);
    }

    public static FragmentMyCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to have been inflated from fragment_qr_my_code.
        return (FragmentMyCodeBinding)bind(component, view, R.layout.fragment_qr_my_code);
    }
}
