package app.usecase

import app.base.Params
import com.app.data.model.vid.NMVidModel

/**
 * Input model containing vid and favorite state for updating favorites
 */
class VidFavoriteInput(var vid: NMVidModel? = null, var favorite: Boolean = false) : Params.Input()
