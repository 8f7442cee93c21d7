/*
 * Checks on the IO dispatcher whether a camera image is a portrait, and emits the repository's
 * portrait cache to the refresh flow only when addPortrait also returns true.
 */
package app.anim

import app.appdata.MediaItem
import app.media.PickerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import snap.ai.alledor.vm.GalleryViewModel

suspend fun checkCameraImage(image: MediaItem, vm: GalleryViewModel) {
    val repo = PickerRepository.getInstance()
    val isPortrait = withContext(Dispatchers.IO) { repo.checkPortrait(image) }
    if (isPortrait && PickerRepository.getInstance().addPortrait(image)) {
        vm.refreshFlow.emit(PickerRepository.getInstance()._portraitCache)
    }
}
