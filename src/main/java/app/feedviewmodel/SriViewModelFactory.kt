/*
 * Paging ViewModel of a series' seasons: it swaps the base input for a SeaViewModelHandle, so the
 * series id reaches getSeasons together with the page, size and keyword.
 */
package app.feedviewmodel

import app.usecase.RemoteCacheUseCase
import com.app.data.model.vid.NMSeaModel
import com.app.domain.entity.AppResult
import io.reactivex.Observable
import model.PagingInput
import repository.VidRepository
import viewmodel.BasePagingViewModel
import javax.inject.Inject

/** The seasons of a series; the input is a SeaViewModelHandle carrying the series id. */
class SriViewModelFactory @Inject constructor(pageUseCase: RemoteCacheUseCase<NMSeaModel, VidRepository>) :
    BasePagingViewModel<NMSeaModel, VidRepository>(pageUseCase) {
    init {
        // Replaces the base input while keeping its page size; seriesId is 0 until the host
        // assigns it.
        input = SeaViewModelHandle().apply { pageSize = input.pageSize }
    }

    override fun fetchPage(repository: VidRepository, input: PagingInput): Observable<AppResult<NMSeaModel>> =
        repository.getSeasons((input as SeaViewModelHandle).seriesId, input.page, input.pageSize, input.searchKeyword)
}
