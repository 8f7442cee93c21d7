package app.listeners;

import android.view.View;

import lorlera.FeedbackFragment;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import snap.ai.aiart.activity.BaseActivity;
import navigation.Navigator;
import strings.StringDecoder;
import app.ui.BaseBindingFragment;
import app.ui.EditImageFragment;

import java.util.ArrayList;

import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.databinding.FragmentEditImageBinding;
import androidx.appcompat.app.AlertDialog;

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
                ((AlertDialog) this.target).dismiss();
                return;
            default: {
                BaseBindingFragment fragment = (FeedbackFragment) this.target;
                Navigator helper = Navigator.INSTANCE;
                BaseActivity activity = fragment.requireBaseActivity();
                helper.getClass();
                Navigator.removeFragment(activity, FeedbackFragment.class, null);
                return;
            }
        }
    }
}
