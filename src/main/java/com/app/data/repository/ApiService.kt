/*
 * Declares the Retrofit HTTP endpoints the app calls. Each returns an RxJava Observable of a
 * nullable AppResult that wraps a response model. The two POST calls send multipart form parts.
 * The GET listing calls page with offset and limit query parameters. Most listing calls come in
 * pairs, where the overload with keySearch adds a q parameter to the same path, and four methods
 * share the getMovies path and differ only in which parameters they send.
 */
package com.app.data.repository

import com.app.data.model.BaseModel
import com.app.data.model.vid.LinkModel
import com.app.data.model.vid.NMCatModel
import com.app.data.model.vid.NMEpsModel
import com.app.data.model.vid.NMHomeModel
import com.app.data.model.vid.NMSeaModel
import com.app.data.model.vid.NMSriModel
import com.app.data.model.vid.NMVidModel
import com.app.domain.entity.AppResult

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {
    /**
     * Each argument becomes a named multipart part, so callers must wrap lan, link_play and
     * link_download in RequestBody values before calling; the reply wraps a LinkModel.
     */
    @POST("resolveUrl")
    @Multipart
    fun resolveUrl(
        @Part("lan") lan: RequestBody,
        @Part("link_play") linkPlay: RequestBody,
        @Part("link_download") linkDownload: RequestBody,
    ): Observable<AppResult<LinkModel>?>

    /**
     * Sends id and views as multipart parts; the reply is only a BaseModel, so no movie data comes
     * back from this call.
     */
    @POST("updateMovieView")
    @Multipart
    fun updateMovieView(
        @Part("id") id: RequestBody,
        @Part("views") views: RequestBody,
    ): Observable<AppResult<BaseModel>?>

    /**
     * Paging is by offset, not page number: offset 20 with limit 10 asks for the items after the
     * first 20, at most 10 of them.
     */
    @GET("getNewIptvHome")
    fun getIpTvHome(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Observable<AppResult<NMHomeModel>?>

    @GET("getMovies")
    fun getListMovies(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Observable<AppResult<NMVidModel>?>

    /**
     * Same path and paging as the overload above; keySearch is sent as q, so search results page
     * the same way as the plain listing.
     */
    @GET("getMovies")
    fun getListMovies(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("q") keySearch: String,
    ): Observable<AppResult<NMVidModel>?>

    /**
     * Narrows getMovies to one genre through genre_id; the id is a Long, the same type used for
     * series_id and season_id.
     */
    @GET("getMovies")
    fun getListMoviesOfGenre(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("genre_id") genreId: Long,
    ): Observable<AppResult<NMVidModel>?>

    /**
     * Sends genre_id and q together on one request, so the genre filter and the text search apply
     * to the same call.
     */
    @GET("getMovies")
    fun getListMoviesOfGenre(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("genre_id") genreId: Long,
        @Query("q") keySearch: String,
    ): Observable<AppResult<NMVidModel>?>

    @GET("getGenres")
    fun getListGenres(): Observable<AppResult<NMCatModel>?>

    @GET("getFeaturedMovies")
    fun getListFeaturedMovies(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Observable<AppResult<NMVidModel>?>

    @GET("getFeaturedMovies")
    fun getListFeaturedMovies(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("q") keySearch: String,
    ): Observable<AppResult<NMVidModel>?>

    @GET("getRecentMovies")
    fun getListRecentMovies(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Observable<AppResult<NMVidModel>?>

    @GET("getRecentMovies")
    fun getListRecentMovies(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("q") keySearch: String,
    ): Observable<AppResult<NMVidModel>?>

    @GET("getSeries")
    fun getListSeries(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Observable<AppResult<NMSriModel>?>

    @GET("getSeries")
    fun getListSeries(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("q") keySearch: String,
    ): Observable<AppResult<NMSriModel>?>

    /**
     * series_id picks the series whose seasons are listed, and offset and limit page within that
     * series.
     */
    @GET("getSeasons")
    fun getListSeasons(
        @Query("series_id") idSeries: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Observable<AppResult<NMSeaModel>?>

    @GET("getSeasons")
    fun getListSeasons(
        @Query("series_id") idSeries: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("q") keySearch: String,
    ): Observable<AppResult<NMSeaModel>?>

    /**
     * Episodes are fetched from the getNewEpisodes path, filtered by season_id and paged with
     * offset and limit.
     */
    @GET("getNewEpisodes")
    fun getListEpisodes(
        @Query("season_id") idSeason: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Observable<AppResult<NMEpsModel>?>

    @GET("getNewEpisodes")
    fun getListEpisodes(
        @Query("season_id") idSeason: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("q") keySearch: String,
    ): Observable<AppResult<NMEpsModel>?>
}
