/*
 * Waits one second and then checks a stored preference. If the preference does not yet record that
 * the credit rules dialog was shown, it opens the dialog on the activity and sets the preference
 * to true. The only suspension point is the delay, and label 1 resumes after it, so the preference
 * is read only once the second has passed.
 */
package snap.ai.aiart.activity;

import androidx.datastore.preferences.core.Preferences;
import app.appdata.AppDataStore;
import strings.StringDecoder;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

@DebugMetadata(c = "snap.ai.aiart.activity.CreditDetailsActivity$showDialog$1", f = "CreditDetailsActivity.kt", l = 294, m = "invokeSuspend")
public final class DialogDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the delay, 1 after it; any other value throws IllegalStateException.
     */
    public int label;
    public final CreditDetailsActivity activity;

    public DialogDelayCoroutine(CreditDetailsActivity creditDetailsActivity, Continuation<? super DialogDelayCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = creditDetailsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DialogDelayCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DialogDelayCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // Label is set before the delay so that resumption from the timer enters the i == 1
            // branch and goes on to the dialog check.
            this.label = 1;
            if (DelayKt.delay(1000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            // Reached only with a label other than 0 or 1, such as when a completed instance is
            // resumed.
            throw new IllegalStateException(StringDecoder.decode("DGEebEt0DCBFcg5zL202J2xiMGYucisgZWlddgFrLydPdxt0AyAAbxBvHnQzbmU=", "jporkc7m"));
        }
        Lazy firstKey = AppDataStore.Keys.firstKey$delegate;
        Lazy creditDialogShownKey = AppDataStore.Keys.creditDialogShownKey;
        // With no stored value the default false applies, so a first run shows the dialog.
        Preferences.Key key = (Preferences.Key) creditDialogShownKey.getValue();
        // the dialog is only shown once
        if (!AppDataStore.getBoolean(key, false)) {
            new CreditDetailsActivity.RulesDialog(this.activity).show(true);
            // The flag is written after show returns; if show throws, the flag stays unset and a
            // later run tries again.
            AppDataStore.put((Preferences.Key) creditDialogShownKey.getValue(), Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
