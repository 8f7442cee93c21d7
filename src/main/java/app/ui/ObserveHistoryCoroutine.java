package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;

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

import strings.StringDecoder;

@DebugMetadata(
        c = "snap.ai.alledor.fragment.MainHistoryFragment$observeHistory$1",
        f = "MainHistoryFragment.kt",
        l = {93},
        m = "invokeSuspend"
)
public final class ObserveHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainHistoryFragment fragment;

    public ObserveHistoryCoroutine(MainHistoryFragment fragment, Continuation<? super ObserveHistoryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation create(@Nullable Object value, @NotNull Continuation continuation) {
        return new ObserveHistoryCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ObserveHistoryCoroutine)this.create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                LifecycleOwner lifecycleOwner = this.fragment.getViewLifecycleOwner();
                StringDecoder.decode("", "");
                ObserveHistoryInnerCoroutine observeHistoryInnerCoroutine = new ObserveHistoryInnerCoroutine(this.fragment, (Continuation<ObserveHistoryInnerCoroutine>)null);
                this.label = 1;
                if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycleOwner, Lifecycle.State.STARTED, (Function2)observeHistoryInnerCoroutine, (Continuation)this) != object) break;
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
