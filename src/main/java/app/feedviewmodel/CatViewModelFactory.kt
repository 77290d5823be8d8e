/*
 * Paging ViewModel of the genre grid: the base class drives the paging, and fetchPage supplies the
 * genre request.
 */
package app.feedviewmodel

import app.usecase.RemoteCacheUseCase
import com.app.data.model.vid.NMCatModel
import com.app.domain.entity.AppResult
import io.reactivex.Observable
import model.PagingInput
import repository.VidRepository
import viewmodel.BasePagingViewModel
import javax.inject.Inject

/** The categories grid: all genres in one request. */
class CatViewModelFactory @Inject constructor(pageUseCase: RemoteCacheUseCase<NMCatModel, VidRepository>) :
    BasePagingViewModel<NMCatModel, VidRepository>(pageUseCase) {
    /**
     * The page, page size and keyword in input are ignored; every page request asks for the same
     * full genre list.
     */
    override fun fetchPage(repository: VidRepository, input: PagingInput): Observable<AppResult<NMCatModel>> =
        repository.getGenres()
}
