/*
 * Holds the back image, ripple layout, search view and empty text of a search bar. It only stores
 * the views it is given and offers no inflate or bind helpers, so a subclass or caller must supply
 * them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class SearchBarBinding extends ViewDataBinding {
  public final AppCompatImageView backImage;

  public final MaterialRippleLayout rippleLayout;

  public final SearchView searchView;

  public final AppCompatTextView emptyText;

  public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, MaterialRippleLayout rippleLayout, SearchView searchView,
      AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.rippleLayout = rippleLayout;
    this.searchView = searchView;
    this.emptyText = emptyText;
  }
}
