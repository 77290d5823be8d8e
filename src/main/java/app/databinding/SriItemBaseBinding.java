/*
 * Abstract binding base for the item_mv_sri row. It holds a container, an image, name and date
 * texts, and three bindable values: an item, a listener and a date. The setters are abstract so
 * the subclass can flag and rebind whatever changed, while the getters here just return the stored
 * fields. Static factories inflate the layout or wrap an existing view through the data-binding
 * runtime, which picks the concrete class.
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
 * A series row: image, name and date.
 */
public abstract class SriItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;

    /**
     * Typed as Object here; SriItemBinding casts the value to its model type when it is set.
     */
    @Bindable
    protected Object mItem;

    @Bindable
    protected Object mListener;

    @Bindable
    protected String mDate;

    /**
     * Called only by subclasses, with views taken from their bindings array.
     */
    protected SriItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, androidx.appcompat.widget.AppCompatImageView imageView, androidx.appcompat.widget.AppCompatTextView nameText, androidx.appcompat.widget.AppCompatTextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.nameText = nameText;
        this.dateText = dateText;
    }

    /**
     * In SriItemBinding, this stores the item, sets bit 0x1 and requests a rebind.
     */
    public abstract void setItem(@Nullable Object item);

    @Nullable
    public Object getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable Object listener);

    @Nullable
    public Object getListener() {
        return mListener;
    }

    public abstract void setDate(@Nullable String date);

    @Nullable
    public String getDate() {
        return mDate;
    }

    @NonNull
    public static SriItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SriItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true. The non-deprecated overload passes the
        // default component.
        return ViewDataBinding.<SriItemBaseBinding>inflateInternal(inflater, R.layout.item_mv_sri, root, attachToRoot, component);
    }

    @NonNull
    public static SriItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SriItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SriItemBaseBinding>inflateInternal(inflater, R.layout.item_mv_sri, null, false, component);
    }

    public static SriItemBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SriItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_mv_sri for the cast to hold.
        return (SriItemBaseBinding)bind(component, view, R.layout.item_mv_sri);
    }
}
