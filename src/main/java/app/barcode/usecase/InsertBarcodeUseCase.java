/*
 * Writes the input's barcode model back through updateBarcode. It emits 2 when at least one row
 * changed and 0 otherwise. The work runs in an action given to ObservableUtils.fromAction, so the
 * model has to be set on the input by the time that action runs.
 */
package app.barcode.usecase;

import com.app.data.repository.database.model.BarcodeModel;

import javax.inject.Inject;

import core.UseCase;
import database.BarcodeRepository;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function0;
import util.ObservableUtils;

import kotlin.jvm.internal.Intrinsics;

public final class InsertBarcodeUseCase extends UseCase<BarcodeSaveInput, Integer> {
    public final BarcodeRepository dbRepository;

    @Inject
    public InsertBarcodeUseCase(BarcodeRepository dbRepository) {
        Intrinsics.checkNotNullParameter(dbRepository, "dbRepository");
        this.dbRepository = dbRepository;
    }

    @Override
    public Observable<Integer> execute(final BarcodeSaveInput input) {
        Intrinsics.checkNotNullParameter(input, "input");


        final class InsertBarcodeAction implements Function0<Integer> {
            InsertBarcodeAction() {
            }

            @Override
            public Integer invoke() {
                BarcodeRepository repository = InsertBarcodeUseCase.this.dbRepository;
                BarcodeModel model = input.getModel();
                // A null model throws here, inside the action, and is never passed to the
                // repository.
                Intrinsics.checkNotNull(model);
                // Success emits 2, unlike the 1 that CountBarcodeUseCase emits; one updated row
                // gives 2 and zero rows give 0.
                return repository.updateBarcode(model) > 0 ? 2 : 0;
            }
        }
        return ObservableUtils.Companion.fromAction(new InsertBarcodeAction());
    }
}
