package app.ui;

@d9.e_2(c = "snap.ai.aiart.fragment.SplashGuideSelectFragment", f = "SplashGuideSelectFragment.kt", l = 187, m = "shouldShowNewUserPro")
public final class ShouldShowNewUserProContinuation extends d9.c_2 {
    public SplashGuideSelectFragment fragment;
    public Object result;
    public int label;
    public final SplashGuideSelectFragment outer;

    public ShouldShowNewUserProContinuation(SplashGuideSelectFragment outer, d9.c_2 continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SplashGuideSelectFragment.shouldShowNewUserPro(this.outer, this);
    }
}
