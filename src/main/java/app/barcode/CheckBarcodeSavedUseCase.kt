/*
 * Writes the given barcode model back through the repository on a background task and maps the
 * affected row count to an Int status for subscribers.
 */
package app.barcode

import concurrent.AsyncRunner
import app.database.DbRepository
import io.reactivex.Observable
import usecase.UseCase
import javax.inject.Inject

class CheckBarcodeSavedUseCase @Inject constructor(private val dbRepository: DbRepository) : UseCase<BarcodeInput, Int>() {
    override fun buildObservable(input: BarcodeInput): Observable<Int> {
        return AsyncRunner.runAsync {
            val result = dbRepository.updateBarcode(input.barcodeModel!!)
            // Returns 2 when the row was updated, else 0. barcodeModel must be set.
            if (result > 0) 2 else 0
        }
    }
}
