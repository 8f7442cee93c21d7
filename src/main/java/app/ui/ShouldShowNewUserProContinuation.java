package app.ui;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "snap.ai.aiart.fragment.SplashGuideSelectFragment", f = "SplashGuideSelectFragment.kt", l = 187, m = "shouldShowNewUserPro")
public final class ShouldShowNewUserProContinuation extends ContinuationImpl {
    public SplashGuideSelectFragment fragment;
    public Object result;
    public int label;
    public final SplashGuideSelectFragment outer;

    public ShouldShowNewUserProContinuation(SplashGuideSelectFragment outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SplashGuideSelectFragment.shouldShowNewUserPro(this.outer, this);
    }
}
