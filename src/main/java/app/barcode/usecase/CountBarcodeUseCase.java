/*
 * Deletes the barcode row whose id is in the input and reports whether anything was removed. The
 * database work sits in an action handed to ObservableUtils.fromAction. After the delete it
 * recounts vid codes and refreshes a stored flag that says whether any remain.
 */
package app.barcode.usecase;

import javax.inject.Inject;

import core.UseCase;
import database.BarcodeRepository;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function0;
import prefs.ContactRepository;
import util.ObservableUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CountBarcodeUseCase extends UseCase<BarcodeSaveInput, Integer> {
    public final BarcodeRepository dbRepository;
    public final ContactRepository sharePref;

    @Inject
    public CountBarcodeUseCase(BarcodeRepository dbRepository, ContactRepository sharePref) {
        Intrinsics.checkNotNullParameter(dbRepository, "dbRepository");
        Intrinsics.checkNotNullParameter(sharePref, "sharePref");
        this.dbRepository = dbRepository;
        this.sharePref = sharePref;
    }

    @Override
    public Observable<Integer> execute(final BarcodeSaveInput input) {
        Intrinsics.checkNotNullParameter(input, "input");


        final class CountBarcodeAction implements Function0<Integer> {
            CountBarcodeAction() {
            }

            @Override
            public Integer invoke() {
                // The id comes from getId(), which is 0 when the input was built without one.
                int code = CountBarcodeUseCase.this.dbRepository.deleteBarcode(input.getId());
                int vidCount = CountBarcodeUseCase.this.dbRepository.countVidCodes();
                // The recount runs after the delete so the flag matches the table after removal;
                // deleting the last vid code gives a count of 0 and stores false.
                CountBarcodeUseCase.this.sharePref.putBoolean("has_vid_code", vidCount > 0);
                // Any positive delete count maps to 1, so deleting 3 rows still emits 1, and
                // deleting nothing emits 0.
                return code > 0 ? 1 : 0;
            }
        }
        return ObservableUtils.Companion.fromAction(new CountBarcodeAction());
    }
}
