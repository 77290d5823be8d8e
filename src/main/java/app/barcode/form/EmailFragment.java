/*
 * Builds an email QR schema from three fields: address, subject and message. Once the activity is
 * ready, it focuses the address field and attaches a watcher to each field. Every edit then reruns
 * isInputValid and enables or disables the activity's submit action. When the inherited
 * generateBarcode finds the input valid, buildSchema packs the current text of the three fields
 * into an EmailSchema.
 */
package app.barcode.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.QrEmailBinding;
import app.helpers.EmailValidator;

import com.app.data.model.barcode.schema.EmailSchema;
import com.solvador.pro.app.R;

public final class EmailFragment extends BarcodeInputFragment<QrEmailBinding, EmailSchema> {

    @Override
    public int getTitleRes() {
        return R.string.barcode_schema_email;
    }

    /**
     * An address, when present, must pass EmailValidator, and at least one of the three fields
     * must hold text. For example, an empty address with subject "Hi" is valid, while all three
     * fields empty is not.
     */
    @Override
    public boolean isInputValid() {
        String email = String.valueOf(this.getViewBinding().editTextEmail.getText());
        String subject = String.valueOf(this.getViewBinding().editTextSubject.getText());
        String message = String.valueOf(this.getViewBinding().editTextMessage.getText());


        if (email.length() > 0) {
            EmailValidator emailValidator = EmailValidator.INSTANCE;
            if (!emailValidator.isValid(email)) {
                return false;
            }
        }

        return !(email.length() == 0 && subject.length() == 0 && message.length() == 0);
    }

    @Override
    public EmailSchema buildSchema() {
        return new EmailSchema(String.valueOf(this.getViewBinding().editTextEmail.getText()),
                String.valueOf(this.getViewBinding().editTextSubject.getText()),
                String.valueOf(this.getViewBinding().editTextMessage.getText()));
    }

    /**
     * Unlike the single-text forms, this one inflates with the inflater passed in; container is
     * not used.
     */
    @Override
    public QrEmailBinding inflateBinding(LayoutInflater inflater,
                                         ViewGroup container) {
        QrEmailBinding sBinding = QrEmailBinding.inflate(inflater);
        return sBinding;
    }

    @Override
    public void onActivityReady() {
        // Must run first so the activity reference is set before any watcher calls
        // getBarcodeActivity().
        super.onActivityReady();
        this.getViewBinding().editTextEmail.requestFocus();

        this.getViewBinding().editTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSaveState();
            }
        });

        this.getViewBinding().editTextSubject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSaveState();
            }
        });

        this.getViewBinding().editTextMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSaveState();
            }
        });
    }

    /**
     * Shared by all three watchers, so every edit applies the same validity rule to the submit
     * state.
     */
    public final void updateSaveState() {
        getBarcodeActivity().setSubmitEnabled(isInputValid());
    }
}
