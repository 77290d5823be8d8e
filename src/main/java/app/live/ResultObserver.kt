/*
 * Forwards each AppResult a stream emits into resultLiveData, and reports the stream's progress on
 * statusLiveData: LOADING at start, SUCCESS on completion, ERROR with the throwable's message on
 * failure. When statusLiveData is null, only results are published.
 */
package app.live

import androidx.lifecycle.MutableLiveData
import app.observer.BaseObserver
import com.app.domain.entity.AppResponse
import com.app.domain.entity.AppResult

class ResultObserver<T : Any>(
    val resultLiveData: MutableLiveData<AppResult<T>>,
    internal val statusLiveData: MutableLiveData<AppResponse>?
) : BaseObserver<AppResult<T>>() {

    override fun onNext(data: AppResult<T>) {
        // postValue can be called from any thread; LiveData delivers on the main thread and keeps
        // only the latest of several quick posts.
        resultLiveData.postValue(data)
    }

    override fun onStart() {
        statusLiveData?.postValue(AppResponse.LOADING)
    }

    override fun onComplete() {
        super.onComplete()
        statusLiveData?.postValue(AppResponse.SUCCESS)
    }

    override fun onError(throwable: Throwable) {
        val response = AppResponse.ERROR
        response.msg = throwable.message
        statusLiveData?.postValue(response)
    }

}
