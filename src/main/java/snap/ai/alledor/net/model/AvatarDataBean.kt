/*
 * Turns a generation task response into a task id, a JSON url and a list of image urls, with
 * getters for the first and last image. Missing task_id or json_url become empty strings through
 * optString.
 */
package snap.ai.alledor.net.model

import androidx.annotation.Keep
import org.json.JSONArray
import org.json.JSONObject

@Keep
data class AvatarDataBean(val imageList: List<String>, val task_id: String,val json_url:String) {


    /**
     * Returns an empty string instead of throwing when the list is empty. With one image, firstUrl
     * and lastUrl give the same url.
     */
    val firstUrl: String
        get() {
            if (imageList.isEmpty()) {
                return ""
            }
            return imageList[0]
        }

    val lastUrl: String
        get() {
            if (imageList.isEmpty()) {
                return ""
            }
            return imageList[imageList.size - 1]
        }

    companion object {

        @Throws(org.json.JSONException::class)
        fun fromJson(json: JSONObject): AvatarDataBean {
            val taskId = json.optString("task_id")
            val jsonUrl = json.optString("json_url")

            // "image_url" may hold either an array of urls or a single url
            val imageList: MutableList<String> = ArrayList()
            // image_url may be an array or a single string. Any other type, or a missing key,
            // leaves imageList empty. Array entries that aren't strings are turned into text by
            // optString.
            val imageUrl = json.opt("image_url")
            if (imageUrl is JSONArray) {
                val size = imageUrl.length()
                if (size > 0) {
                    for (i in 0 until size) {
                        imageList.add(imageUrl.optString(i))
                    }
                }
            } else if (imageUrl is String){
                imageList.add(imageUrl)
            }


            val maskFlagList: MutableList<Int> = ArrayList()
            var size = if(json.optJSONArray("mask_flag") ==null) 0 else json.getJSONArray("mask_flag").length()
            for (i in 0 until size) {
                val element = json.optJSONArray("mask_flag")?.get(i)
                maskFlagList.add(element as? Int ?: continue)
            }
            return AvatarDataBean(imageList, taskId,jsonUrl)
        }
    }
}
