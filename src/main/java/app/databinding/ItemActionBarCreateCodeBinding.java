/*
 * Holds the views of the item_action_bar_create_code header: back and check image buttons, a
 * title, a contact LinearLayout and a contact image. Creation screens use these fields directly;
 * all of them are final and set once. The inflate factories build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing tree. Each overload without a
 * component adds DataBindingUtil's default before delegating.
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
 * The create screen header: back, title, the contact picker and the check button.
 */
public abstract class ItemActionBarCreateCodeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    /**
     * contactGroup and btnContact are distinct fields, so changing the visibility of one field's
     * view does not change the other's unless the layout nests btnContact inside the group.
     */
    @NonNull
    public final android.widget.LinearLayout contactGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnContact;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnCheck;

    /**
     * btnBack, btnContact and btnCheck share a type, so their order in the argument list is what
     * keeps each field on the right view.
     */
    protected ItemActionBarCreateCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView btnBack, androidx.appcompat.widget.AppCompatTextView title, android.widget.LinearLayout contactGroup, androidx.appcompat.widget.AppCompatImageView btnContact, androidx.appcompat.widget.AppCompatImageView btnCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.title = title;
        this.contactGroup = contactGroup;
        this.btnContact = btnContact;
        this.btnCheck = btnCheck;
    }

    @NonNull
    public static ItemActionBarCreateCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActionBarCreateCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated header to root; false leaves adding it to the
        // caller.
        return ViewDataBinding.<ItemActionBarCreateCodeBinding>inflateInternal(inflater, R.layout.item_action_bar_create_code, root, attachToRoot, component);
    }

    @NonNull
    public static ItemActionBarCreateCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActionBarCreateCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemActionBarCreateCodeBinding>inflateInternal(inflater, R.layout.item_action_bar_create_code, null, false, component);
    }

    public static ItemActionBarCreateCodeBinding bind(@NonNull View view) {
        // For a header that is already inflated, such as one sitting inside a larger view tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActionBarCreateCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemActionBarCreateCodeBinding)bind(component, view, R.layout.item_action_bar_create_code);
    }
}
