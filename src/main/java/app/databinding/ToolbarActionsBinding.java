/*
 * Abstract binding base for a toolbar with back, edit and share image buttons, a
 * MaterialRippleLayout around the edit action, and a title. All of these are assigned once by the
 * subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class ToolbarActionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView editButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final MaterialRippleLayout editLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The parameter order is back, edit, share, edit layout, title. Subclasses must cast their slots
   * to match, because the types alone cannot catch a swap among the three image views.
   */
  public ToolbarActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatImageView editButton, AppCompatImageView shareButton,
      MaterialRippleLayout editLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.editButton = editButton;
    this.shareButton = shareButton;
    this.editLayout = editLayout;
    this.titleText = titleText;
  }
}
