/*
 * Wraps the avatar-task DAO and exposes it under three field names that all hold the same object.
 * The DAO's observed task list is taken once at construction, so liveData and taskLiveData are one
 * shared LiveData. Likewise, tasks and taskList are one in-memory list that callers fill and read.
 * Both flow methods ask the DAO for a fresh flow on each call.
 */
package data;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import app.db.AppDao;
import app.model.TaskInfoModel;
import kotlinx.coroutines.flow.Flow;

/** The avatar tasks: their table and the list of the user's tasks kept while the app runs. */
public final class AvatarDaoWrapper {
    public final AppDao dao;
    public final AppDao taskDao;
    public final AppDao db;
    /** The user's avatar tasks, newest first. */
    public final ArrayList<TaskInfoModel> tasks = new ArrayList<>();
    public final ArrayList<TaskInfoModel> taskList = tasks;
    /** The tasks table, as it changes. */
    public final LiveData<List<TaskInfoModel>> liveData;
    public final LiveData<List<TaskInfoModel>> taskLiveData;

    public AvatarDaoWrapper(AppDao dao) {
        this.dao = dao;
        this.taskDao = dao;
        this.db = dao;
        this.liveData = dao.observeTasks();
        this.taskLiveData = liveData;
    }

    /** The tasks table, as it changes. */
    public Flow<List<TaskInfoModel>> observeTasks() {
        return dao.getTaskFlow();
    }

    public Flow<List<TaskInfoModel>> getTaskFlow() {
        return dao.getTaskFlow();
    }
}
