/*
 * Takes the dialog's integer result through Kotlin's Function1 shape and always returns Unit. The
 * shared BooleanRef ties repeated answers together, so a later answer that is not a claim leaves
 * the activity's ready flag alone once a claim was made.
 */
package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.LifecycleOwnerKt;

import snap.ai.aiart.activity.EffectListActivity;
import snap.ai.aiart.activity.EffectListInitCoroutine;

/**
 * The answer to the welcome-credits dialog of the style collection page: claiming (-1) marks it
 * answered, shows the loading view and brings the account up to date on IO
 * (EffectListInitCoroutine, which also asks for a review and hides the loading view again).
 */
public final class ScoreDialogCallback implements Function1<Object, Object> {
    public final Ref.BooleanRef answered;
    public final EffectListActivity activity;
    public final int kind;

    public ScoreDialogCallback(Ref.BooleanRef answered, EffectListActivity activity, int kind) {
        this.answered = answered;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        // The dialog must pass an Integer; anything else fails the cast, and null fails the
        // unboxing.
        int result = (Integer) obj;
        if (result == -1) {
            answered.element = true;
            activity.showLoading(true);
            // The account update runs in the activity's lifecycle scope on the IO dispatcher, so
            // it is cancelled when the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new EffectListInitCoroutine(activity, null));
        } else if (!answered.element) {
            activity.ready = false;
        }
        return Unit.INSTANCE;
    }
}
