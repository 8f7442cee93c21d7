/*
 * Holds one parsed task response with its wait counters, status, task id and uid, plus a list of
 * styles. Each style is a TextBuffer whose text is a style name and whose lines are image URLs.
 * ResponseParser.fromJson builds it from a JSONObject, and avatarOnSuccess reads the fields to
 * update a stored task.
 */
package app.avatar

import org.json.JSONObject

class AvatarTaskInfo {
    @JvmField
    var waitTask = 0
    @JvmField
    var waitTime = 0
    @JvmField
    var status = 0
    @JvmField
    var needWaitTime = 0
    @JvmField
    val styles = ArrayList<TextBuffer>()
    @JvmField
    var taskId = ""
    @JvmField
    var uid = ""

    object ResponseParser {
        @JvmStatic
        fun fromJson(json: JSONObject): AvatarTaskInfo {
            val styleList = ArrayList<TextBuffer>()
            val imageDataArray = json.optJSONArray("image_data")
            // A missing or non-array image_data yields an empty style list rather than an error.
            val arrayLength = imageDataArray?.length() ?: 0
            for (i in 0 until arrayLength) {
                // An entry that is not a JSON object makes this cast throw, which aborts the whole
                // parse.
                val imageData = json.optJSONArray("image_data")?.get(i) as JSONObject
                val textBuffer = TextBuffer()
                textBuffer.text = imageData.optString("style_name")
                val lines = ArrayList<String>()
                val imageUrls = imageData.optJSONArray("image_urls")
                val urlsLength = imageUrls?.length() ?: 0
                for (j in 0 until urlsLength) {
                    // Non-string URL entries are skipped silently.
                    val imageUrl = imageData.optJSONArray("image_urls")?.get(j) as? String
                    imageUrl?.let { lines.add(it) }
                }
                textBuffer.lines = lines
                styleList.add(textBuffer)
            }

            val result = AvatarTaskInfo()
            result.styles.addAll(styleList)
            // optInt gives 0 and optString gives "" for absent keys, so a response without uid is
            // matched by task id.
            result.waitTask = json.optInt("wait_task")
            result.waitTime = json.optInt("wait_time")
            result.taskId = json.optString("task_id")
            result.status = json.optInt("status")
            result.needWaitTime = json.optInt("need_wait_time")
            result.uid = json.optString("uid")
            return result
        }
    }
}
