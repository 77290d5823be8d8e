/*
 * Holds the seven views of a toolbar with a back button, a title, a search field and a filter
 * button, the two buttons each wrapped in a ripple layout, as final public fields. A subclass
 * finds the views and passes them in through the single constructor. The base class stores them
 * and hands the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class ActionBarFilterBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView filterButton;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final MaterialRippleLayout backLayout;
    @NonNull
    public final MaterialRippleLayout filterLayout;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public ActionBarFilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView backButton, androidx.appcompat.widget.AppCompatImageView filterButton, LinearLayout actionLayout, com.balysv.materialripple.MaterialRippleLayout backLayout, com.balysv.materialripple.MaterialRippleLayout filterLayout, androidx.appcompat.widget.SearchView searchView, androidx.appcompat.widget.AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.filterButton = filterButton;
        this.actionLayout = actionLayout;
        this.backLayout = backLayout;
        this.filterLayout = filterLayout;
        this.searchView = searchView;
        this.titleText = titleText;
    }
}
