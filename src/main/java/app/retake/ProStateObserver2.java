package app.retake;

import strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import app.media2.Logger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "snap.ai.alledor.fragment.retake.ChooseMoreExpressionFragment$initView$2", f = "ChooseMoreExpressionFragment.kt", l = {}, m = "invokeSuspend")
public final class ProStateObserver2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object observedValue;
    public final ChooseMoreExpressionFragment fragment;

    public ProStateObserver2(ChooseMoreExpressionFragment fragment, Continuation<? super ProStateObserver2> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProStateObserver2 instance = new ProStateObserver2(fragment, completion);
        instance.observedValue = value;
        return instance;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean isPro = (Boolean) value;
        return ((ProStateObserver2) create(isPro, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Boolean isPro = (Boolean) observedValue;
        if (Intrinsics.areEqual(isPro, Boolean.TRUE)) {
            if (fragment.selectedIndex != -1 && fragment.retakeRequested) {
                fragment.proRefreshPending = true;
            }
        }
        int size = fragment.items.size();
        for (int i = 0; i < size; i++) {
            RecyclerView.Adapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.notifyItemChanged(i, StringDecoder.decode("", ""));
            }
        }
        Logger.log(3, fragment.getLogTag(), "observe isPro:" + isPro);
        fragment.updateRetakeState();
        return Unit.INSTANCE;
    }
}
