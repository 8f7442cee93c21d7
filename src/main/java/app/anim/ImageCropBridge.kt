package app.anim

import android.content.Context
import android.content.Intent
import app.appdata.AppState
import app.appdata.MediaItem
import app.store.StoreStyleBean
import strings.StringDecoder

/**
 * Opens the crop screen with the picked photo, as ImageCropActivity.ImageCropStarter.start does.
 * bridge: ImageCropActivity is not in the build yet; it is started by class name.
 */
fun startImageCrop(context: Context, mediaItem: MediaItem, style: StoreStyleBean?, sourceType: Int, isRetry: Boolean, isEdit: Boolean) {
    AppState.thumbnailBitmap = null
    val intent = Intent().setClassName(context, ImageCropBridge.NAME) // bridge: ImageCropActivity not in the build yet
    intent.putExtra(StringDecoder.decode("", ""), mediaItem)
    intent.putExtra(StringDecoder.decode("", ""), style)
    intent.putExtra(StringDecoder.decode("", ""), sourceType)
    intent.putExtra(StringDecoder.decode("", ""), isRetry)
    intent.putExtra(StringDecoder.decode("", ""), isEdit)
    context.startActivity(intent)
}

/** bridge: what ImageCropActivity keeps for the crop screen while it is not in the build yet. */
object ImageCropBridge {
    const val NAME = "snap.ai.aiart.activity.ImageCropActivity"

    /** The photos of the slots, handed to the crop screen (ImageCropActivity.pendingMediaItems). */
    @JvmField
    var pendingMediaItems: java.util.ArrayList<*>? = null
}
