/*
 * Builds the messaging service with Robolectric and feeds it a new token and a data-only message.
 * It then checks the token stored in AppDataStore and the single notification posted, including
 * its text and the activity its tap opens.
 */
package snap.ai.alledor.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.datastore.preferences.core.Preferences;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.appdata.AppDataStore;
import snap.ai.aiart.activity.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Notifications: push keeps the token the avatar training sends, and a pushed message opens the app. */
@RunWith(RobolectricTestRunner.class)
public class AppFirebaseMessagingServiceTest {
    @Test
    public void aNewTokenIsSentWithAvatarTrainingAndAMessageIsShown() {
        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
        service.onNewToken("token-1");
        // Read as AvatarTaskManager reads it for "registration_token".
        assertEquals("token-1", AppDataStore.getStringOrDefault(
                (Preferences.Key) AppDataStore.Keys.REGISTRATION_TOKEN.getValue(), ""));

        // The message has only data fields and no notification payload, so the text shown must
        // come from the "body" entry.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("title", "Avatars ready").addData("body", "Your pack is done").build());
        List<Notification> posted = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Your pack is done", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
