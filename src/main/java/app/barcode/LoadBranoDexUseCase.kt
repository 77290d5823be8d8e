/*
 * Looks up the BranoDex record linked to a barcode on a background task and wraps it in a one-item
 * result.
 */
package app.barcode

import com.app.data.repository.database.model.BranoDexModel
import com.app.domain.entity.AppResult
import concurrent.AsyncRunner
import app.database.DbRepository
import io.reactivex.Observable
import usecase.UseCase
import javax.inject.Inject

class LoadBranoDexUseCase @Inject constructor(private val dbRepository: DbRepository) : UseCase<BarcodeInput, AppResult<BranoDexModel>>() {
    override fun buildObservable(
        input: BarcodeInput
    ): Observable<AppResult<BranoDexModel>> {
        return AsyncRunner.runAsync {
            // Status stays 204 whether or not a record is found; callers tell the cases apart by
            // datas being null.
            val result = AppResult<BranoDexModel>(204)
            val vidModel = dbRepository.getBranoDexByBarcodeId(input.barcodeModel?.id ?: 0L)
            vidModel?.let {
                result.datas = ArrayList()
                result.datas?.add(it)
            }

            result
        }
    }
}
