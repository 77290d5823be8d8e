package api

import app.storage.AppSharedPrefStorage
import com.app.data.model.IQRModel
import com.app.domain.entity.AppResult
import io.reactivex.Observable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The Iqr server: looks up the package behind a scanned iv-ptt code. Its base URL is the setting
 * "url_more_pkg" (stored from remote config at start-up), read on every call.
 */
@Singleton
class IqrApiRepository @Inject constructor(private val sharePref: AppSharedPrefStorage) {

    interface IqrApi {
        @GET("getIqr")
        fun fetchIqr(@Query("data") inputData: String, @Query("key") inputKey: String): Observable<AppResult<IQRModel>>
    }

    /** A missing or malformed base URL fails the returned stream, not the caller. */
    fun fetchIqr(inputData: String, inputKey: String): Observable<AppResult<IQRModel>> =
        Observable.defer { createApi().fetchIqr(inputData, inputKey) }

    private fun createApi(): IqrApi = createApi(sharePref, IqrApi::class.java)

    companion object {
        /** One client for the calls of both servers. */
        private val client = OkHttpClient()

        /** Retrofit needs a base URL that ends with "/". */
        private fun baseUrl(url: String): String = if (url.endsWith("/")) url else "$url/"

        /** A service of the Iqr or package server, on the setting "url_more_pkg" as it is now. */
        fun <T> createApi(sharePref: AppSharedPrefStorage, service: Class<T>): T = Retrofit.Builder()
            .baseUrl(baseUrl(sharePref["url_more_pkg", String::class, ""]))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)
    }
}
