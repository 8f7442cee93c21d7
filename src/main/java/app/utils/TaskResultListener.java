package app.utils;

import app.appdata.AppDataStore;
import androidx.datastore.preferences.core.Preferences;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

/** Google Task 完成回调：任务成功时保存结果并写入 AppDataStore */
public final class TaskResultListener implements OnCompleteListener {
    public final Ref.ObjectRef holder;

    public TaskResultListener(Ref.ObjectRef holder) {
        this.holder = holder;
    }

    @Override
    public void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Unsuccessful tasks leave both the holder and the stored value unchanged.
        if (!task.isSuccessful()) return;
        Object value = task.getResult();
        holder.element = value;
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        Lazy lazy = AppDataStore.Keys.lazy;
        Preferences.Key configValue = (Preferences.Key) AppDataStore.Keys.configValue.getValue();
        // The value is written to the store from the holder right after being set, so the two stay
        // in step.
        appDataStore.set(configValue, holder.element);
    }
}
