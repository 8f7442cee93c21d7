package app.retake;

import strings.StringDecoder;

import app.media2.Logger;
import app.appdata.AppState;
import app.store.TrialPackageBean;
import app.video2.CoverGridItem;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.text.StringsKt;

@DebugMetadata(c = "snap.ai.alledor.fragment.retake.ChooseExpressionFragment$initView$3", f = "ChooseExpressionFragment.kt", l = {}, m = "invokeSuspend")
public final class RetakeTypeObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object observedValue;
    public final RetakeExpressionFragment fragment;

    public RetakeTypeObserver(RetakeExpressionFragment fragment, Continuation<? super RetakeTypeObserver> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RetakeTypeObserver instance = new RetakeTypeObserver(fragment, completion);
        instance.observedValue = value;
        return instance;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        String useRetakeType = (String) value;
        return ((RetakeTypeObserver) create(useRetakeType, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String useRetakeType = (String) observedValue;
        RetakeExpressionFragment fragment = this.fragment;
        Logger.logAt(3, fragment.getLogTag(), "observe hasUseRetakeType:" + useRetakeType);
        if (useRetakeType != null) {
            List list = StringsKt.split(useRetakeType, new String[]{StringDecoder.decode("", "")}, false, 0);
            AppState.instance.getClass();
            if (list.contains(String.valueOf(AppState.appMode))) {
                int size = fragment.items.size();
                for (int i = 0; i < size; i++) {
                    TrialPackageBean bean = ((CoverGridItem) fragment.items.get(i)).trialPackage;
                    if (bean != null && bean.firstTrial) {
                        RecyclerView.Adapter adapter = fragment.adapter;
                        if (adapter != null) {
                            adapter.notifyItemChanged(i, StringDecoder.decode("", ""));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
