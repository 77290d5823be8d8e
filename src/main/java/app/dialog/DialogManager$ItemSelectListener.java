/*
 * Turns a tap in the filter list into a filter value. invoke receives the dialog, the tapped index
 * and the item text, and passes them to a. a dismisses the dialog, reads the display name at that
 * index from names, looks that name up in filters and hands the result to the optional listener.
 */
package app.dialog;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogManager$ItemSelectListener
        extends Lambda
        implements Function3 {


    public DialogManager$ItemSelectListener(
            ArrayList<String> listName,
            HashMap<String, String> listFilter,
            Function1<? super String, Unit> onSelect) {
        super(3);
        this.names = listName;
        this.filters = listFilter;
        this.listener = (Function1<String, Unit>) onSelect;
    }

    public final void a(MaterialDialog dialog,
                        int number, CharSequence text) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The text is only checked for null. The pick is resolved by index, not by the shown
        // label.
        Intrinsics.checkNotNullParameter(text, "$noName_2");
        dialog.dismiss();
        // The index lines up with names because showFilterDialog builds the list from the same
        // listName. An index outside the list throws here.
        Object readObject = this.names.get(number);
        Intrinsics.checkNotNullExpressionValue(readObject, "listName[index]");
        String key = (String)readObject;
        // A name with no entry in filters gives null, and the listener is then called with null.
        String value = this.filters.get(key);
        Function1<String, Unit> callback = this.listener;
        if (callback != null) {
            callback.invoke(value);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        a((MaterialDialog) p1, ((Number) p2).intValue(), (CharSequence) p3);
        return Unit.INSTANCE;
    }

    public final ArrayList<String> names;
    public final HashMap<String, String> filters;
    public final Function1<String, Unit> listener;
}
