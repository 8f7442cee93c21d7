package app.gallery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(
        c = "snap.ai.alledor.fragment.gallery.GalleryFragment$initView$7",
        f = "GalleryFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GalleryPermissionCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object value;
    public final GalleryFragment fragment;

    public GalleryPermissionCollector(GalleryFragment fragment, Continuation<? super GalleryPermissionCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        GalleryPermissionCollector collector = new GalleryPermissionCollector(this.fragment, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean flag = (Boolean) value;
        return ((GalleryPermissionCollector) this.create(flag, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (Intrinsics.areEqual((Boolean) this.value, Boolean.TRUE)) {
            GalleryFragment target = this.fragment;
            if (target.getActivity() != null) {
                target.updateBottomMargin(0);
            }
        }

        return Unit.INSTANCE;
    }
}
