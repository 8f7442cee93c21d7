package app.gallery;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryAllFragment$initListener$9", f = "GalleryAllFragment.kt", l = {}, m = "invokeSuspend")
public final class ObserveFlagJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final GalleryAllFragment this$0;

    public ObserveFlagJob(GalleryAllFragment galleryAllFragment, Continuation<? super ObserveFlagJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = galleryAllFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        ObserveFlagJob observeFlagJob = new ObserveFlagJob(this.this$0, (Continuation) completion);
        observeFlagJob.L$0 = obj;
        return observeFlagJob;
    }

    @Override
    public final Object invoke(Object bool, Object continuation) {
        return ((ObserveFlagJob) create(bool, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (Intrinsics.areEqual((Boolean) this.L$0, Boolean.TRUE)) {
            this.this$0.applyBottomMargin(0);
        }
        return Unit.INSTANCE;
    }
}
