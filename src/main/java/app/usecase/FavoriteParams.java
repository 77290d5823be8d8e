/*
 * Mutable holder for a video model and the favorite state to apply to it;
 * FavoriteUseCase.buildObservable reads both.
 */
package app.usecase;

import com.app.data.model.vid.NMVidModel;


import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FavoriteParams {
  public NMVidModel vidModel;
  public boolean favorite;

  public FavoriteParams() {
    this(null,false,3, null);
  }

  public FavoriteParams(NMVidModel vidModel,boolean favorite) {
      this.vidModel = vidModel;
      this.favorite = favorite;
  }

  /**
   * Each set mask bit replaces its argument with the default: bit 1 makes vidModel null and bit 2
   * makes favorite false. The no-arg constructor passes 3, so both fields take their defaults.
   */
  public  FavoriteParams(NMVidModel vidModel,boolean favorite,int mask,DefaultConstructorMarker marker){
      this((mask & 1) != 0 ? null : vidModel, (mask & 2) != 0 ? false : favorite);

  }
  public final NMVidModel getVidModel() {
    return vidModel;
  }

  public final boolean isFavorite() {
    return favorite;
  }

  public final void setFavorite(boolean favorite) {
    this.favorite = favorite;
  }

  public final void setVidModel(NMVidModel vidModel) {
    this.vidModel = vidModel;
  }
}
