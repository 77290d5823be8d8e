/*
 * Adds two aliases, icon and label, on top of ActionCardBinding for the action card layout, along
 * with static inflate and bind helpers for item_barcode_action. The constructor forwards all four
 * views to ActionCardBinding. It then copies the icon and title references into the aliases.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.R;

/**
 * An action card of the result and image screens. It is an ActionCardBinding, so the result screen
 * reads actionIcon, titleText and layoutRoot; the image screen reads the same icon and title as
 * icon and label.
 */
public abstract class ItemBarcodeActionBinding extends ActionCardBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView label;

    protected ItemBarcodeActionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView actionIcon, AppCompatTextView imgIndicator, CardView layoutRoot, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount, actionIcon, imgIndicator, layoutRoot, titleText);
        // icon and label are the same objects passed to super as actionIcon and titleText, so
        // setting text through label changes the view passed as titleText.
        this.icon = actionIcon;
        this.label = titleText;
    }

    @NonNull
    public static ItemBarcodeActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBarcodeActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three-argument inflate reaches this one with the default component.
        return ViewDataBinding.<ItemBarcodeActionBinding>inflateInternal(inflater, R.layout.item_barcode_action, root, attachToRoot, component);
    }

    public static ItemBarcodeActionBinding bind(@NonNull View view) {
        // Uses the default component directly and casts the result for this layout.
        return (ItemBarcodeActionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_barcode_action);
    }
}
