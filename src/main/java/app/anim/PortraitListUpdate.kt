/*
 * Pushes a media item list to the gallery model by emitting it on refreshFlow.
 */
package app.anim

import app.appdata.MediaItem
import snap.ai.alledor.vm.GalleryViewModel

internal suspend fun portraitListUpdate(model: GalleryViewModel, list: List<MediaItem>) {
    model.refreshFlow.emit(list)
}
