/*
 * Asks a download form page for a video's direct link and pulls it out of the returned HTML. load
 * stores the page url, posts it as the URLz form field, and searches the body for the HD link
 * first and the SD link second. Any miss yields a model with an empty link instead of an error.
 */
package app.download

import com.app.data.repository.lowcost.model.XVidModel
import concurrent.AsyncRunner
import io.reactivex.Observable
import repository.BaseSourceRepository
import network.HttpMethod
import okhttp3.FormBody
import okhttp3.RequestBody
import java.util.regex.Pattern

class VideoLinkFetcher : BaseSourceRepository<XVidModel>() {
    /**
     * load sets this before calling request, and createRequestBody reads it; concurrent loads on
     * one instance share this field.
     */
    private var url: String = ""

    override fun createRequestBody(): RequestBody {
        return FormBody.Builder().add("URLz", url).build()
    }

    override fun load(url: String): Observable<XVidModel> {
        this.url = url
        return AsyncRunner.runAsync {
            val body: String? = request(System.getProperty("fdown.form", "https://fdown.net/download.php"), HttpMethod.POST)

            var outputVid: XVidModel? = null
            if (body != null) {
                var link: String? = parseLink(body, true)
                if (link != null && link.startsWith("http")) {
                    outputVid = XVidModel(link)
                } else {
                    link = parseLink(body, false)
                    if (link != null && link.startsWith("http")) {
                        outputVid = XVidModel(link)
                    }
                }
            }
            outputVid ?: XVidModel("")
        }
    }

    // Takes the href that follows the HD or SD link marker in the page
    private fun parseLink(body: String?, isHd: Boolean): String? {
        var link: String? = null
        if (body != null) {
            val keyword = if (isHd) "id=\"hdlink\"" else "id=\"sdlink\""
            var startIndex = body.indexOf(keyword)
            if (startIndex != -1) {
                val bodyLink = body.substring(startIndex + keyword.length)
                val endIndex = bodyLink.indexOf("download=")
                // Without a download= marker after the link id the search text is empty, so no
                // href matches and null is returned; for example id="hdlink" href="a?x=1&amp;y=2"
                // download= yields a?x=1&y=2.
                val bodyLinkStrip = if (endIndex != -1) bodyLink.substring(0, endIndex) else ""
                val pattern = Pattern.compile("href=\"(.*?)\"")
                val matcher = pattern.matcher(bodyLinkStrip)
                if (matcher.find()) {
                    link = matcher.group(1)?.replace("&amp;", "&")
                }
            }
        }
        return link
    }

    companion object
}
