/*
 * Resolves an IQR code by first decrypting the input payload locally with a key read from
 * preferences. It falls back to a network fetch when the local result does not pass
 * isResultOnlineOk. execute builds the local Observable, and flatMap hands its AppResult to
 * fetchOnlineIfNeeded. That method either returns the local Observable or switches to
 * PageRepository.fetchIqr. The local path needs a non-null payload, and the online path needs both
 * code and payload.
 */
package app.barcode.usecase;

import com.app.data.model.IQRModel;
import com.app.domain.entity.AppResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import javax.inject.Inject;

import api.PageRepository;
import core.UseCase;
import crypto.AesHelper;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import kotlin.jvm.functions.Function0;
import prefs.ContactRepository;
import util.ObservableUtils;

public final class IqrCodeUseCase extends UseCase<IqrInput, AppResult<IQRModel>> {
    public final PageRepository iqrApiRepository;
    public final ContactRepository sharePref;

    @Inject
    public IqrCodeUseCase(PageRepository iqrApiRepository, ContactRepository sharePref) {
        Intrinsics.checkNotNullParameter(iqrApiRepository, "iqrApiRepository");
        Intrinsics.checkNotNullParameter(sharePref, "sharePref");
        this.iqrApiRepository = iqrApiRepository;
        this.sharePref = sharePref;
    }

    // Falls back to the online lookup when the locally decrypted result is not usable.
    public static final ObservableSource fetchOnlineIfNeeded(Observable localObserver, IqrCodeUseCase this$0, IqrInput input, final AppResult localResult) {
        Intrinsics.checkNotNullParameter(localObserver, "$localObserver");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(input, "$input");
        Intrinsics.checkNotNullParameter(localResult, "localResult");

        // The local Observable itself is returned, not one wrapping localResult, so downstream
        // gets whatever that Observable emits when flatMap subscribes to it.
        ObservableSource result = localObserver;

        // Only a result that fails isResultOnlineOk reaches the network call. Code and payload are
        // asserted non-null first, so a missing one throws here and no request is made.
        if (!localResult.isResultOnlineOk()) {
            String code = input.getCode();
            Intrinsics.checkNotNull(code);
            String payload = input.getPayload();
            Intrinsics.checkNotNull(payload);
            result = this$0.iqrApiRepository.fetchIqr(code, payload);
        }

        return result;
       }

    @Override
    public Observable<AppResult<IQRModel>> execute(final IqrInput input) {
        Intrinsics.checkNotNullParameter(input, "input");

        class FetchIqrAction implements Function0<AppResult<IQRModel>> {
            FetchIqrAction() {
            }

            @Override
            public AppResult<IQRModel> invoke() {
                // Starts at status 0 with no data. It stays that way when decryption throws or
                // yields null or an empty string, leaving the decision to fetchOnlineIfNeeded.
                AppResult<IQRModel> result = new AppResult<>(0, null, null, 6, null);
                try {
                    AesHelper aesHelper = AesHelper.INSTANCE;
                    // The key passed to decrypt is read from the preferences store as a String.
                    String ivKey = (String) ContactRepository.get$default(IqrCodeUseCase.this.sharePref, "abc_xyz_iv_key", Reflection.getOrCreateKotlinClass(String.class), (Object) null, 4, (Object) null);
                    String payload = input.getPayload();
                    Intrinsics.checkNotNull(payload);

                    String decrypted = aesHelper.decrypt(ivKey, payload);
                    // Only a non-empty decrypted string is wrapped in an IQRModel; only then is
                    // the status raised to 200.
                    if ((decrypted == null ? true : decrypted.length() == 0) == false) {
                        ArrayList<IQRModel> mutableListOf = new ArrayList<>();
                        mutableListOf.add(new IQRModel(decrypted));
                        result.setDatas(mutableListOf);
                        result.setStatus(200);
                    }
                } catch (Exception e) {
                    // Any failure here is logged and swallowed, including the null-payload check
                    // above or a decrypt error, so the action still returns the status-0 result.
                    e.printStackTrace();
                }
                return result;
            }
        }
        final Observable localObserver = ObservableUtils.Companion.fromAction(new FetchIqrAction());
        // flatMap passes the local AppResult to fetchOnlineIfNeeded, which picks the Observable
        // that continues the chain.
        Observable newObserver = localObserver.flatMap((Function<AppResult, ObservableSource>) localResult -> fetchOnlineIfNeeded(localObserver, this, input, localResult));
        Intrinsics.checkNotNullExpressionValue(newObserver, "localObserver.flatMap { …    newObserver\n        }");
        return newObserver;
    }
}
