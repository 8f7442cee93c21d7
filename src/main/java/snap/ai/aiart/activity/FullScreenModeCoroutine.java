package snap.ai.aiart.activity;

import snap.ai.alledor.activity.GalleryNewActivity;

import strings.StringDecoder;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

@DebugMetadata(c = "snap.ai.aiart.activity.GalleryNewActivity$setupFullScreenMode$1", f = "GalleryNewActivity.kt", l = {368, 369}, m = "invokeSuspend")
public final class FullScreenModeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GalleryNewActivity $tmp0_rcvr;
    public int label;

    public FullScreenModeCoroutine(GalleryNewActivity galleryNewActivity, Continuation<? super FullScreenModeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$tmp0_rcvr = galleryNewActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FullScreenModeCoroutine(this.$tmp0_rcvr, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FullScreenModeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (DelayKt.delay(1500L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher coroutineContext = MainDispatcherLoader.dispatcher;
        FullScreenModeUiUpdate action = new FullScreenModeUiUpdate(this.$tmp0_rcvr, null);
        this.label = 2;
        if (kotlinx.coroutines.BuildersKt.withContext(coroutineContext, action, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
