package app.live

import androidx.lifecycle.MutableLiveData
import app.observer.BaseObserver
import com.app.domain.entity.AppResponse

/**
 * Forwards each emitted value into liveData and reports LOADING, SUCCESS or ERROR with the failure
 * message on statusLiveData. The status target defaults to null, and then only values are
 * published.
 */
class StatusObserver<T>(
    val liveData: MutableLiveData<T>,
    val statusLiveData: MutableLiveData<AppResponse>? = null
) : BaseObserver<T>() {

    override fun onNext(value: T) {
        liveData.postValue(value)
    }

    override fun onStart() {
        statusLiveData?.postValue(AppResponse.LOADING)
    }

    override fun onComplete() {
        // The base completion logic runs before SUCCESS is posted.
        super.onComplete()
        statusLiveData?.postValue(AppResponse.SUCCESS)
    }

    override fun onError(throwable: Throwable) {
        val response = AppResponse.ERROR
        response.msg = throwable.message
        statusLiveData?.postValue(response)
    }

}
