package com.app.data.repository.lowcost.sites.fembed

import com.app.data.repository.lowcost.model.FVideoModel
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Path

/** The source API of a fembed-style video host: the streams of one video, by its id. */
interface FembedApiService {
    @POST("source/{id}")
    fun getDetailVideo(@Path("id") id: String): Observable<FVideoModel>
}
