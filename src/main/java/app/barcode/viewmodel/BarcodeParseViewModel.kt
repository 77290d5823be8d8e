/*
 * Drives barcode parsing and IQR decryption for a screen by passing each call to its use case and
 * exposing the results through LiveData. Each use case reports into a StatusObserver that pairs
 * its own data LiveData with the one shared response LiveData, so both operations post status to
 * the same place. Both use cases are disposed when the ViewModel is cleared.
 */
package app.barcode.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.barcode.BarcodeInput
import app.barcode.FetchIqrUseCase
import app.barcode.IqrQuery
import app.barcode.SaveBarcodeUseCase
import app.live.StatusObserver
import com.google.zxing.Result
import com.app.data.model.IQRModel
import com.app.data.repository.database.model.BarcodeModel
import com.app.domain.entity.AppResponse
import com.app.domain.entity.AppResult
import javax.inject.Inject

class BarcodeParseViewModel @Inject constructor(
    private val parserUserCase: SaveBarcodeUseCase,
    private val decryptUserCase: FetchIqrUseCase
) : ViewModel() {
    /**
     * One BarcodeInput is reused for every parse; parseResult overwrites its result field before
     * each execute.
     */
    private val request = BarcodeInput()
    val response = MutableLiveData<AppResponse>()
    private val barcodeData = MutableLiveData<BarcodeModel>()
    private val iqrData = MutableLiveData<AppResult<IQRModel>>()
    private val barcodeMediator = StatusObserver(barcodeData, response)
    private val iqrMediator = StatusObserver(iqrData, response)

    val barcode: MutableLiveData<BarcodeModel>
        get() = barcodeData

    val iqrResult: MutableLiveData<AppResult<IQRModel>>
        get() = iqrData

    fun decrypt(input: IqrQuery) {
        decryptUserCase.execute(input, iqrMediator)
    }

    fun parseResult(result: Result) {
        request.result = result
        parserUserCase.execute(request, barcodeMediator)
    }

    override fun onCleared() {
        super.onCleared()
        parserUserCase.dispose()
        decryptUserCase.dispose()
    }
}
