package app.adapters;

import androidx.databinding.ViewDataBinding;

import app.base.BaseBindingHolder;
import app.databinding.EpsItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TwoViewRightHolder extends BaseBindingHolder {
    public TwoViewRightHolder(ViewDataBinding dataBinding) {
        super(dataBinding);
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
    }

    /**
     * Aligns subtitleText and titleText together to 8388613 (Gravity.END).
     */
    @Override
    public void bindGravity() {
        ((EpsItemBinding)this.getBinding()).subtitleText.setGravity(8388613);
        ((EpsItemBinding)this.getBinding()).titleText.setGravity(8388613);
    }
}
