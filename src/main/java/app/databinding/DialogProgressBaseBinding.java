/*
 * Abstract data-binding base for a progress dialog layout, exposing its message text view as a
 * public final field that the concrete subclass fills through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solvador.pro.app.libs.view.CircularProgressBar;

public abstract class DialogProgressBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Subclasses pass views taken from their mapped bindings array, and the message view is stored
   * once.
   */
  public DialogProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBar progressBar, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }
}
