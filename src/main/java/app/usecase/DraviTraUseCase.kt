package app.usecase

import app.base.UrlInput
import app.base.UseCase
import app.lowcost.LowcostRepository
import com.app.data.repository.lowcost.model.BaseXVidModel
import db.Observable
import javax.inject.Inject

class DraviTraUseCase @Inject constructor(private val apiRepository: LowcostRepository) :
    UseCase<UrlInput, BaseXVidModel>() {

    /**
     * Fetches detail for the input's URL; this use case does no local caching.
     */
    override fun buildObservable(input: UrlInput): Observable<BaseXVidModel> {
        return apiRepository.getDraviTra(input.getUrl())
    }
}
