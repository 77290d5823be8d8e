/*
 * Base for every barcode input form, typed by view binding and schema. Once onActivityReady stores
 * the activity cast from D1(), generateBarcode checks isInputValid and takes the format from the
 * activity's CreateModel. It then has the subclass build a schema, wraps the schema in a
 * BarcodeModel and opens BarcodeImageActivity with it. If any of these steps fails, it shows an
 * error message instead.
 */
package app.barcode.form;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import app.barcode.create.CreateModel;
import app.base.BaseActivity;
import app.barcode.format.BarcodeFormat;
import app.fragment.BaseFragment;
import app.logging.AppLogger;

import com.app.data.model.barcode.schema.BaseSchema;
import com.app.data.repository.database.model.BarcodeModel;
import com.solvador.pro.app.R;
import com.solvador.pro.app.ui.barcode.create.CreateBarcodeActivity;
import com.solvador.pro.app.ui.barcode.image.BarcodeImageActivity;

public abstract class BarcodeInputFragment<V extends ViewDataBinding, S extends BaseSchema> extends
        BaseFragment<V> {

    /**
     * Holds the result of the last generateBarcode, which is handed to BarcodeImageActivity under
     * the "barcode" extra.
     */
    public BarcodeModel barcode;
    public CreateBarcodeActivity activity;

    @Override
    public void I0() {
        super.I0();
        barcode = null;
    }

    public int getTitleRes() {
        return 0;
    }

    /**
     * Returns an empty string while the subclass keeps the default title resource 0. Otherwise it
     * resolves the resource through the activity, which must already be set.
     */
    public String getTitle() {
        int idStrRes = getTitleRes();
        if (idStrRes != 0) {
            return getBarcodeActivity().getString(idStrRes);
        }

        return "";
    }

    public abstract S buildSchema();

    public final CreateBarcodeActivity getBarcodeActivity() {
        return activity;
    }

    public final void openBarcodeImage() {
        Intent openBarcodeIntent = new Intent(getBarcodeActivity(), BarcodeImageActivity.class);
        openBarcodeIntent.putExtra("barcode", barcode);
        startActivity(openBarcodeIntent);
    }

    public abstract boolean isInputValid();

    /**
     * Fills the model from getTitle(), the schema's barcode text, formatted text and schema value,
     * the given format and the current time from System.currentTimeMillis().
     */
    public final BarcodeModel buildBarcodeModel(BarcodeFormat format, S schema) {
        // the trailing mask and marker let the remaining fields take their default values
        return new BarcodeModel(0L,
                getTitle(),
                schema.toBarcodeText(), schema.toFormattedText(),
                format, schema.getSchema(),
                System.currentTimeMillis(),
                0L,
                false,
                false,
                false,
                null,
                null,
                8065, null);
    }

    public final void setBarcodeModel(BarcodeModel barcode) {
        this.barcode = barcode;
    }

    public final void setBarcodeActivity(CreateBarcodeActivity barcodeActivity) {
        this.activity = barcodeActivity;
    }

    /**
     * Invalid input, a missing CreateModel or a null format all fall through to the error message
     * below. The model is cleared before buildSchema, so if building throws, the previous barcode
     * does not stay in place.
     */
    public void generateBarcode() {
        if (isInputValid()) {
            CreateModel createModel = getBarcodeActivity().getCreateModel();
            // Logs before the null check, so a missing CreateModel is recorded as format=null.
            AppLogger.INSTANCE.log("iQR_PRO", "======>format=" + String.valueOf(createModel == null ? null : createModel.getFormat()));
            CreateModel currentModel = getBarcodeActivity().getCreateModel();
            if (currentModel != null) {
                BarcodeFormat format = currentModel.getFormat();
                if (format != null) {
                    setBarcodeModel(null);

                    S schema = buildSchema();
                    setBarcodeModel( buildBarcodeModel(format, schema) );

                    // Runs only after setBarcodeModel, so the intent carries the new model.
                    openBarcodeImage();
                    return;
                }
            }
        }

        BaseActivity.showMessage(getBarcodeActivity(),
                R.string.info_create_barcode_error,
                null, false, 6, null);
    }

    @Override
    public void onActivityReady() {
        setBarcodeActivity((CreateBarcodeActivity) D1());
    }
}
