/*
 * Codabar form on the shared CreateBarcodeBinding layout. Validity, schema and submit handling
 * come from TextBarcodeInputFragment, so any non-empty text is accepted.
 */
package app.barcode.form;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import app.databinding.CreateBarcodeBinding;

import com.solvador.pro.app.R;

public final class CodabarFragment extends TextBarcodeInputFragment<CreateBarcodeBinding> {

    @Override
    public int getTitleRes() {
        return R.string.barcode_format_codabar;
    }

    @Override
    public EditText getEditText() {
        return this.getViewBinding().editText;
    }

    /**
     * Ignores both parameters and inflates with getLayoutInflater().
     */
    @Override
    public CreateBarcodeBinding inflateBinding(LayoutInflater inflater,
                                               ViewGroup container) {

        return CreateBarcodeBinding.inflate( getLayoutInflater());
    }

}
