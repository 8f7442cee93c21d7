package app.gallery;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import snap.ai.alledor.vm.GalleryViewModel;
import strings.StringDecoder;
import kotlinx.coroutines.flow.SharedFlow;

@DebugMetadata(
        c = "snap.ai.alledor.fragment.gallery.GalleryContainerFragment$initView$8",
        f = "GalleryContainerFragment.kt",
        l = {233},
        m = "invokeSuspend"
)
public final class GalleryFlowCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final GalleryContainerFragment fragment;

    public GalleryFlowCollector(GalleryContainerFragment fragment, Continuation<? super GalleryFlowCollector> $completion) {
        super(2, (Continuation) $completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new GalleryFlowCollector(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object $completion) {
        ((GalleryFlowCollector) this.create((CoroutineScope) scope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                GalleryContainerFragment fragment = this.fragment;
                SharedFlow recentListFlow = ((GalleryViewModel) fragment.getViewModel()).recentListFlow;
                GalleryListCollector collector = new GalleryListCollector<>(fragment);
                this.label = 1;
                recentListFlow.collect(collector, this);
                return suspended;
            case 1:
                ResultKt.throwOnFailure(result);
                // the collection never returns normally
                throw new KotlinNothingValueException();
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }
}
