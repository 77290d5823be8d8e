/*
 * UPC-E entry page: a single text field, shared with the base class through getEditText, that is
 * accepted only at a fixed length.
 */
package app.barcode.form;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solvador.pro.app.R;

import app.databinding.CreateUpcEFragmentBinding;

public final class UpcEPage extends TextBarcodeInputFragment<CreateUpcEFragmentBinding> {
    @Override
    public int getTitleRes() {
        return R.string.barcode_format_upc_e;
    }

    @Override
    public boolean isInputValid() {
        final Editable s = getBinding().editText.getText();
        // Exactly 7 characters pass, while 6 or 8 fail. Only the count is checked here, and a null
        // Editable fails.
        return s != null && s.length() == 7;
    }

    @Override
    public EditText getEditText() {
        return getBinding().editText;
    }

    @Override
    public CreateUpcEFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The passed inflater and container are not used. The fragment's own getLayoutInflater()
        // inflates the layout, with no parent attached.
        return CreateUpcEFragmentBinding.inflate(getLayoutInflater());
    }
}
