/*
 * Base for use cases whose whole job is a cache refresh. Subclasses implement refreshCache, and
 * buildObservable wraps it in an action handed to RxHelper.create.
 */
package app.usecase;

import app.domain.EmptyParams;
import app.domain.EmptyResult;
import app.domain.UseCase;
import app.util.RxHelper;

import df.f_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public abstract class BaseCacheUseCase extends UseCase<EmptyParams, EmptyResult> {
    public final EmptyResult result = new EmptyResult();

    @Override
    public f_2<EmptyResult> buildObservable(EmptyParams input) {
        // The action calls refreshCache and then returns the one shared result field, so every
        // emission is the same EmptyResult object. The input is ignored.
        final class RefreshAction extends Lambda<EmptyResult> implements Function0<EmptyResult> {
            public RefreshAction() {
                super(0);
            }

            @Override
            public EmptyResult invoke() {
                BaseCacheUseCase.this.refreshCache();
                return result;
            }
        }
        final RefreshAction act = new RefreshAction();
        return RxHelper.INSTANCE.create(act);
    }

    public abstract void refreshCache();
    
}
