/*
 * Row holder for barcode cards in CreateQrAdapter; bindGravity sets the card title's gravity to
 * the same fixed constant CreateQrTitleHolder uses for titles.
 */
package app.adapters;

import androidx.databinding.ViewDataBinding;

import app.base.BaseBindingHolder;
import app.databinding.BaseBarcodeCardBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OneViewRightHolder extends BaseBindingHolder {
    public OneViewRightHolder(ViewDataBinding dataBinding) {
        super(dataBinding);
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
    }

    @Override
    public void bindGravity() {
        ((BaseBarcodeCardBinding)this.getBinding()).mTitleView.setGravity(8388613);
    }
}
