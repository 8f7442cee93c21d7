package app.ui;

import com.robinhood.ticker.TickerView;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import snap.ai.aiart.databinding.FragmentShareAppBinding;
import strings.StringDecoder;

@DebugMetadata(c = "snap.ai.alledor.fragment.ShareAppFragment$initPeopleCount$1", f = "ShareAppFragment.kt", l = 262, m = "invokeSuspend")
public final class PeopleCountLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public int repeatCount;
    public int index;
    public ShareAppScreen fragment;
    public int state;
    public final ShareAppScreen outer;
    
    public PeopleCountLoop(ShareAppScreen outer, Continuation<? super PeopleCountLoop> completion) {
        super(2, (Continuation) completion);
        this.outer = outer;
    }
    
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PeopleCountLoop(this.outer, completion);
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((PeopleCountLoop) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    
    // Raises the shown people count by one every two seconds.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = this.state;
        int index;
        int repeatCount;
        ShareAppScreen fragment;
        if (currentState != 0) {
            if (currentState != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            index = this.index;
            repeatCount = this.repeatCount;
            fragment = this.fragment;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            fragment = outer;
            index = 0;
            repeatCount = Integer.MAX_VALUE;
            if (index >= repeatCount) {
                return Unit.INSTANCE;
            }
            this.fragment = fragment;
            this.repeatCount = repeatCount;
            this.index = index;
            this.state = 1;
            if (DelayKt.delay(2000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        do {
            fragment.peopleCount += 1L;
            TickerView tvPeopleCount = ((FragmentShareAppBinding) fragment.getBinding()).tvPeopleCount;
            long peopleCount = fragment.peopleCount;
            tvPeopleCount.setText(ShareAppScreen.formatWithCommas(new Long(peopleCount)));
            if (++index >= repeatCount) {
                return Unit.INSTANCE;
            }
            this.fragment = fragment;
            this.repeatCount = repeatCount;
            this.index = index;
            this.state = 1;
        } while (DelayKt.delay(2000L, this) != coroutineSingletons);
        return coroutineSingletons;
    }
}
