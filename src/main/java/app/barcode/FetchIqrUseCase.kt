/*
 * Resolves an IQR query locally first and goes to the network only if needed. The key is decrypted
 * with a value kept in shared preferences, and a non-empty plaintext becomes a one-item result
 * with status 200. mergeLocalResult then inspects that result and either switches to the API fetch
 * or keeps the local source, so the API is skipped whenever the decrypted result counts as usable.
 */
package app.barcode

import api.IqrApiRepository
import com.app.data.model.IQRModel
import com.app.domain.entity.AppResult
import concurrent.AsyncRunner
import app.share.AesDecryptor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import app.storage.AppSharedPrefStorage
import usecase.UseCase
import javax.inject.Inject

class FetchIqrUseCase @Inject constructor(
    private val iqrApiRepository: IqrApiRepository,
    private val sharePref: AppSharedPrefStorage
) : UseCase<IqrQuery, AppResult<IQRModel>>() {
    override fun buildObservable(
        input: IqrQuery
    ): Observable<AppResult<IQRModel>> {
        val localResultSource: Observable<AppResult<IQRModel>> = AsyncRunner.runAsync {
            // Status 0 with no data is what is returned when decryption throws or yields null or
            // an empty string.
            val localResult = AppResult<IQRModel>(0)
            try {
                val outputStr =
                    AesDecryptor.decryptData(
                        sharePref.get("abc_xyz_iv_key"),
                        input.inputKey!!
                    )
                if (!outputStr.isNullOrEmpty()) {
                    val data = ArrayList<IQRModel>()
                    data.add(
                        IQRModel(inputData = outputStr)
                    )
                    localResult.datas = data
                    localResult.status = 200
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            localResult
        }

        return localResultSource.flatMap { localResult -> mergeLocalResult(
            localResultSource,
            input,
            localResult,
        ) }
    }

    // Falls back to the API when the locally decoded result is not usable
    private fun mergeLocalResult(
        localResultSource: Observable<AppResult<IQRModel>>,
        input: IqrQuery,
        localResult: AppResult<IQRModel>
    ): ObservableSource<AppResult<IQRModel>> {
        if (!localResult.isResultOnlineOk) {
            // Both query fields must be non-null here; a null throws inside flatMap instead of
            // falling back.
            return iqrApiRepository.fetchIqr(input.inputData!!, input.inputKey!!)
        }
        return localResultSource
    }
}
