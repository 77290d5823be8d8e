package app.bundle

import api.IqrApiRepository
import app.storage.AppSharedPrefStorage
import com.app.data.model.PackageModel
import com.app.domain.entity.AppResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The package server: the video package (uri, apiKey, sha1, versionCode) of a host that the Iqr
 * lookup gave. Its base URL is the setting "url_more_pkg", read on every call.
 */
@Singleton
class BundleRepository @Inject constructor(private val sharePref: AppSharedPrefStorage) {

    interface BundleApi {
        @GET("getIptvApp")
        fun getIptvApp(@Query("host") host: String): Observable<AppResult<PackageModel>>
    }

    /** A missing or malformed base URL fails the returned stream, not the caller. */
    fun getIptvApp(host: String): Observable<AppResult<PackageModel>> =
        Observable.defer { createApi().getIptvApp(host) }

    private fun createApi(): BundleApi = IqrApiRepository.createApi(sharePref, BundleApi::class.java)
}
