/*
 * Abstract binding for the Code 128 creation layout. It exposes its single edit text as mEditText.
 * The static inflate methods build the layout through the data binding runtime, with the generated
 * subclass supplying the concrete type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

/**
 * Binding for R.layout.fragment_create_code_128
 */
public abstract class CreateCode128Binding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatEditText mEditText;

    public CreateCode128Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText mEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEditText = mEditText;
    }

    public static CreateCode128Binding inflate(LayoutInflater inflater) {
        // Delegates using the global default DataBindingComponent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateCode128Binding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached from any parent, so the caller must attach the root view itself.
        return (CreateCode128Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_code_128, null, false, bindingComponent);
    }
}
