package app.ui;

import android.os.Bundle;

import strings.StringDecoder;
import app.history.HistoryManager;
import app.history.RemoveRecordCoroutine;
import b9.Continuation;
import c9.CoroutineSingletons;
import d9.DebugMetadata;
import d9.SuspendLambda;
import function.Function2;
import androidx.core.os.BundleKt;
import n7.BuildersKt;
import w9.CoroutineScope;
import w9.Dispatchers;
import X8.Pair;
import X8.ResultKt;
import X8.Unit;

@DebugMetadata(c = "snap.ai.alledor.fragment.ConfirmDeleteHistoryFragment$onViewCreated$2$1", f = "ConfirmDeleteHistoryFragment.kt", l = 48, m = "invokeSuspend")
public final class DeleteHistoryCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final ConfirmDeleteHistoryDialog dialog;
    public final long recordId;

    public DeleteHistoryCoroutine(long recordId, ConfirmDeleteHistoryDialog confirmDeleteHistoryFragment, Continuation<? super DeleteHistoryCoroutine> continuation) {
        super(2, continuation);
        this.recordId = recordId;
        this.dialog = confirmDeleteHistoryFragment;
    }

    @Override 
    public final Continuation c(Continuation continuation, Object value) {
        return new DeleteHistoryCoroutine(this.recordId, this.dialog, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((DeleteHistoryCoroutine) c((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
        } else {
            ResultKt.throwOnFailure(result);
            HistoryManager historyManager = HistoryManager.INSTANCE;
            long id = this.recordId;
            this.label = 1;
            historyManager.getClass();
            Object removeResult = BuildersKt.s(Dispatchers.b, new RemoveRecordCoroutine(id, null), this);
            if (removeResult == coroutineSingletons) {
                result = coroutineSingletons;
            } else {
                result = Unit.INSTANCE;
            }
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        String resultKey = StringDecoder.decode("", "");
        String bundleKey = StringDecoder.decode("", "");
        Bundle bundle = BundleKt.bundleOf(new Pair<>(bundleKey, Boolean.TRUE));
        ConfirmDeleteHistoryDialog confirmDeleteHistoryFragment = this.dialog;
        confirmDeleteHistoryFragment.getParentFragmentManager().setFragmentResult(bundle, resultKey);
        confirmDeleteHistoryFragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
