/*
 * Sends a barcode id through CountBarcodeUseCase and publishes an Int count and a status response
 * through one StatusObserver; the use case is disposed when the ViewModel is cleared.
 */
package app.barcode.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.barcode.BarcodeInput
import app.barcode.CountBarcodeUseCase
import app.live.StatusObserver
import com.app.domain.entity.AppResponse
import javax.inject.Inject

class DeleteViewModel @Inject constructor(
    private val deleteUserCase: CountBarcodeUseCase
) : ViewModel() {
    private val request = BarcodeInput()
    val response = MutableLiveData<AppResponse>()
    val count = MutableLiveData<Int>()
    private val result = StatusObserver(count, response)

    fun deleteById(id: Long) {
        // Only barcodeId is ever set on this reused request, so its other fields keep their
        // default values.
        request.barcodeId = id
        deleteUserCase.execute(request, result)
    }

    override fun onCleared() {
        super.onCleared()
        deleteUserCase.dispose()
    }
}
