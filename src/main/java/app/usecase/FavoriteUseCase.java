/*
 * Keeps favorites as a list in CacheManager under key 7. updateFavorite adds a model to that list
 * or removes it, then flags the caller's model to match. buildObservable runs that update and
 * emits the model. isCached, updateFavoriteInList and refreshFavorites copy the favorite flag from
 * the cache onto loaded lists.
 */
package app.usecase;

import com.app.data.model.vid.NMVidModel;

import app.cache.CacheManager;
import usecase.UseCase;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

public final class FavoriteUseCase extends UseCase<FavoriteParams,NMVidModel>{
  public final CacheManager cacheManager;

  @Inject
  public FavoriteUseCase(CacheManager cacheManager) {
    Intrinsics.checkNotNullParameter(cacheManager, "cacheManager");
    this.cacheManager = cacheManager;
    // Makes the key-7 list available before any lookup; updateFavorite repeats this before each
    // change.
    cacheManager.ensureCache(7);
  }

  @Override
  public Observable<NMVidModel> buildObservable(FavoriteParams it) {
    Intrinsics.checkNotNullParameter(it, "input");
    // Nothing is sent once emitter.isDisposed() returns true. A false result or a null model is
    // reported as
    // an "Update favorite error" exception.
    Observable<NMVidModel> observable = Observable.create(emitter -> {

        Intrinsics.checkNotNullParameter(emitter, "emitter");
        try {
          boolean result = FavoriteUseCase.this.updateFavorite(it.getVidModel(), it.isFavorite());
          if (emitter.isDisposed()) {
            return;
          } else {
            if (result && it.getVidModel() != null) {
              NMVidModel model = it.getVidModel();
              Intrinsics.checkNotNull(model);
              emitter.onNext(model);
            } else {
              emitter.onError(new Exception("Update favorite error"));

            }

            // emitter.onComplete() follows both the success and the error branch.
            emitter.onComplete();
          }
        } catch (Exception e) {
          e.printStackTrace();
          if (!emitter.isDisposed()) {
            emitter.onError(e);
          }
        }

    });
    Intrinsics.checkNotNullExpressionValue(observable, "create { emitter ->\n    …}\n            }\n        }");
    return observable;
  }

  /**
   * A null id, or a missing or empty cache list, returns false. An exception during the scan is
   * printed and also treated as not cached.
   */
  public final boolean isCached(Long id) {
    if (id == null) {
      return false;
    } else {
      try {
        ArrayList list = cacheManager.getList(7);
        if (list != null && list.size() > 0) {
          Iterator
          iterator = list.iterator();

          while(iterator.hasNext()) {
            Object item = iterator.next();
            NMVidModel model = (NMVidModel)item;
            if (model.getId()==id) {
              return true;
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

      return false;
    }
  }

  public final boolean updateFavorite(NMVidModel vidModel, boolean isFavorite) {
    boolean result = false;

    // A null model returns false without touching the cache, and buildObservable reports that as
    // an error.
    if (vidModel == null) {
      return false;
    } else {
      cacheManager.ensureCache(7);
      // For a removal, when removeItem returns false, that false is returned and the model's flag
      // is left as it was.
      if (!isFavorite) {
        result = cacheManager.removeItem(7, vidModel);
        if (!result) {
          return result;
        }

        vidModel.setFavorite(false);
      } else {
        // Adding stores a clone marked favorite rather than the caller's object, then marks the
        // caller's model as well. The add reports no result, so this branch always returns true.
        NMVidModel copy = vidModel.clone();
        copy.setFavorite(true);
        cacheManager.addItem(7, copy);
        vidModel.setFavorite(true);
      }

      result = true;
      return result;
    }
  }

  /**
   * Marks the first model whose id matches and returns its position found through indexOf. Returns
   * -1 when the list is null or empty, the id is null, or nothing matches.
   */
  public final int updateFavoriteInList(ArrayList<NMVidModel> mList, Long id, boolean isFavorite) {
    int index = -1;

    if (mList != null && mList.size() > 0) {
      NMVidModel myModel = null;
      if (id != null) {
        Iterator
        iterator = mList.iterator();

        while(iterator.hasNext()) {
          Object item = iterator.next();
          NMVidModel model = (NMVidModel)item;
          if (model.getId()==id) {
            myModel = model;

            myModel.setFavorite(isFavorite);
            index = mList.indexOf(model);
            break;
          }
        }
      }
    }

    return index;
  }

  /**
   * Each model triggers its own isCached scan, so n models checked against m cached favorites cost
   * about n×m comparisons.
   */
  public final void refreshFavorites( ArrayList<NMVidModel> mList) {
    if (mList != null && mList.size() > 0) {
      Iterator
      iterator = mList.iterator();

      while(iterator.hasNext()) {
        Object item = iterator.next();
        NMVidModel model = (NMVidModel)item;

        model.setFavorite(this.isCached(model.getId()));
      }
    }

  }
}
