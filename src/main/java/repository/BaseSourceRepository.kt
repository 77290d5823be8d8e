package repository

import io.reactivex.Observable
import network.HttpMethod
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/** A video site: load resolves one of its page URLs to a stream, reading the page over HTTP. */
abstract class BaseSourceRepository<T> {
    private val httpClient: OkHttpClient by lazy { createHttpClient() }

    abstract fun load(url: String): Observable<T>

    /** Headers sent with every request of this site's client. */
    open fun getHeaders(): MutableMap<String, String> = mutableMapOf()

    /** The form sent by a POST request. */
    open fun createRequestBody(): RequestBody? = null

    /** The id of the video a page URL names (its last path segment), or null when it names none. */
    open fun resolveUrl(url: String): String? =
        url.substringBefore('?').trimEnd('/').substringAfterLast('/', "").ifEmpty { null }

    open fun createHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val builder = chain.request().newBuilder()
            for ((name, value) in getHeaders()) builder.header(name, value)
            chain.proceed(builder.build())
        }
        .build()

    /** The page body, or null when the request fails or answers with an error. */
    fun fetchHtml(url: String): String? = request(url, HttpMethod.GET)

    /** The body of a GET, or of a POST of createRequestBody; null when the request fails or answers with an error. */
    fun request(url: String, method: HttpMethod): String? {
        return try {
            val builder = Request.Builder().url(url)
            if (method == HttpMethod.POST) builder.post(createRequestBody() ?: ByteArray(0).toRequestBody())
            httpClient.newCall(builder.build()).execute().use { response ->
                if (response.isSuccessful) response.body?.string() else null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
