package app.gallery;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryNewFragment$resetData$1$1$1", f = "GalleryNewFragment.kt", l = {}, m = "invokeSuspend")
public final class ResetDataUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GalleryNewFragment this$0;

    public ResetDataUpdate(GalleryNewFragment fragment, Continuation<? super ResetDataUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetDataUpdate(this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetDataUpdate) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.this$0.isAdded()) {
            this.this$0.updateEmptyState();
        }
        return Unit.INSTANCE;
    }
}
