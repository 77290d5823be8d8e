/*
 * Hands a barcode model to CheckBarcodeSavedUseCase and exposes the outcome as an Int count plus a
 * status response, both fed through one StatusObserver.
 */
package app.barcode.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.barcode.BarcodeInput
import app.barcode.CheckBarcodeSavedUseCase
import app.live.StatusObserver
import com.app.data.repository.database.model.BarcodeModel
import com.app.domain.entity.AppResponse
import javax.inject.Inject

class BarcodeUpdateViewModel @Inject constructor(
    private val updateUserCase: CheckBarcodeSavedUseCase
) : ViewModel() {
    private val request = BarcodeInput()
    val response = MutableLiveData<AppResponse>()
    val count = MutableLiveData<Int>()
    private val result = StatusObserver(count, response)

    /**
     * The shared request object is changed before each call, so the use case receives the barcode
     * from the latest call.
     */
    fun updateBarcode(barcode: BarcodeModel) {
        request.barcodeModel = barcode
        updateUserCase.execute(request, result)
    }

    override fun onCleared() {
        super.onCleared()
        updateUserCase.dispose()
    }
}
