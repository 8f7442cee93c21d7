package snap.ai.aiart.activity;

import android.content.Context;
import android.content.Intent;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.model.TaskInfoModel;

public final class AvatarFinishClickHandler implements Function0 {
    public final int variant;
    public final BaseActivity $this_trackRun;
    public final TaskInfoModel $task;

    public AvatarFinishClickHandler(BaseActivity activity, TaskInfoModel taskInfoModel, int variant) {
        this.variant = variant;
        this.$this_trackRun = activity;
        this.$task = taskInfoModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        TaskInfoModel task = this.$task;
        BaseActivity activity = this.$this_trackRun;
        switch (variant) {
            case 0: {
                Context context = (MainActivity) activity;
                AnalyticsUtils.logEvent(AnalyticsEvent.AvatarFinishCard_Click, StringDecoder.decode("", ""));
                Intent intent = new Intent(context, ResultAvatarActivity.class);
                intent.putExtra(StringDecoder.decode("", ""), task.taskId);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            default: {
                Context context = (ResultAvatarActivity) activity;
                AnalyticsUtils.logEvent(AnalyticsEvent.AvatarFinishCard_Click, StringDecoder.decode("", ""));
                Intent intent = new Intent(context, ResultAvatarActivity.class);
                intent.putExtra(StringDecoder.decode("", ""), task.taskId);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
