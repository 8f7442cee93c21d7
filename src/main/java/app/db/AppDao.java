package app.db;

import app.anim.AvatarTaskStateSetter;
import app.model.TaskInfoModel;
import app.ui.RefreshAvatarCoroutine;

import snap.ai.aiart.activity.LoadTaskDataCoroutine;
import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.LiveData;

public interface AppDao {
    Object getTaskList(String taskId, d9.h_2 continuation);

    /**
     * Observable stream of tasks rather than a single read.
     */
    Flow getTaskFlow();

    Object getAvatarsByUid(String uid, LoadTaskDataCoroutine continuation);

    Object getAvatarList(AvatarListLoader continuation);

    Object getPurchaseInfo(String buyToken, AvatarTaskStateSetter continuation);

    void insertTask(TaskInfoModel taskInfoModel);

    Object getTaskStatus(RefreshAvatarCoroutine continuation);

    /**
     * Suspending delete; the outcome arrives through the continuation.
     */
    Object deleteByUid(String uid, d9.h_2 continuation);

    Object updateTask(TaskInfoModel taskInfoModel, d9.h_2 continuation);

    LiveData observeTasks();
}
