/*
 * Logs a JSON report's text and then hands the same text, wrapped in a RuntimeException, to
 * AppUtils2.logException, on whichever thread runs it.
 */
package report;

import org.json.JSONObject;

import app.media2.Logger;
import app.utils.AppUtils2;

/**
 * Sends one error report built by a task (the avatar purchase flow, kind 0, or an AI task, kind 1)
 * off the calling thread: the report goes to the crash reporter as a non-fatal error, named after
 * its "function_name" and carrying the whole report as its message.
 */
public final class ReportRunnable implements Runnable {
    public final JSONObject report;
    public final int kind;

    public ReportRunnable(JSONObject report, int kind) {
        this.report = report;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // optString never returns null, so a report without function_name still builds a message.
        String function = report.optString("function_name");
        Logger.log(6, "ErrorReport", function + ": " + report);
        AppUtils2.logException(new RuntimeException(function + " " + report));
    }
}
