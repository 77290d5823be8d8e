/*
 * Declares three text fields of the fragment_create_qr_code_location screen, held as first, second
 * and third in the order they are passed, plus the static helpers that inflate that layout. A
 * subclass finds the fields and supplies them through the constructor. The one-argument inflate
 * uses DataBindingUtil's default component, and both overloads end in inflateInternal with no
 * parent and no attachment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

public abstract class QrLocationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText firstEdit;
    @NonNull
    public final AppCompatEditText secondEdit;
    @NonNull
    public final AppCompatEditText thirdEdit;

    public QrLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText firstEdit, AppCompatEditText secondEdit, AppCompatEditText thirdEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
    }

    @NonNull
    public static QrLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QrLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QrLocationBinding>inflateInternal(inflater, R.layout.fragment_create_qr_code_location, null, false, component);
    }
}
