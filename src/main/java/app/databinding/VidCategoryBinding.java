package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.vid.NMCatModel;

/**
 * Holds two bindable values, item and category, and the title view. A subclass implements the
 * setters.
 */
public abstract class VidCategoryBinding extends ViewDataBinding {
    @Bindable
    public model.CategoryItemModel mItem;
    @Bindable
    public NMCatModel mCategory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    public VidCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView title) {
        super( _bindingComponent,  _root,  _localFieldCount);
        this.title = title;
    }

    /**
     * Both setters accept null.
     */
    public abstract void setCategory(@Nullable NMCatModel Category);

    public abstract void setItem(@Nullable model.CategoryItemModel Item);
}
