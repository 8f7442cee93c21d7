package app.anim

import app.job.RefreshJobHolder
import app.media.PickerRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import snap.ai.alledor.vm.GalleryViewModel

suspend fun refreshData(vm: GalleryViewModel, scope: CoroutineScope) {
    withContext(Dispatchers.IO) {
        PickerRepository.getInstance().dataFlow.collect {
            // Copied so the portrait album can be prepended without changing the emitted list.
            // The portrait album is added only when other albums exist, so an empty gallery stays
            // empty.
            val list = GalleryViewModel.withPortraitAlbum(it)
            GalleryViewModel.albums = list
            // Start a new portrait refresh unless the previous one is still running
            val job = RefreshJobHolder.job
            // A new refresh is launched only when no job exists or the job or its context is
            // inactive, avoiding overlapping refreshes.
            if (job == null || !job.isActive || RefreshJobHolder.jobContext?.isActive != true) {
                // Cleared before launch so changes arriving during this refresh set the flag
                // again.
                PickerRepository.getInstance().dataChanged = false
                RefreshJobHolder.job = scope.launch { vm.refreshPortraitDataJob() }
            }
            vm.recentListFlow.emit(list)
        }
    }
}
