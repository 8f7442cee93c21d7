/*
 * Saves a style result bitmap as a history record on the IO dispatcher and suspends the caller
 * until addRecordCoroutine returns. Its inputs are the mode, both prompts, style and package ids,
 * and whether to keep the original.
 */
package ui.createguide

import android.graphics.Bitmap
import app.history.addRecordCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.store.StoreStyleBean

class RecordStyleResultAction(
    private val mode: Int,
    private val prompt: String,
    private val bitmap: Bitmap,
    private val negativePrompt: String,
    private val styleBean: StoreStyleBean,
    private val keepOriginal: Boolean
) {
    suspend operator fun invoke() {
        val mode = this.mode
        val prompt = this.prompt
        val bitmap = this.bitmap
        val negativePrompt = this.negativePrompt
        val styleBean = this.styleBean
        // A null style id is recorded as an empty string. The package id is passed as the motion
        // id unchanged.
        val styleId = styleBean.styleId ?: ""
        val motionId = styleBean.packageId
        val keepOriginal = this.keepOriginal
        withContext(
            Dispatchers.IO) {
            addRecordCoroutine(
                bitmap,
                mode,
                prompt,
                negativePrompt,
                styleId,
                motionId,
                keepOriginal
            )
        }
    }
}
