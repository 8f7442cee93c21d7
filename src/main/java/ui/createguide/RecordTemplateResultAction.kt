/*
 * Records a template result in history on the IO dispatcher. A result with a URL is added by URL.
 * Otherwise it is added by its source path, and the returned file is kept in the ad holder's media
 * map under the given key.
 */
package ui.createguide

import app.history.AddRecordByPathCoroutine
import history.AddRecordByUrlCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.room.AdHolder
import app.store.StoreStyleBean

class RecordTemplateResultAction(
    private val url: String?,
    private val sourcePath: String,
    private val skipSave: Boolean,
    private val styleBean: StoreStyleBean,
    private val key: String,
    private val keepOriginal: Boolean,
    private val adHolder: AdHolder
) {
    suspend operator fun invoke() {
         // A non-null URL wins: skipSave is not consulted on this path.
         if (url != null) {
            withContext(
                Dispatchers.IO,
                AddRecordByUrlCoroutine(sourcePath, url)
            )
            return
        }

        if (skipSave) return

        val styleType = styleBean.styleType
        val styleName = styleBean.styleName
        val styleDescription = styleBean.styleId ?: ""
        val motionId = styleBean.packageId

        // The path coroutine's result is cast to String?, and null means no file was produced.
        val file = withContext(
            Dispatchers.IO,
            AddRecordByPathCoroutine(
                sourcePath,
                styleType,
                styleName,
                key,
                styleDescription,
                motionId,
                keepOriginal
            )
        ) as String?

        if (file != null) {
            adHolder.mediaInfo[key] = file
        } else {
            // With no file, the key is removed so the map holds no entry from an earlier save.
            adHolder.mediaInfo.remove(key)
        }
    }
}
