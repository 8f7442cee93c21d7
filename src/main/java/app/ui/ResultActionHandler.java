/*
 * Turns a tap on a history record into an analytics event and opens the record's result page by
 * record id, using the history fragment's context.
 */
package app.ui;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.model.HistoryRecord;
import snap.ai.alledor.activity.HistoryResultActivity;

/**
 * What a tap on a history item does (kind 0: the history tab opens the record's result page).
 */
public final class ResultActionHandler {
    public final MainHistoryFragment fragment;
    public final int kind;

    public ResultActionHandler(MainHistoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public final void handle(HistoryRecord record) {
        // A tap can arrive after the fragment is detached, and requireContext would throw then, so
        // it returns first.
        if (!fragment.isAdded()) {
            return;
        }
        AnalyticsUtils.logEvent(AnalyticsEvent.My_Result, "Open");
        HistoryResultActivity.start(fragment.requireContext(), record.recordId);
    }
}
