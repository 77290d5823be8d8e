/*
 * Row holder for season items. Its bindGravity moves both text lines of a SeaItemBinding row to
 * the end side so they line up with each other; nothing else of BaseBindingHolder is changed.
 */
package app.adapters;

import android.view.Gravity;
import androidx.databinding.ViewDataBinding;

import app.base.BaseBindingHolder;
import app.databinding.SeaItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MvSeaHolder extends BaseBindingHolder {
    public MvSeaHolder(ViewDataBinding dataBinding) {
        super(dataBinding);
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
    }

    /**
     * Aligns subtitleText and titleText together to Gravity.END, which follows the
     * layout direction.
     */
    @Override
    public void bindGravity() {
        ((SeaItemBinding)this.getBinding()).subtitleText.setGravity(Gravity.END);
        ((SeaItemBinding)this.getBinding()).titleText.setGravity(Gravity.END);
    }
}
