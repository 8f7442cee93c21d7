/*
 * Reads the cached update_config.json, logs its raw text, parses it and hands the JSONObject to
 * CloudStoreManager.handler as the object of message 209 on the main thread. A missing file sends
 * nothing, and any Exception, such as invalid JSON, is only logged.
 */
package app.alledor.store

import app.media2.Logger
import app.utils.AppUtils2
import files.AppFilesDir
import cloudstore.DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object LocalUpdateConfigLoader {

    suspend fun load() {
        try {
            val context = AppUtils2.getContext()
            val cacheFile = context.getFileStreamPath("update_config.json")
            if (cacheFile.exists()) {
                val jsonStr = AppFilesDir.readFile(cacheFile)
                Logger.log("CloudStoreManager", "LocalUpdateConfig = $jsonStr")
                val localUpdateConfigObject = JSONObject(jsonStr)
                // 在主线程把本地更新配置交给处理器
                withContext(Dispatchers.Main) {
                    // obtainMessage stores the JSONObject as the message's obj, and sendToTarget
                    // delivers it to that same handler.
                    CloudStoreManager.handler.obtainMessage(209, localUpdateConfigObject)
                        .sendToTarget()
                }
            }
        } catch (e: Exception) {
            DebugLog.log("loadLocalUpdateConfig error: ", e.message, "CloudStoreManager")
            AppUtils2.logException(e)
        }
    }
}
