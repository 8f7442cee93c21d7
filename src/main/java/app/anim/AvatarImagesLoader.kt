/*
 * Reads the images stored under the given task id from the cache DAO and publishes them to the
 * view model's task info list.
 */
package app.anim

import snap.ai.alledor.room.DependencyProvider
import snap.ai.alledor.vm.AvatarTaskViewModel

class AvatarImagesLoader(
    private val taskId: String,
    private val viewModel: AvatarTaskViewModel
) {
    suspend fun load() {
        val dao = DependencyProvider.cacheLazy.value.dao
        val images = dao.getImagesByUid(taskId)
        viewModel.taskInfoList.value = images
    }
}
