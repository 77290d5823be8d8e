package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

/**
 * Base for the QR image detail screen. It holds an included action bar, the image, share and ad
 * containers, and two text views.
 */
public abstract class DetailQrImageBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarActionsBinding includedItemActionBar;
    @NonNull
    public final AppCompatImageView imgBarcode;
    @NonNull
    public final RelativeLayout layoutAds;
    @NonNull
    public final LinearLayout layoutShareAction;
    @NonNull
    public final AppCompatTextView tvDateTime;
    @NonNull
    public final AppCompatTextView tvInfoBarcode;

    /**
     * Parameter order is fixed. QrImageBinding passes its bindings-array entries in exactly this
     * sequence, and the two text views share a type, so a swap would still compile.
     */
    public DetailQrImageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgBarcode, RelativeLayout layoutAds, LinearLayout layoutShareAction, ToolbarActionsBinding includedItemActionBar, AppCompatTextView tvDateTime, AppCompatTextView tvInfoBarcode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBarcode = imgBarcode;
        this.layoutAds = layoutAds;
        this.layoutShareAction = layoutShareAction;
        this.includedItemActionBar = includedItemActionBar;
        this.tvDateTime = tvDateTime;
        this.tvInfoBarcode = tvInfoBarcode;
    }

    /**
     * Inflate the layout for binding with default
     * {@link DataBindingComponent}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The generated Binding of the inflated Layout
     */
    @NonNull
    public static DetailQrImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component from DataBindingUtil.
        return inflateInternal(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate the layout for binding with the given
     * {@link DataBindingComponent}.
     *
     * @param inflater         The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent to use with the Binding.
     * @return The generated Binding of the inflated Layout
     */
    @NonNull
    @Deprecated
    public static DetailQrImageBinding inflateInternal(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        // Inflated with no parent and without attaching. The caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<DetailQrImageBinding>inflateInternal(inflater,
                R.layout.activity_detail_qr_image,
                null,
                false,
                bindingComponent);
    }

}
