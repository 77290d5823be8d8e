package repository

import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/** A video site: load resolves one of its page URLs to a stream, reading the page over HTTP. */
abstract class BaseSourceRepository<T> {
    private val httpClient: OkHttpClient by lazy { createHttpClient() }

    abstract fun load(url: String): Observable<T>

    /** Headers sent with every page request. */
    open fun getHeaders(): Map<String, String> = emptyMap()

    open fun createHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .build()

    /** The page body, or null when the request fails or answers with an error. */
    fun fetchHtml(url: String): String? {
        return try {
            val builder = Request.Builder().url(url)
            for ((name, value) in getHeaders()) builder.header(name, value)
            httpClient.newCall(builder.build()).execute().use { response ->
                if (response.isSuccessful) response.body?.string() else null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
