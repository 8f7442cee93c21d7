/*
 * Calls AppUtils2.sendFeedbackEmail from a Robolectric activity and inspects the intent it starts:
 * a chooser wrapping a send-multiple mail. The checks cover the recipient array, the subject
 * prefix and how the body is laid out.
 */
package app.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings' feedback item: a mail to the feedback address with the user's words above the device report. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackMailTest {
    @Test
    public void theFeedbackMailCarriesAddressSubjectAndReport() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppUtils2.sendFeedbackEmail(activity, "Saving fails", "Feedback");
        // Robolectric records started activities instead of launching them; the recorded start is
        // the chooser, so the mail itself has to be read from its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Feedback "));
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The user's text must open the body and be followed by a blank line; the device report,
        // recognised by "Model:", appears somewhere in the same text.
        assertTrue(text.startsWith("Saving fails\n\n"));
        assertTrue(text.contains("Model:"));
    }
}
