/*
 * Fetches an XVidModel by passing the input's url to the repository's getDraviTra and returning
 * that observable unchanged.
 */
package app.usecase

import com.app.data.repository.lowcost.LowcostRepository
import com.app.data.repository.lowcost.model.XVidModel
import io.reactivex.Observable
import usecase.UseCase
import javax.inject.Inject

class DraviTraUseCase @Inject constructor(private val apiRepository: LowcostRepository) :
    UseCase<UrlInput, XVidModel>() {

    override fun buildObservable(input: UrlInput): Observable<XVidModel> {
        return apiRepository.getDraviTra(input.url)
    }
}
