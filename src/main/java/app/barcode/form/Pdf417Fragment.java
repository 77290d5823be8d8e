/*
 * PDF417 form that adds only a title resource and the text field. TextBarcodeInputFragment
 * therefore accepts any non-empty text and builds a TextSchema from it.
 */
package app.barcode.form;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import app.databinding.CreatePdf417FragmentBinding;

import com.solvador.pro.app.R;

public final class Pdf417Fragment extends TextBarcodeInputFragment<CreatePdf417FragmentBinding> {

    @Override
    public int getTitleRes() {
        return R.string.barcode_format_pdf_417;
    }

    @Override
    public EditText getEditText() {
        return this.getViewBinding().editText;
    }

    /**
     * Inflation goes through getLayoutInflater(); the inflater and container arguments are not
     * used.
     */
    @Override
    public CreatePdf417FragmentBinding inflateBinding(LayoutInflater inflater,
                                                      ViewGroup container) {
        CreatePdf417FragmentBinding sBinding = CreatePdf417FragmentBinding.inflate(getLayoutInflater());
        return sBinding;
    }
}
