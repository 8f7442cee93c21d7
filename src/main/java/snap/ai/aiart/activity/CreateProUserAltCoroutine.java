/*
 * Starts a generation in CreateActivity, but only once the activity lifecycle is at least STARTED.
 * If the main immediate dispatcher needs no dispatch for the current context and the lifecycle is
 * already STARTED or later, startGenerate runs inline. Otherwise the work goes to
 * suspendWithStateAtLeastUnchecked, with CreateProUserAltAction as the block to run once the state
 * is reached. A DESTROYED lifecycle on the inline path fails with LifecycleDestroyedException.
 * Both paths pass startGenerate the same arguments: 20, true, false, false, 0, 1016.
 */
package snap.ai.aiart.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleDestroyedException;
import androidx.lifecycle.WithLifecycleStateKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import strings.StringDecoder;
import kotlinx.coroutines.MainCoroutineDispatcher;

@DebugMetadata(c = "snap.ai.aiart.activity.CreateActivity$setupProUserObserver$1$onChanged$2", f = "CreateActivity.kt", l = {4414}, m = "invokeSuspend")
public final class CreateProUserAltCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume state: 0 on first entry and 1 after waiting for the lifecycle state.
    public int label;
    public final CreateActivity this$0;

    public CreateProUserAltCoroutine(CreateActivity createActivity, Continuation<? super CreateProUserAltCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = createActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateProUserAltCoroutine(this.this$0, continuation);
    }

    @Override // function.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateProUserAltCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        CreateActivity createActivity = this.this$0;
        // A non-zero label means the wait finished and the deferred action has already run. Only a
        // failure check remains.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("AGE_bFZ0JSBQcjdzEG1RJ29iJ2Yjcj8gE2lfdlxrMidDdzp0HiApbwVvJ3QMbmU=", "Xwjy413W"));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            Lifecycle lifecycle = createActivity.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, StringDecoder.decode("DmcRdGZsP2YrY0FjW2VUKGUuayk=", "58iOpyDs"));
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher immediate = MainDispatcherLoader.dispatcher.getImmediate();
            CoroutineContext context = getContext();
            Intrinsics.checkNotNull(context);
            // False when the current thread is already the main thread. In that case the state can
            // be checked and acted on inline without dispatching.
            boolean zIsDispatchNeeded = immediate.isDispatchNeeded(context);
            Lifecycle.State state = Lifecycle.State.STARTED;
            if (!zIsDispatchNeeded) {
                // A destroyed lifecycle can never reach STARTED, so the coroutine fails instead of
                // waiting forever.
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    throw new LifecycleDestroyedException();
                }
                // compareTo >= 0 means STARTED or RESUMED. Generation then starts at once and the
                // coroutine ends without suspending.
                if (lifecycle.getCurrentState().compareTo(state) >= 0) {
                    CreateActivity.startGenerate(createActivity, 20, true, false, false, 0, 1016);
                    Unit unit = Unit.INSTANCE;
                    return Unit.INSTANCE;
                }
            }
            // Reached when a dispatch is needed or the state is still below STARTED, for example
            // CREATED. The action then runs later on the immediate main dispatcher once STARTED is
            // reached.
            CreateProUserAltAction createProUserAltAction = new CreateProUserAltAction(createActivity);
            // Set before the wait so that a suspension resumes into the label 1 branch.
            this.label = 1;
            if (WithLifecycleStateKt.suspendWithStateAtLeastUnchecked(lifecycle, state, zIsDispatchNeeded, immediate, createProUserAltAction, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    // Deferred block for the waiting path. It repeats the inline startGenerate call so that both
    // paths start the same generation.
    public static final class CreateProUserAltAction extends Lambda implements Function0 {
        public final CreateActivity this$0;

        public CreateProUserAltAction(CreateActivity createActivity) {
            super(0);
            this.this$0 = createActivity;
        }

        @Override // function.Supplier
        public final Object invoke() {
            CreateActivity.startGenerate(this.this$0, 20, true, false, false, 0, 1016);
            return Unit.INSTANCE;
        }
    }
}
