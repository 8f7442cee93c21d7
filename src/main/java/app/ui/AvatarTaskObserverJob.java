package app.ui;

import java.util.List;

import app.model.TaskInfoModel;
import strings.StringDecoder;
import snap.ai.aiart.fragment.AvatarTaskListFragment;
import snap.ai.alledor.room.DependencyProvider;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

@DebugMetadata(c = "snap.ai.aiart.fragment.AvatarTaskListFragment$initObserver$2$1", f = "AvatarTaskListFragment.kt", l = 138, m = "invokeSuspend")
public final class AvatarTaskObserverJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AvatarTaskListFragment fragment;

    public AvatarTaskObserverJob(AvatarTaskListFragment fragment, Continuation<? super AvatarTaskObserverJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AvatarTaskObserverJob(fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AvatarTaskObserverJob) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            Flow<List<TaskInfoModel>> taskFlow = DependencyProvider.getRemoteRepository().getTaskFlow();
            AvatarTaskUpdateJob updateJob = new AvatarTaskUpdateJob(fragment, null);
            this.label = 1;
            if (FlowKt.collectLatest(taskFlow, updateJob, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
