/*
 * When a completed task's q() returns true, stores m() in holder.m and writes that value to
 * AppDataStore under the configValue key; otherwise it does nothing.
 */
package app.utils;

import app.appdata.AppDataStore;

/** Google Task 完成回调：任务成功时保存结果并写入 AppDataStore */
public final class TaskResultListener implements P4.e_2 {
    public final m9.t_2 holder;

    public TaskResultListener(m9.t_2 holder) {
        this.holder = holder;
    }

    @Override
    public void onComplete(P4.j_2 task) {
        m9.k_2.e(task, "task");
        if (!task.q()) return;
        Object value = task.m();
        holder.m = value;
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        X8.m_2 lazy = AppDataStore.Keys.lazy;
        e0.f_2.a_2 configValue = (e0.f_2.a_2) AppDataStore.Keys.configValue.getValue();
        appDataStore.set(configValue, holder.m);
    }
}
