package app.gallery;

import async.CoroutineScope;
import base.FailureException;
import base.ResultUtils;
import base.Unit;
import checks.Intrinsics;
import coroutines.Continuation;
import flow.FlowSource;
import function.Function2;
import strings.StringDecoder;
import intrinsics.CoroutineSingletons;
import snap.ai.alledor.vm.GalleryViewModel;
import suspending.DebugMetadata;
import suspending.SuspendLambda;
import app.ui.BaseBindingFragment;

@DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryPortraitFragment$resetData$1", f = "GalleryPortraitFragment.kt", l = {692}, m = "invokeSuspend")
public final class ResetDataCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final GalleryPortraitFragment this$0;

    public ResetDataCoroutine(GalleryPortraitFragment fragment, Continuation<? super ResetDataCoroutine> continuation) {
        super(2, continuation);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ResetDataCoroutine(this$0, continuation);
    }

    @Override
    public final Object invoke2(Object obj, Object obj2) {
        ((ResetDataCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            GalleryPortraitFragment fragment = this.this$0;
            BaseBindingFragment galleryHost = fragment.galleryHost;
            if (galleryHost == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.d("", ""));
                throw null;
            }
            FlowSource flow = ((GalleryViewModel) galleryHost.getViewModel()).recentListFlowAlias;
            ResetDataCollector resetdatacollector = new ResetDataCollector<>(fragment);
            this.label = 1;
            flow.getClass();
            // The collection never completes normally.
            FlowSource.collect(flow, resetdatacollector, this);
            return suspended;
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.d("", ""));
        } else {
            ResultUtils.throwOnFailure(obj);
            throw new FailureException();
        }
    }
}
