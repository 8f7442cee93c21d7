package snap.ai.aiart.activity;

import snap.ai.alledor.activity.GalleryNewActivity;

import strings.StringDecoder;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

import snap.ai.aiart.vm.GalleryNewViewModel;
import snap.ai.alledor.activity.GalleryNewActivity;

@DebugMetadata(c = "snap.ai.aiart.activity.GalleryNewActivity$setupMultiUploadMode$4", f = "GalleryNewActivity.kt", l = {436}, m = "invokeSuspend")
public final class MultiUploadCollectCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GalleryNewActivity $tmp0_rcvr;
    public int label;

    public MultiUploadCollectCoroutine(GalleryNewActivity galleryNewActivity, Continuation<? super MultiUploadCollectCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$tmp0_rcvr = galleryNewActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MultiUploadCollectCoroutine(this.$tmp0_rcvr, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((MultiUploadCollectCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            StateFlow itemsFlow = ((GalleryNewViewModel) this.$tmp0_rcvr.getVm()).itemsFlow;
            MultiUploadCollector collector = new MultiUploadCollector<>(this.$tmp0_rcvr);
            this.label = 1;
            itemsFlow.collect(collector, this);
            return coroutineSingletons;
        }
        if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        ResultKt.throwOnFailure(obj);
        // Collecting the flow never completes normally
        throw new KotlinNothingValueException();
    }
}
