/*
 * Declares typed fields for the spinner and the message text of dialog_progress_bar, plus factory
 * methods that inflate that layout or bind to a view already built from it. The protected
 * constructor lets a concrete subclass hand in both views once. Each factory ends in the library's
 * inflateInternal or bind with this layout id, and the overloads that lack a component pass
 * DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

/**
 * The progress dialog: a spinner and a message.
 */
public abstract class DialogProgressBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Nothing in this binding sets the message's text; callers write to it directly.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;

    protected DialogProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, androidx.appcompat.widget.AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    @NonNull
    public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogProgressBarBinding>inflateInternal(inflater, R.layout.dialog_progress_bar, root, attachToRoot, component);
    }

    @NonNull
    public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot set to false, the tree comes back unattached and without
        // parent layout params.
        return ViewDataBinding.<DialogProgressBarBinding>inflateInternal(inflater, R.layout.dialog_progress_bar, null, false, component);
    }

    public static DialogProgressBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result from the library; the view must be the root of a dialog_progress_bar
        // tree.
        return (DialogProgressBarBinding)bind(component, view, R.layout.dialog_progress_bar);
    }
}
