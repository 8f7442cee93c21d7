package snap.ai.alledor.activity;

import app.model.TaskInfoModel;
import data.AvatarDao;
import snap.ai.alledor.room.DependencyProvider;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.repository.HistoryRepository;

@DebugMetadata(c = "snap.ai.alledor.activity.GenerateFailActivity$onCreate$2$1", f = "GenerateFailActivity.kt", l = {112}, m = "invokeSuspend")
public final class FailRecordDeleter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String uid;
    public final TaskInfoModel taskInfo;
    public int state;

    public FailRecordDeleter(String str, TaskInfoModel taskInfoModel, Continuation<? super FailRecordDeleter> continuation) {
        super(2, (Continuation) continuation);
        this.uid = str;
        this.taskInfo = taskInfoModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FailRecordDeleter(uid, taskInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((FailRecordDeleter) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            AvatarDao repository = DependencyProvider.getHistoryRepository();
            String str = uid;
            String recordId = taskInfo.taskId;
            this.state = 1;
            Object result = repository.dao.updateTaskId(str, recordId, this);
            if ((result != coroutineSingletons ? Unit.INSTANCE : result) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(strings.StringDecoder.d("", ""));
        }
        return Unit.INSTANCE;
    }
}
