/*
 * Derives two LiveData flags for a selection screen from the task DAO's flow of TaskInfoModel
 * records; both are collected only while observed, through asLiveData.
 */
package snap.ai.alledor.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.appdata.AppDataStore
import app.model.TaskInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import snap.ai.alledor.room.DependencyProvider
import snap.ai.aiart.vm.BaseViewModel

class SelectViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val selectedStyles: Flow<List<TaskInfoModel>> =
        DependencyProvider.getRemoteRepository().taskDao.getTaskFlow()

    @JvmField
    val hasSelectedState: LiveData<Boolean> = selectedStyles.map { styles ->
        styles.any { style ->
            (style.taskStatus == 1 || style.taskStatus == 3) && style.isNew
        }
    }.asLiveData()

    @JvmField
    val hasNonEmptyState: LiveData<Boolean> = selectedStyles.map { list ->
        list.isNotEmpty() && !AppDataStore.getBoolean(AppDataStore.Keys.taskListSeen, false)
    }.asLiveData()

}
