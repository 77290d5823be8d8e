package app.feedviewmodel

import androidx.lifecycle.MutableLiveData
import app.observer.BaseObserver
import app.usecase.FavoriteParams
import app.usecase.FavoriteUseCase
import app.usecase.RemoteCacheUseCase
import com.app.data.model.vid.NMHomeModel
import com.app.data.model.vid.NMVidModel
import com.app.domain.entity.AppResult
import io.reactivex.Observable
import model.PagingInput
import repository.VidRepository
import viewmodel.BasePagingViewModel
import javax.inject.Inject

/**
 * The home tab: one NMHomeModel (banner, featured, new, series, genres) per request; favourites
 * are marked on its video lists and a changed favourite is published on selectedModelLiveData.
 */
class HomeViewModel @Inject constructor(
    pageUseCase: RemoteCacheUseCase<NMHomeModel, VidRepository>,
    private val favoriteUseCase: FavoriteUseCase
) : BasePagingViewModel<NMHomeModel, VidRepository>(pageUseCase) {
    val selectedModelLiveData = MutableLiveData<NMVidModel>()

    override fun fetchPage(repository: VidRepository, input: PagingInput): Observable<AppResult<NMHomeModel>> =
        repository.getHome(input.page, input.pageSize)

    /** Marks the videos of the list that are stored as favourites. */
    fun setMovies(list: ArrayList<NMVidModel>?) {
        favoriteUseCase.refreshFavorites(list)
    }

    /** Sets the favourite flag of the video with the id in the list; its index, or -1. */
    fun indexOfVid(list: ArrayList<NMVidModel>?, id: Long, isFavorite: Boolean): Int =
        favoriteUseCase.updateFavoriteInList(list, id, isFavorite)

    fun updateFavorite(model: NMVidModel, isFavorite: Boolean) {
        favoriteUseCase.execute(FavoriteParams(model, isFavorite), object : BaseObserver<NMVidModel>() {
            override fun onNext(value: NMVidModel) {
                selectedModelLiveData.postValue(value)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        favoriteUseCase.dispose()
    }
}
