package app.gallery;

import kotlinx.coroutines.CoroutineScope;
import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import strings.StringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import snap.ai.alledor.vm.GalleryViewModel;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.BaseBindingFragment;

@DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryNewFragment$resetData$1", f = "GalleryNewFragment.kt", l = {692}, m = "invokeSuspend")
public final class ResetDataCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final GalleryNewFragment this$0;

    public ResetDataCoroutine(GalleryNewFragment fragment, Continuation<? super ResetDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetDataCoroutine(this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ResetDataCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            GalleryNewFragment fragment = this.this$0;
            BaseBindingFragment galleryHost = fragment.containerFragment;
            if (galleryHost == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.d("", ""));
                throw null;
            }
            Flow flow = ((GalleryViewModel) galleryHost.getViewModel()).recentListFlow;
            ResetDataCollector resetdatacollector = new ResetDataCollector<>(fragment);
            this.label = 1;
            flow.getClass();
            // The collection never completes normally.
            flow.collect(resetdatacollector, this);
            return suspended;
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.d("", ""));
        } else {
            ResultKt.throwOnFailure(obj);
            throw new KotlinNothingValueException();
        }
    }
}
