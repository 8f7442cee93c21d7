/*
 * Holds the resumption state for Utils.requestReview: o stores the result it receives, sets the
 * top bit of label, and calls requestReview again with this object.
 */
package app.utils;

import d9.c_2;
import d9.e_2;

@e_2(
   c = "snap.ai.aiart.utils.Utils",
   f = "Utils.kt",
   l = {515, 414},
   m = "requestReview"
)
public final class RequestReviewContinuation extends c_2 {
    public m9.t_2 L$0;
    public F9.a_2 L$1;
    public Object result;
    public int label;
    public final Utils this$0;

    public RequestReviewContinuation(Utils $receiver, c_2 completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object o(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestReview(this);
    }
}
