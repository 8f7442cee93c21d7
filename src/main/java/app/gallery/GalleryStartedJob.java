package app.gallery;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

@DebugMetadata(
        c = "snap.ai.alledor.fragment.gallery.GalleryContainerFragment$initView$10",
        f = "GalleryContainerFragment.kt",
        l = {276},
        m = "invokeSuspend"
)
public final class GalleryStartedJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final GalleryContainerFragment fragment;

    public GalleryStartedJob(GalleryContainerFragment fragment, Continuation<? super GalleryStartedJob> $completion) {
        super(2, (Continuation) $completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new GalleryStartedJob(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object $completion) {
        return ((GalleryStartedJob) this.create((CoroutineScope) scope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                GalleryContainerFragment fragment = this.fragment;
                Lifecycle.State state = Lifecycle.State.STARTED;
                GalleryPendingReload pendingReload = new GalleryPendingReload(fragment, null);
                this.label = 1;
                if (RepeatOnLifecycleKt.repeatOnLifecycle(fragment, state, pendingReload, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        return Unit.INSTANCE;
    }
}
