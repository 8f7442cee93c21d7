/*
 * Rebuilds CloudStoreManager.contentsPackages from the cached contents_config.json. It stores the
 * file's version and turns each category with a non-empty items array into a StyleCategory. Each
 * StyleCategory carries a localized titleMap and the items allowed for
 * CloudStoreManager.appVersion, with the item type chosen by contentType. The list is then
 * replaced under its lock. Message 2305 goes to the handler on the main thread whether or not
 * categories were replaced, and any Exception is logged instead of propagated.
 */
package app.alledor.store

import app.appdata.AppDataStore
import app.model.StyleCategory
import app.media2.Logger
import app.store.LocalizedText
import app.store.StoreMivoViaBean
import app.store.StoreStyleBean
import app.utils.AppUtils2
import files.AppFilesDir
import cloudstore.DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.HashMap

object ContentsPackageListLoader {

    suspend fun load() {
        try {
            val context = AppUtils2.getContext()
            val cacheFile = context.getFileStreamPath("contents_config.json")
            val jsonStr = if (cacheFile.exists()) {
                AppFilesDir.readFile(cacheFile)
            } else {
                null
            }
            // A missing file or null read is logged and ends the load before the version is stored
            // or any message is sent.
            if (jsonStr == null) {
                Logger.log("CloudStoreManager", "loadContentsPackageList, jsonStr is null")
                return
            }

            val JO = JSONObject(jsonStr)
            AppDataStore.set(AppDataStore.Keys.contentsVersion, JO.optInt("version"))

            val categoryJA = JO.optJSONArray("category")
            // A missing category array gives a count of 0, which skips the replacement below and
            // keeps the previous contentsPackages.
            val cc = categoryJA?.length() ?: 0
            if (cc > 0) {
                val categories = ArrayList<StyleCategory>()
                for (i in 0 until cc) {
                    categoryJA?.optJSONObject(i)?.let { categoryJO ->
                        val merged = categoryJO.optJSONArray("items")
                        // Categories whose items array is missing or empty are dropped entirely.
                        if (merged != null && merged.length() != 0) {
                            val category = StyleCategory()
                            val titleMapJO = categoryJO.optJSONObject("titleMap")
                            val titleMap = HashMap<String, LocalizedText>()
                            // Every key whose value is a JSON object becomes a LocalizedText
                            // entry; keys with other values are skipped.
                            titleMapJO?.keys()?.let { keys ->
                                for (key in keys) {
                                    titleMapJO.optJSONObject(key)?.let { titleJO ->
                                        titleMap[key] = LocalizedText.parse(titleJO)
                                    }
                                }
                            }
                            category.titleMap = titleMap
                            for (j in 0 until merged.length()) {
                                val item = merged.optJSONObject(j) ?: continue
                                val sv = item.optInt("startVersion")
                                val ev = item.optInt("endVersion")
                                val appVersion = CloudStoreManager.appVersion
                                // Any endVersion at or below 0 means no upper bound: with
                                // appVersion 120, start 100 and end -1 is kept, end 119 is
                                // dropped, and start 121 is dropped.
                                if (sv <= appVersion && (ev <= 0 || ev >= appVersion)) {
                                    val ct = item.optInt("contentType")
                                    // A missing contentType reads as 0 and becomes a
                                    // StoreStyleBean; values other than 0 and 1 are skipped.
                                    when (ct) {
                                        0 -> {
                                            val pj = StoreStyleBean(item)
                                            category.items.add(pj)
                                        }

                                        1 -> {
                                            val pj = StoreMivoViaBean.JsonParser.parse(item)
                                            category.items.add(pj)
                                        }
                                    }
                                }
                            }
                            // The category is kept even if every item was filtered out, so it can
                            // enter the list with no items.
                            categories.add(category)
                        }
                    }
                }
                // Cleared and refilled under the list's own lock, so readers that lock it see
                // either the old or the new categories.
                synchronized(CloudStoreManager.contentsPackages) {
                    CloudStoreManager.contentsPackages.clear()
                    CloudStoreManager.contentsPackages.addAll(categories)
                }
            }

            // 在主线程通知内容包列表已重新加载
            withContext(Dispatchers.Main) {
                CloudStoreManager.handler.sendEmptyMessage(2305)
            }
        } catch (e: Exception) {
            DebugLog.log("loadContentsPackageList error: ", e.message, "CloudStoreManager")
            AppUtils2.logException(e)
        }
    }
}
