package app.retake;

import strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import app.appdata.AppState;
import app.media2.Logger;
import app.store.TrialPackageBean;
import app.video2.CoverGridItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.text.StringsKt;

@DebugMetadata(c = "snap.ai.alledor.fragment.retake.ChooseMoreExpressionFragment$initView$3", f = "ChooseMoreExpressionFragment.kt", l = {}, m = "invokeSuspend")
public final class ChooseMoreRetakeTypeObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object observedValue;
    public final ChooseMoreExpressionFragment fragment;

    public ChooseMoreRetakeTypeObserver(ChooseMoreExpressionFragment fragment, Continuation<? super ChooseMoreRetakeTypeObserver> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ChooseMoreRetakeTypeObserver instance = new ChooseMoreRetakeTypeObserver(this.fragment, completion);
        instance.observedValue = value;
        return instance;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        String useRetakeType = (String) value;
        return ((ChooseMoreRetakeTypeObserver) create(useRetakeType, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String useRetakeType = (String) observedValue;
        ChooseMoreExpressionFragment fragment = this.fragment;
        Logger.log(3, fragment.getLogTag(), "observe hasUseRetakeType:" + useRetakeType);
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
