package snap.ai.aiart.activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/** The paywall's exit countdown (ProActivity.runExitCountdown) while it waits between ticks. */
public final class ExitCountdownContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ProActivity owner;
    public Function1 callback;
    public long remaining;

    public ExitCountdownContinuation(ProActivity owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ProActivity.runExitCountdown(owner, 0L, null, this);
    }
}
