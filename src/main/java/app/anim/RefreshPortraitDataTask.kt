/*
 * Copies each list from the picker repository's portrait flow straight into the gallery model's
 * refresh flow on the collector's own dispatcher, with no context switch. run suspends for as long
 * as the collection lasts.
 */
package app.anim

import app.media.PickerRepository
import app.appdata.MediaItem
import kotlinx.coroutines.flow.FlowCollector
import snap.ai.alledor.vm.GalleryViewModel

object RefreshPortraitDataTask {

    class PortraitListSaver(private val model: GalleryViewModel) : FlowCollector<List<MediaItem>> {
        override suspend fun emit(value: List<MediaItem>) {
            model.refreshFlow.emit(value)
        }
    }

    suspend fun run(model: GalleryViewModel) {
        val pickerRepository = PickerRepository.getInstance()
        val portraitFlow = pickerRepository.portraitFlow
        portraitFlow.collect(PortraitListSaver(model))
    }
}
