package app.gallery;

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
import kotlinx.coroutines.flow.FlowKt;

@DebugMetadata(
        c = "snap.ai.alledor.fragment.gallery.GalleryContainerFragment$initView$9",
        f = "GalleryContainerFragment.kt",
        l = {258},
        m = "invokeSuspend"
)
public final class GalleryRefreshCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final GalleryContainerFragment fragment;

    public GalleryRefreshCollector(GalleryContainerFragment fragment, Continuation<? super GalleryRefreshCollector> $completion) {
        super(2, (Continuation) $completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new GalleryRefreshCollector(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object $completion) {
        return ((GalleryRefreshCollector) this.create((CoroutineScope) scope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                GalleryContainerFragment fragment = this.fragment;
                ((GalleryViewModel) fragment.getViewModel()).getClass();
                GalleryViewModel.getPortraitCache();
                SharedFlow refreshFlow = ((GalleryViewModel) fragment.getViewModel()).refreshFlow;
                GalleryListTransform transform = new GalleryListTransform(fragment, null);
                this.label = 1;
                if (FlowKt.collectLatest(refreshFlow, transform, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        return Unit.INSTANCE;
    }
}
