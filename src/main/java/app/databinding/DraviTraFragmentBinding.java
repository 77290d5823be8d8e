package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.vid.NMVidModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.solvador.pro.app.R;

/**
 * Base for the video detail screen. It binds a model and a click listener onto
 * R.layout.fragment_mv_detail_vid.
 */
public abstract class DraviTraFragmentBinding extends ViewDataBinding {
  public final ChipGroup chipGroup;

  public final AppCompatImageView backButton;

  public final AppCompatImageView shareButton;

  public final LinearLayout contentLayout;

  /**
   * A nested binding. Its own views are reached through it, not through this class.
   */
  public final LikeButtonBinding toolbarLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView descriptionText;

  /**
   * The model and clickListener fields are written by subclasses through the abstract setters
   * below.
   */
  public NMVidModel model;

  public View.OnClickListener clickListener;

  public DraviTraFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ChipGroup chipGroup, AppCompatImageView backButton,
      AppCompatImageView shareButton, LinearLayout contentLayout, NestedScrollView nestedScroll,
      LikeButtonBinding toolbarLayout, AppCompatTextView titleText,
      AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.contentLayout = contentLayout;
    this.toolbarLayout = toolbarLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setModel(NMVidModel model);

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Uses the default component. The result is not attached to any parent.
   */
  public static DraviTraFragmentBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, androidx.databinding.e_2.d());
  }

  @Deprecated
  public static DraviTraFragmentBinding inflateInternal(LayoutInflater inflater,
                                                         Object component) {
    // The cast holds only while fragment_mv_detail_vid is bound to this class.
    return (DraviTraFragmentBinding) ViewDataBinding.s(inflater, R.layout.fragment_mv_detail_vid, null, false, component);
  }
}
