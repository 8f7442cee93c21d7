package app.gallery;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.MainCoroutineDispatcher;

@DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryNewFragment$showGuide$1", f = "GalleryNewFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowGuideCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object p$;
    public final GalleryNewFragment this$0;

    public ShowGuideCoroutine(GalleryNewFragment fragment, Continuation<? super ShowGuideCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ShowGuideCoroutine showguidecoroutine = new ShowGuideCoroutine(this.this$0, continuation);
        showguidecoroutine.p$ = obj;
        return showguidecoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowGuideCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.p$;
        CoroutineDispatcher defaultdispatcher = Dispatchers.getDefault();
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowGuideUpdate(this.this$0, null));
        return Unit.INSTANCE;
    }
}
