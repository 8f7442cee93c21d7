/*
 * Picks a drawn JPEG on MivoViaPromptActivity, opens LivePromptFragment by tapping the page's
 * input, then types a prompt and taps create. The test then waits until a video task whose key0
 * equals the prompt is in the database. After that, the fragment must be gone and the activity
 * must report the same prompt. Between steps, waitFor keeps the main looper moving and zeroes
 * MivoViaManager's last check time.
 */
package lorlera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.mivovia.MivoViaManager;
import app.model.MivoViaTask;
import snap.ai.aiart.activity.MivoViaPromptActivity;
import snap.ai.aiart.databinding.FragmentLivePromptInputBinding;
import snap.ai.alledor.room.DependencyProvider;
import stubs.server.LocalBackend;

/** AI video: the prompt typed on the prompt page becomes the prompt of the video task. */
@RunWith(RobolectricTestRunner.class)
public class LivePromptFragmentTest {
    @Before
    public void backend() {
        LocalBackend.install();
    }

    @Test
    public void promptTypedOnThePageBecomesTheVideoTasksPrompt() throws Exception {
        ActivityController<MivoViaPromptActivity> controller = Robolectric.buildActivity(MivoViaPromptActivity.class).setup();
        MivoViaPromptActivity screen = controller.get();
        // A solid-colour 200x240 bitmap compressed as JPEG gives the activity a real file to
        // decode.
        Bitmap photo = Bitmap.createBitmap(200, 240, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF5A8CC8);
        File file = File.createTempFile("drawn", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        screen.onImagePicked(Uri.fromFile(file));
        waitFor(() -> screen.getPhoto() != null);

        screen.getVb().etInput.performClick();
        // The fragment is found by its class-name tag, so it must have been added with that tag.
        waitFor(() -> find(screen) != null);
        FragmentLivePromptInputBinding page = find(screen).getBinding();
        page.etInput.setText("  waves roll over the beach ");
        // Padding spaces still enable create, and the clear button empties the field, which
        // disables it again.
        assertTrue(page.btnCreate.isEnabled());
        page.ivClear.performClick();
        assertFalse(page.btnCreate.isEnabled());
        // Set without padding so the stored task's key0 can be matched exactly.
        page.etInput.setText("waves roll over the beach");
        page.btnCreate.performClick();

        waitFor(() -> task("waves roll over the beach") != null);
        assertNull(find(screen));
        assertEquals("waves roll over the beach", screen.getPrompt());
        controller.destroy();
    }

    private static LivePromptFragment find(MivoViaPromptActivity screen) {
        return (LivePromptFragment) screen.getSupportFragmentManager().findFragmentByTag(LivePromptFragment.class.getName());
    }

    /**
     * Reads all video tasks on a worker thread and returns the first whose key0 equals the prompt,
     * or null if none does.
     */
    private static MivoViaTask task(String prompt) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> DependencyProvider.getDB().videoTaskDao.getAll()).get()
                .stream().filter(t -> prompt.equals(t.key0)).findFirst().orElse(null);
    }

    interface Check {
        boolean ok() throws Exception;
    }

    /**
     * Waits at most 20 s of real time. Each round zeroes MivoViaManager's last check time,
     * advances the main looper by one second and sleeps 50 ms. The deadline is asserted before
     * each wait, so a check that never passes fails with "timed out".
     */
    private static void waitFor(Check check) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!check.ok()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            MivoViaManager.INSTANCE.setLastCheckTime(0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
    }
}
