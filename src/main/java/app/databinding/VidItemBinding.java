package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.vid.NMVidModel;

import adapter.AdapterListener;

/**
 * Base for video item bindings. Values go through the abstract setters so the implementation can
 * mark them dirty.
 */
public abstract class VidItemBinding extends ViewDataBinding {
  public final AppCompatImageView artworkImage;

  public final RelativeLayout rootLayout;

  public NMVidModel model;

  /**
   * Passed to model.getArtWork to choose which artwork the item shows.
   */
  public String artworkKey;

  public AdapterListener listener;

  public VidItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView artworkImage, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artworkImage = artworkImage;
    this.rootLayout = rootLayout;
  }

  public abstract void setModel(NMVidModel model);

  public abstract void setListener(AdapterListener listener);

  public abstract void setArtworkKey(String artworkKey);

}
