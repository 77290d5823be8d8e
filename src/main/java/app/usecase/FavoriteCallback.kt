package app.usecase

import com.app.data.model.vid.NMVidModel

/**
 * Callback interface for favorite update events
 */
interface FavoriteCallback {
    /**
     * favorite is the new state applied to vid.
     */
    fun onFavoriteChanged(vid: NMVidModel, favorite: Boolean)
}
