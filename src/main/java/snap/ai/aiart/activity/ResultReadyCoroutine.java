package snap.ai.aiart.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleDestroyedException;
import androidx.lifecycle.WithLifecycleStateKt;

import strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

@DebugMetadata(c = "snap.ai.aiart.activity.ResultActivity$initView$1$onResourceReady$1", f = "ResultActivity.kt", l = {897}, m = "invokeSuspend")
public final class ResultReadyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultActivity $tmp0_rcvr;
    public int label = 0;
    public ResultReadyCoroutine(ResultActivity resultActivity, Continuation<? super ResultReadyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$tmp0_rcvr = resultActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultReadyCoroutine(this.$tmp0_rcvr, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultReadyCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(obj);
        final ResultActivity resultActivity = this.$tmp0_rcvr;
        Lifecycle lifecycle = resultActivity.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, StringDecoder.decode("", ""));
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        final MainCoroutineDispatcher coroutineContext = MainDispatcherLoader.dispatcher.getImmediate();
        CoroutineContext context = getContext();
        Intrinsics.checkNotNull(context);
        boolean dispatchNeeded = coroutineContext.isDispatchNeeded(context);
        Lifecycle.State resumedState = Lifecycle.State.RESUMED;
        // Already on the main thread: run right away when the activity is resumed
        if (!dispatchNeeded) {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                throw new LifecycleDestroyedException();
            }
            if (lifecycle.getCurrentState().compareTo(resumedState) >= 0) {
                if (!resultActivity.saveStarted) {
                    resultActivity.saveStarted = true;
                    if (((snap.ai.alledor.vm.CreateViewModel) resultActivity.getVm()).onSaveClick(resultActivity)) {
                        resultActivity.handleResultAction();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        ResultReadyAction transitionAction = new ResultReadyAction(resultActivity);
        this.label = 1;
        if (WithLifecycleStateKt.suspendWithStateAtLeastUnchecked(lifecycle, resumedState, dispatchNeeded, coroutineContext, transitionAction, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
