/*
 * Base for forms whose whole input is one EditText wrapped in a TextSchema. onActivityReady caches
 * the subclass's field, focuses it and watches it so submit tracks isInputValid. generateBarcode
 * hides the keyboard before the shared flow builds the schema.
 */
package app.barcode.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.helpers.CacheChecker;

import com.app.data.model.barcode.schema.TextSchema;

public abstract class TextBarcodeInputFragment<V extends ViewDataBinding> extends BarcodeInputFragment<V, TextSchema> {

    /**
     * Null until onActivityReady sets it; the validity check and buildSchema read this cached
     * value.
     */
    public EditText editText;

    public abstract EditText getEditText();

    @Override
    public boolean isInputValid() {
        return editText != null && editText.getText() != null && editText.getText().length() > 0;
    }

    @Override
    public void generateBarcode() {
        if (editText != null) {
            CacheChecker.INSTANCE.hideKeyboard(getBarcodeActivity(), editText); //hide keyboard
        }
        super.generateBarcode();
    }

    @Override
    public TextSchema buildSchema() {
        // Expects onActivityReady to have set editText. The inherited generateBarcode reaches this
        // method only after isInputValid returns true.
        return new TextSchema(editText.getText().toString());
    }

    @Override
    public void onActivityReady() {
        // Runs first so the activity is known before the watcher calls getBarcodeActivity().
        super.onActivityReady();

        EditText editText = getEditText();
        this.editText = editText;
        if (editText != null) {
            editText.requestFocus();
        }
        if (this.editText != null) {
            this.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    getBarcodeActivity().setSubmitEnabled(isInputValid());
                }
            });
        }
    }
}
