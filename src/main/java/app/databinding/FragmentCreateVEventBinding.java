/*
 * Declares the calendar event form's binding: five non-null view fields assigned once in the
 * protected constructor, plus static factories for the fragment_create_qr_code_vevent layout.
 * FragmentCreateQrCodeVeventBinding extends this class and supplies the views from mapped slots 1
 * to 5. The non-deprecated inflate and bind methods add DataBindingUtil's default component and
 * forward to deprecated overloads. Those call inflateInternal or bind on ViewDataBinding and
 * return the result as this type.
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
 * The calendar event form: title, start and end date pickers, location and description.
 */
public abstract class FragmentCreateVEventBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editTitle;
    /**
     * The two date fields are typed as AppCompatTextView, unlike the three edit text fields.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnStartDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnEndDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editLocation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editDescription;

    protected FragmentCreateVEventBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText editTitle, androidx.appcompat.widget.AppCompatTextView btnStartDate, androidx.appcompat.widget.AppCompatTextView btnEndDate, androidx.appcompat.widget.AppCompatEditText editLocation, androidx.appcompat.widget.AppCompatEditText editDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTitle = editTitle;
        this.btnStartDate = btnStartDate;
        this.btnEndDate = btnEndDate;
        this.editLocation = editLocation;
        this.editDescription = editDescription;
    }

    @NonNull
    public static FragmentCreateVEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateVEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentCreateVEventBinding>inflateInternal(inflater, R.layout.fragment_create_qr_code_vevent, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreateVEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateVEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false inflates a detached view with no parent to supply layout
        // parameters.
        return ViewDataBinding.<FragmentCreateVEventBinding>inflateInternal(inflater, R.layout.fragment_create_qr_code_vevent, null, false, component);
    }

    public static FragmentCreateVEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateVEventBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from fragment_create_qr_code_vevent, and casts the returned
        // binding to this type.
        return (FragmentCreateVEventBinding)bind(component, view, R.layout.fragment_create_qr_code_vevent);
    }
}
