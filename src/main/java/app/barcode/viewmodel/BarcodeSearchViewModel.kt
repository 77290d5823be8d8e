/*
 * Loads pages of saved barcodes for a list screen by plugging a repository query into the
 * PageViewModel paging flow. pageRequest gives the base class the mutable input field, whose
 * fetchAll flag chooses between the favourites list and a search.
 */
package app.barcode.viewmodel

import model.PagingInput
import io.reactivex.Observable
import com.app.data.model.barcode.ParsedBarcodeModel
import com.app.data.repository.database.model.BarcodeModel
import com.app.domain.entity.AppResult
import app.database.DbRepository
import app.usecase.ListUseCase
import viewmodel.PageViewModel
import concurrent.AsyncRunner
import javax.inject.Inject

class BarcodeSearchViewModel @Inject constructor(
    pageModelUserCase: ListUseCase<ParsedBarcodeModel, DbRepository>
) : PageViewModel<ParsedBarcodeModel, DbRepository>(pageModelUserCase) {
    @JvmField
    var input: PagingInput = BarcodeQuery()

    override val pageRequest: PagingInput
        get() = input

    override fun fetchPage(
        repository: DbRepository,
        input: PagingInput
    ): Observable<AppResult<ParsedBarcodeModel>> {
        return AsyncRunner.runAsync {
            val result = AppResult<ParsedBarcodeModel>(200)
            val datas = ArrayList<ParsedBarcodeModel>()
            // The cast assumes input is a BarcodeQuery; any other PagingInput throws
            // ClassCastException.
            val barcodeInput = input as BarcodeQuery
            val barcodes: List<BarcodeModel>?
            if (barcodeInput.fetchAll) {
                barcodes = repository.favoriteBarcodes
            } else {
                barcodes = repository.searchBarcodes(barcodeInput.query, barcodeInput.searchKeyword)
            }
            // A null list from the repository yields an empty page with the same 200 code and
            // Success message instead of an error.
            if (barcodes != null) {
                for (model in barcodes) {
                    datas.add(ParsedBarcodeModel(model))
                }
            }
            result.datas = datas
            result.msg = "Success"
            result
        }
    }
}
