/*
 * Mutable input shared by the barcode use cases; each reads only some fields.
 */
package app.barcode

import com.google.zxing.Result
import com.app.data.repository.database.model.BarcodeModel

class BarcodeInput(
    var barcodeId: Long = 0L,
    var barcodeModel: BarcodeModel? = null,
    var result: Result? = null
)
