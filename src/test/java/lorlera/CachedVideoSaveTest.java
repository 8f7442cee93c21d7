/*
 * Writes a 4096-byte clip straight into the media3 cache under the video's URL, stores a matching
 * MivoViaTask, and opens VideoResultActivity for that uid. Once the player fragment has loaded its
 * task, tapping save must switch it to share mode and leave no "save_" file in the cache
 * directory. The uid includes nanoTime, so repeated runs do not reuse an earlier cache entry or
 * database row.
 */
package lorlera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheSpan;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.mivovia.VideoCacheUtil;
import app.model.MivoViaTask;
import snap.ai.aiart.databinding.FragmentLorleRaBinding;
import snap.ai.alledor.room.DependencyProvider;

/** AI video: a clip the result player streamed (never downloaded) is saved to the gallery from its cached parts. */
@RunWith(RobolectricTestRunner.class)
public class CachedVideoSaveTest {
    @Test
    public void aClipPlayedFromTheCacheIsSavedFromItsCachedParts() throws Exception {
        String uid = "cached-" + System.nanoTime();
        String url = "https://video.example/" + uid + ".mp4";
        byte[] clip = new byte[4096];
        // Each byte is its index cast to a byte, so the values wrap every 256 and the clip is not
        // all zeros.
        for (int i = 0; i < clip.length; i++) clip[i] = (byte) i;
        Cache cache = VideoCacheUtil.getCache();
        // The range is locked as a hole span first. The file is started, written and committed
        // before the lock is released, so the cache holds the whole clip as one committed span.
        CacheSpan hole = cache.startReadWrite(url, 0, clip.length);
        File part = cache.startFile(url, 0, clip.length);
        try (FileOutputStream out = new FileOutputStream(part)) {
            out.write(clip);
        }
        cache.commitFile(part, clip.length);
        cache.releaseHoleSpan(hole);
        MivoViaTask task = new MivoViaTask(0, uid, "t", 2, "", "", "3", "Slow Zoom", System.currentTimeMillis(),
                "", "", url, "", false, false, 1, clip.length, 0, "", "", "", "", "");
        // The DAO insert runs on its own thread; get() waits for it and rethrows any failure.
        Executors.newSingleThreadExecutor().submit(() -> DependencyProvider.getDB().videoTaskDao.insert(task)).get();

        ActivityController<VideoResultActivity> controller = Robolectric.buildActivity(VideoResultActivity.class,
                new Intent().putExtra(LorleRaFragment.ARG_UID, uid)).setup();
        // The activity's only fragment is taken to be the player.
        LorleRaFragment player = (LorleRaFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> player.task != null);
        FragmentLorleRaBinding b = (FragmentLorleRaBinding) player.getBinding();
        b.btnSave.performClick();
        // Polled rather than checked once, because the save may finish after the click returns.
        waitFor(() -> player.isShareMode);
        assertEquals(player.getString(snap.ai.aiart.R.string.video_share), b.tvSave.getText().toString());
        // The parts put together for the gallery copy are removed once it is made.
        assertTrue(!new File(player.requireContext().getCacheDir(), "save_" + player.savedFileName).exists());
        controller.destroy();
    }

    /**
     * Polls up to 300 times. Each round advances the main looper clock by 100 ms and sleeps 20 ms
     * of real time. The check is then asserted one last time, so a timeout fails with "timed out".
     */
    private static void waitFor(Callable<Boolean> check) throws Exception {
        for (int i = 0; i < 300 && !check.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("timed out", check.call());
    }
}
