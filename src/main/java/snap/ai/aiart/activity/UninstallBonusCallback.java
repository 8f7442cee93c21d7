/*
 * Result callback that takes an Integer code. For -1 it sets the shared flag, shows loading, logs
 * a flow event, and launches ReviewFlow on IO in the activity's lifecycle scope. For any other
 * code it clears UserManager.disabled and calls onDone, unless the flag was already set.
 */
package snap.ai.aiart.activity;

import androidx.lifecycle.LifecycleOwnerKt;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import snap.ai.aiart.UserManager;
import strings.StringDecoder;
import kotlinx.coroutines.CoroutineStart;

public final class UninstallBonusCallback implements Function1 {
    public final Ref.BooleanRef flag;
    public final MainActivity activity;
    public final Function0 onDone;

    public UninstallBonusCallback(Ref.BooleanRef flag, MainActivity activity, Function0 onDone) {
        this.flag = flag;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxes the argument, so a null or non-Integer argument throws here.
        int result = (Integer) obj;
        Ref.BooleanRef flag = this.flag;
        Function0 onDone = this.onDone;
        if (result == -1) {
            flag.element = true;
            MainActivity mainActivity = this.activity;
            mainActivity.setLoading(true);
            AnalyticsUtils.sendUiLog(AnalyticsEvent.UninstallBonus_Flow, StringDecoder.decode("NnM2Thl3", "CdyJTVvs"));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReviewFlow(mainActivity, onDone, null));
        } else if (!flag.element) {
            UserManager.disabled = false;
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
