/*
 * Turns a video page URL into one XVidModel. normalizeUrl rewrites the link into an https embed
 * form. load then fetches the HTML off the caller's thread and pulls out the data-options
 * attribute. parseVideoModels unescapes it, reads the videos array inside flashvars.metadata,
 * keeps entries with a known quality name and sorts them by height, highest first. load takes the
 * first model, and any failure along the way yields XVidModel("").
 */
package xvid

import com.app.data.repository.lowcost.model.XVidModel
import io.reactivex.Observable
import org.apache.commons.lang3.StringEscapeUtils
import org.json.JSONObject
import repository.BaseSourceRepository
import common.Logger2
import concurrent.AsyncRunner
import java.util.Comparator
import java.util.regex.Pattern

class XVidLoader:BaseSourceRepository<XVidModel>(){
    override fun load(url: String): Observable<XVidModel> {
        val realUrl= normalizeUrl(url)
        Logger2.log("XVid","====>okRuJson parser URL="+realUrl)
        return AsyncRunner.runAsync<XVidModel> {
            var videoModel: XVidModel? = null
            val html = fetchHtml(realUrl)
            // When fetchHtml gives null, parsing is skipped and the empty model is returned.
            if (html != null) {
                val dataOptions = extractDataOptions(html)
                 if (dataOptions != null) {
                   val videoModels =parseVideoModels(dataOptions)
                     if (!videoModels.isNullOrEmpty()) {
                         // The list is sorted by descending height, so this picks the highest
                         // known quality.
                         videoModel = videoModels.first()
                     }
                }
            }
            //解析失败时返回空模型
            if (videoModel == null){
                videoModel = XVidModel("");
            }
            videoModel
        }
    }

    /**
     * Unknown names map to -1, which parseVideoModels drops because it keeps only positive
     * heights. For example, "full" gives 1080.
     */
    fun qualityToHeight(quality: String): Int {
        return when (quality) {
            "hd" -> 720
            "full" -> 1080
            "lowest" -> 240
            "low" -> 360
            "sd" -> 480
            "mobile" -> 144
            else -> -1
        }
    }

    /**
     * 链接规则化
     */
    fun normalizeUrl(url: String): String {
        var result = url
        if (!url.startsWith("https")) {
            result = url.replace("http", "https")
        }
        if (url.contains("m.")) {
            result = result.replace("m.", "")
        }
        if (url.contains("/video/")) {
            result = result.replace("/video/", "/videoembed/")
        }
        return result
    }


    /**
     * 提取dataOptions
     * @param html 源html
     * @return  dataOptions数据
     */
    private fun extractDataOptions(html: String): String? {
        // The lazy group stops at the first closing quote, and only the first match is used.
        // Inside the attribute, quotes appear as entities, so the whole value is captured.
        val pattern = Pattern.compile("data-options=\"(.*?)\"", Pattern.MULTILINE)
        val matcher = pattern.matcher(html)
        return if (matcher.find()) {
            matcher.group(1)
        } else null
    }


    private fun parseVideoModels(dataOptions: String?): ArrayList<XVidModel>? {
        try {
            // Unescaping turns entities such as &quot; back into quotes so the value parses as
            // JSON.
            val params = StringEscapeUtils.unescapeHtml4(dataOptions)
            //根据规则进行提取解码完成的json数据
            if (params == null || params.length <= 0) {
                // An empty attribute gives null, which load treats as a parse failure.
                return null
            }
            val jsonObject = JSONObject(params)
            val flashvars = jsonObject.getJSONObject("flashvars")
            // metadata is a JSON string nested inside the object, so it is parsed a second time.
            val metadata = flashvars.getString("metadata")
            val metaObject = JSONObject(metadata)
            val jsonArray = metaObject.getJSONArray("videos")
            Logger2.log("XVid","====>okRuJson jsonArray="+jsonArray)
            val length = jsonArray.length()
            if (length <= 0) return null;
            val videoModels = ArrayList<XVidModel>()
            for (i in 0 until length) {
                // The per-entry catch skips one malformed entry without losing the others.
                try {
                    val `object` = jsonArray.getJSONObject(i)
                    val url = `object`.getString("url")
                    val name = `object`.getString("name")
                    val height = qualityToHeight(name)
                    if (height > 0) {
                        val vm = XVidModel(url)
                        vm.setUserAgent("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19")
                        vm.setQuality(height)
                        vm.stopDownload = true
                        videoModels.add(vm)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Sorting is only needed when there are two or more entries.
            if (videoModels.size > 1) {
                videoModels.sortWith(QualityComparator())
            }
            return videoModels
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
        return null
    }

    class QualityComparator : Comparator<XVidModel> {
        override fun compare(o1: XVidModel, o2: XVidModel): Int {
            // o2 is compared before o1, so the order is descending: 1080 sorts before 720.
            return compareValues(o2.quality, o1.quality)
        }
    }
}
