package snap.ai.alledor.activity;

import androidx.lifecycle.Lifecycle;

import strings.StringDecoder;
import androidx.lifecycle.WithLifecycleStateKt;
import androidx.lifecycle.LifecycleDestroyedException;

@d9.e_2(c = "snap.ai.alledor.activity.CreateActivity$setupProUserObserver$1$onChanged$3", f = "CreateActivity.kt", l = 4414, m = "invokeSuspend")
public final class ProUserObserverCoroutine extends d9.h_2 implements l9.p_2 {

    public int label;
    public final CreateActivity activity;

    public ProUserObserverCoroutine(CreateActivity activity, b9.e_2<? super ProUserObserverCoroutine> continuation) {
        super(2, (b9.e_2) continuation);

        this.activity = activity;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object obj) {
        return new ProUserObserverCoroutine(activity, continuation);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        w9.D_2 scope = (w9.D_2) obj;
        return ((ProUserObserverCoroutine) c((b9.e_2) obj2, scope)).o(X8.z_2.a);
    }

    // Restarts generation once the activity is at least STARTED, waiting on the main dispatcher if needed.
    @Override
    public final Object o(Object obj) {
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
        CreateActivity activity = this.activity;
        switch (this.label) {
            case 0:
                X8.k_2.b(obj);


                Lifecycle lifecycle = activity.getLifecycle();

                D9.c_2 defaultDispatcher = w9.T_2.a;
                w9.v0_2 mainDispatcher = B9.r_2.a.G0();
                b9.h_2 context = this.n;
                m9.k_2.b(context);
                boolean dispatchNeeded = mainDispatcher.F0(context);
                Lifecycle.State startedState = Lifecycle.State.STARTED;
                if (!dispatchNeeded) {
                    if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                        throw new LifecycleDestroyedException();
                    }
                    if (lifecycle.getCurrentState().compareTo(startedState) >= 0) {
                        CreateActivity.startGenerate$default(activity, 20, false, true, false, 0, 1016);
                        return X8.z_2.a;
                    }
                }
                ProUserRefresher proUserRefresher = new ProUserRefresher(activity);
                this.label = 1;
                if (WithLifecycleStateKt.suspendWithStateAtLeastUnchecked(lifecycle, startedState, dispatchNeeded, mainDispatcher, proUserRefresher, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;


            case 1:
                X8.k_2.b(obj);
                break;

            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return X8.z_2.a;
    }
}
