/*
 * EAN-8 form that overrides only validity, with a fixed length of 7. Field caching, keyboard
 * hiding and TextSchema building are left to TextBarcodeInputFragment.
 */
package app.barcode.form;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import app.databinding.CreateEan8FragmentBinding;

import com.solvador.pro.app.R;

public final class Ean8Fragment extends TextBarcodeInputFragment<CreateEan8FragmentBinding> {

    @Override
    public int getTitleRes() {
        return R.string.barcode_format_ean_8;
    }

    /**
     * Checks the binding's editText directly. A length of 7 passes while 6 or 8 fail, so the
     * inherited watcher enables submit only at that exact count.
     */
    @Override
    public boolean isInputValid() {
        return getViewBinding().editText.getText() != null && getViewBinding().editText.getText().length() == 7;
    }

    @Override
    public EditText getEditText() {
        return this.getViewBinding().editText;
    }

    @Override
    public CreateEan8FragmentBinding inflateBinding(LayoutInflater inflater,
                                                    ViewGroup container) {
        CreateEan8FragmentBinding sBinding = CreateEan8FragmentBinding.inflate(getLayoutInflater());
        return sBinding;
    }

}
