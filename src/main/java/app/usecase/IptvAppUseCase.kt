/*
 * Looks up an IPTV app package for scanned content through BundleRepository and records the scan
 * in the database as each result passes through. A valid first model leads to a BarcodeModel row.
 * Only when that insert returns a positive id is the package converted and saved with that id as
 * its barcodeId. Lookup errors are logged and still reach the subscriber, while failures during
 * saving are printed and swallowed, so the result is emitted either way.
 */
package app.usecase

import app.bundle.BundleRepository
import app.database.DbRepository
import common.Logger2
import com.app.data.model.PackageModel
import com.app.data.model.barcode.schema.BarcodeSchema
import com.app.data.repository.database.model.BarcodeModel
import com.app.data.repository.database.model.BranoDexModel
import com.app.domain.entity.AppResult
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultMetadataType
import io.reactivex.Observable
import usecase.UseCase
import javax.inject.Inject

class IptvAppUseCase @Inject
constructor(private val dbRepository: DbRepository, private val bundleRepos: BundleRepository) :
    UseCase<ScanInput, AppResult<PackageModel>>() {

    private fun saveScannedPackage(
        content: String?, i: ScanInput,
        it: AppResult<PackageModel>
    ) {
        val model: PackageModel? = it.firstModel<PackageModel>()
        if (model != null) {
            try {
                model.setUri(content)
                // Nothing is saved unless the model, with the scanned content set as its uri,
                // reports itself valid.
                if (model.isValid()) {
                    val text: String = i.text ?: ""
                    val code: String = i.url ?: ""
                    val link: String = i.url ?: ""
                    // Format and schema are fixed to QR code and text whatever the scan was; name
                    // and formattedText both come from the input url.
                    val format = BarcodeFormat.QR_CODE
                    val schema = BarcodeSchema.TEXT

                    // Without a scan result the current time is used; a missing error correction
                    // level becomes an empty string, while a missing country stays null.
                    val createdAt = (i.scanResult?.timestamp ?: System.currentTimeMillis())
                    val correctionLevel = (i.scanResult?.resultMetadata?.get(ResultMetadataType.ERROR_CORRECTION_LEVEL)) as? String
                        ?: ""
                    val countryCode = i.scanResult?.resultMetadata?.get(ResultMetadataType.POSSIBLE_COUNTRY) as? String

                    val barcodeModel =
                        BarcodeModel(
                            name = code,
                            formattedText = link,
                            text = text,
                            format = format,
                            schema = schema,
                            isVid = true,
                            errorCorrectionLevel = correctionLevel,
                            createDate = createdAt,
                            country = countryCode
                        )
                    // Save barcode
                    val insertedBarcodeId: Long = dbRepository.insertBarcode(barcodeModel)
                    Logger2
                        .log("iQR_PRO", "========>insertBarcode=$insertedBarcodeId")

                    if (insertedBarcodeId > 0) {
                        // Save package
                        val pkg: BranoDexModel = model.convertToVidPkg()
                        pkg.barcodeId = insertedBarcodeId
                        val insertedPkgId: Long = dbRepository.insertBranoDex(pkg)
                        Logger2
                            .log("iQR_PRO", "========>insertBranoDex=$insertedPkgId")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun logError(e: Throwable) {
        Logger2
            .log("iQR_PRO", "========>doOnError=" + e.localizedMessage)
    }

    override fun buildObservable(input: ScanInput): Observable<AppResult<PackageModel>> {
        val content: String? = input.content
        // content must be non-null here, and the save runs before each result reaches downstream.
        return bundleRepos.getIptvApp(content!!).doOnNext { result ->
            saveScannedPackage(content, input, result) }
            .doOnError { logError(it) }
    }
}
