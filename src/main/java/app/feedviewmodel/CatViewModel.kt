/*
 * ViewModel behind a video's like button. updateLike hands the video and the wanted state to
 * FavoriteUseCase, and each video the use case emits is posted to modelLiveData for the screen to
 * observe. onCleared disposes of the use case's work.
 */
package app.feedviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.observer.BaseObserver
import app.usecase.FavoriteParams
import app.usecase.FavoriteUseCase
import com.app.data.model.vid.NMVidModel
import javax.inject.Inject

/** The like button of the video detail: stores or removes the favourite and publishes the video. */
class CatViewModel @Inject constructor(private val favoriteUseCase: FavoriteUseCase) : ViewModel() {
    private val modelLiveData = MutableLiveData<NMVidModel>()

    /**
     * Exposed read-only so that only this ViewModel posts values.
     */
    fun getModelLiveData(): LiveData<NMVidModel> = modelLiveData

    fun updateLike(model: NMVidModel, isLike: Boolean) {
        favoriteUseCase.execute(FavoriteParams(model, isLike), object : BaseObserver<NMVidModel>() {
            override fun onNext(value: NMVidModel) {
                // postValue is used because the observer may be called off the main thread.
                modelLiveData.postValue(value)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any favourite update still running once the ViewModel is discarded.
        favoriteUseCase.dispose()
    }
}
