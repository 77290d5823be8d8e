package app.barcode

import c7.r_2
import com.app.data.repository.database.model.BarcodeModel
import usecase.UseCaseInputs.BaseInput

/**
 * Shared input for the barcode use cases. Each one reads only the field it needs.
 */
class BarcodeInput(
    var barcodeId: Long = 0L,
    var barcodeModel: BarcodeModel? = null,
    var result: r_2? = null
) : BaseInput()
