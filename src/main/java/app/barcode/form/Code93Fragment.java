/*
 * Code 93 form backed by AbstractCode93Binding. Every check and the schema come from
 * TextBarcodeInputFragment, which reads the editText returned here once the activity is ready.
 */
package app.barcode.form;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import app.databinding.AbstractCode93Binding;

import com.solvador.pro.app.R;

public final class Code93Fragment extends TextBarcodeInputFragment<AbstractCode93Binding> {

    @Override
    public int getTitleRes() {
        return R.string.barcode_format_code_93;
    }

    @Override
    public EditText getEditText() {
        return this.getViewBinding().editText;
    }

    /**
     * Inflates with the fragment's getLayoutInflater(), so the inflater and container arguments go
     * unused.
     */
    @Override
    public AbstractCode93Binding inflateBinding(LayoutInflater inflater,
                                                ViewGroup container) {
        AbstractCode93Binding sBinding = AbstractCode93Binding.inflate(getLayoutInflater());
        return sBinding;
    }

}
