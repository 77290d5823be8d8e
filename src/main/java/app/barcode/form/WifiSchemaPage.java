/*
 * Wi-Fi network barcode page: the network name, password, hidden-network checkbox and an
 * encryption spinner are read together into a WifiSchema. Validity depends only on the network
 * name, and watchers on both text fields report it to the host activity after each edit.
 * onActivityReady attaches the watchers, then fills the spinner and sets its selection listener,
 * which shows or hides the password field. buildSchema maps the spinner's selected position to an
 * encryption keyword, so the spinner's item order and the position checks in both places must stay
 * in step.
 */
package app.barcode.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.app.data.model.barcode.schema.WifiSchema;
import com.solvador.pro.app.R;

import app.databinding.AbstractWifiQrCodeBinding;

public final class WifiSchemaPage extends BarcodeInputFragment<AbstractWifiQrCodeBinding, WifiSchema>
{
    @Override
    public int getTitleRes() {
        return R.string.barcode_schema_wifi;
    }

    @Override
    public boolean isInputValid() {
        // Only the network name is checked, so an empty password is accepted for every encryption
        // choice.
        return String.valueOf(getBinding().editTextNetworkName.getText()).length() > 0;
    }

    @Override
    public WifiSchema buildSchema() {
        // The default is "nopass". It is kept for position 2 and for any other position not
        // matched below, including -1 when nothing is selected.
        String encType = "nopass";
        final int selectedItemPosition = getBinding().encryptionSpinner.getSelectedItemPosition();
        // Position 0 gives "WPA" and position 1 gives "WEP". For example, selecting the second
        // item yields "WEP".
        if (selectedItemPosition != 0) {
            if (selectedItemPosition == 1) {
                encType = "WEP";
            }
        } else {
            encType = "WPA";
        }
        // The password is read even when its layout is hidden, so text typed before switching to
        // position 2 still goes into the schema.
        return new WifiSchema(
                encType,
                String.valueOf(getBinding().editTextNetworkName.getText()),
                String.valueOf(getBinding().editTextPassword.getText()),
                getBinding().hiddenCheckBox.isChecked());
    }

    @Override
    public AbstractWifiQrCodeBinding createBinding(
            final LayoutInflater inflater,
            final ViewGroup container
    ) {
        return AbstractWifiQrCodeBinding.inflate(inflater);
    }

    public final void setupEncryptionSpinner() {
        final Spinner encryptionSpinner = getBinding().encryptionSpinner;
        // Items come from a string-array resource, shown with item_spinner and dropped down with
        // item_spinner_dropdown. Their order is what gives each position its meaning in
        // buildSchema.
        final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this.F1(),
                R.array.array_encryption_types,
                R.layout.item_spinner);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        final wf.s_2 encryptionTypes = wf.s_2.a;
        encryptionSpinner.setAdapter(adapter);
        getBinding().encryptionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(
                    final AdapterView<?> parent,
                    final View view,
                    final int position,
                    final long id
            ) {
                // Position 2, the same position buildSchema leaves as "nopass", hides the password
                // layout with GONE so it takes no space. Every other position shows it again.
                getBinding().passwordLayout.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onActivityReady() {
        super.onActivityReady();
        // The network name gets focus because it is the only field that decides validity.
        getBinding().editTextNetworkName.requestFocus();
        getBinding().editTextNetworkName.addTextChangedListener(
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
                        getHostActivity().setInputValid(isInputValid());
                    }
                });
        // The password watcher reports the same name-only validity, so edits here repeat the
        // current result.
        getBinding().editTextPassword.addTextChangedListener(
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
                        getHostActivity().setInputValid(isInputValid());
                    }
                });
        // The spinner is configured last, after both watchers, so its adapter and
        // password-visibility listener are in place only once activity setup has run.
        this.setupEncryptionSpinner();
    }
}
