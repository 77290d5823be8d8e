package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.vid.NMEpsModel;

import adapter.AdapterListener;

public abstract class EpsItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @Bindable
    public NMEpsModel epsModel;
    @Bindable
    public AdapterListener listener;

    public EpsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView imgIndicator, RelativeLayout rootLayout, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * In EpsIndicatorBinding this stores the model and sets a dirty bit; the views update on the
     * next binding pass.
     */
    public abstract void setEps(@Nullable NMEpsModel eps);

    public abstract void setListener(@Nullable AdapterListener listener);
}
