/*
 * Reads video_config.json from the app's private files directory and stores its version. It then
 * rebuilds the shared videoList from the category and newCategory arrays and posts message 1792 to
 * handler on the main thread. Categories keep their file order, with category entries ahead of
 * newCategory entries. Each category keeps only the styles whose version range contains
 * CloudStoreManager.appVersion. Any exception is logged and reported; one raised before the swap
 * leaves the old list in place.
 */
package app.alledor.store

import app.appdata.AppDataStore
import app.media2.Logger
import app.utils.AppUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import app.model.StyleCategory
import app.store.LocalizedText
import app.store.StoreMivoViaBean
import cloudstore.DebugLog

internal suspend fun loadServerMivoViaList() {
    try {
        val inputFile = AppUtils2.getContext().getFileStreamPath("video_config.json")
        val jsonStr = if (inputFile.exists()) {
            inputFile.readText()
        } else null
        // A missing file returns early, leaving the stored version, the list and the handler
        // untouched.
        jsonStr ?: run {
            Logger.log(TAG, "loadServerMivoViaList, jsonStr is null")
            return
        }
        val jsonObj = JSONObject(jsonStr)
        // optInt gives 0 when version is absent or not a number.
        AppDataStore.set(AppDataStore.Keys.mivoViaVersion, jsonObj.optInt("version"))
        val category = jsonObj.optJSONArray("category")
        val newCategory = jsonObj.optJSONArray("newCategory")
        // Either array may be absent and then counts as zero, so if both are missing an empty list
        // replaces the old one.
        val categoryCount = category?.length() ?: 0
        val newCategoryCount = newCategory?.length() ?: 0
        val newList = ArrayList<StyleCategory>(categoryCount + newCategoryCount)
        category?.let { addItems(it, newList) }
        newCategory?.let { addItems(it, newList) }

        // The new list is built outside the lock and swapped in one block, so readers holding the
        // same lock never see a partly parsed list.
        synchronized(videoList) {
            videoList.clear()
            videoList.addAll(newList)
        }

        // Sent only after the swap, so the receiver reads the new contents.
        withContext(Dispatchers.Main) {
            handler.sendEmptyMessage(1792)
        }
    } catch (e: Exception) {
        DebugLog.logError("loadServerMivoViaList error: ", e.message, TAG)
        AppUtils2.logException(e)
    }
}

/**
 * Adds each category of [array] (its title and kind, and its video styles within the app's version
 * range) to [list].
 */
private fun addItems(array: JSONArray, list: ArrayList<StyleCategory>) {
    for (i in 0 until array.length()) {
        // Entries that are not objects are skipped.
        val categoryObject = array.optJSONObject(i) ?: continue
        val category = StyleCategory()
        category.type = categoryObject.optInt("type")
        categoryObject.optJSONObject("titleMap")?.let { titles ->
            for (key in titles.keys()) {
                // Keys whose value is not an object are dropped.
                titles.optJSONObject(key)?.let { category.titleMap[key] = LocalizedText.parse(it) }
            }
        }
        // A category with no items array is still added, with no styles.
        val items = categoryObject.optJSONArray("items") ?: JSONArray()
        for (j in 0 until items.length()) {
            val item = StoreMivoViaBean.JsonParser.parse(items.optJSONObject(j) ?: continue)
            val version = CloudStoreManager.appVersion
            // An endVersion of 0 means no upper bound. With appVersion 120, startVersion 100 and
            // endVersion 0 keeps the item, while endVersion 110 drops it.
            if (version >= item.startVersion && (item.endVersion == 0 || version <= item.endVersion)) {
                category.items.add(item)
            }
        }
        // Added even when every style was filtered out.
        list.add(category)
    }
}
