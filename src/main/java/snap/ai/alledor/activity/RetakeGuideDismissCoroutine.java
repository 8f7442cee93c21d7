/*
 * Reads a boolean preference, defaulting to false, that records whether the retake guide was
 * shown. If it is unset or false and CloudStoreManager.retakeList has entries, it calls
 * showExpressionFragment on the activity. It never suspends. RetakeGuideCoroutine runs it on the
 * main dispatcher.
 */
package snap.ai.alledor.activity;

import java.util.Collection;

import app.alledor.store.CloudStoreManager;
import app.appdata.AppDataStore;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "snap.ai.alledor.activity.RetakeChooseExpressionActivity$showGuide$1$1", f = "RetakeChooseExpressionActivity.kt", l = {}, m = "invokeSuspend")
public final class RetakeGuideDismissCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RetakeChooseExpressionActivity retakeChooseExpressionActivity;

    public RetakeGuideDismissCoroutine(RetakeChooseExpressionActivity retakeChooseExpressionActivity, Continuation<? super RetakeGuideDismissCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.retakeChooseExpressionActivity = retakeChooseExpressionActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RetakeGuideDismissCoroutine(this.retakeChooseExpressionActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((RetakeGuideDismissCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The key sits in a Lazy and is created on first access, then reused.
        Preferences.Key value = (Preferences.Key) AppDataStore.Keys.retakeGuideShownKey.getValue();
        // A missing key reads as false, so a first run counts as not shown; this step never writes
        // the flag.
        if (!AppDataStore.getBoolean(value, false)) {
            // With an empty retake list, nothing is shown even if the guide was never shown.
            if (!((Collection) CloudStoreManager.retakeList).isEmpty()) {
                this.retakeChooseExpressionActivity.showExpressionFragment();
            }
        }
        return Unit.INSTANCE;
    }
}
