/*
 * Each RewardInfo update puts the balance into tvScore and sets the score-center button and its
 * dot from the account status and UserManager.needsFirstSync.
 */
package snap.ai.aiart.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import app.reward.RewardInfo;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.databinding.ActivityMainBinding;

/**
 * Follows the user's credit account on the home screen: the balance in the top bar, and the score
 * center button, which opens once the account is known (with a dot until it has been visited).
 */
public final class ActivityChangeObserver implements Observer<RewardInfo> {
    public final MainActivity activity;
    public final int kind;

    public ActivityChangeObserver(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(RewardInfo info) {
        // A null update leaves the views as they were.
        if (info == null) {
            return;
        }
        ActivityMainBinding binding = (ActivityMainBinding) activity.getVb();
        binding.tvScore.setText(String.valueOf(info.score));
        boolean usable = info.status == UserManager.OK;
        binding.btnScoreCenter.setEnabled(usable);
        // The dot shows only when the status is OK and a first sync is still pending. Any other
        // status disables the button and hides the dot, whatever needsFirstSync holds.
        binding.ivScoreCenterRed.setVisibility(usable && UserManager.needsFirstSync ? View.VISIBLE : View.GONE);
    }
}
