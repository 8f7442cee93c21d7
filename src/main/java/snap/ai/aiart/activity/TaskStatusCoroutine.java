package snap.ai.aiart.activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.avatar.AvatarTaskManager2;
import app.media2.Logger;
import app.model.TaskInfoModel;
import data.AvatarDaoWrapper;
import snap.ai.alledor.room.DependencyProvider;
import strings.StringDecoder;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "snap.ai.aiart.activity.SettingsActivity$onCreate$2$1", f = "SettingsActivity.kt", l = 117, m = "invokeSuspend")
public final class TaskStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String taskId;
    public final SettingsActivity activity;
    public int state;

    public TaskStatusCoroutine(String taskId, SettingsActivity activity, Continuation<? super TaskStatusCoroutine> completion) {
        super(2, (Continuation) completion);
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TaskStatusCoroutine(taskId, activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((TaskStatusCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        String str = this.taskId;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            AvatarDaoWrapper remoteRepository = DependencyProvider.getRemoteRepository();
            this.state = 1;
            obj = remoteRepository.dao.getTaskByUid(str, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        TaskInfoModel taskInfoModel = (TaskInfoModel) obj;
        if (taskInfoModel != null) {
            int i2 = taskInfoModel.taskStatus;
            if (i2 == 2 || i2 == 4 || i2 == 0) {
                Logger.log(3, this.activity.tag, "serviceEventLiveData: taskId: " + str);
                AvatarTaskManager2.INSTANCE.submitTask(taskInfoModel);
            }
        }
        return Unit.INSTANCE;
    }
}
