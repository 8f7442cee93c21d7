package app.utils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

/**
 * Continuation state for the suspending requestReview call.
 */
@DebugMetadata(
   c = "snap.ai.aiart.utils.Utils",
   f = "Utils.kt",
   l = {515, 414},
   m = "requestReview"
)
public final class RequestReviewContinuation extends ContinuationImpl {
    public Ref.ObjectRef L$0;
    public F9.a_2 L$1;
    public Object result;
    public int label;
    public final Utils this$0;

    public RequestReviewContinuation(Utils $receiver, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this as a resumed call so requestReview continues from label
        // instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestReview(this);
    }
}
