/*
 * Skips building an Observable and overrides execute instead, handing the page input's data and
 * key straight to the IQR API repository and returning its result as is.
 */
package app.barcode

import api.IqrApiRepository
import com.app.data.model.IQRModel
import com.app.domain.entity.AppResult
import db.n_2
import usecase.PageInput
import usecase.UseCase
import javax.inject.Inject

class FetchIqrByKeyUseCase @Inject constructor(
    private val iqrApiRepository: IqrApiRepository
) : UseCase<PageInput, AppResult<IQRModel>>() {
    override fun execute(
        input: PageInput
    ): n_2<AppResult<IQRModel>> {
        return iqrApiRepository.fetchIqrByKey(input.inputData, input.inputKey)
    }
}
