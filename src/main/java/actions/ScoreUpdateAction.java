/*
 * An observer-style callback: each new value is cast to RewardInfo, and its score is written as
 * text into tvScore of the main activity's binding.
 */
package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.reward.RewardInfo;
import snap.ai.aiart.activity.MainActivity;
import snap.ai.aiart.databinding.ActivityMainBinding;

/** Shows the user's credit balance in the home screen's top bar when it changes. */
public final class ScoreUpdateAction implements Function1<Object, Unit> {
    public final MainActivity activity;
    public final int kind;

    public ScoreUpdateAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        // A value of any other type fails the cast with ClassCastException, and a null value
        // leaves the shown balance as it was; a score of 120, for example, shows as "120".
        RewardInfo info = (RewardInfo) value;
        if (info != null) {
            ((ActivityMainBinding) activity.getVb()).tvScore.setText(String.valueOf(info.score));
        }
        return Unit.INSTANCE;
    }
}
