package app.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.history.HistoryManager;
import strings.StringDecoder;
import kotlinx.coroutines.flow.Flow;

@DebugMetadata(
        c = "snap.ai.alledor.fragment.MainHistoryFragment$observeHistory$1$1",
        f = "MainHistoryFragment.kt",
        l = {94},
        m = "invokeSuspend"
)
public final class ObserveHistoryInnerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainHistoryFragment fragment;

    public ObserveHistoryInnerCoroutine(MainHistoryFragment fragment, Continuation<? super ObserveHistoryInnerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation create(@Nullable Object value, @NotNull Continuation continuation) {
        return new ObserveHistoryInnerCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ObserveHistoryInnerCoroutine)this.create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                Flow imageQueryFlow = HistoryManager.getDatabase().historyDao.getHistoryFlow();
                HistoryListCollector historyListCollector = new HistoryListCollector<>(this.fragment);
                this.label = 1;
                if (imageQueryFlow.collect(historyListCollector, (Continuation<? super Unit>)this) != object) break;
                return object;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                break;
            }
            default: {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
        }
        return Unit.INSTANCE;
    }
}
