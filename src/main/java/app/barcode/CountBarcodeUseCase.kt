package app.barcode

import concurrent.AsyncRunner
import database.DbRepository
import db.n_2
import app.storage.AppSharedPrefStorage
import usecase.UseCase
import javax.inject.Inject

/**
 * Returns 1 if a barcode with this id exists and 0 otherwise, refreshing has_vid_code on the way.
 */
class CountBarcodeUseCase @Inject constructor(private val dbRepository: DbRepository, private val sharePref: AppSharedPrefStorage) : UseCase<BarcodeInput, Int>() {
    override fun execute(input: BarcodeInput): n_2<Int> {
        return AsyncRunner.runAsync {
            val result = dbRepository.countBarcodeById(input.barcodeId)
            val count = dbRepository.countVidCodes()
            sharePref.put("has_vid_code", count > 0)

            when {
                result > 0 -> 1
                else -> 0
            }
        }
    }
}
