/*
 * Abstract binding for the calendar-event QR creation form. It exposes start and end labels, start
 * and end edit texts and a summary edit text. The constructor assigns them in parameter order, and
 * the static inflate methods build the layout through the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

/**
 * Binding for R.layout.fragment_create_qr_code_vevent
 */
public abstract class CreateVEventQrBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView mLabelStart;
    public final androidx.appcompat.widget.AppCompatTextView mLabelEnd;
    public final androidx.appcompat.widget.AppCompatEditText mEditStart;
    public final androidx.appcompat.widget.AppCompatEditText mEditEnd;
    public final androidx.appcompat.widget.AppCompatEditText mEditSummary;

    /**
     * Labels come before edit texts, and start before end. Each edit text shares its type with the
     * others, so a misordered argument compiles but binds the wrong view.
     */
    public CreateVEventQrBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView mLabelStart, AppCompatTextView mLabelEnd, AppCompatEditText mEditStart, AppCompatEditText mEditEnd, AppCompatEditText mEditSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLabelStart = mLabelStart;
        this.mLabelEnd = mLabelEnd;
        this.mEditStart = mEditStart;
        this.mEditEnd = mEditEnd;
        this.mEditSummary = mEditSummary;
    }

    public static CreateVEventQrBinding inflate(LayoutInflater inflater) {
        // Delegates using the global default DataBindingComponent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateVEventQrBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached from any parent, so the caller must attach the root view itself.
        return (CreateVEventQrBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_qr_code_vevent, null, false, bindingComponent);
    }
}
