/*
 * Code 39 form that only names its title and exposes its editText. The inherited logic requires
 * non-empty text, hides the keyboard and builds a TextSchema from it.
 */
package app.barcode.form;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import app.databinding.CreateCode39Binding;

import com.solvador.pro.app.R;

public final class Code39Fragment extends TextBarcodeInputFragment<CreateCode39Binding> {

    @Override
    public int getTitleRes() {
        return R.string.barcode_format_code_39;
    }

    @Override
    public EditText getEditText() {
        return this.getViewBinding().editText;
    }

    /**
     * Uses getLayoutInflater() rather than the inflater argument, and does not use container.
     */
    @Override
    public CreateCode39Binding inflateBinding(LayoutInflater inflater,
                                              ViewGroup container) {
        CreateCode39Binding sBinding = CreateCode39Binding.inflate(getLayoutInflater());
        return sBinding;
    }
}
