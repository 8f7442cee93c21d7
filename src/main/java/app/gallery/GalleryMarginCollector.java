package app.gallery;

import continuations.Continuation;
import coroutines.DebugMetadata;
import coroutines.SuspendLambda;
import function.Function2;
import runtime.ResultUtils;
import runtime.Unit;
import suspension.CoroutineSingletons;

@DebugMetadata(
        c = "snap.ai.alledor.fragment.gallery.GalleryFragment$initView$8",
        f = "GalleryFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GalleryMarginCollector extends SuspendLambda implements Function2 {

    public Object value;
    public final GalleryFragment fragment;

    public GalleryMarginCollector(GalleryFragment fragment, Continuation<? super GalleryMarginCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        GalleryMarginCollector collector = new GalleryMarginCollector(this.fragment, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Integer margin = (Integer) value;
        return ((GalleryMarginCollector) this.create((Continuation) continuation, margin)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        Number val = (Integer) this.value;
        if (val != null) {
            this.fragment.updateBottomMargin(val.intValue());
        }

        return Unit.INSTANCE;
    }
}
