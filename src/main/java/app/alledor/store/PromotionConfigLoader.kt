/*
 * Loads promotion_config.json and publishes it as the single entry of
 * CloudStoreManager.promotionConfigs. The version is recorded first. The config is then ignored
 * when CloudStoreManager.tag lies outside its startVersion/endVersion range, where zero means
 * unbounded. A non-empty resourceName starts a resource download before the model is published,
 * and the handler is signalled on the main thread afterwards. Unlike the notification file, this
 * file is not deleted here. Exceptions are logged and keep the previous entry.
 */
package app.alledor.store

import android.util.Log
import app.appdata.AppDataStore
import app.media2.Logger
import app.utils.AppUtils2
import app.utils.PromotionUtils
import files.AppFilesDir
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import cloudstore.DebugLog
import org.json.JSONObject
import promotion.config.PromotionModel

suspend fun loadPromotionConfig() {
    try {
        val file = AppUtils2.getContext().getFileStreamPath("promotion_config.json")
        val configText = if (file.exists()) AppFilesDir.readText(file) else null
        if (configText == null) {
            Logger.info("CloudStoreManager", "loadPromotionConfig, jsonStr is null")
            return
        }
        val jsonObject = JSONObject(configText)
        AppDataStore.set(AppDataStore.Keys.promotionVersion, jsonObject.optInt("version"))
        val startVersion = jsonObject.optInt("startVersion")
        val endVersion = jsonObject.optInt("endVersion")
        if (startVersion != 0 && CloudStoreManager.tag < startVersion || endVersion != 0 && CloudStoreManager.tag > endVersion) {
            return
        }
        val promotionModel = PromotionModel.Parser.parse(jsonObject)
        val resourceName = promotionModel.resourceName
        // An empty resourceName skips the download, but the model is still published.
        if (resourceName.length > 0) {
            Logger.log(Log.DEBUG, "CloudStoreManager", "loadPromotionConfig: downloading resources")
            PromotionUtils.downloadResource(promotionModel.resourceName)
        }
        synchronized(CloudStoreManager.promotionConfigs) {
            CloudStoreManager.promotionConfigs.clear()
            CloudStoreManager.promotionConfigs.add(promotionModel)
        }
        withContext(Dispatchers.Main) {
            CloudStoreManager.handler.sendEmptyMessage(2048)
        }
    } catch (exception: Exception) {
        DebugLog.logError("loadPromotionConfig error: ", exception.message, "CloudStoreManager")
        AppUtils2.logException(exception)
    }
}
