/*
 * Declares the three text fields of the fragment_create_qr_code_email screen (the address, the
 * subject and the message) and the static inflate helpers for that layout. A subclass finds the
 * fields and passes them in the order address, message, subject. Both inflate overloads end in
 * inflateInternal with no parent and no attachment.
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

public abstract class QrEmailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText emailField;
    @NonNull
    public final AppCompatEditText messageField;
    @NonNull
    public final AppCompatEditText subjectField;

    public QrEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText emailField, AppCompatEditText messageField, AppCompatEditText subjectField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailField = emailField;
        this.messageField = messageField;
        this.subjectField = subjectField;
    }

    @NonNull
    public static QrEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QrEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QrEmailBinding>inflateInternal(inflater, R.layout.fragment_create_qr_code_email, null, false, component);
    }
}
