package app.adapters;

import androidx.databinding.ViewDataBinding;

import app.base.BaseBindingHolder;
import app.databinding.VidCategoryBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SingleViewRightHolder extends BaseBindingHolder {
    public SingleViewRightHolder(ViewDataBinding dataBinding) {
        super(dataBinding);
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
    }

    /**
     * Only titleText is realigned, to 8388613 (Gravity.END), which follows the layout direction.
     */
    @Override
    public void bindGravity() {
        ((VidCategoryBinding)this.getBinding()).titleText.setGravity(8388613);
    }
}
