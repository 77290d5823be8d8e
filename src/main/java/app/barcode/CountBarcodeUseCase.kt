package app.barcode

import concurrent.AsyncRunner
import app.database.DbRepository
import io.reactivex.Observable
import app.storage.AppSharedPrefStorage
import usecase.UseCase
import javax.inject.Inject

/**
 * Deletes the barcode with this id: returns 1 if a row was deleted and 0 otherwise, refreshing
 * has_vid_code on the way.
 */
class CountBarcodeUseCase @Inject constructor(private val dbRepository: DbRepository, private val sharePref: AppSharedPrefStorage) : UseCase<BarcodeInput, Int>() {
    override fun buildObservable(input: BarcodeInput): Observable<Int> {
        return AsyncRunner.runAsync {
            val result = dbRepository.deleteBarcode(input.barcodeId)
            val count = dbRepository.countVidCodes()
            sharePref.put("has_vid_code", count > 0)

            when {
                result > 0 -> 1
                else -> 0
            }
        }
    }
}
