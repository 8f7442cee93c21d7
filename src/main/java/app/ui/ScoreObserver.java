package app.ui;

import app.reward.RewardInfo;
import snap.ai.aiart.databinding.FragmentShareAppBinding;
import androidx.lifecycle.Observer;

public final class ScoreObserver implements Observer {
    public final ShareAppScreen fragment;

    public ScoreObserver(ShareAppScreen shareAppScreen) {
        this.fragment = shareAppScreen;
    }

    @Override // androidx.lifecycle.F_2
    public final void onChanged(Object obj) {
        RewardInfo rewardInfo = (RewardInfo) obj;
        if (rewardInfo != null) {
            ShareAppScreen shareAppScreen = this.fragment;
            ((FragmentShareAppBinding) shareAppScreen.getBinding()).btnShare.setEnabled(true);
            ((FragmentShareAppBinding) shareAppScreen.getBinding()).tvScore.setText(String.valueOf(rewardInfo.score));
            int count = rewardInfo.count;
            if (count >= 2) {
                ((FragmentShareAppBinding) shareAppScreen.getBinding()).layoutShare1.setEnabled(false);
                ((FragmentShareAppBinding) shareAppScreen.getBinding()).layoutShare2.setEnabled(false);
                ((FragmentShareAppBinding) shareAppScreen.getBinding()).imgShare1.setImageResource(2131231477);
                ((FragmentShareAppBinding) shareAppScreen.getBinding()).imgShare2.setImageResource(2131231477);
            } else if (count == 1) {
                ((FragmentShareAppBinding) shareAppScreen.getBinding()).layoutShare1.setEnabled(false);
                ((FragmentShareAppBinding) shareAppScreen.getBinding()).layoutShare2.setEnabled(true);
                ((FragmentShareAppBinding) shareAppScreen.getBinding()).imgShare1.setImageResource(2131231477);
                ((FragmentShareAppBinding) shareAppScreen.getBinding()).imgShare2.setImageResource(2131231495);
            } else {
                ((FragmentShareAppBinding) shareAppScreen.getBinding()).layoutShare1.setEnabled(true);
                ((FragmentShareAppBinding) shareAppScreen.getBinding()).layoutShare2.setEnabled(true);
                ((FragmentShareAppBinding) shareAppScreen.getBinding()).imgShare1.setImageResource(2131231495);
                ((FragmentShareAppBinding) shareAppScreen.getBinding()).imgShare2.setImageResource(2131231495);
            }
        }
    }
}
