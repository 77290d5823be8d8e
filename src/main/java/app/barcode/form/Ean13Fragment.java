/*
 * EAN-13 form that replaces the inherited non-empty test with an exact length check. Title, field
 * caching and schema building follow TextBarcodeInputFragment.
 */
package app.barcode.form;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import app.databinding.EditTextBindingBase;

import com.solvador.pro.app.R;

public final class Ean13Fragment extends TextBarcodeInputFragment<EditTextBindingBase> {

    @Override
    public int getTitleRes() {
        return R.string.barcode_format_ean_13;
    }

    /**
     * Reads the field straight from the binding, not from the cached editText. Only exactly 12
     * characters pass, so 11 or 13 characters keep submit disabled.
     */
    @Override
    public boolean isInputValid() {
        return getViewBinding().editText.getText() != null && getViewBinding().editText.getText().length() == 12;
    }

    @Override
    public EditText getEditText() {
        return this.getViewBinding().editText;
    }

    @Override
    public EditTextBindingBase inflateBinding(LayoutInflater inflater,
                                              ViewGroup container) {
        EditTextBindingBase sBinding = EditTextBindingBase.inflate(getLayoutInflater());
        return sBinding;
    }

}
