/*
 * Rebuilds the shared style category cache from the local new.json file, but only when the file's
 * version is newer than the one kept in AppDataStore or the newStyleFlag is set. Each category's
 * styles are filtered against CloudStoreManager.tag. The first style kept in each category has its
 * thumbnail loaded through Lottie on the main thread. Categories are collected in a local list and
 * swapped into CloudStoreManager.styleCache only after all of them parse. Any exception is logged
 * and leaves the cache as it was.
 */
package app.alledor.store

import app.appdata.AppDataStore
import app.appdata.AppPaths
import app.store.LocalizedText
import app.store.StoreStyleBean
import app.utils.AppUtils2
import files.AppFilesDir
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import cloudstore.DebugLog
import org.json.JSONObject
import com.airbnb.lottie.LottieCompositionFactory
import strings.StringUtils
import app.model.StyleCategory

suspend fun loadNewStyleList() {
    try {
        val localStyleList: String?
        val file = AppUtils2.getContext().getFileStreamPath("new.json")
        localStyleList = if (file.exists()) AppFilesDir.readText(file) else null
        // A missing file ends the call without touching the cache or the stored version.
        if (localStyleList == null) return
        val jsonObject = JSONObject(localStyleList)
        val version = AppDataStore.getInt(AppDataStore.Keys.newStyleVersion.value, 0)
        val newVersion = jsonObject.optInt("version")
        // Example: stored 3 and file 4 rebuilds and records 4. Stored 4 and file 4 with the flag
        // false skips the rebuild. A set flag forces a rebuild whatever the versions.
        if (AppDataStore.getBoolean(AppDataStore.Keys.newStyleFlag.value, false) || version < newVersion) {
            // Recorded before parsing, so an exception further down still leaves this version
            // stored.
            AppDataStore.set(AppDataStore.Keys.newStyleVersion.value, jsonObject.optInt("version"))
            val categoryArray = jsonObject.getJSONArray("category")
            val count = categoryArray.length()
            val cacheList: MutableList<StyleCategory> = ArrayList()
            for (categoryIndex in 0 until count) {
                val categoryObject = categoryArray.optJSONObject(categoryIndex) ?: continue
                val styleCategory = StyleCategory()
                categoryObject.optString("tabIcon")
                categoryObject.optBoolean("isBanner")
                styleCategory.isNew = categoryObject.optBoolean("is_new")
                categoryObject.optBoolean("isAvatar")
                val styleList = ArrayList<StoreStyleBean>()
                // getJSONArray throws when items is missing, which aborts the whole load through
                // the catch below.
                val styleArray = categoryObject.getJSONArray("items")
                val directory1 = HashMap<String, LocalizedText>()
                val titleObject = categoryObject.optJSONObject("titleMap")
                if (titleObject != null) {
                    val keys = titleObject.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val text = LocalizedText.parse(titleObject.optJSONObject(key))
                        directory1[key] = text
                    }
                }
                styleCategory.titleMap = directory1
                val directory2 = HashMap<String, LocalizedText>()
                val contentObject = categoryObject.optJSONObject("contentMap")
                if (contentObject != null) {
                    val keys = contentObject.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val text = LocalizedText.parse(contentObject.optJSONObject(key))
                        directory2[key] = text
                    }
                }
                for (styleIndex in 0 until styleArray.length()) {
                    val styleObject2 = styleArray.optJSONObject(styleIndex)
                    val storeStyleBean = StoreStyleBean(styleObject2)
                    styleArray.length()
                    // An endVersion of 0 means no upper bound. Example: tag 120 with start 100 and
                    // end 0 is kept; with end 110 it is dropped.
                    if (CloudStoreManager.tag >= storeStyleBean.startVersion && (storeStyleBean.endVersion == 0 || CloudStoreManager.tag <= storeStyleBean.endVersion)) {
                        styleList.add(storeStyleBean)
                        // Preload the thumbnail of the first visible style in each category
                        if (styleList.size == 1) {
                            // Only the fromUrl call and listener registration run on the main
                            // thread. The loop resumes once they return, not when the download
                            // finishes.
                            withContext(Dispatchers.Main) {
                                val style = StringUtils.joinPath(AppPaths.imageDir, storeStyleBean.thumbnailUrl)
                                LottieCompositionFactory.fromUrl(AppUtils2.getContext(), style)
                                    .addListener(NotificationResultCallback(style))
                            }
                        }
                    }
                }
                styleCategory.styles = styleList
                cacheList.add(styleCategory)
            }
            // Clearing and refilling under one lock means readers that lock the same list see
            // either the old set or the complete new one.
            synchronized(CloudStoreManager.styleCache) {
                CloudStoreManager.styleCache.clear()
                CloudStoreManager.styleCache.addAll(cacheList)
            }
        }
    } catch (exception: Exception) {
        DebugLog.logError("loadNewStyleList error: ", exception.message, "CloudStoreManager")
        AppUtils2.logException(exception)
    }
}
