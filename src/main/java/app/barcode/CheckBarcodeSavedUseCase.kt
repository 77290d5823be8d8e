package app.barcode

import concurrent.AsyncRunner
import database.DbRepository
import db.n_2
import usecase.UseCase
import javax.inject.Inject

class CheckBarcodeSavedUseCase @Inject constructor(private val dbRepository: DbRepository) : UseCase<BarcodeInput, Int>() {
    override fun execute(input: BarcodeInput): n_2<Int> {
        return AsyncRunner.runAsync {
            val result = dbRepository.countSaved(input.barcodeModel!!)
            // Returns 2 when saved, else 0. barcodeModel must be set.
            if (result > 0) 2 else 0
        }
    }
}
