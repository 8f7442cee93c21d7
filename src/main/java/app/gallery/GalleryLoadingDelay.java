package app.gallery;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import strings.StringDecoder;

@DebugMetadata(
        c = "snap.ai.alledor.fragment.gallery.GalleryFragment$checkLoadingLayout$1",
        f = "GalleryFragment.kt",
        l = {225},
        m = "invokeSuspend"
)
public final class GalleryLoadingDelay extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final GalleryFragment fragment;

    public GalleryLoadingDelay(GalleryFragment fragment, Continuation<? super GalleryLoadingDelay> $completion) {
        super(2, (Continuation) $completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new GalleryLoadingDelay(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object $completion) {
        return ((GalleryLoadingDelay) this.create((CoroutineScope) scope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0:
                ResultKt.throwOnFailure(result);

                this.label = 1;
                if (DelayKt.delay(5000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        GalleryFragment fragment = this.fragment;
        if (fragment.isAdded()) {
            fragment.fetchCacheData();
        }

        return Unit.INSTANCE;
    }
}
