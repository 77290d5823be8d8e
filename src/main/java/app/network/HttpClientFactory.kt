/*
 * Builds OkHttp clients. createClientBuilder sets fixed timeouts. When given a Context,
 * buildClient also adds a header interceptor keyed on the app's signing hash and a 10 MiB disk
 * cache; it can also add a body-level logger. HeaderInterceptor calls getLocaleTag on every
 * request, so the language header follows the current default locale. One injected factory and its
 * SignatureHelper serve all callers, but each buildClient call returns a separate client.
 */
package app.network

import android.content.Context
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import common.Logger2

@Singleton
class HttpClientFactory  @Inject public constructor(private val signatureHelper: SignatureHelper) {

    /**
     * Formats the default locale as language-country, for example en-US. A locale with no country
     * gives a trailing dash, such as "en-". "EN" is returned only if reading the locale throws.
     */
    public fun getLocaleTag(): String {
        try {
            val locale = Locale.getDefault()
            val language = locale.language
            val country = locale.country
            return "$language-$country" //zh-CN
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "EN"
    }


    fun createClientBuilder(): OkHttpClient.Builder {
        val clientBuilder = OkHttpClient.Builder()
        // Connecting and writing wait up to 20 seconds, and each read up to 30. Every client from
        // buildClient starts from these values.
        clientBuilder.connectTimeout(20, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(20, TimeUnit.SECONDS)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)

        return clientBuilder
    }

    fun buildClient(
        context: Context? = null,
        apiKey: String? = null,
        appCert: String? = null,
        versionCode: Int = 0,
        logging: Boolean = false,
        useCache: Boolean = true
    ): OkHttpClient {
        val clientBuilder = createClientBuilder()
        // Without a Context, no header interceptor and no cache are added, so requests go out with
        // none of the app headers.
        context?.let {
            // A passed appCert skips the signature lookup. If both are null, the header
            // interceptor is left out, but the cache is still set up.
            val cert =
                appCert ?: signatureHelper.getAppSignature(it)
            cert?.let {
                clientBuilder.addInterceptor(
                    HeaderInterceptor(
                        context,
                        it, this, versionCode, apiKey, useCache
                    )
                )
            }
            try {
                if (it.cacheDir != null) {
                    // The cache is a folder named http-cache under the app cache directory, capped
                    // at 10 × 1024 × 1024 = 10,485,760 bytes. Any failure here is printed, and the
                    // client is built without a cache.
                    val cacheDirectory = File(it.cacheDir, "http-cache")
                    clientBuilder.cache(Cache(cacheDirectory, (10 * 1024 * 1024).toLong()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // The logger is added after the header interceptor, so it logs the headers that
        // interceptor added, with the X-Api-Key value hidden.
        if (logging) {
            val logInterceptor = HttpLoggingInterceptor { message -> Logger2.log("IPTV", "======>$message") }
            logInterceptor.level = HttpLoggingInterceptor.Level.BODY
            logInterceptor.redactHeader("X-Api-Key")
            clientBuilder.addInterceptor(logInterceptor)
        }
        return clientBuilder.build()
    }


    internal class HeaderInterceptor(
        private val context: Context,
        private val appCert: String,
        private val clientFactory: HttpClientFactory,
        private val versionCode: Int,
        private val apiKey: String?,
        private val useCache: Boolean
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            // The original method and body are carried over unchanged; only headers are added.
            val authed = original.newBuilder()
                .addHeader("X-App-Package", context.packageName)
                .addHeader("X-App-Cert", appCert)
                .addHeader("X-App-Hl", clientFactory.getLocaleTag())
                .addHeader("X-App-Version-Code", versionCode.toString())
                .apply { apiKey?.let { addHeader("X-Api-Key", it) } }
                .addHeader("X-Platform", "android") //android
                .addHeader("Cache-Control", "no-cache")
                .method(original.method, original.body)
            if (useCache) {
                val cacheControl = CacheControl.Builder().maxAge(30, TimeUnit.MINUTES).build()
                authed.removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .addHeader("Cache-Control", cacheControl.toString())
            }
            return chain.proceed(authed.build())
        }

    }
}
