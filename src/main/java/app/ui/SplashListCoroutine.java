package app.ui;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import base.ResultUtils;
import base.Unit;
import builders.CoroutineLauncher;
import continuations.Continuation;
import strings.StringDecoder;
import coroutines.DebugMetadata;
import coroutines.SuspendLambda;
import function.Function2;
import intrinsics.CoroutineSingletons;
import app.media2.Logger;
import scheduling.SchedulerDispatcher;
import scope.CoroutineScope;
import scope.Dispatchers;

@DebugMetadata(c = "snap.ai.alledor.fragment.SplashGuideSelectFragment$initList$2", f = "SplashGuideSelectFragment.kt", l = {113}, m = "invokeSuspend")
public final class SplashListCoroutine extends SuspendLambda implements Function2 {

    public int label;

    public final SplashGuideSelectFragment fragment;

    public SplashListCoroutine(SplashGuideSelectFragment splashGuideSelectFragment, Continuation<? super SplashListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = splashGuideSelectFragment;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        return new SplashListCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SplashListCoroutine) c((Continuation) obj2, coroutineScope)).o(Unit.INSTANCE);
    }

    @Override
    public final Object o(Object obj) {
        Object list;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultUtils.throwOnFailure(obj);
            SchedulerDispatcher dispatcher = Dispatchers.b;
            ListLoaderCoroutine loader = new ListLoaderCoroutine(2, null);
            this.label = 1;
            list = CoroutineLauncher.withContext(dispatcher, loader, this);
            if (list == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.d("", ""));
            }
            ResultUtils.throwOnFailure(obj);
            list = obj;
        }
        List list2 = (List) list;
        if (!list2.isEmpty() && this.fragment.B0()) {
            BaseQuickAdapter listAdapterBase = this.fragment.listAdapter;
            if (listAdapterBase != null) {
                listAdapterBase.submitList(list2);
            }
            Logger.log(3, this.fragment.logTag, StringDecoder.d("", ""));
        }
        return Unit.INSTANCE;
    }
}
