package app.adapters;

import com.app.data.model.barcode.ParsedBarcodeModel;

/**
 * Callback for a barcode that has been parsed.
 */
public interface BarcodeParsedListener {
    /**
     * The fromHistory flag is passed along with each parsed barcode.
     */
    void onBarcodeParsed(ParsedBarcodeModel parsedBarcode, boolean fromHistory);
}
