/*
 * Looks up the BranoDex record tied to the input's barcode model and emits it inside an AppResult.
 * The result starts at status 204 with no data. When the repository returns a record, a
 * one-element list holding it is attached, and this code sets no other status. Callers therefore
 * tell a hit from a miss by the data list, not by the status.
 */
package app.barcode.usecase;

import com.app.data.repository.database.model.BarcodeModel;
import com.app.data.repository.database.model.BranoDexModel;
import com.app.domain.entity.AppResult;

import java.util.ArrayList;

import javax.inject.Inject;

import core.UseCase;
import database.BarcodeRepository;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function0;
import util.ObservableUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GetBranoDexUseCase extends UseCase<BarcodeSaveInput, AppResult<BranoDexModel>> {
    public final BarcodeRepository dbRepository;

    @Inject
    public GetBranoDexUseCase(BarcodeRepository dbRepository) {
        Intrinsics.checkNotNullParameter(dbRepository, "dbRepository");
        this.dbRepository = dbRepository;
    }

    @Override
    public Observable<AppResult<BranoDexModel>> execute(final BarcodeSaveInput input) {
        Intrinsics.checkNotNullParameter(input, "input");

        final class GetBranoDexAction implements Function0<AppResult<BranoDexModel>> {
            GetBranoDexAction() {
            }

            @Override
            public AppResult<BranoDexModel> invoke() {
                // Default result emitted when no record is found: status 204 and no data list.
                AppResult<BranoDexModel> result = new AppResult<>(204, null, null, 6, null);
                BarcodeRepository repository = GetBranoDexUseCase.this.dbRepository;
                BarcodeModel model = input.getModel();

                // A missing model falls back to id 0, so the lookup still runs, with 0.
                BranoDexModel branoDex = repository.getBranoDex(model == null ? 0L : model.getId());

                if (branoDex != null) {
                    result.setDatas(new ArrayList<>());
                    ArrayList<BranoDexModel> datas = result.getDatas();
                    // getDatas() is nullable by its type even though setDatas was just called, so
                    // the add is guarded.
                    if (datas != null) {
                        datas.add(branoDex);
                    }
                }
                return result;
            }
        }
        return ObservableUtils.Companion.fromAction(new GetBranoDexAction());
    }
}
