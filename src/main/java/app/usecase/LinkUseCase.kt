/*
 * Requests an AppResult for the input's link from VidRepository; the link must be set, since a
 * null link throws before any request is made.
 */
package app.usecase

import com.app.data.model.vid.LinkModel
import com.app.domain.entity.AppResult
import io.reactivex.Observable
import repository.VidRepository
import usecase.UseCase
import javax.inject.Inject

class LinkUseCase @Inject constructor(private val apiRepository: VidRepository) :
    UseCase<LinkInput, AppResult<LinkModel>>() {

    override fun buildObservable(input: LinkInput): Observable<AppResult<LinkModel>> {
        return apiRepository.getLink(input.link!!)
    }
}
