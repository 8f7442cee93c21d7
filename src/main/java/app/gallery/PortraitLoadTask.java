/*
 * A coroutine body that asks the gallery model to reload portraits. label drives a small state
 * machine: 0 means the first run, and it is set to 1 before the model's suspending call. If that
 * call suspends, the coroutine later resumes here with label 1 and only checks the result for
 * failure.
 */
package app.gallery;

import androidx.fragment.app.Fragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import snap.ai.alledor.vm.GalleryViewModel;

/** The portrait tab's portraits read again (GalleryContainerFragment.refreshData, off the main thread), by the page's model. */
public final class PortraitLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryNewFragment fragment;
    public int label;

    public PortraitLoadTask(GalleryNewFragment fragment, Continuation<? super PortraitLoadTask> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PortraitLoadTask(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PortraitLoadTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the call so that a resume after suspension takes the else branch instead
            // of starting the reload again.
            label = 1;
            Fragment page = fragment.getParentFragment();
            // Without a GalleryContainerFragment parent there is no model to reach, and the task
            // ends quietly.
            if (!(page instanceof GalleryContainerFragment)) {
                return Unit.INSTANCE;
            }
            // this is passed as the continuation, so the model resumes this task when the reload
            // finishes.
            Object done = ((GalleryViewModel) ((GalleryContainerFragment) page).getViewModel()).refreshPortraitDataJob(this);
            // COROUTINE_SUSPENDED is passed up so the caller waits; any other value means the
            // reload finished without suspending.
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        } else {
            // A resumed run rethrows any failure the reload ended with.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
