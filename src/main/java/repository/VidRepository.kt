package repository

import android.content.Context
import app.network.HttpClientFactory
import app.network.SignatureHelper
import app.storage.AppSharedPrefStorage
import com.app.data.model.vid.LinkModel
import com.app.data.model.vid.NMCatModel
import com.app.data.model.vid.NMEpsModel
import com.app.data.model.vid.NMHomeModel
import com.app.data.model.vid.NMSeaModel
import com.app.data.model.vid.NMSriModel
import com.app.data.model.vid.NMVidModel
import com.app.data.repository.ApiService
import com.app.domain.entity.AppResult
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The video API of the stored package: its server root `url_enp` (ending with "/"), its key
 * `a_key`, its certificate hash `sh_key` and its version code `ver_code`, sent as the signed
 * headers of [HttpClientFactory]. The service is built on first use and kept until [reset] or
 * [clear], which callers run before they store a new package.
 *
 * Paged calls take an item offset and a page size; a non-empty keyword adds the search term q.
 * Each call reads the service when it is subscribed to, so a failure to build it reaches the
 * observer as an error.
 */
@Singleton
class VidRepository @Inject constructor(
    private val context: Context,
    private val sharedPrefStorage: AppSharedPrefStorage
) {
    private val clientFactory = HttpClientFactory(SignatureHelper())
    private var apiService: ApiService? = null

    @Synchronized
    private fun service(): ApiService = apiService ?: createService().also { apiService = it }

    private fun createService(): ApiService {
        val client = clientFactory.buildClient(
            context,
            apiKey = sharedPrefStorage.get("a_key", String::class),
            // An empty sh_key leaves the hash of the app's own signing certificate.
            appCert = sharedPrefStorage.get("sh_key", String::class).ifEmpty { null },
            versionCode = sharedPrefStorage.get("ver_code", Int::class)
        )
        return Retrofit.Builder()
            .baseUrl(sharedPrefStorage.get("url_enp", String::class))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    /** Forgets the service, so the next call builds it for the package stored by then. */
    @Synchronized
    fun clear() {
        apiService = null
    }

    fun reset() = clear()

    @Suppress("UNCHECKED_CAST")
    private fun <T> call(request: (ApiService) -> Observable<AppResult<T>?>): Observable<AppResult<T>> =
        Observable.defer { request(service()) } as Observable<AppResult<T>>

    fun getHome(offset: Int, limit: Int): Observable<AppResult<NMHomeModel>> =
        call { it.getIpTvHome(offset, limit) }

    fun getGenres(): Observable<AppResult<NMCatModel>> = call { it.getListGenres() }

    fun getMovies(offset: Int, limit: Int, keyword: String?): Observable<AppResult<NMVidModel>> =
        call {
            if (keyword.isNullOrEmpty()) it.getListMovies(offset, limit)
            else it.getListMovies(offset, limit, keyword)
        }

    fun getMoviesOfGenre(genreId: Long, offset: Int, limit: Int, keyword: String?): Observable<AppResult<NMVidModel>> =
        call {
            if (keyword.isNullOrEmpty()) it.getListMoviesOfGenre(offset, limit, genreId)
            else it.getListMoviesOfGenre(offset, limit, genreId, keyword)
        }

    fun getFeaturedMovies(offset: Int, limit: Int, keyword: String?): Observable<AppResult<NMVidModel>> =
        call {
            if (keyword.isNullOrEmpty()) it.getListFeaturedMovies(offset, limit)
            else it.getListFeaturedMovies(offset, limit, keyword)
        }

    fun getRecentMovies(offset: Int, limit: Int, keyword: String?): Observable<AppResult<NMVidModel>> =
        call {
            if (keyword.isNullOrEmpty()) it.getListRecentMovies(offset, limit)
            else it.getListRecentMovies(offset, limit, keyword)
        }

    fun getSeries(offset: Int, limit: Int, keyword: String?): Observable<AppResult<NMSriModel>> =
        call {
            if (keyword.isNullOrEmpty()) it.getListSeries(offset, limit)
            else it.getListSeries(offset, limit, keyword)
        }

    fun getSeasons(seriesId: Long, offset: Int, limit: Int, keyword: String?): Observable<AppResult<NMSeaModel>> =
        call {
            if (keyword.isNullOrEmpty()) it.getListSeasons(seriesId, offset, limit)
            else it.getListSeasons(seriesId, offset, limit, keyword)
        }

    fun getEpisodes(seasonId: Long, offset: Int, limit: Int, keyword: String?): Observable<AppResult<NMEpsModel>> =
        call {
            if (keyword.isNullOrEmpty()) it.getListEpisodes(seasonId, offset, limit)
            else it.getListEpisodes(seasonId, offset, limit, keyword)
        }

    /** Has the server resolve a link: the answer's first item carries the play and download URLs. */
    fun getLink(link: LinkModel): Observable<AppResult<LinkModel>> =
        call { it.resolveUrl(part(link.lan), part(link.linkPlay), part(link.linkDownload)) }

    private fun part(value: String?): RequestBody = (value ?: "").toRequestBody("text/plain".toMediaType())
}
