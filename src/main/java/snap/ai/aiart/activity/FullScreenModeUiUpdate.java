package snap.ai.aiart.activity;

import snap.ai.alledor.activity.GalleryNewActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "snap.ai.aiart.activity.GalleryNewActivity$setupFullScreenMode$1$1", f = "GalleryNewActivity.kt", l = {}, m = "invokeSuspend")
public final class FullScreenModeUiUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GalleryNewActivity $tmp0_rcvr;
    public FullScreenModeUiUpdate(GalleryNewActivity galleryNewActivity, Continuation<? super FullScreenModeUiUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.$tmp0_rcvr = galleryNewActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FullScreenModeUiUpdate(this.$tmp0_rcvr, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FullScreenModeUiUpdate) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.$tmp0_rcvr.updateFullScreenUi();
        return Unit.INSTANCE;
    }
}
