/*
 * Reads retake_config.json from the app's private files directory and stores its version. It
 * replaces the shared retakeList with one TrialPackageBean per object in the items array, then
 * posts message 1280 to handler on the main thread. A missing file returns early with nothing
 * changed; other failures are logged.
 */
package app.alledor.store

import app.appdata.AppDataStore
import app.media2.Logger
import app.store.BasePackageBean
import app.store.TrialPackageBean
import app.utils.AppUtils2
import cloudstore.DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun loadServerRetakeList() {
    try {
        val inputFile = AppUtils2.getContext().getFileStreamPath("retake_config.json")
        val jsonStr = if (inputFile.exists()) {
            inputFile.readText()
        } else null
        jsonStr ?: run {
            Logger.log(TAG, "loadServerRetakeList, jsonStr is null")
            return
        }
        val jsonObj = JSONObject(jsonStr)
        AppDataStore.set(AppDataStore.Keys.retakeVersion, jsonObj.optInt("version"))
        // getJSONArray throws when items is absent or not an array; the catch then logs it and the
        // old list stays.
        val category = jsonObj.getJSONArray("items")

        val count = category.length()
        val newList = ArrayList<TrialPackageBean>()
        for (i in 0 until count) {
            // Non-object entries give null and are skipped.
            val item = category.optJSONObject(i)
            item?.let {
                newList.add(TrialPackageBean(it))
            }
        }

        // Swapped under the list's lock, so readers never see it half filled.
        synchronized(retakeList) {
            retakeList.clear()
            retakeList.addAll(newList)
        }

        // Package id -> item for the retake entries that have an id
        val itemMap = HashMap<String, BasePackageBean>().apply {
            retakeList.forEach { item ->
                val packageId = item.packageId
                if (packageId.isNotEmpty()) put(packageId, item)
            }
        }

        withContext(Dispatchers.Main) {
            handler.sendEmptyMessage(1280)
        }
    } catch (e: Exception) {
        DebugLog.logError("loadServerRetakeList error: ", e.message, TAG)
        AppUtils2.logException(e)
    }
}
