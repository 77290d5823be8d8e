/*
 * Row holder for barcode result rows. Its bindGravity sets all three info text views to one fixed
 * gravity constant, the value also used by OneViewRightHolder and CreateQrTitleHolder, so the
 * three lines stay aligned with each other.
 */
package app.adapters;

import androidx.databinding.ViewDataBinding;

import app.base.BaseBindingHolder;
import app.databinding.BarcodeResultBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ThreeViewRightHolder extends BaseBindingHolder {
    public ThreeViewRightHolder(ViewDataBinding dataBinding) {
        super(dataBinding);
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
    }

    @Override
    public void bindGravity() {
        ((BarcodeResultBinding)this.getBinding()).thirdInfoText.setGravity(8388613);
        ((BarcodeResultBinding)this.getBinding()).secondInfoText.setGravity(8388613);
        ((BarcodeResultBinding)this.getBinding()).firstInfoText.setGravity(8388613);
    }
}
