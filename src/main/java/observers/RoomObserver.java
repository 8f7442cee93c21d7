package observers;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import snap.ai.aiart.activity.MainActivity;
import snap.ai.aiart.activity.MainScoreAlertContinuation;

/**
 * The home screen's queued welcome-bonus step: while the account is brought up to date a loading
 * veil shows; then the review prompt or a toast, and the dialog queue goes on.
 */
public final class RoomObserver implements Function1<Function0<Unit>, Unit> {
    public final MainActivity activity;
    public final int kind;

    public RoomObserver(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Function0<Unit> onDone) {
        activity.setLoading(true);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new MainScoreAlertContinuation(activity, onDone, null));
        return Unit.INSTANCE;
    }
}
