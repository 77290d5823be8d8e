/*
 * Supplies the Aztec form: a title resource, the single text field that TextBarcodeInputFragment
 * reads and validates, and the view binding that holds that field.
 */
package app.barcode.form;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import app.databinding.CreateAztecBinding;

import com.solvador.pro.app.R;

public final class AztecFragment extends TextBarcodeInputFragment<CreateAztecBinding> {

    @Override
    public int getTitleRes() {
        return R.string.barcode_format_aztec;
    }

    @Override
    public EditText getEditText() {
        return this.getViewBinding().editText;
    }

    /**
     * Inflates through the fragment's own getLayoutInflater(), so the inflater and container
     * passed in are not used.
     */
    @Override
    public CreateAztecBinding inflateBinding(LayoutInflater inflater,
                                             ViewGroup container) {
        CreateAztecBinding sBinding = CreateAztecBinding.inflate(getLayoutInflater());
        return sBinding;
    }

}
