/*
 * Submits a barcode to LoadBranoDexUseCase and publishes the resulting BranoDexModel, wrapped in
 * AppResult, with status reported on the response LiveData. The use case is disposed in onCleared.
 */
package app.barcode.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.barcode.BarcodeInput
import app.barcode.LoadBranoDexUseCase
import app.live.StatusObserver
import com.app.data.repository.database.model.BarcodeModel
import com.app.data.repository.database.model.BranoDexModel
import com.app.domain.entity.AppResponse
import com.app.domain.entity.AppResult
import javax.inject.Inject

class BranoDexViewModel @Inject constructor(
    private val vidPkgUserCase: LoadBranoDexUseCase
) : ViewModel() {
    private val request = BarcodeInput()
    val response = MutableLiveData<AppResponse>()
    val packageResult = MutableLiveData<AppResult<BranoDexModel>>()
    private val packageSource = StatusObserver(packageResult, response)

    fun submitBarcode(barcode: BarcodeModel) {
        // Reuses one BarcodeInput and replaces its barcodeModel on every submission.
        request.barcodeModel = barcode
        vidPkgUserCase.execute(request, packageSource)
    }

    override fun onCleared() {
        super.onCleared()
        vidPkgUserCase.dispose()
    }
}
