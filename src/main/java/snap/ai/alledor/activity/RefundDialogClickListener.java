/*
 * A click handler for the refund confirmation. It sets server type 2 on the activity's task, with
 * the result id as the order id, dispatches the task and logs the refund success event. It then
 * shows a success dialog and dismisses the confirmation dialog.
 */
package snap.ai.alledor.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import snap.ai.alledor.analytics.AvatarFlow;
import snap.ai.aiart.databinding.FragmentRefundSuccessDialogBinding;

import adapter.DialogActionListener;
import app.analytics.AnalyticsUtils;
import app.avatar.AvatarTaskBean;
import app.avatar.AvatarTaskManager2;

// 点击后更新任务并显示退款成功弹窗
public final class RefundDialogClickListener implements View.OnClickListener {
   public final GenerateFailActivity activity;
   public final String resultId;
   public final AlertDialog dialog;

   public RefundDialogClickListener(AlertDialog dialog, String resultId, GenerateFailActivity activity) {
      super();
      this.activity = activity;
      this.resultId = resultId;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      GenerateFailActivity activity = this.activity;
      AvatarTaskBean task = activity.task;
      task.serverType = 2;
      task.orderId = this.resultId;
      AvatarTaskManager2.INSTANCE.dispatchTask(task);
      AnalyticsUtils.logAvatarFlow(AvatarFlow.RefundSuccess);
      FragmentRefundSuccessDialogBinding binding = FragmentRefundSuccessDialogBinding.inflate(LayoutInflater.from(activity));
      AlertDialog successDialog = (new AlertDialog.Builder(activity)).create();
      // The success dialog cannot be closed by touching outside it; only its OK button, wired
      // below with DialogActionListener and 3, acts on it.
      successDialog.setCanceledOnTouchOutside(false);
      successDialog.setView(binding.getRoot());
      Window window = successDialog.getWindow();
      if (window != null) {
         // Gravity 17 centres the window, and the transparent background leaves the inflated
         // layout to define the visible shape. Flag 0x01000000 turns on hardware acceleration for
         // the window.
         window.setGravity(17);
         window.setBackgroundDrawableResource(android.R.color.transparent);
         window.setFlags(16777216, 16777216);
      }

      binding.btnOk.setOnClickListener(new DialogActionListener(3, activity, successDialog));
      successDialog.show();
      // The confirmation dialog is dismissed only after the new dialog is shown.
      this.dialog.dismiss();
   }
}
