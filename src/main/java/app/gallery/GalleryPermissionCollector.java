package app.gallery;

import continuations.Continuation;
import coroutines.DebugMetadata;
import coroutines.SuspendLambda;
import function.Function2;
import internal.Intrinsics;
import runtime.ResultUtils;
import runtime.Unit;
import suspension.CoroutineSingletons;

@DebugMetadata(
        c = "snap.ai.alledor.fragment.gallery.GalleryFragment$initView$7",
        f = "GalleryFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GalleryPermissionCollector extends SuspendLambda implements Function2 {

    public Object value;
    public final GalleryFragment fragment;

    public GalleryPermissionCollector(GalleryFragment fragment, Continuation<? super GalleryPermissionCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        GalleryPermissionCollector collector = new GalleryPermissionCollector(this.fragment, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean flag = (Boolean) value;
        return ((GalleryPermissionCollector) this.create((Continuation) continuation, flag)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        if (Intrinsics.areEqual((Boolean) this.value, Boolean.TRUE)) {
            GalleryFragment target = this.fragment;
            if (target.getActivity() != null) {
                target.updateBottomMargin(0);
            }
        }

        return Unit.INSTANCE;
    }
}
