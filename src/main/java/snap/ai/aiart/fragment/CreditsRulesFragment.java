package snap.ai.aiart.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.reward.ScoreConfig;
import snap.ai.aiart.R;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.databinding.FragmentCreditsRulesBinding;

/**
 * The credit rules, opened from the credits page: the daily free and subscription credits, the
 * purchased credits, what a create costs, and the order credits are spent in.
 */
public final class CreditsRulesFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCreditsRulesBinding vb = FragmentCreditsRulesBinding.inflate(inflater, container, false);
        ScoreConfig config = UserManager.getScoreConfig();
        vb.tvFreeCreditsTitle.setText(R.string.credits_title_free);
        vb.tvFreeCreditsDesc.setText(getString(R.string.credits_free_count, String.valueOf(config.freeCredits)));
        vb.tvSubscriptionCreditsTitle.setText(R.string.credits_title_subscription);
        vb.tvSubscriptionCreditsDesc.setText(getString(R.string.credits_subscription_count,
                String.valueOf(config.subscriptionCredits)));
        vb.tvPurchasedCreditsTitle.setText(R.string.credits_title_purchased);
        vb.tvCreditConsumptionDesc.setText(getString(R.string.select_style_tip, String.valueOf(config.normalCost),
                String.valueOf(1)));
        vb.tvCreditsUsageOrderDesc.setText(getString(R.string.credits_title_free) + " > "
                + getString(R.string.credits_title_bonus) + " > " + getString(R.string.credits_title_purchased));
        vb.btnClose.setOnClickListener(v -> dismissAllowingStateLoss());
        vb.btnOk.setOnClickListener(v -> dismissAllowingStateLoss());
        return vb.getRoot();
    }
}
