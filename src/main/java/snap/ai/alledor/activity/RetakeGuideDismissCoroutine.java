package snap.ai.alledor.activity;

import java.util.Collection;

import app.alledor.store.AvatarRepository;
import app.appdata.AppDataStore;
import androidx.datastore.preferences.core.Preferences;

/**
 * Opens the expression fragment only once per install, and only when at least one avatar exists.
 */
@d9.e_2(c = "snap.ai.alledor.activity.RetakeChooseExpressionActivity$showGuide$1$1", f = "RetakeChooseExpressionActivity.kt", l = {}, m = "invokeSuspend")
public final class RetakeGuideDismissCoroutine extends d9.h_2 implements l9.p_2 {
    public final RetakeChooseExpressionActivity retakeChooseExpressionActivity;

    public RetakeGuideDismissCoroutine(RetakeChooseExpressionActivity retakeChooseExpressionActivity, b9.e_2<? super RetakeGuideDismissCoroutine> continuation) {
        super(2, (b9.e_2) continuation);
        this.retakeChooseExpressionActivity = retakeChooseExpressionActivity;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object obj) {
        return new RetakeGuideDismissCoroutine(this.retakeChooseExpressionActivity, continuation);
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        w9.D_2 coroutineScope = (w9.D_2) obj;
        return ((RetakeGuideDismissCoroutine) c((b9.e_2) continuation, coroutineScope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        X8.k_2.b(obj);
        Preferences.Key value = (Preferences.Key) AppDataStore.Keys.retakeGuideShownKey.getValue();
        // A missing flag reads as false, so the guide counts as not yet shown.
        if (!AppDataStore.getBoolSync(value, false)) {
            if (!((Collection) AvatarRepository.avatarList).isEmpty()) {
                this.retakeChooseExpressionActivity.showExpressionFragment();
            }
        }
        return X8.z_2.a;
    }
}
