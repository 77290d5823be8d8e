/*
 * Paging ViewModel of a season's episodes: it swaps the base input for an EpsViewModelHandle, so
 * the season id travels with the page, size and keyword into getEpisodes.
 */
package app.feedviewmodel

import app.usecase.RemoteCacheUseCase
import com.app.data.model.vid.NMEpsModel
import com.app.domain.entity.AppResult
import io.reactivex.Observable
import model.PagingInput
import repository.VidRepository
import viewmodel.BasePagingViewModel
import javax.inject.Inject

/** The episodes of a season; the input is an EpsViewModelHandle carrying the season id. */
class EpsViewModelFactory @Inject constructor(pageUseCase: RemoteCacheUseCase<NMEpsModel, VidRepository>) :
    BasePagingViewModel<NMEpsModel, VidRepository>(pageUseCase) {
    init {
        // Replaces the base input before any page is fetched, keeping its page size; seriesId
        // stays 0 until the host sets it.
        input = EpsViewModelHandle().apply { pageSize = input.pageSize }
    }

    override fun fetchPage(repository: VidRepository, input: PagingInput): Observable<AppResult<NMEpsModel>> =
        repository.getEpisodes((input as EpsViewModelHandle).seriesId, input.page, input.pageSize, input.searchKeyword)
}
