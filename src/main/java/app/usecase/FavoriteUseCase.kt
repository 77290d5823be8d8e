/*
 * Keeps the favorite list stored in CacheManager under key 7 and mirrors its state onto vid
 * models. buildObservable wraps updateFavorite, so a toggle emits the vid on success and an error
 * otherwise. isCached and refreshFavorites read the same key to mark lists, while setFavoriteById
 * changes a flag in a list without touching the cache. The key is loaded once at construction and
 * again before each update.
 */
package app.usecase

import app.base.UseCase
import app.cache.CacheManager
import com.app.data.model.vid.NMVidModel
import db.Observable
import javax.inject.Inject

/**
 * UseCase for managing vid favorites
 */
class FavoriteUseCase @Inject
constructor(private val cacheManager: CacheManager) : UseCase<VidFavoriteInput, NMVidModel>() {

    init {
        cacheManager.loadCache(7)
    }

    override fun buildObservable(input: VidFavoriteInput): Observable<NMVidModel> {
        return Observable.create { emitter ->
            try {
                val success = updateFavorite(input.vid, input.favorite)
                if (!emitter.isDisposed) {
                    // A null vid, or a removal that CacheManager rejects, ends the stream with an
                    // error instead of a value.
                    if (success && input.vid != null) {
                        emitter.onNext(input.vid!!)
                    } else {
                        emitter.onError(Exception("Update favorite error"))
                    }
                    emitter.onComplete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
    }

    /**
     * Return if this vid is cached (favorite)
     */
    fun isCached(vidId: Long?): Boolean {
        if (vidId == null) return false
        try {
            val cacheList = cacheManager.getList<NMVidModel>(7)
            if (cacheList != null && cacheList.isNotEmpty()) {
                // Linear scan: each call walks the whole cached list, so refreshFavorites costs
                // list size times cache size.
                for (vid in cacheList) {
                    if (vid.getId() == vidId) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Update favorite state to VID model object
     */
    fun updateFavorite(vid: NMVidModel?, favorite: Boolean): Boolean {
        if (vid == null) {
            return false
        }
        cacheManager.loadCache(7)

        // On removal the vid's flag changes only if the cache removed it; a failed remove returns
        // false and leaves the flag as it was.
        if (!favorite) {
            // Remove from favorites
            if (cacheManager.remove(7, vid)) {
                vid.setFavorite(false)
            } else {
                return false
            }
        } else {
            // Add to favorites
            val copyVid = vid.clone()
            // The cache stores a clone marked favorite, not the caller's object, and the caller's
            // vid is then marked too.
            copyVid.setFavorite(true)
            cacheManager.add(7, copyVid)
            vid.setFavorite(true)
        }
        return true
    }

    /**
     * Set list favorite again
     */
    fun refreshFavorites(vidList: ArrayList<NMVidModel>?) {
        if (vidList != null && vidList.isNotEmpty()) {
            for (vid in vidList) {
                val cached: Boolean = isCached(vid.getId())
                vid.setFavorite(cached)
            }
        }
    }

    /**
     * Set favorite on list and return item index if is in list
     * @return index int or -1 if vid not in list
     */
    fun setFavoriteById(
        vidList: ArrayList<NMVidModel>?,
        vidId: Long?,
        favorite: Boolean
    ): Int {
        if (vidList != null && vidList.isNotEmpty() && vidId != null) {
            for (vid in vidList) {
                // Only the first vid with a matching id is changed; for example, a match at
                // position 2 returns 2, while a null list, a null id or no match returns -1.
                if (vid.getId() == vidId) {
                    vid.setFavorite(favorite)
                    return vidList.indexOf(vid)
                }
            }
        }
        return -1
    }
}
