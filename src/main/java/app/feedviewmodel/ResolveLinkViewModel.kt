package app.feedviewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.live.ResultObserver
import app.observer.BaseObserver
import app.usecase.DraviTraUseCase
import app.usecase.LinkInput
import app.usecase.LinkUseCase
import app.usecase.UrlInput
import com.app.data.model.vid.LinkModel
import com.app.data.repository.lowcost.model.XVidModel
import com.app.domain.entity.AppResponse
import com.app.domain.entity.AppResult
import javax.inject.Inject

/**
 * Link resolution before play: resolveLink has the server resolve a protected link (linkData),
 * resolveUrl turns a video page into its stream (xvidData). responseData carries the progress of
 * both (loading, done, error, with its message); stateData asks the host to show its content again.
 */
class ResolveLinkViewModel @Inject constructor(
    private val linkUseCase: LinkUseCase,
    private val draviTraUseCase: DraviTraUseCase
) : ViewModel() {
    val linkData = MutableLiveData<AppResult<LinkModel>>()
    val xvidData = MutableLiveData<XVidModel>()
    val responseData = MutableLiveData<AppResponse>()
    val stateData = MutableLiveData<Boolean>()

    fun resolveLink(link: LinkModel) {
        linkUseCase.execute(LinkInput(link), ResultObserver(linkData, responseData))
    }

    fun resolveUrl(url: String) {
        draviTraUseCase.execute(UrlInput(url), object : BaseObserver<XVidModel>() {
            override fun onStart() {
                responseData.postValue(AppResponse.LOADING)
            }

            override fun onNext(value: XVidModel) {
                responseData.postValue(AppResponse.SUCCESS)
                xvidData.postValue(value)
            }

            override fun onError(throwable: Throwable) {
                val response = AppResponse.ERROR
                response.msg = throwable.message
                responseData.postValue(response)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        linkUseCase.dispose()
        draviTraUseCase.dispose()
    }
}
