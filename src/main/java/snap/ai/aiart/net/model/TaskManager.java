/*
 * One shared TaskManager forwards requests to the shared RemovalTask instance: submit copies the
 * current listener onto that task and starts it, and cancel resets the same task. The listener
 * must be set before submit, because changing it later does not reach a task already started.
 */
package snap.ai.aiart.net.model;

import app.request.TaskParams;
import snap.ai.alledor.net.model.RemovalTask;

/**
 * The crop page's access to the server client (RemovalTask): the listener that gets the results,
 * submit sends a request, cancel drops the running one.
 */
public final class TaskManager {
    public static final Object instanceLazy = RemovalTask.instanceLazy;
    private static final TaskManager instance = new TaskManager();

    public RemovalTask.RemovalListener listener;

    public static final class Holder {
        public static TaskManager get() {
            return instance;
        }
    }

    public void submit(int mode, TaskParams params) {
        RemovalTask task = RemovalTask.InstanceHolder.getInstance();
        task.listener = this.listener;
        task.start(mode, params.toBean());
    }

    public void cancel() {
        RemovalTask.InstanceHolder.getInstance().reset();
    }
}
