package app.gallery;

import async.CoroutineScope;
import async.Dispatchers;
import base.ResultUtils;
import base.Unit;
import builders.CoroutineLauncher;
import coroutines.Continuation;
import function.Function2;
import internal.MainDispatcher;
import intrinsics.CoroutineSingletons;
import scheduling.CoroutineContextHolder;
import suspending.DebugMetadata;
import suspending.SuspendLambda;

@DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryPortraitFragment$showGuide$1", f = "GalleryPortraitFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowGuideCoroutine extends SuspendLambda implements Function2 {
    public Object p$;
    public final GalleryPortraitFragment this$0;

    public ShowGuideCoroutine(GalleryPortraitFragment fragment, Continuation<? super ShowGuideCoroutine> continuation) {
        super(2, continuation);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ShowGuideCoroutine showguidecoroutine = new ShowGuideCoroutine(this.this$0, continuation);
        showguidecoroutine.p$ = obj;
        return showguidecoroutine;
    }

    @Override
    public final Object invoke2(Object obj, Object obj2) {
        return ((ShowGuideCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.p$;
        CoroutineContextHolder defaultdispatcher = Dispatchers.Default;
        CoroutineLauncher.launch(coroutineScope, MainDispatcher.instance, null, new ShowGuideUpdate(this.this$0, null), 2);
        return Unit.INSTANCE;
    }
}
