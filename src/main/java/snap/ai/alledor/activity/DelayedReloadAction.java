/*
 * A no-argument callback that starts generation on the held activity with the same fixed arguments
 * the started-state coroutine uses when it can run at once, then returns Unit.
 */
package snap.ai.alledor.activity;

import snap.ai.aiart.activity.CreateActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 生命周期到达 STARTED 后执行：重新发起生成
public final class DelayedReloadAction extends Lambda implements Function0 {
   public final CreateActivity activity;

   public DelayedReloadAction(CreateActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      CreateActivity.startGenerate(this.activity, 30, false, false, false, 0, 1022);
      return Unit.INSTANCE;
   }
}
