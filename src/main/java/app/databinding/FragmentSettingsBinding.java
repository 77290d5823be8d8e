/*
 * Gives typed access to three views of the fragment_qr_setting layout: the included header's own
 * binding, a LinearLayout and the version text view. An instance comes only from the static
 * inflate or bind methods. Each of these ends in ViewDataBinding with this layout id, which
 * inflates or walks the view tree and returns this type. The overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the deprecated ones that
 * take it explicitly.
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
 * The settings tab: header, the list of setting rows and the app version.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view, so the header's widgets are reached as fields of
     * itHeader.
     */
    @NonNull
    public final AbstractToolbarTitleBinding itHeader;
    @NonNull
    public final android.widget.LinearLayout layoutHelpFeedback;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAppVersion;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * views arrive here already located in the layout.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, AbstractToolbarTitleBinding itHeader, android.widget.LinearLayout layoutHelpFeedback, androidx.appcompat.widget.AppCompatTextView tvAppVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itHeader = itHeader;
        this.layoutHelpFeedback = layoutHelpFeedback;
        this.tvAppVersion = tvAppVersion;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent supplies only layout parameters and the root is
        // returned unattached.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_qr_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_qr_setting, null, false, component);
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_qr_setting);
    }
}
