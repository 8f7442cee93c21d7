package app.gallery;

import async.CoroutineScope;
import base.ResultUtils;
import base.Unit;
import coroutines.Continuation;
import function.Function2;
import intrinsics.CoroutineSingletons;
import suspending.DebugMetadata;
import suspending.SuspendLambda;

@DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryPortraitFragment$resetData$1$1$1", f = "GalleryPortraitFragment.kt", l = {}, m = "invokeSuspend")
public final class ResetDataUpdate extends SuspendLambda implements Function2 {
    public final GalleryPortraitFragment this$0;

    public ResetDataUpdate(GalleryPortraitFragment fragment, Continuation<? super ResetDataUpdate> continuation) {
        super(2, continuation);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ResetDataUpdate(this$0, continuation);
    }

    @Override
    public final Object invoke2(Object obj, Object obj2) {
        return ((ResetDataUpdate) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        if (this.this$0.isFragmentAlive()) {
            this.this$0.updateEmptyState();
        }
        return Unit.INSTANCE;
    }
}
