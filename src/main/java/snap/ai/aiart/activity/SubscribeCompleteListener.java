/*
 * Completion callback for a topic subscription task. On success it logs and stores the topic under
 * lastCountryKey in AppDataStore. On failure it logs the topic with the task's exception stack
 * trace and leaves the stored value as it was.
 */
package snap.ai.aiart.activity;

import android.util.Log;

import androidx.datastore.preferences.core.Preferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.media2.Logger;
import app.appdata.AppDataStore;
import strings.StringUtils;

public final class SubscribeCompleteListener implements OnCompleteListener {
    public final MainActivity activity;
    public final String topic;

    public SubscribeCompleteListener(MainActivity mainActivity, String str) {
        this.activity = mainActivity;
        this.topic = str;
    }

    @Override
    public final void onComplete(Task task) {
        String tag = this.activity.tag;
        if (task.isSuccessful()) {
            Logger.log(3, tag, "Firebase subscribed " + this.topic + " successful");
            Preferences.Key value = (Preferences.Key) AppDataStore.Keys.lastCountryKey.getValue();
            String str = this.topic;
            // Only a successful subscription overwrites the stored topic, so a failed attempt
            // keeps the previous one.
            AppDataStore.set(value, str);
            return;
        }
        String containsDot = StringUtils.join("Firebase subscribe ", this.topic, " failed");
        Exception exception = task.getException();
        Logger.log(3, tag, containsDot + "\n" + Log.getStackTraceString(exception));
    }
}
