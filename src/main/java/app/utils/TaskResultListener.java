package app.utils;

import app.appdata.AppDataStore;
import androidx.datastore.preferences.core.Preferences;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Google Task 完成回调：任务成功时保存结果并写入 AppDataStore */
public final class TaskResultListener implements OnCompleteListener {
    public final m9.t_2 holder;

    public TaskResultListener(m9.t_2 holder) {
        this.holder = holder;
    }

    @Override
    public void onComplete(Task task) {
        m9.k_2.e(task, "task");
        // Unsuccessful tasks leave both the holder and the stored value unchanged.
        if (!task.isSuccessful()) return;
        Object value = task.getResult();
        holder.m = value;
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        X8.m_2 lazy = AppDataStore.Keys.lazy;
        Preferences.Key configValue = (Preferences.Key) AppDataStore.Keys.configValue.getValue();
        // The value is written to the store from the holder right after being set, so the two stay
        // in step.
        appDataStore.set(configValue, holder.m);
    }
}
