/*
 * Paging ViewModel of the series list: fetchPage sends the page, size and keyword straight to
 * getSeries.
 */
package app.feedviewmodel

import app.usecase.RemoteCacheUseCase
import com.app.data.model.vid.NMSriModel
import com.app.domain.entity.AppResult
import io.reactivex.Observable
import model.PagingInput
import repository.VidRepository
import viewmodel.BasePagingViewModel
import javax.inject.Inject

/** The series list (and its search). */
class SriViewModel @Inject constructor(pageUseCase: RemoteCacheUseCase<NMSriModel, VidRepository>) :
    BasePagingViewModel<NMSriModel, VidRepository>(pageUseCase) {
    /**
     * With a keyword in input, the same call is used as the search.
     */
    override fun fetchPage(repository: VidRepository, input: PagingInput): Observable<AppResult<NMSriModel>> =
        repository.getSeries(input.page, input.pageSize, input.searchKeyword)
}
