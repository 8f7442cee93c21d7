/*
 * A callback that reacts to a task update only when its uid matches the request id it was built
 * with. Status 0 or 2 deletes the failure record in the background and sets server type 1 and the
 * returned task id on the activity's task. It then navigates to the waiting screen with that task
 * in a bundle. Status -1 shows the refund button only while the activity is retrying; other
 * statuses are ignored.
 */
package snap.ai.alledor.activity;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.avatar.AvatarTaskBean;
import app.model.TaskInfoModel;
import navigation.Navigator;
import strings.StringDecoder;

import snap.ai.aiart.fragment.GenerateWaitingFragment;

// 任务状态回调：状态为 0 或 2 时跳转等待页，状态为 -1 且正在重试时调用 showRefundButton
public final class GenerateStatusHandler implements Function1 {
   public final String requestId;
   public final GenerateFailActivity activity;
   public final String sessionId;

   public GenerateStatusHandler(String requestId, GenerateFailActivity activity, String sessionId) {
      super();
      this.requestId = requestId;
      this.activity = activity;
      this.sessionId = sessionId;
   }

   @Override
   public final Object invoke(Object value) {
      TaskInfoModel taskInfo = (TaskInfoModel) value;
      if (Intrinsics.areEqual(taskInfo.uid, this.requestId)) {
         int status = taskInfo.taskStatus;
         GenerateFailActivity activity = this.activity;
         if (status != 2 && status != 0) {
            if (status == -1 && activity.isRetrying) {
               activity.showRefundButton();
            }
         } else {
            // The deletion runs in the activity's lifecycle scope, so it is cancelled if the
            // activity is destroyed, and the navigation below does not wait for it.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FailRecordDeleter(this.sessionId, taskInfo, null));
            AvatarTaskBean task = activity.task;
            task.serverType = 1;
            String taskId = taskInfo.taskId;
            task.taskId = taskId;
            Bundle bundle = new Bundle();
            bundle.putSerializable(StringDecoder.decode("F2EgazRlK24=", "s1RYthWb"), activity.task);
            Navigator.navigate(Navigator.INSTANCE, activity, GenerateWaitingFragment.class, bundle, 0, false, 200);
         }
      }

      return Unit.INSTANCE;
   }
}
