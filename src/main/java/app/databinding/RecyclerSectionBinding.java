/*
 * Abstract binding base for a section with a title, a see-more button and a horizontal
 * AppRecyclerView, each stored once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.libs.view.AppRecyclerView;

public abstract class RecyclerSectionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnSeeMore;
    @NonNull
    public final AppRecyclerView horizontalRecyclerView;
    @NonNull
    public final AppCompatTextView tvTitleHeader;

    /**
     * Subclasses pass views in the order button, list, ripple layout, title; the title comes last
     * even though it appears first in the layout's slot map.
     */
    public RecyclerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView btnSeeMore, AppRecyclerView horizontalRecyclerView, com.balysv.materialripple.MaterialRippleLayout layoutSeeMore, androidx.appcompat.widget.AppCompatTextView tvTitleHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSeeMore = btnSeeMore;
        this.horizontalRecyclerView = horizontalRecyclerView;
        this.tvTitleHeader = tvTitleHeader;
    }

}
