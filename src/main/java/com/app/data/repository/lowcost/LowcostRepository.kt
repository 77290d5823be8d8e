package com.app.data.repository.lowcost

import app.download.VideoLinkFetcher
import com.app.data.repository.lowcost.model.XVidModel
import dordelor.DordelorVideoLoader
import io.reactivex.Observable
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import xvid.XVidLoader
import javax.inject.Inject

/**
 * Resolves the page of a video site (links flagged xvid) to its stream, through the loader of the
 * link's host: the dordelor site through its source API, a Facebook video page through the download
 * form of VideoLinkFetcher, any other page (ok.ru-style embed pages) through XVidLoader.
 */
class LowcostRepository @Inject constructor() {
    private val xVidLoader = XVidLoader()
    private val dordelorLoader = DordelorVideoLoader()
    private val videoLinkFetcher = VideoLinkFetcher()

    fun getDraviTra(url: String): Observable<XVidModel> {
        val host = url.toHttpUrlOrNull()?.host ?: ""
        return when {
            host.endsWith(DordelorVideoLoader.host.removePrefix("www.")) ->
                dordelorLoader.load(url).map { it.toXVidModel() }
            host == "fb.watch" || host.endsWith("facebook.com") -> videoLinkFetcher.load(url)
            else -> xVidLoader.load(url)
        }
    }
}
