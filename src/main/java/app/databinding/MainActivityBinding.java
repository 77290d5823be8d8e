/*
 * Base binding for the activity_qr_main layout. It keeps the bottom navigation bar, the root
 * layout, the fragment container and the view pager, and inflates that layout with the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solvador.pro.app.R;

public abstract class MainActivityBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public final RelativeLayout rootLayout;

  public final FrameLayout fragmentContainer;

  public final ViewPager2 viewPager;

  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, AppCompatImageView img, RelativeLayout rootLayout,
      FrameLayout fragmentContainer, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.viewPager = viewPager;
  }

  /**
   * Callers that need another component call inflateInternal directly.
   */
  public static MainActivityBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding inflateInternal(LayoutInflater inflater,
                                                    Object component) {
    // The layout is inflated with no parent and not attached, so the caller has to place the
    // returned root itself.
    return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_main, null, false, component);
  }
}
