/*
 * URL barcode page whose text field becomes a UrlSchema. When the activity is ready, the field is
 * prefilled with "http" and focused. A watcher then re-runs isInputValid after every edit and
 * passes the result to the host activity. Validity combines a plain non-empty check with two
 * library calls that take the text and "http".
 */
package app.barcode.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.data.model.barcode.schema.UrlSchema;
import com.solvador.pro.app.R;

import app.databinding.CreateQrUrlBinding;
import ig.DefaultConstructorMarker;

public final class UrlSchemaPage extends BarcodeInputFragment<CreateQrUrlBinding, UrlSchema> {

    static {
        new Marker(null);
    }

    public static final class Marker {
        public Marker() {}

        public Marker(final DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.barcode_schema_url;
    }

    @Override
    public boolean isInputValid() {
        final String value = String.valueOf(getBinding().editText.getText());
        final CharSequence out = qg.s_2.w(value, "http", "", false, 4, null);
        // All three conditions must hold: the text is non-empty, the boolean call on value and
        // "http" returns true, and the sequence returned by the other call on value, "http" and ""
        // is non-empty.
        return value.length() > 0 &&
                        qg.s_2.A(value, "http", false, 2, null) && out.length() > 0;
    }

    @Override
    public UrlSchema buildSchema() {
        // The schema takes the raw field text. buildSchema does not call isInputValid.
        return new UrlSchema(String.valueOf(getBinding().editText.getText()));
    }

    @Override
    public CreateQrUrlBinding createBinding(
            final LayoutInflater inflater,
            final ViewGroup container
    ) {
        return CreateQrUrlBinding.inflate(inflater);
    }

    @Override
    public void onActivityReady() {
        super.onActivityReady();
        // The prefill is set before the watcher is attached, so writing "http" does not itself
        // trigger a validity report.
        getBinding().editText.setText("http");
        getBinding().editText.requestFocus();
        getBinding().editText.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(final CharSequence s, final int start,
                            final int count, final int after)
                    {
                    
                    }

                    @Override
                    public void onTextChanged(final CharSequence s, final int start,
                            final int before, final int count)
                    {
                    
                    }

                    @Override
                    public void afterTextChanged(final Editable s) {
                        // Each later edit, including deleting part of the prefill, sends a fresh
                        // validity result to the host.
                        getHostActivity().setInputValid(isInputValid());
                    }
                });
    }
}
