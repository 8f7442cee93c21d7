/*
 * Gives Kotlin callers one top-level call that passes all six arguments unchanged to the crop
 * screen's starter; style may be null.
 */
package app.anim

import android.content.Context
import app.appdata.MediaItem
import app.store.StoreStyleBean
import snap.ai.aiart.activity.ImageCropActivity

/** Opens the crop screen with the picked photo (ImageCropActivity.ImageCropStarter.start). */
fun startImageCrop(context: Context, mediaItem: MediaItem, style: StoreStyleBean?, sourceType: Int, isRetry: Boolean, isEdit: Boolean) {
    ImageCropActivity.ImageCropStarter.start(context, mediaItem, style, sourceType, isRetry, isEdit)
}
