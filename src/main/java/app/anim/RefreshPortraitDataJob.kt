/*
 * Relays lists from the picker repository's portrait flow into the gallery model's refresh flow.
 * run suspends while it collects. Each list is switched to the IO dispatcher and passed to
 * portraitListUpdate, and the next list waits until that emission returns.
 */
package app.anim

import app.media.PickerRepository
import app.appdata.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import snap.ai.alledor.vm.GalleryViewModel

object RefreshPortraitDataJob {

    class PortraitListCollector(private val model: GalleryViewModel) : FlowCollector<List<MediaItem>> {
        override suspend fun emit(value: List<MediaItem>) {
            withContext(Dispatchers.IO) {
                portraitListUpdate(model, value)
            }
        }
    }

    suspend fun run(model: GalleryViewModel) {
        val pickerRepository = PickerRepository.getInstance()
        val portraitFlow = pickerRepository.portraitFlow
        portraitFlow.collect(PortraitListCollector(model))
    }
}
