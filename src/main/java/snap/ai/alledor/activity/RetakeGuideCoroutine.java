package snap.ai.alledor.activity;

/**
 * Shows the retake guide by running RetakeGuideDismissCoroutine on the main dispatcher, then
 * resumes here.
 */
@d9.e_2(c = "snap.ai.alledor.activity.RetakeChooseExpressionActivity$showGuide$1", f = "RetakeChooseExpressionActivity.kt", l = {123}, m = "invokeSuspend")
public final class RetakeGuideCoroutine extends d9.h_2 implements l9.p_2 {
    public int label;
    public final RetakeChooseExpressionActivity retakeChooseExpressionActivity;

    public RetakeGuideCoroutine(RetakeChooseExpressionActivity retakeChooseExpressionActivity, b9.e_2<? super RetakeGuideCoroutine> continuation) {
        super(2, (b9.e_2) continuation);
        this.retakeChooseExpressionActivity = retakeChooseExpressionActivity;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object obj) {
        return new RetakeGuideCoroutine(this.retakeChooseExpressionActivity, continuation);
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        w9.D_2 coroutineScope = (w9.D_2) obj;
        return ((RetakeGuideCoroutine) c((b9.e_2) continuation, coroutineScope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
        // The label records the resume point. 0 is the first entry and 1 is the resume after the
        // main-context call.
        int i = this.label;
        if (i == 0) {
            X8.k_2.b(obj);
            w9.v0_2 mainCxt = B9.r_2.a;
            int i2 = 1;
            RetakeGuideDismissCoroutine dismissCoroutine = new RetakeGuideDismissCoroutine(this.retakeChooseExpressionActivity, null);
            // The label must be set before the call. If that call suspends, the resume then takes
            // the label-1 branch.
            this.label = i2;
            if (n7.b_2.s(mainCxt, dismissCoroutine, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // Any other label means the state machine was resumed wrongly.
            throw new IllegalStateException(strings.StringDecoder.d("AGE_bFZ0JSBQcjdzEG1RJ29iJ2Yjcj8gUWk2djprBydDdzp0HiApbwVvJ3QMbmU=", "hCdxvXUb"));
        } else {
            X8.k_2.b(obj);
        }
        return X8.z_2.a;
    }
}
