/*
 * Paging ViewModel of the video lists: fetchPage picks the repository call from the page config's
 * type. FavoriteUseCase marks stored favourites on loaded lists, updates one entry in place, and
 * stores likes. Each stored like is posted to selectedModelLiveData.
 */
package app.feedviewmodel

import androidx.lifecycle.MutableLiveData
import app.observer.BaseObserver
import app.usecase.FavoriteParams
import app.usecase.FavoriteUseCase
import app.usecase.RemoteCacheUseCase
import com.app.data.model.vid.NMVidModel
import com.app.domain.entity.AppResult
import io.reactivex.Observable
import model.PagingInput
import repository.VidRepository
import viewmodel.BasePagingViewModel
import javax.inject.Inject

/**
 * Video lists by page type: 5 featured, 4 new releases (a keyword searches all videos), 6 the videos
 * of genreId, 7 the favourites (kept locally, read from the cache only).
 */
class VidViewModel @Inject constructor(
    pageUseCase: RemoteCacheUseCase<NMVidModel, VidRepository>,
    private val favoriteUseCase: FavoriteUseCase
) : BasePagingViewModel<NMVidModel, VidRepository>(pageUseCase) {
    /** Genre of a type-6 list. */
    var genreId: Long = 0L
    /**
     * Receives each video that updateFavorite has stored, posted from the use case's observer.
     */
    val selectedModelLiveData = MutableLiveData<NMVidModel>()

    override fun fetchPage(repository: VidRepository, input: PagingInput): Observable<AppResult<NMVidModel>> {
        val keyword = input.searchKeyword
        // With no page config, the type is taken as 0 and the general getMovies call is used.
        return when (pageConfig?.type ?: 0) {
            5 -> repository.getFeaturedMovies(input.page, input.pageSize, keyword)
            6 -> repository.getMoviesOfGenre(genreId, input.page, input.pageSize, keyword)
            // For favourites, the remote side returns a result with code 200 and an empty list, so
            // no network data replaces the stored ones.
            7 -> Observable.just(AppResult<NMVidModel>(200, "").apply { datas = ArrayList() })
            // Type 4 with a null or empty keyword loads recent releases; with "abc" it calls
            // getMovies with "abc", which is a search over all videos.
            4 -> if (keyword.isNullOrEmpty()) repository.getRecentMovies(input.page, input.pageSize, null)
            else repository.getMovies(input.page, input.pageSize, keyword)
            else -> repository.getMovies(input.page, input.pageSize, keyword)
        }
    }

    /** Marks the videos of the list that are stored as favourites. */
    fun refreshFavorites(list: ArrayList<NMVidModel>?) {
        // Updates the flags of the given list in place; the list may be null.
        favoriteUseCase.refreshFavorites(list)
    }

    /**
     * Sets the favourite flag of the video with this id in the list and returns its index, or -1
     * when none matches, so the caller can refresh that row.
     */
    fun indexOfVid(list: ArrayList<NMVidModel>?, id: Long, isFavorite: Boolean): Int =
        favoriteUseCase.updateFavoriteInList(list, id, isFavorite)

    fun updateFavorite(model: NMVidModel, isFavorite: Boolean) {
        // Stores or removes the favourite; the video the use case emits then reaches
        // selectedModelLiveData.
        favoriteUseCase.execute(FavoriteParams(model, isFavorite), object : BaseObserver<NMVidModel>() {
            override fun onNext(value: NMVidModel) {
                // postValue is used because the observer may run off the main thread.
                selectedModelLiveData.postValue(value)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Also stops favourite work still running when the ViewModel is cleared.
        favoriteUseCase.dispose()
    }
}
