/*
 * ITF-14 form whose validity requires an even, non-zero character count; everything else comes
 * from TextBarcodeInputFragment.
 */
package app.barcode.form;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import app.databinding.CreateItf14FragmentBinding;

import com.solvador.pro.app.R;

public final class Itf14Fragment extends TextBarcodeInputFragment<CreateItf14FragmentBinding> {

    @Override
    public int getTitleRes() {
        return R.string.barcode_format_itf_14;
    }

    @Override
    public boolean isInputValid() {
        // A null text counts as length 0. For example, 14 or 2 characters pass, while 13 or 0
        // fail.
        int len = getViewBinding().editText.getText() != null ?
                getViewBinding().editText.getText().length() : 0;
        // needs a non-empty, even number of characters
        return len > 0 && len%2 == 0;
    }

    @Override
    public EditText getEditText() {
        return this.getViewBinding().editText;
    }

    /**
     * Inflates through getLayoutInflater(); both parameters are unused.
     */
    @Override
    public CreateItf14FragmentBinding inflateBinding(LayoutInflater inflater,
                                                     ViewGroup container) {
        return CreateItf14FragmentBinding.inflate(getLayoutInflater());
    }
}
