/*
 * Opens the create screen on a served style and a drawn photo against the local backend, then
 * waits until it holds a result. It then walks the bad-review path. The feedback fragment must
 * open in full_container with submit disabled. Ticking the first reason enables submit. Submitting
 * removes the page, sets the result's feedback state to 1, and logs an analytics event. That event
 * is read from the records ShadowLog keeps under the FbAnalyticsUtils tag, cleared just before
 * submit so only that tap's logs are searched.
 */
package snap.ai.aiart.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import feedback.ResultPhotoFeedbackFragment;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.FragmentResultPhotoFeedbackBinding;
import stubs.server.LocalBackend;

/** Result feedback: a bad review of a create result opens the feedback page; its submit reports the reasons and marks the result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultFeedbackTest {
    @Test
    public void badReviewAsksWhyAndReportsTheReason() throws Exception {
        LocalBackend.install();
        // The intent comes from CreateActivityTest's helpers, with served style "101" and a drawn
        // photo.
        ActivityController<CreateActivity> controller = Robolectric.buildActivity(CreateActivity.class,
                CreateActivityTest.createIntent(CreateActivityTest.servedStyle("101"), CreateActivityTest.drawPhoto())).setup();
        CreateActivity activity = controller.get();
        try {
            // Each of up to 600 rounds sleeps 100 ms and advances the looper 100 ms. It stops once
            // the screen is no longer busy and the current result has a URL.
            for (int i = 0; i < 600 && (activity.isBusy || activity.getVm().getCurrentResultModel().getUrl().isEmpty()); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            // Feedback state 0 before any review has been given.
            assertEquals(0, activity.getVm().getCurrentResultModel().getFeedbackState());

            activity.getVb().ivBadReview.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            ResultPhotoFeedbackFragment page = (ResultPhotoFeedbackFragment) activity.getSupportFragmentManager().findFragmentById(R.id.full_container);
            assertTrue(page.isVisible());
            FragmentResultPhotoFeedbackBinding binding = (FragmentResultPhotoFeedbackBinding) page.getBinding();
            View submit = binding.tvSubmit;
            // No reason ticked, nothing typed: the submit is off.
            assertFalse(submit.isEnabled());

            RecyclerView reasons = binding.recyclerView;
            // Measured at exactly 1080x800 and laid out by hand so that position 0 has a view
            // holder to click.
            reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            reasons.layout(0, 0, 1080, 800);
            reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertTrue(submit.isEnabled());

            ShadowLog.clear();
            submit.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // The feedback page is gone from the fragment manager after submit.
            assertNull(activity.getSupportFragmentManager().findFragmentByTag(ResultPhotoFeedbackFragment.class.getName()));
            assertEquals(1, activity.getVm().getCurrentResultModel().getFeedbackState());
            // The expected event name ends with the text of the first feedback option, the row
            // ticked above.
            String reported = "ResultPageClick/Feedback_" + activity.getString(R.string.feedback_option_1);
            assertTrue(ShadowLog.getLogsForTag("FbAnalyticsUtils").stream().anyMatch(log -> log.msg.equals(reported)));
        } finally {
            // Destroyed in finally so the create screen is torn down even when an assertion fails.
            controller.destroy();
        }
    }
}
