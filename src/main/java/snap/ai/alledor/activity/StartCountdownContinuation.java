package snap.ai.alledor.activity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import snap.ai.aiart.activity.ProActivity;

@DebugMetadata(c = "snap.ai.alledor.activity.ProActivity", f = "ProActivity.kt", l = {375}, m = "startCountdown")
public final class StartCountdownContinuation extends ContinuationImpl {
    public ProActivity proActivity;
    public Function1 callback;
    public long delayMillis;
    public Object result;
    public int labelBits;
    public final ProActivity activity;

    public StartCountdownContinuation(ProActivity proActivity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.activity = proActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the countdown.
        this.labelBits |= 0x80000000;
        return ProActivity.runExitCountdown(this.activity, 0L, null, this);
    }
}
