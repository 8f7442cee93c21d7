package app.gallery;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.media2.Logger;
import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.alledor.vm.GalleryViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;

@DebugMetadata(
        c = "snap.ai.alledor.fragment.gallery.GalleryContainerFragment$initView$10$1",
        f = "GalleryContainerFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GalleryPendingReload extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GalleryContainerFragment fragment;

    public GalleryPendingReload(GalleryContainerFragment fragment, Continuation<? super GalleryPendingReload> $completion) {
        super(2, (Continuation) $completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new GalleryPendingReload(this.fragment, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object $completion) {
        return ((GalleryPendingReload) this.create((CoroutineScope) scope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        GalleryContainerFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
        if (!((GalleryNewActivity) activity).suppressUpdates) {
            activity = fragment.getActivity();
            Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
            if (((GalleryNewActivity) activity).viewHeight) {
                activity = fragment.getActivity();
                Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
                ((GalleryNewActivity) activity).viewHeight = false;
                Logger.info(fragment.getLogTag(), StringDecoder.decode("",""));
                GalleryViewModel.loadData((GalleryViewModel) fragment.getViewModel(), LifecycleOwnerKt.getLifecycleScope(fragment));
            }
        }

        return Unit.INSTANCE;
    }
}
