package app.listeners;

import android.view.View;

import lorlera.FeedbackFragment;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import snap.ai.alledor.activity.BaseActivity;
import nav.FragmentHelper;
import strings.StringDecoder;
import app.ui.BaseBindingFragment;
import app.ui.EditImageFragment;

import java.util.ArrayList;

import snap.ai.alledor.activity.CreateActivity;
import snap.ai.alledor.databinding.FragmentEditImageBinding;

public final class ChatEditClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public ChatEditClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ((androidx.appcompat.app.b_2) this.target).dismiss();
                return;
            case 1: {
                EditImageFragment fragment = (EditImageFragment) this.target;
                ((FragmentEditImageBinding) fragment.getBinding()).etInput.setText(null);
                ((FragmentEditImageBinding) fragment.getBinding()).etInput.requestFocus();
                AnalyticsEvent event = fragment.L() instanceof CreateActivity ? AnalyticsEvent.ChatEditCardClick : AnalyticsEvent.ChatEdit_Click;
                ArrayList recentActions = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(event, StringDecoder.decode("", ""));
                return;
            }
            default: {
                BaseBindingFragment fragment = (FeedbackFragment) this.target;
                FragmentHelper helper = FragmentHelper.INSTANCE;
                BaseActivity activity = fragment.requireBaseActivity();
                helper.getClass();
                FragmentHelper.removeFragment(activity, FeedbackFragment.class, null);
                return;
            }
        }
    }
}
