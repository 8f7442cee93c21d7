/*
 * Clears the prompt field and gives it focus again, then logs one click event. The event's name
 * depends on whether the page sits inside the create screen.
 */
package app.ui;

import android.view.View;

import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.databinding.FragmentEditImageBinding;
import strings.StringDecoder;

/** The prompt page's clear button: empties the prompt and keeps typing there. */
public final class EditImageClearClickListener implements View.OnClickListener {
    public final EditImageFragment fragment;

    public EditImageClearClickListener(EditImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        EditImageFragment fragment = this.fragment;
        ((FragmentEditImageBinding) fragment.getBinding()).etInput.setText(null);
        ((FragmentEditImageBinding) fragment.getBinding()).etInput.requestFocus();
        // ChatEditCardClick when CreateActivity hosts the page; ChatEdit_Click for any other host,
        // and also when there is no activity.
        AnalyticsEvent event = fragment.getActivity() instanceof CreateActivity ? AnalyticsEvent.ChatEditCardClick : AnalyticsEvent.ChatEdit_Click;
        ArrayList recentActions = AnalyticsUtils.recentActions;
        AnalyticsUtils.logEvent(event, StringDecoder.decode("", ""));
    }
}
