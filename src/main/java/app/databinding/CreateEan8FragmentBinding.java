package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

/**
 * Base binding for fragment_create_ean_8, exposing only its edit text. CreateEan8EditBinding
 * supplies the concrete index mapping.
 */
public abstract class CreateEan8FragmentBinding extends ViewDataBinding {

    // UI Widgets.
    @NonNull
    public final AppCompatEditText editText;

    public CreateEan8FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

    /**
     * Inflate the layout for binding with default
     * {@link DataBindingComponent}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The generated Binding of the inflated Layout
     */
    @NonNull
    public static CreateEan8FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component from DataBindingUtil.
        return inflateInternal(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate the layout for binding with the given
     * {@link DataBindingComponent}.
     *
     * @param inflater         The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent to use with the Binding.
     * @return The generated Binding of the inflated Layout
     */
    @NonNull
    @Deprecated
    public static CreateEan8FragmentBinding inflateInternal(@NonNull LayoutInflater inflater,
                                                            @Nullable Object bindingComponent) {
        // No parent and attachToParent false, so the root comes back unattached. Layout attributes
        // that need a parent are not applied, and the caller must add the view to a container
        // itself.
        return ViewDataBinding.<CreateEan8FragmentBinding>inflateInternal(inflater,
                R.layout.fragment_create_ean_8,
                null,
                false,
                bindingComponent);
    }

}
