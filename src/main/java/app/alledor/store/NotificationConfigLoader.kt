/*
 * Loads notification texts from CloudStoreManager's config file into
 * CloudStoreManager.notificationConfigs. The file is read and its version recorded. The whole
 * config is then dropped if CloudStoreManager.tag falls outside its startVersion/endVersion range.
 * Each category entry maps country codes to a title and a body, which become per-country
 * LocalizedText maps in a Notification2. After the shared list is replaced, the handler is
 * signalled on the main thread and the file is deleted. Any exception is logged and keeps both the
 * old list and the file.
 */
package app.alledor.store

import app.appdata.AppDataStore
import app.store.LocalizedText
import app.utils.AppUtils2
import files.AppFilesDir
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import cloudstore.DebugLog
import org.json.JSONObject
import promotion.config.Notification2

suspend fun loadNotificationConfig() {
    try {
        val jsonStr: String?
        val file = CloudStoreManager.configFile()
        jsonStr = if (file.exists()) AppFilesDir.readText(file) else null
        if (jsonStr == null) return
        val jsonObject = JSONObject(jsonStr)
        // Recorded before the range check, so an out-of-range config still updates the stored
        // version.
        AppDataStore.set(AppDataStore.Keys.notificationVersion, jsonObject.optInt("version"))
        val categoryArray = jsonObject.getJSONArray("category")
        val startVersion = jsonObject.optInt("startVersion")
        val endVersion = jsonObject.optInt("endVersion")
        // Zero on either bound means unbounded. Example: startVersion 50, endVersion 0 and tag 40
        // return here, and the file is not deleted.
        if (startVersion != 0 && CloudStoreManager.tag < startVersion || endVersion != 0 && CloudStoreManager.tag > endVersion) {
            return
        }
        val jsonArrayLength = categoryArray.length()
        val notificationConfigs: MutableList<Notification2> = ArrayList()
        for (index in 0 until jsonArrayLength) {
            val map1: MutableMap<String, LocalizedText> = LinkedHashMap()
            val map2: MutableMap<String, LocalizedText> = LinkedHashMap()
            val jsonObject2 = categoryArray.getJSONObject(index)
            val keys = jsonObject2.keys()
            while (keys.hasNext()) {
                val countryCode = keys.next()
                val messageObject = jsonObject2.getJSONObject(countryCode)
                val jsonObject3 = JSONObject()
                jsonObject3.put("title", messageObject.getString("title"))
                val localizedText1 = LocalizedText.parse(jsonObject3)
                val jsonObject4 = JSONObject()
                // The body is put under the key description before it is parsed.
                jsonObject4.put("description", messageObject.getString("body"))
                val localizedText2 = LocalizedText.parse(jsonObject4)
                map1[countryCode] = localizedText1
                map2[countryCode] = localizedText2
            }
            val type = jsonObject.optInt("type")
            val coverUrl = jsonObject.optString("coverUrl")
            notificationConfigs.add(Notification2(type, map1, map2, coverUrl))
        }
        synchronized(CloudStoreManager.notificationConfigs) {
            CloudStoreManager.notificationConfigs.clear()
            CloudStoreManager.notificationConfigs.addAll(notificationConfigs)
        }
        withContext(Dispatchers.Main) {
            CloudStoreManager.handler.sendEmptyMessage(1024)
        }
        // Deletion comes last, so a failure at any earlier step leaves the file in place for the
        // next call.
        CloudStoreManager.configFile().delete()
    } catch (exception: Exception) {
        DebugLog.logError("loadNotificationConfig error: ", exception.message, "CloudStoreManager")
        AppUtils2.logException(exception)
    }
}
