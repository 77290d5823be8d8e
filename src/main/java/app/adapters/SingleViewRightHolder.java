/*
 * Row holder that MvCatAdapter creates for its category tiles; apart from the title alignment in
 * bindGravity it keeps BaseBindingHolder's behaviour.
 */
package app.adapters;

import android.view.Gravity;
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
     * Only titleText is realigned, to Gravity.END, which follows the layout direction.
     */
    @Override
    public void bindGravity() {
        ((VidCategoryBinding)this.getBinding()).titleText.setGravity(Gravity.END);
    }
}
