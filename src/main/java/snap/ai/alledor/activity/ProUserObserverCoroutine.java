package snap.ai.alledor.activity;

import snap.ai.aiart.activity.CreateActivity;
import androidx.lifecycle.Lifecycle;

import strings.StringDecoder;
import androidx.lifecycle.WithLifecycleStateKt;
import androidx.lifecycle.LifecycleDestroyedException;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "snap.ai.alledor.activity.CreateActivity$setupProUserObserver$1$onChanged$3", f = "CreateActivity.kt", l = 4414, m = "invokeSuspend")
public final class ProUserObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final CreateActivity activity;

    public ProUserObserverCoroutine(CreateActivity activity, Continuation<? super ProUserObserverCoroutine> continuation) {
        super(2, (Continuation) continuation);

        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProUserObserverCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ProUserObserverCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Restarts generation once the activity is at least STARTED, waiting on the main dispatcher if needed.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CreateActivity activity = this.activity;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);


                Lifecycle lifecycle = activity.getLifecycle();

                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher.getImmediate();
                CoroutineContext context = getContext();
                Intrinsics.checkNotNull(context);
                boolean dispatchNeeded = mainDispatcher.isDispatchNeeded(context);
                Lifecycle.State startedState = Lifecycle.State.STARTED;
                if (!dispatchNeeded) {
                    if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                        throw new LifecycleDestroyedException();
                    }
                    if (lifecycle.getCurrentState().compareTo(startedState) >= 0) {
                        CreateActivity.startGenerate(activity, 20, false, true, false, 0, 1016);
                        return Unit.INSTANCE;
                    }
                }
                ProUserRefresher proUserRefresher = new ProUserRefresher(activity);
                this.label = 1;
                if (WithLifecycleStateKt.suspendWithStateAtLeastUnchecked(lifecycle, startedState, dispatchNeeded, mainDispatcher, proUserRefresher, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;


            case 1:
                ResultKt.throwOnFailure(obj);
                break;

            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
