/*
 * Data Matrix form that supplies a title and the text field. It relies on TextBarcodeInputFragment
 * to accept any non-empty text and wrap it in a TextSchema.
 */
package app.barcode.form;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import app.databinding.CreateDataMatrixBinding;

import com.solvador.pro.app.R;

public final class DataMatrixFragment extends TextBarcodeInputFragment<CreateDataMatrixBinding> {

    @Override
    public int getTitleRes() {
        return R.string.barcode_format_data_matrix;
    }

    /**
     * Read once in onActivityReady and cached as the field that the inherited validity check,
     * keyboard hiding and schema building use.
     */
    @Override
    public EditText getEditText() {
        return this.getViewBinding().editText;
    }

    @Override
    public CreateDataMatrixBinding inflateBinding(LayoutInflater inflater,
                                                  ViewGroup container) {
        CreateDataMatrixBinding sBinding = CreateDataMatrixBinding.inflate(getLayoutInflater());
        return sBinding;
    }

}
