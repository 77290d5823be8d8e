/*
 * Wraps the binding of a create-QR title row; bindGravity sets the title view's gravity to a fixed
 * constant, the same one OneViewRightHolder applies to card titles.
 */
package app.adapters;

import androidx.databinding.ViewDataBinding;

import app.base.BaseBindingHolder;
import app.databinding.BaseSelectedItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CreateQrTitleHolder extends BaseBindingHolder {
    @Override
    public void bindGravity() {
        ((BaseSelectedItemBinding)this.getBinding()).mTitleView.setGravity(8388613);
    }

    public CreateQrTitleHolder(ViewDataBinding dataBinding) {
        super(dataBinding);
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
    }
}
