/*
 * Code 128 form whose only input is the binding's editText. TextBarcodeInputFragment turns any
 * non-empty text in that field into a TextSchema.
 */
package app.barcode.form;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import app.databinding.CreateCode128Binding;

import com.solvador.pro.app.R;

public final class Code128Fragment extends TextBarcodeInputFragment<CreateCode128Binding> {

    @Override
    public int getTitleRes() {
        return R.string.barcode_format_code_128;
    }

    @Override
    public EditText getEditText() {
        return this.getViewBinding().editText;
    }

    /**
     * The inflater and container arguments go unused; the binding comes from getLayoutInflater().
     */
    @Override
    public CreateCode128Binding inflateBinding(LayoutInflater inflater,
                                               ViewGroup container) {
        return CreateCode128Binding.inflate(getLayoutInflater());
    }

}
