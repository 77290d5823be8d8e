/*
 * Collects a phone number and a message body for an SMS barcode, each from its own field, and
 * packs both into an SmsSchema. Validity is an either-or test over the two fields. A watcher on
 * each field reports it to the host activity after every edit, so typing in either field can
 * enable or disable the host's action. The phone field gets focus when the activity is ready.
 */
package app.barcode.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.data.model.barcode.schema.SmsSchema;
import com.solvador.pro.app.R;

import app.databinding.CreateQrSmsBinding;

public final class SmsSchemaPage extends BarcodeInputFragment<CreateQrSmsBinding, SmsSchema> {
    @Override
    public int getTitleRes() {
        return R.string.barcode_schema_sms;
    }

    @Override
    public boolean isInputValid() {
        // Either field alone is enough. An empty phone with the message "hi" gives true, and only
        // two empty fields give false.
        return String.valueOf(getBinding().editPhone.getText()).length() > 0 ||
               String.valueOf(getBinding().editSms.getText()).length() > 0;
    }

    @Override
    public SmsSchema buildSchema() {
        // Arguments go phone first, then message. An empty field is passed as an empty string
        // rather than being left out.
        return new SmsSchema(
                String.valueOf(getBinding().editPhone.getText()),
                String.valueOf(getBinding().editSms.getText()));
    }

    @Override
    public CreateQrSmsBinding createBinding(
            final LayoutInflater inflater,
            final ViewGroup container
    ) {
        return CreateQrSmsBinding.inflate(inflater);
    }

    @Override
    public void onActivityReady() {
        super.onActivityReady();
        getBinding().editPhone.requestFocus();
        getBinding().editPhone.addTextChangedListener(new TextWatcher() {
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
                getHostActivity().setInputValid(isInputValid());
            }
        });
        // Both watchers must re-check the combined condition, because clearing one field flips the
        // result only when the other field is already empty.
        getBinding().editSms.addTextChangedListener(new TextWatcher() {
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
                getHostActivity().setInputValid(isInputValid());
            }
        });
    }
}
