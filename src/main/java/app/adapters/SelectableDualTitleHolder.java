/*
 * Row holder for video items with a title and a date line. On attach it marks both text views
 * selected and, when given a positive titleWidth, resizes the container to that width. bindGravity
 * moves both lines to the end side.
 */
package app.adapters;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.base.BaseBindingHolder;
import app.databinding.VidItemBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableDualTitleHolder extends BaseBindingHolder {
    public final int titleWidth;

    @Override
    public void onAttach() {
        super.onAttach();
        ((VidItemBaseBinding)this.getBinding()).dateText.setSelected(true);
        ((VidItemBaseBinding)this.getBinding()).titleText.setSelected(true);
        // A width of 0 or less leaves the container's layout width untouched.
        if (this.titleWidth > 0) {
            ViewGroup.LayoutParams layoutParams = ((VidItemBaseBinding)this.getBinding()).container.getLayoutParams();
            layoutParams.width = this.titleWidth;
            ((VidItemBaseBinding)this.getBinding()).container.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void bindGravity() {
        ((VidItemBaseBinding)this.getBinding()).dateText.setGravity(Gravity.END);
        ((VidItemBaseBinding)this.getBinding()).titleText.setGravity(Gravity.END);
    }

    public SelectableDualTitleHolder(ViewDataBinding dataBinding, int titleWidth) {
        super(dataBinding);
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        this.titleWidth = titleWidth;
    }
}
