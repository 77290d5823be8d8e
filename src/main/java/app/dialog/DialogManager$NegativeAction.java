/*
 * Adapts an optional no-argument callback to the one-argument click handler MaterialDialog
 * expects. invoke casts its argument to the dialog and calls a, which checks the dialog is
 * non-null and runs the stored action if there is one.
 */
package app.dialog;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogManager$NegativeAction
        extends Lambda
        implements Function1 {

    public DialogManager$NegativeAction(Function0<Unit> onClick) {
        super(1);
        this.action = onClick;
    }

    public final void a(MaterialDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function0<Unit> callback = this.action;
        // A null action leaves the click with no extra effect here.
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public Object invoke(Object p1) {
        a((MaterialDialog) p1);
        return Unit.INSTANCE;
    }

    public final Function0<Unit> action;
}
