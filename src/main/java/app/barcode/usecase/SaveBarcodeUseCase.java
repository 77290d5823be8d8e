/*
 * Turns a zxing scan Result into a stored BarcodeModel. The scanned text is classified into a
 * schema. Its raw and formatted text, format, schema kind, timestamp and two optional metadata
 * strings go into a new model, which is inserted; the returned id is set on the model before it is
 * emitted. The use case then recounts vid codes and stores whether any exist, the same flag
 * CountBarcodeUseCase refreshes after deletes. The input's result has to be set, or the action
 * throws.
 */
package app.barcode.usecase;

import com.app.data.model.barcode.schema.BarcodeSchema;
import com.app.data.model.barcode.schema.BaseSchema;
import com.app.data.model.barcode.schema.EmailSchema;
import com.app.data.model.barcode.schema.GeoSchema;
import com.app.data.model.barcode.schema.PhoneSchema;
import com.app.data.model.barcode.schema.SmsSchema;
import com.app.data.model.barcode.schema.TextSchema;
import com.app.data.model.barcode.schema.UrlSchema;
import com.app.data.model.barcode.schema.VCardSchema;
import com.app.data.model.barcode.schema.VEventSchema;
import com.app.data.model.barcode.schema.WifiSchema;
import com.app.data.repository.database.model.BarcodeModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;

import java.util.Map;

import javax.inject.Inject;

import core.UseCase;
import database.BarcodeRepository;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function0;
import prefs.ContactRepository;
import util.ObservableUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SaveBarcodeUseCase extends UseCase<BarcodeSaveInput, BarcodeModel> {
    public final BarcodeRepository dbRepository;
    public final ContactRepository sharePref;

    @Inject
    public SaveBarcodeUseCase(BarcodeRepository dbRepository, ContactRepository sharePref) {
        Intrinsics.checkNotNullParameter(dbRepository, "dbRepository");
        Intrinsics.checkNotNullParameter(sharePref, "sharePref");
        this.dbRepository = dbRepository;
        this.sharePref = sharePref;
    }

    @Override
    public Observable<BarcodeModel> execute(final BarcodeSaveInput input) {
        Intrinsics.checkNotNullParameter(input, "input");

        final class SaveBarcodeAction implements Function0<BarcodeModel> {
            SaveBarcodeAction() {
            }

            @Override
            public BarcodeModel invoke() {
                // Every field read fetches input.getResult() again and asserts it non-null. A null
                // result throws at this first check, before anything is written.
                Result formatResult = input.getResult();
                Intrinsics.checkNotNull(formatResult);
                BarcodeFormat schemaFormat = formatResult.getBarcodeFormat();
                Intrinsics.checkNotNullExpressionValue(schemaFormat, "input.result!!.barcodeFormat");
                Result schemaTextResult = input.getResult();
                Intrinsics.checkNotNull(schemaTextResult);
                String schemaText = schemaTextResult.getText();
                Intrinsics.checkNotNullExpressionValue(schemaText, "input.result!!.text");
                // The schema is built before the model, so the parser chosen decides both the
                // formatted text and the schema kind stored with the row.
                BaseSchema schema = buildSchema(schemaFormat, schemaText);
                Result textResult = input.getResult();
                Intrinsics.checkNotNull(textResult);
                String text = textResult.getText();
                Intrinsics.checkNotNullExpressionValue(text, "input.result!!.text");
                // The raw scanned text and the schema's formatted version are stored side by side.
                String formattedText = schema.toFormattedText();
                Result barcodeFormatResult = input.getResult();
                Intrinsics.checkNotNull(barcodeFormatResult);
                BarcodeFormat barcodeFormat = barcodeFormatResult.getBarcodeFormat();
                Intrinsics.checkNotNullExpressionValue(barcodeFormat, "input.result!!.barcodeFormat");
                BarcodeSchema barcodeSchema = schema.getSchema();
                Result timestampResult = input.getResult();
                Intrinsics.checkNotNull(timestampResult);
                long timestamp = timestampResult.getTimestamp();
                Result levelResult = input.getResult();
                Intrinsics.checkNotNull(levelResult);
                Map<ResultMetadataType, Object> levelMetadata = levelResult.getResultMetadata();
                Object levelValue;
                // A result with no metadata map gives null here instead of throwing.
                if (levelMetadata == null) {
                    levelValue = null;
                } else {
                    levelValue = levelMetadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                }
                // The value is kept only if it is a String. An absent key or any other type
                // becomes null, so the model's error-correction field can be null.
                String errorCorrectionLevel = levelValue instanceof String ? (String) levelValue : null;
                Result countryResult = input.getResult();
                Intrinsics.checkNotNull(countryResult);
                Map<ResultMetadataType, Object> countryMetadata = countryResult.getResultMetadata();
                Object countryValue;
                if (countryMetadata == null) {
                    countryValue = null;
                } else {
                    countryValue = countryMetadata.get(ResultMetadataType.POSSIBLE_COUNTRY);
                }
                // The country value follows the same rule: only a String is kept, anything else
                // becomes null.
                String country = countryValue instanceof String ? (String) countryValue : null;
                // The id starts at 0 and is replaced below with the id the repository returns, so
                // callers receive the model with its row id.
                BarcodeModel model = new BarcodeModel(0L, null, text, formattedText, barcodeFormat, barcodeSchema, timestamp, 0L,
                        false, false, false, errorCorrectionLevel, country, 1923, null);
                model.setId(SaveBarcodeUseCase.this.dbRepository.insertBarcode(model));
                int vidCount = SaveBarcodeUseCase.this.dbRepository.countVidCodes();
                // The recount runs after the insert, so the flag turns true as soon as a vid code
                // is saved.
                SaveBarcodeUseCase.this.sharePref.putBoolean("has_vid_code", vidCount > 0);
                return model;
            }
        }
        return ObservableUtils.Companion.fromAction(new SaveBarcodeAction());
    }

    /**
     * Only QR codes are parsed for structure; every other format becomes a TextSchema. For QR text
     * the parsers run in a fixed order: GeoSchema, UrlSchema, PhoneSchema, SmsSchema, WifiSchema,
     * EmailSchema, VEventSchema, VCardSchema. The first non-null result wins, so text that two
     * parsers accept gets the earlier one. If all return null, TextSchema wraps the text.
     */
    public final BaseSchema buildSchema(BarcodeFormat barcodeFormat, String text) {
        if (barcodeFormat != BarcodeFormat.QR_CODE) {
            return new TextSchema(text);
        }
        BaseSchema schema = GeoSchema.Companion.parse(text);
        if (schema == null) {
            schema = UrlSchema.Companion.parse(text);
            if (schema == null) {
                schema = PhoneSchema.Companion.parse(text);
                if (schema == null) {
                    schema = SmsSchema.Companion.parse(text);
                    if (schema == null) {
                        schema = WifiSchema.Companion.parse(text);
                        if (schema == null) {
                            schema = EmailSchema.Companion.parse(text);
                            if (schema == null) {
                                schema = VEventSchema.Companion.parse(text);
                                if (schema == null) {
                                    schema = VCardSchema.Companion.parse(text);
                                    if (schema == null) {
                                        schema = new TextSchema(text);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return schema;
    }

}
