/*
 * Builds a phone-number barcode page: one text field whose contents become a PhoneSchema. When the
 * host activity is ready, the field takes focus and a watcher reports validity to the host after
 * every edit, so the host's valid flag follows the text. buildSchema reads the same field, so it
 * reflects whatever is typed at the moment it is called.
 */
package app.barcode.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.data.model.barcode.schema.PhoneSchema;
import com.solvador.pro.app.R;

import app.databinding.FragmentCreatePhoneQrBinding;

public final class PhoneSchemaPage extends BarcodeInputFragment<FragmentCreatePhoneQrBinding,
        PhoneSchema>
{
    @Override
    public int getTitleRes() {
        return R.string.barcode_schema_phone;
    }

    @Override
    public boolean isInputValid() {
        // The field is valid as soon as it holds at least one character. No format check is made,
        // so a single space counts as valid.
        return String.valueOf(getBinding().editText.getText()).length() > 0;
    }

    @Override
    public PhoneSchema buildSchema() {
        return new PhoneSchema(String.valueOf(getBinding().editText.getText()));
    }

    @Override
    public FragmentCreatePhoneQrBinding createBinding(final LayoutInflater inflater,
            final ViewGroup container)
    {
        return FragmentCreatePhoneQrBinding.inflate(inflater);
    }

    @Override
    public void onActivityReady() {
        super.onActivityReady();
        // Focus is requested before the watcher is attached. The watcher only reacts to later
        // edits, so this method does not itself report validity before the first edit.
        getBinding().editText.requestFocus();
        getBinding().editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count,
                    final int after)
            {
            
            }
    
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before,
                    final int count)
            {
            
            }
    
            @Override
            public void afterTextChanged(final Editable s) {
                // Validity is recomputed after the edit is applied, so it reflects the field's new
                // contents.
                getHostActivity().setInputValid(isInputValid());
            }
        });
    }
    
}
