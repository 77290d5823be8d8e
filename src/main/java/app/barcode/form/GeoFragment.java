/*
 * Collects latitude, longitude and a third field into a GeoSchema for a location QR code. Only
 * latitude and longitude decide validity. So only those two fields get watchers, which recompute
 * isInputValid and set the activity's submit state after each edit.
 */
package app.barcode.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.QrLocationBinding;

import com.app.data.model.barcode.schema.GeoSchema;
import com.solvador.pro.app.R;

public final class GeoFragment extends BarcodeInputFragment<QrLocationBinding, GeoSchema> {

    @Override
    public int getTitleRes() {
        return R.string.barcode_schema_geo;
    }

    /**
     * Only checks that both coordinates are non-empty; their content is not parsed, so any text in
     * both fields passes.
     */
    @Override
    public boolean isInputValid() {
        return (String.valueOf(this.getViewBinding().editLatitude.getText()).length() > 0) &&
                (String.valueOf(this.getViewBinding().editLongitude.getText()).length() > 0);
    }

    /**
     * The third argument is the text of firstEdit, which plays no part in validity and may be
     * empty.
     */
    @Override
    public GeoSchema buildSchema() {
        return new GeoSchema(String.valueOf(this.getViewBinding().editLatitude.getText()),
                String.valueOf(this.getViewBinding().editLongitude.getText()),
                String.valueOf(this.getViewBinding().firstEdit.getText()));
    }

    @Override
    public QrLocationBinding inflateBinding(LayoutInflater inflater,
                                            ViewGroup container) {
        QrLocationBinding sBinding = QrLocationBinding.inflate(inflater);
        return sBinding;
    }

    @Override
    public void onActivityReady() {
        // Sets the activity reference first, because the watchers below rely on
        // getBarcodeActivity() being non-null.
        super.onActivityReady();
        this.getViewBinding().editLatitude.requestFocus();
        this.getViewBinding().editLatitude.addTextChangedListener(new TextWatcher() {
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

        this.getViewBinding().editLongitude.addTextChangedListener(new TextWatcher() {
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
