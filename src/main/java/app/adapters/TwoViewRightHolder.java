package app.adapters;

import androidx.databinding.ViewDataBinding;

import app.base.BaseBindingHolder;
import app.databinding.ItemMvEpsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TwoViewRightHolder extends BaseBindingHolder {
    public TwoViewRightHolder(ViewDataBinding dataBinding) {
        super(dataBinding);
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
    }

    /**
     * Aligns the date and title texts together to 8388613 (Gravity.END).
     */
    @Override
    public void bindGravity() {
        ((ItemMvEpsBinding)this.getBinding()).txtDate.setGravity(8388613);
        ((ItemMvEpsBinding)this.getBinding()).txtTitle.setGravity(8388613);
    }
}
