/*
 * Holds the state of an avatar task screen as LiveData: a task id, a list of images and a task
 * record looked up by uid through the remote repository's task DAO. getTaskInfo runs that lookup
 * in viewModelScope, and onCleared cancels and drops any timer the screen has attached.
 */
package snap.ai.alledor.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.anim.AvatarTaskTimer
import app.model.OriginalImage
import app.model.TaskInfoModel
import kotlinx.coroutines.launch
import snap.ai.alledor.room.DependencyProvider
import snap.ai.aiart.vm.BaseViewModel

class AvatarTaskViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val taskIdData = MutableLiveData<Long>()

    @JvmField
    var timer: AvatarTaskTimer? = null

    @JvmField
    val taskInfoList = MutableLiveData<List<OriginalImage>>()
    @JvmField
    val taskInfoData: LiveData<List<OriginalImage>> = taskInfoList

    private val styleData = MutableLiveData<TaskInfoModel>()
    @JvmField
    val styleDataAlias: LiveData<TaskInfoModel> = styleData

    override fun onCleared() {
        timer?.cancel()
        timer = null
    }

    fun getTaskInfo(taskId: String) {
        viewModelScope.launch {
            val original = DependencyProvider.getRemoteRepository().taskDao.getTaskByUid(taskId)
            // A missing task leaves styleData unchanged, so observers of styleDataAlias keep the
            // last record.
            original ?: return@launch
            styleData.setValue(original)
        }
    }
}
