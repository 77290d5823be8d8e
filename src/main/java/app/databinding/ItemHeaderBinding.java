/*
 * Exposes the card, title and indicator views of the item_header_my_code layout to callers as
 * public fields. The class declares no bindable variables, so callers write content straight into
 * those views. The static factories inflate that layout or attach to a view already inflated from
 * it. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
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
 * A header card in the my-codes list: title and indicator.
 */
public abstract class ItemHeaderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView indicatorText;

    /**
     * The three views arrive already resolved, in layout order, and are stored as final so they
     * stay fixed for the life of the binding.
     */
    protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView indicatorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.indicatorText = indicatorText;
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is item_header_my_code rather than a name matching this class, and bind
        // below must use the same id.
        return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header_my_code, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller adds the returned root view where it belongs.
        return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header_my_code, null, false, component);
    }

    public static ItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_header_my_code.
        return (ItemHeaderBinding)bind(component, view, R.layout.item_header_my_code);
    }
}
