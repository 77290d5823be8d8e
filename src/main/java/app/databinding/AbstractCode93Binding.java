/*
 * Base binding for the fragment_create_code_93 layout that exposes its single edit text field,
 * which subclasses pass in through the constructor after mapping the layout's views. Both inflate
 * helpers inflate with no parent and without attaching, so the caller must add the returned root
 * to a container itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public abstract class AbstractCode93Binding extends ViewDataBinding  {

    public final androidx.appcompat.widget.AppCompatEditText editText;

    public AbstractCode93Binding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatEditText editText
        ) {
        super(bindingComponent, root, localFieldCount);
            this.editText = editText;
    }

    public static AbstractCode93Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AbstractCode93Binding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (AbstractCode93Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_code_93, null, false, bindingComponent);
    }
}
