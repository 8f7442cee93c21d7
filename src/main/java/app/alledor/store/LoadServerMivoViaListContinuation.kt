package app.alledor.store

import app.appdata.AppDataStore
import app.media2.Logger
import app.utils.AppUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Reads the cached video config from app-private storage; a missing file leaves the current list
 * untouched, and any parse error is logged instead of thrown.
 */
internal suspend fun loadServerMivoViaList() {
    try {
        val inputFile = AppUtils2.getContext().getFileStreamPath("video_config.json")
        val jsonStr = if (inputFile.exists()) {
            inputFile.readText()
        } else null
        jsonStr ?: run {
            Logger.log(TAG, "loadServerMivoViaList, jsonStr is null")
            return
        }
        val jsonObj = JSONObject(jsonStr)
        AppDataStore.set(AppDataStore.Keys.mivoViaVersion, jsonObj.optInt("version"))
        val category = jsonObj.optJSONArray("category")
        val newCategory = jsonObj.optJSONArray("newCategory")
        val categoryCount = category?.length() ?: 0
        val newCategoryCount = newCategory?.length() ?: 0
        val newList = ArrayList<MivoViaConfigBean>(categoryCount + newCategoryCount)
        category?.let { addItems(it, newList) }
        newCategory?.let { addItems(it, newList) }

        // The list is swapped under its own lock after parsing finishes, so readers never see a
        // half-filled list.
        synchronized(videoList) {
            videoList.clear()
            videoList.addAll(newList)
        }

        // Posting happens on the main thread; 1792 is the message the handler acts on.
        withContext(Dispatchers.Main) {
            handler.sendEmptyMessage(1792)
        }
    } catch (e: Exception) {
        DebugLog.error("loadServerMivoViaList error: ", e.message, TAG)
        AppUtils2.logException(e)
    }
}
