/*
 * UPC-A entry page: a single text field, shared with the base class through getEditText, that is
 * accepted only at a fixed length.
 */
package app.barcode.form;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solvador.pro.app.R;

import app.databinding.EditTextFrameBindingBase;

public final class UpcABinding extends TextBarcodeInputFragment<EditTextFrameBindingBase> {
    @Override
    public int getTitleRes() {
        return R.string.barcode_format_upc_a;
    }

    @Override
    public boolean isInputValid() {
        final Editable s = getBinding().editText.getText();
        // Exactly 11 characters pass, while 10 or 12 fail. Only the count is checked here, and a
        // null Editable fails.
        return s != null && s.length() == 11;
    }

    @Override
    public EditText getEditText() {
        return getBinding().editText;
    }

    @Override
    public EditTextFrameBindingBase createBinding(LayoutInflater inflater, ViewGroup container) {
        // The passed inflater and container are not used. The fragment's own getLayoutInflater()
        // inflates the layout, with no parent attached.
        return EditTextFrameBindingBase.inflate(getLayoutInflater());
    }
}
