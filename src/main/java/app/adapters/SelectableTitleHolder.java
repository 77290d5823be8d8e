/*
 * Row holder for items with a name line and a date line. On attach it selects the name view and,
 * when titleWidth is positive, fixes the container to that width. bindGravity aligns both lines to
 * the end side.
 */
package app.adapters;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.base.BaseBindingHolder;
import app.databinding.SriItemBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableTitleHolder extends BaseBindingHolder {
    public final int titleWidth;

    @Override
    public void onAttach() {
        super.onAttach();
        ((SriItemBaseBinding)this.getBinding()).nameText.setSelected(true);
        // A titleWidth of 0 or less keeps the layout's own width; a positive value such as 300
        // sets the container's width to 300 pixels.
        if (this.titleWidth > 0) {
            ViewGroup.LayoutParams layoutParams = ((SriItemBaseBinding)this.getBinding()).container.getLayoutParams();
            layoutParams.width = this.titleWidth;
            ((SriItemBaseBinding)this.getBinding()).container.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void bindGravity() {
        ((SriItemBaseBinding)this.getBinding()).nameText.setGravity(Gravity.END);
        ((SriItemBaseBinding)this.getBinding()).dateText.setGravity(Gravity.END);
    }

    public SelectableTitleHolder(ViewDataBinding dataBinding, int titleWidth) {
        super(dataBinding);
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        this.titleWidth = titleWidth;
    }
}
