/*
 * Turns a ZXing scan result into a stored barcode row. The raw text is parsed into a schema, which
 * supplies the formatted text and schema type, while the scan's timestamp, error correction level
 * and possible country are copied into the model. After the insert, vid codes are recounted and
 * the has_vid_code preference is refreshed, so the flag follows the table after every save.
 */
package app.barcode

import com.app.data.model.barcode.schema.BaseSchema
import com.app.data.model.barcode.schema.EmailSchema
import com.app.data.model.barcode.schema.GeoSchema
import com.app.data.model.barcode.schema.PhoneSchema
import com.app.data.model.barcode.schema.SmsSchema
import com.app.data.model.barcode.schema.TextSchema
import com.app.data.model.barcode.schema.UrlSchema
import com.app.data.model.barcode.schema.VCardSchema
import com.app.data.model.barcode.schema.VEventSchema
import com.app.data.model.barcode.schema.WifiSchema
import com.app.data.repository.database.model.BarcodeModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultMetadataType
import concurrent.AsyncRunner
import app.database.DbRepository
import io.reactivex.Observable
import app.storage.AppSharedPrefStorage
import usecase.UseCase
import javax.inject.Inject

class SaveBarcodeUseCase @Inject constructor (
    private val dbRepository: DbRepository,
    private val sharePref: AppSharedPrefStorage
) : UseCase<BarcodeInput, BarcodeModel>() {
    override fun buildObservable(input: BarcodeInput): Observable<BarcodeModel> {
        return AsyncRunner.runAsync {
            // input.result must be set; a null result throws on the background task before
            // anything is written.
            val barcodeFormat = input.result!!.barcodeFormat
            val resultText = input.result!!.text
            val schemaParser = parseSchema(barcodeFormat, resultText)

            val barcodeModel = BarcodeModel(
                text = input.result!!.text,
                formattedText = schemaParser.toFormattedText(),
                format = input.result!!.barcodeFormat,
                schema = schemaParser.getSchema(),
                createDate = input.result!!.timestamp,
                errorCorrectionLevel = input.result!!.resultMetadata?.get(ResultMetadataType.ERROR_CORRECTION_LEVEL) as? String,
                country = input.result!!.resultMetadata?.get(ResultMetadataType.POSSIBLE_COUNTRY) as? String
            )

            // The id returned by the insert is written back so the emitted model refers to the new
            // row.
            barcodeModel.id = dbRepository.insertBarcode(barcodeModel)
            val count = dbRepository.countVidCodes()

            sharePref.put("has_vid_code", count > 0)

            barcodeModel
        }
    }

    // QR codes are matched against the known schemas in turn; anything else is plain text
    private fun parseSchema(
        barcodeFormat: BarcodeFormat, resultText: String
    ): BaseSchema {
        var schemaParser: BaseSchema? = null
        // Order matters: the first parser that returns non-null wins, so for example a geo text is
        // never tried as a URL, and text matching none of them ends as TextSchema.
        if (barcodeFormat == BarcodeFormat.QR_CODE) {
            schemaParser = GeoSchema.parse(resultText)
            if (schemaParser == null) {
                schemaParser = UrlSchema.parse(resultText)
                if (schemaParser == null) {
                    schemaParser = PhoneSchema.parse(resultText)
                    if (schemaParser == null) {
                        schemaParser = SmsSchema.parse(resultText)
                        if (schemaParser == null) {
                            schemaParser = WifiSchema.parse(resultText)
                            if (schemaParser == null) {
                                schemaParser = EmailSchema.parse(resultText)
                                if (schemaParser == null) {
                                    schemaParser = VEventSchema.parse(resultText)
                                    if (schemaParser == null) {
                                        schemaParser = VCardSchema.parse(resultText)
                                        if (schemaParser == null) {
                                            schemaParser = TextSchema(resultText)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Barcodes other than QR, such as EAN or Code 128, skip schema parsing entirely.
            schemaParser = TextSchema(resultText)
        }

        // Every branch ends by assigning a non-null schema, so this assertion cannot fail.
        return schemaParser!!
    }
}
