package com.app.data.repository.lowcost

import com.app.data.repository.lowcost.model.XVidModel
import io.reactivex.Observable
import xvid.XVidLoader
import javax.inject.Inject

/** Resolves the page of a video site (links flagged xvid) to its stream. */
class LowcostRepository @Inject constructor() {
    private val xVidLoader = XVidLoader()

    fun getDraviTra(url: String): Observable<XVidModel> = xVidLoader.load(url)
}
