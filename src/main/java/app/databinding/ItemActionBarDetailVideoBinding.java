/*
 * Exposes the three controls of the item_action_bar_detail_video header: a back icon, a LikeButton
 * and a share icon. ItemActionBarDetailVideoBindingImpl supplies them from its mapped slots.
 * Callers obtain a binding through the static inflate methods, which build the layout via
 * ViewDataBinding.inflateInternal, or through bind, which wraps an existing tree. The overloads
 * without a component fill in DataBindingUtil's default.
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
 * The video detail header: back, like and share.
 */
public abstract class ItemActionBarDetailVideoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    /**
     * A LikeButton from the com.like library rather than an image view, so the like state is read
     * and set through that widget's own API.
     */
    @NonNull
    public final com.like.LikeButton btnLike;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnShare;

    /**
     * ItemActionBarDetailVideoBindingImpl passes slots 1, 2 and 3 here, cast to these three types.
     */
    protected ItemActionBarDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView btnBack, com.like.LikeButton btnLike, androidx.appcompat.widget.AppCompatImageView btnShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnLike = btnLike;
        this.btnShare = btnShare;
    }

    @NonNull
    public static ItemActionBarDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActionBarDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the inflated header; whether root receives the header depends on
        // attachToRoot.
        return ViewDataBinding.<ItemActionBarDetailVideoBinding>inflateInternal(inflater, R.layout.item_action_bar_detail_video, root, attachToRoot, component);
    }

    @NonNull
    public static ItemActionBarDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActionBarDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemActionBarDetailVideoBinding>inflateInternal(inflater, R.layout.item_action_bar_detail_video, null, false, component);
    }

    public static ItemActionBarDetailVideoBinding bind(@NonNull View view) {
        // Wraps a detail video header that was inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActionBarDetailVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemActionBarDetailVideoBinding)bind(component, view, R.layout.item_action_bar_detail_video);
    }
}
