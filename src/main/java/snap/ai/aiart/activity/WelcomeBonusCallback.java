/*
 * Handles an integer result from the welcome bonus flow on MainActivity. A result of -1 sets the
 * shared handled flag, shows loading, logs a WelcomeBonus_Flow event, and launches
 * MainScoreAlertContinuation on the IO dispatcher in the activity's lifecycle scope. Any other
 * value calls onDismiss, unless the flag was already set.
 */
package snap.ai.aiart.activity;

import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

public final class WelcomeBonusCallback implements Function1 {
    /**
     * Shared with the creator, so setting it here suppresses onDismiss for later results other
     * than -1.
     */
    public final Ref.BooleanRef handled;
    public final MainActivity activity;
    public final Function0 onDismiss;

    public WelcomeBonusCallback(Ref.BooleanRef booleanRef, MainActivity mainActivity, Function0 function0) {
        this.handled = booleanRef;
        this.activity = mainActivity;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = (Integer) obj;
        Ref.BooleanRef booleanRef = this.handled;
        Function0 supplier = this.onDismiss;
        // For example, -1 followed by 0 runs the launch once and never calls onDismiss, while a 0
        // alone calls it.
        if (intValue == -1) {
            booleanRef.element = true;
            int i = MainActivity.DEFAULT_FLAG;
            MainActivity mainActivity = this.activity;
            mainActivity.setLoading(true);
            ArrayList arrayList = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.WelcomeBonus_Flow, StringDecoder.decode("E3MxTlZ3", "dXFT9Cwh"));
            // onDismiss is handed to MainScoreAlertContinuation on this path instead of being
            // called here.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MainScoreAlertContinuation(mainActivity, supplier, null));
        } else if (!booleanRef.element) {
            supplier.invoke();
        }
        return Unit.INSTANCE;
    }
}
