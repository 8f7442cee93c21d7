package app.gallery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(
        c = "snap.ai.alledor.fragment.gallery.GalleryFragment$initView$8",
        f = "GalleryFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GalleryMarginCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object value;
    public final GalleryFragment fragment;

    public GalleryMarginCollector(GalleryFragment fragment, Continuation<? super GalleryMarginCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        GalleryMarginCollector collector = new GalleryMarginCollector(this.fragment, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Integer margin = (Integer) value;
        return ((GalleryMarginCollector) this.create(margin, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Number val = (Integer) this.value;
        if (val != null) {
            this.fragment.updateBottomMargin(val.intValue());
        }

        return Unit.INSTANCE;
    }
}
