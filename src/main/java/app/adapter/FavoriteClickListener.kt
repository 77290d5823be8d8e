package app.adapter

import com.app.data.model.barcode.ParsedBarcodeModel

/** The heart of a history row: the model and the favourite state asked for. */
fun interface FavoriteClickListener {
    fun onFavoriteChanged(model: ParsedBarcodeModel, isFavorite: Boolean)
}
