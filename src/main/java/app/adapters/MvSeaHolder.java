package app.adapters;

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
     * Aligns subtitleText and titleText together to 8388613 (Gravity.END), which follows the
     * layout direction.
     */
    @Override
    public void bindGravity() {
        ((SeaItemBinding)this.getBinding()).subtitleText.setGravity(8388613);
        ((SeaItemBinding)this.getBinding()).titleText.setGravity(8388613);
    }
}
