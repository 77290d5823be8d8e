/*
 * Abstract binding base for a search toolbar. It holds the toolbar's back button, SearchView and
 * title text as final fields, assigned once by the subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The parameters come in back button, search view, title order, and subclasses must cast their
   * bindings slots into this order.
   */
  public SearchBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, SearchView searchView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchView = searchView;
    this.titleText = titleText;
  }
}
