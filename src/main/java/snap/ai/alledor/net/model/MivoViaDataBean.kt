/*
 * Turns a video task status response into ids, download url, status, dimensions and an nsfw flag.
 * It also builds an optional VideoRespData from the nested base_resp object. Absent fields become
 * empty strings or 0 through optString and optInt.
 */
package snap.ai.alledor.net.model

import removal.VideoRespData
import androidx.annotation.Keep
import org.json.JSONObject

@Keep
data class MivoViaDataBean(
    val task_id: String,
    val download_url: String = "",

    val file_id: String = "",
    val status: String = "",

    val video_height: Int = 0,
    val video_width: Int = 0,

    val is_nsfw: Int = 0,

    val mivoViaRespDataBean: VideoRespData?
) {

    companion object {
        fun fromJson(json: JSONObject): MivoViaDataBean {
            val task_id= json.optString("task_id")
            val download_url= json.optString("download_url")
            val file_id= json.optString("file_id")
            val status= json.optString("status")
            val videoHeight= json.optInt("video_height")
            val videoWidth= json.optInt("video_width")
            val isNsfw= json.optInt("is_nsfw")
            // Without a base_resp object, the bean is returned with null response data.
            val baseRes = json.optJSONObject("base_resp")?:return MivoViaDataBean(
                task_id,download_url,file_id,status,videoHeight,videoWidth,isNsfw,null
            )
            // tempFlag records whether status_code was present. This lets a real 0 be told apart
            // from a missing code, since both give statusCode 0.
            val tempFlag = baseRes.has("status_code")
            val statusCode = if(tempFlag) baseRes.optInt("status_code") else 0
            val statusMsg = baseRes.optString("status_msg")
            val videoRespData = VideoRespData(statusCode,statusMsg,tempFlag)
            return MivoViaDataBean(
                task_id,download_url,file_id,status,videoHeight,videoWidth,isNsfw,videoRespData
            )
        }
    }

}
