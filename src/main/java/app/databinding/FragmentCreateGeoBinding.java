/*
 * Exposes the location form's three edit texts for latitude, longitude and label, plus factory
 * methods for the binding. The component-free inflate and bind overloads add DataBindingUtil's
 * default component and forward to their deprecated counterparts. Those work with the
 * fragment_create_qr_code_location layout through inflateInternal or the base bind. The three
 * views reach the fields only through the protected constructor, in the order latitude, longitude,
 * label.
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
 * The location form: latitude, longitude and a label.
 */
public abstract class FragmentCreateGeoBinding extends ViewDataBinding {
    /**
     * Plain AppCompatEditText fields; nothing here restricts what text they may hold.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editLatitude;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editLongitude;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editLabel;

    /**
     * A subclass must pass the three views in the order latitude, longitude, label, or the fields
     * will point at the wrong inputs.
     */
    protected FragmentCreateGeoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText editLatitude, androidx.appcompat.widget.AppCompatEditText editLongitude, androidx.appcompat.widget.AppCompatEditText editLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editLatitude = editLatitude;
        this.editLongitude = editLongitude;
        this.editLabel = editLabel;
    }

    @NonNull
    public static FragmentCreateGeoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateGeoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout inflated is fragment_create_qr_code_location. The parent and attach flag
        // behave as in LayoutInflater.
        return ViewDataBinding.<FragmentCreateGeoBinding>inflateInternal(inflater, R.layout.fragment_create_qr_code_location, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreateGeoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateGeoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached view with no parent layout parameters.
        return ViewDataBinding.<FragmentCreateGeoBinding>inflateInternal(inflater, R.layout.fragment_create_qr_code_location, null, false, component);
    }

    public static FragmentCreateGeoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateGeoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should come from fragment_create_qr_code_location so that the cast succeeds.
        return (FragmentCreateGeoBinding)bind(component, view, R.layout.fragment_create_qr_code_location);
    }
}
