package snap.ai.aiart.activity;

import app.media2.Logger;
import strings.StringDecoder;
import app.avatar.AvatarTaskManager2;
import app.model.TaskInfoModel;
import data.AvatarDaoWrapper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import snap.ai.alledor.room.DependencyProvider;
import kotlinx.coroutines.CoroutineScope;
import snap.ai.alledor.activity.AvatarPackageDescActivity;

@DebugMetadata(c = "snap.ai.aiart.activity.AvatarPackageDescActivity$initObserver$1$1", f = "AvatarPackageDescActivity.kt", l = {250}, m = "invokeSuspend")
public final class AvatarTaskEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AvatarPackageDescActivity activity;
    public final String taskId;
    public int label;

    public AvatarTaskEventCoroutine(String str, AvatarPackageDescActivity avatarPackageDescActivity, Continuation<? super AvatarTaskEventCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.taskId = str;
        this.activity = avatarPackageDescActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AvatarTaskEventCoroutine(this.taskId, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AvatarTaskEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String str = this.taskId;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.d("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            AvatarDaoWrapper avatarDao = DependencyProvider.getRemoteRepository();
            this.label = 1;
            obj = avatarDao.dao.getTaskByUid(str, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        TaskInfoModel taskInfoModel = (TaskInfoModel) obj;
        if (taskInfoModel != null) {
            int i2 = taskInfoModel.taskStatus;
            if (i2 == 2 || i2 == 4 || i2 == 0) {
                Logger.log(3, this.activity.getTAG(), "serviceEventLiveData: taskId: " + str);
                AvatarTaskManager2.INSTANCE.submitTask(taskInfoModel);
            }
        }
        return Unit.INSTANCE;
    }
}
