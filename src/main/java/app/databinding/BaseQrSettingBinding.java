/*
 * Abstract binding for the settings layout. It exposes the help-and-feedback row, the included
 * toolbar binding and the version text. The static inflate methods create the layout through the
 * data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

/**
 * Binding for R.layout.fragment_qr_setting
 */
public abstract class BaseQrSettingBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout mHelpFeedbackLayout;
    public final AbstractToolbarTitleBinding mActionBar;
    public final AppCompatTextView mVersionText;

    /**
     * mMenuLogo is accepted but not stored.
     */
    public BaseQrSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView mMenuLogo, LinearLayout mHelpFeedbackLayout, AbstractToolbarTitleBinding mActionBar, AppCompatTextView mVersionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mHelpFeedbackLayout = mHelpFeedbackLayout;
        this.mActionBar = mActionBar;
        this.mVersionText = mVersionText;
    }

    public static BaseQrSettingBinding inflate(LayoutInflater inflater) {
        // Uses the globally set default DataBindingComponent, which may be null if none was set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseQrSettingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (BaseQrSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_setting, null, false, bindingComponent);
    }
}
