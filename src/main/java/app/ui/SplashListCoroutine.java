package app.ui;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import strings.StringDecoder;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.media2.Logger;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "snap.ai.alledor.fragment.SplashGuideSelectFragment$initList$2", f = "SplashGuideSelectFragment.kt", l = {113}, m = "invokeSuspend")
public final class SplashListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    public final SplashGuideSelectFragment fragment;

    public SplashListCoroutine(SplashGuideSelectFragment splashGuideSelectFragment, Continuation<? super SplashListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = splashGuideSelectFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashListCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SplashListCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object list;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(obj);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            ListLoaderCoroutine loader = new ListLoaderCoroutine(2, null);
            this.label = 1;
            list = BuildersKt.withContext(dispatcher, loader, this);
            if (list == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.d("", ""));
            }
            ResultKt.throwOnFailure(obj);
            list = obj;
        }
        List list2 = (List) list;
        if (!list2.isEmpty() && this.fragment.isAdded()) {
            BaseQuickAdapter listAdapterBase = this.fragment.adapter;
            if (listAdapterBase != null) {
                listAdapterBase.submitList(list2);
            }
            Logger.log(3, this.fragment.getLogTag(), StringDecoder.d("", ""));
        }
        return Unit.INSTANCE;
    }
}
