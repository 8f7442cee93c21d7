/*
 * Failure callback for a topic unsubscribe task. It logs the topic with the exception's stack
 * trace at level 5 under the activity's tag and has no other effect.
 */
package snap.ai.aiart.activity;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import app.media2.Logger;

public final class UnsubscribeFailureListener implements OnFailureListener {
    public final MainActivity activity;
    public final String topic;

    public UnsubscribeFailureListener(MainActivity mainActivity, String str) {
        this.activity = mainActivity;
        this.topic = str;
    }

    @Override
    public final void onFailure(Exception exc) {
        String tag = this.activity.tag;
        String message = "Unsubscribe failed: ".concat(this.topic);
        Logger.log(5, tag, message + "\n" + Log.getStackTraceString(exc));
    }
}
