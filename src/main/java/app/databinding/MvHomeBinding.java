/*
 * Declares the views of the fragment_mv_home screen, plus the static helpers that inflate it. The
 * screen has an app bar with tabs, a view pager and two included layouts held as nested bindings.
 * The concrete subclass finds the views and nested bindings and passes them through the
 * constructor. Both inflate overloads end in inflateInternal with no parent and no attachment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solvador.pro.app.R;

public abstract class MvHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    /**
     * This is a nested binding for an included layout rather than a plain view. The subclass
     * registers it as contained, so it is invalidated and executed together with this binding.
     */
    @NonNull
    public final AbstractEmptyStateBinding emptyStates;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ActionBarHomeBaseBinding actionBarHome;
    @NonNull
    public final ViewPager2 viewPager;

    public MvHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, AbstractEmptyStateBinding emptyStates, com.google.android.material.tabs.TabLayout tabLayout, ActionBarHomeBaseBinding actionBarHome, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.emptyStates = emptyStates;
        this.tabLayout = tabLayout;
        this.actionBarHome = actionBarHome;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MvHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MvHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MvHomeBinding>inflateInternal(inflater, R.layout.fragment_mv_home, null, false, component);
    }
}
