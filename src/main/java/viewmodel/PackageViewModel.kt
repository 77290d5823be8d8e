/*
 * Submits a scanned package form. submitPackage copies the scan result and three strings into one
 * reused ScanInput, then runs IptvAppUseCase. A ResultObserver feeds the result and response
 * LiveData. The use case is disposed when the ViewModel is cleared.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.live.ResultObserver
import app.usecase.IptvAppUseCase
import app.usecase.ScanInput
import com.google.zxing.Result
import com.app.data.model.PackageModel
import com.app.domain.entity.AppResponse
import com.app.domain.entity.AppResult
import javax.inject.Inject

class PackageViewModel @Inject constructor(validatorUserCase: IptvAppUseCase) : ViewModel() {

    private val validatorUseCase: IptvAppUseCase = validatorUserCase

    /**
     * A single instance is mutated on each submit, so each call overwrites the fields of the
     * previous input.
     */
    private var formState: ScanInput = ScanInput()

    /** 响应结果 */
    private val responseLiveData = MutableLiveData<AppResponse>()

    /** 提交结果 */
    private val packageResultLiveData = MutableLiveData<AppResult<PackageModel>>()

    fun getPackageResult(): MutableLiveData<AppResult<PackageModel>> {
        return packageResultLiveData
    }

    fun getResponse(): MutableLiveData<AppResponse> {
        return responseLiveData
    }

    /**
     * Declared after both LiveData fields because property initializers run in order. Above them,
     * it would receive uninitialized values.
     */
    private val resultHandler = ResultObserver(packageResultLiveData, responseLiveData)

    fun submitPackage( scanResult: Result?,host: String, name: String, des: String) {
        formState.scanResult = scanResult
        // The parameters do not map by name: host goes to content, name to url and des to text.
        formState.content = host
        formState.url = name
        formState.text = des
        validatorUseCase.execute(formState, resultHandler)
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the use case's work when the ViewModel goes away.
        validatorUseCase.dispose()
    }
}
