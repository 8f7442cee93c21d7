package app.ui;

import android.os.Bundle;

import strings.StringDecoder;
import app.history.HistoryManager;
import app.history.RemoveRecordCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.core.os.BundleKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "snap.ai.alledor.fragment.ConfirmDeleteHistoryFragment$onViewCreated$2$1", f = "ConfirmDeleteHistoryFragment.kt", l = 48, m = "invokeSuspend")
public final class DeleteHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ConfirmDeleteHistoryDialog dialog;
    public final long recordId;

    public DeleteHistoryCoroutine(long recordId, ConfirmDeleteHistoryDialog confirmDeleteHistoryFragment, Continuation<? super DeleteHistoryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.recordId = recordId;
        this.dialog = confirmDeleteHistoryFragment;
    }

    @Override 
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteHistoryCoroutine(this.recordId, this.dialog, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((DeleteHistoryCoroutine) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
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
            Object removeResult = BuildersKt.withContext(Dispatchers.getIO(), new RemoveRecordCoroutine(id, null), this);
            if (removeResult == coroutineSingletons) {
                result = coroutineSingletons;
            } else {
                result = Unit.INSTANCE;
            }
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        String resultKey = StringDecoder.decode("em8UZg9yVEQHbA50P0g6czhvJ3kHci9nL2VddEByL3NMbHQ=", "ck9zf94J");
        String bundleKey = StringDecoder.decode("", "");
        Bundle bundle = BundleKt.bundleOf(new Pair<>(bundleKey, Boolean.TRUE));
        ConfirmDeleteHistoryDialog confirmDeleteHistoryFragment = this.dialog;
        confirmDeleteHistoryFragment.getParentFragmentManager().setFragmentResult(resultKey, bundle);
        confirmDeleteHistoryFragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
