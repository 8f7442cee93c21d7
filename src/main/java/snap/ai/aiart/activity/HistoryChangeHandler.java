package snap.ai.aiart.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.fragment.app.Fragment;

import app.ui.MainPortraitFragment;

/** When the user's avatar tasks change, the Portrait tab shows them anew. */
public final class HistoryChangeHandler implements Function1<Object, Unit> {
    public final MainActivity activity;
    public final int kind;

    public HistoryChangeHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object tasks) {
        Fragment portrait = activity.portraitFragment;
        if (portrait instanceof MainPortraitFragment && portrait.isAdded()) {
            ((MainPortraitFragment) portrait).onStoreDataChanged(1);
        }
        return Unit.INSTANCE;
    }
}
