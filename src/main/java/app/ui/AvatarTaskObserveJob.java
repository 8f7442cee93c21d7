package app.ui;

import java.util.List;

import app.model.TaskInfoModel;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import snap.ai.aiart.fragment.AvatarTaskListFragment;
import snap.ai.alledor.room.DependencyProvider;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

@DebugMetadata(c = "snap.ai.alledor.fragment.AvatarTaskListFragment$initObserver$1$1", f = "AvatarTaskListFragment.kt", l = {113}, m = "invokeSuspend")
public final class AvatarTaskObserveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AvatarTaskListFragment fragment;

    public AvatarTaskObserveJob(AvatarTaskListFragment fragment, Continuation<? super AvatarTaskObserveJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((AvatarTaskObserveJob) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resolved = this.label;
        if (resolved != 0) {
            if (resolved != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Flow<List<TaskInfoModel>> flow = DependencyProvider.getRemoteRepository().observeTasks();
            TaskCountdownJob collector = new TaskCountdownJob(fragment, null);
            this.label = 1;
            if (FlowKt.collectLatest(flow, collector, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AvatarTaskObserveJob(fragment, continuation);
    }
}
