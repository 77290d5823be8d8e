/*
 * Row holder that MvEpsAdapter creates for episode rows; besides the constructor it only overrides
 * bindGravity, which lines up the title and date texts that MvEpsAdapter.showTexts fills in.
 */
package app.adapters;

import android.view.Gravity;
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
     * Aligns subtitleText and titleText together to Gravity.END.
     */
    @Override
    public void bindGravity() {
        ((EpsItemBinding)this.getBinding()).subtitleText.setGravity(Gravity.END);
        ((EpsItemBinding)this.getBinding()).titleText.setGravity(Gravity.END);
    }
}
