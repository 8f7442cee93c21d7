/*
 * Rebuilds the in-memory avatar lists from the cached avatar_package_config.json. It stores the
 * file's version, parses items into styles and category into packages, and keeps only entries
 * whose version window covers CloudStoreManager.appVersion. It then replaces the contents of
 * avatarPackages and avatarCategories and sends message 1536 to the handler on the main thread.
 * Packages are parsed after styles because the parser receives the filtered style list. Any
 * Exception is logged and leaves both lists as they were.
 */
package app.alledor.store

import app.appdata.AppDataStore
import app.store.StoreAvatarPackageBean
import app.store.AvatarStyleBean
import app.store.BasePackageBean
import app.utils.AppUtils2
import files.AppFilesDir
import cloudstore.DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object AvatarPackageListLoader {

    suspend fun load() {
        try {
            val context = AppUtils2.getContext()
            // getFileStreamPath resolves the name in the app's private files directory; a missing
            // file or a null read ends the load with no list change and no message.
            val cacheFile = context.getFileStreamPath("avatar_package_config.json")
            val jsonStr = if (cacheFile.exists()) {
                AppFilesDir.readFile(cacheFile)
            } else {
                null
            }
            if (jsonStr == null) {
                return //无文件，直接返回
            }

            val jsonObject = JSONObject(jsonStr)
            // optInt yields 0 when version is absent; it is stored before the arrays are read, so
            // a later parse failure still leaves it updated.
            AppDataStore.set(AppDataStore.Keys.avatarPackageVersion, jsonObject.optInt("version"))

            //avatar_style
            val styles = ArrayList<AvatarStyleBean>()
            // getJSONArray throws when items is missing, aborting the whole load through the catch
            // below.
            val array1 = jsonObject.getJSONArray("items")
            for (i in 0 until array1.length()) {
                val item = array1.optJSONObject(i) ?: continue
                val style = AvatarStyleBean(
                    item.optString("style_id"),
                    item.optString("style_name"),
                    item.optString("style_cover_url_male"),
                    item.optString("style_cover_url_female"),
                    item.optInt("show_select_gender"),
                    item.optInt("start_version"),
                    item.optInt("end_version")
                )
                val appVersion = CloudStoreManager.appVersion
                // endVersion 0 means no upper bound: with appVersion 120, start 100 and end 0 is
                // kept, start 100 and end 110 is dropped, and start 130 is dropped.
                if (appVersion >= style.startVersion && (style.endVersion == 0 || appVersion <= style.endVersion)) {
                    styles.add(style)
                }
            }

            //category
            val packages = ArrayList<BasePackageBean>()
            val array2 = jsonObject.getJSONArray("category")
            for (i in 0 until array2.length()) {
                val item = array2.optJSONObject(i) ?: continue
                // parse receives only the styles that passed the version filter above.
                val avatarPackage = StoreAvatarPackageBean.AvatarPackageParser.parse(item, styles)
                val appVersion = CloudStoreManager.appVersion
                if (appVersion >= avatarPackage.startVersion && (avatarPackage.endVersion == 0 || appVersion <= avatarPackage.endVersion)) {
                    packages.add(avatarPackage)
                }
            }

            // Each list is cleared and refilled under its own lock, so code locking that list
            // never sees it half-filled; the two lists are not replaced in one step.
            synchronized(CloudStoreManager.avatarPackages) {
                CloudStoreManager.avatarPackages.clear()
                CloudStoreManager.avatarPackages.addAll(styles)
            }

            synchronized(CloudStoreManager.avatarCategories) {
                CloudStoreManager.avatarCategories.clear()
                CloudStoreManager.avatarCategories.addAll(packages)
            }

            // 在主线程通知头像包列表已重新加载
            withContext(Dispatchers.Main) {
                CloudStoreManager.handler.sendEmptyMessage(1536)
            }
        } catch (e: Exception) {
            DebugLog.log("loadAvatarPackageList error: ", e.message, "CloudStoreManager")
            AppUtils2.logException(e)
        }
    }
}
