package snap.ai.aiart.activity;

import strings.StringDecoder;
import Ea.AvatarTaskManager2;
import Sa.TaskInfoModel;
import data.AvatarDaoWrapper;
import X8.ResultKt;
import X8.Unit;
import Xa.DispatchAdapter;
import b9.Continuation;
import c9.CoroutineSingletons;
import d9.DebugMetadata;
import d9.SuspendLambda;
import function.Function2;
import snap.ai.alledor.room.DependencyProvider;
import w9.CoroutineScope;
import snap.ai.alledor.activity.AvatarPackageDescActivity;

@DebugMetadata(c = "snap.ai.aiart.activity.AvatarPackageDescActivity$initObserver$1$1", f = "AvatarPackageDescActivity.kt", l = {250}, m = "invokeSuspend")
public final class AvatarTaskEventCoroutine extends SuspendLambda implements Function2 {
    public final AvatarPackageDescActivity activity;
    public final String taskId;
    public int label;

    public AvatarTaskEventCoroutine(String str, AvatarPackageDescActivity avatarPackageDescActivity, Continuation<? super AvatarTaskEventCoroutine> continuation) {
        super(2, continuation);
        this.taskId = str;
        this.activity = avatarPackageDescActivity;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        return new AvatarTaskEventCoroutine(this.taskId, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AvatarTaskEventCoroutine) c((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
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
            obj = avatarDao.dao.getTaskInfo(str, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        TaskInfoModel taskInfoModel = (TaskInfoModel) obj;
        if (taskInfoModel != null) {
            int i2 = taskInfoModel.taskStatus;
            if (i2 == 2 || i2 == 4 || i2 == 0) {
                DispatchAdapter.logTagged(3, "serviceEventLiveData: taskId: ", str, this.activity.getTAG());
                AvatarTaskManager2.INSTANCE.submitTask(taskInfoModel);
            }
        }
        return Unit.INSTANCE;
    }
}
