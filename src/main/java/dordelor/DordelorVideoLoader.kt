/*
 * Builds a Retrofit service for the dordelor host and asks it for the detail video behind a page
 * URL. getHeaders adds a Host header to the base headers. load resolves the URL through the base
 * class before the service call.
 */
package dordelor

import com.app.data.repository.lowcost.model.FVideoModel
import com.app.data.repository.lowcost.sites.fembed.FembedApiService
import io.reactivex.Observable
import repository.BaseSourceRepository
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class DordelorVideoLoader : BaseSourceRepository<FVideoModel>() {

  /**
   * Host is always the host constant, whatever URL is loaded.
   */
  override fun getHeaders() = super.getHeaders().apply {
    put("Host", host)
  }//添加必须的头部headers

  companion object {
    const val host = "www.dordelor.com"
  }

  override fun load(url: String): Observable<FVideoModel> {
    val service = createApiService()
    val finalUrl=resolveUrl(url)
    // If resolveUrl returns null, the request goes out with an empty string as the URL.
    return service.getDetailVideo(finalUrl?:"")
  }

  fun createApiService(): FembedApiService {
    val client = createHttpClient()
    val retrofit = Retrofit.Builder()
      .baseUrl(System.getProperty("dordelor.api", "https://$host/api/"))
      .client(client)
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .addConverterFactory(GsonConverterFactory.create()).build()
    return retrofit.create(FembedApiService::class.java)
  }

}
