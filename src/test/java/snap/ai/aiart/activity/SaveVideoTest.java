/*
 * Tests the export and saving of the save screen's video row under Robolectric, with a MediaCodec
 * shadow that hands out an input Surface so the encoder path can run. One test feeds a gif sticker
 * filter ten frame textures and checks that its current frame moves on with time. The other makes
 * a free create, opens the save screen and waits for the watermarked MP4 of row 3. It checks that
 * file's header and size, then selects the row and saves it. Costs, the thumbnail and the file
 * provider roots are put back in finally, so later tests start from the same state.
 */
package snap.ai.aiart.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.os.Looper;
import android.view.Surface;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.appdata.AppState;
import app.reward.ScoreConfig;
import app.ui.SaveAsFragment;
import app.video2.SaveItemData;
import sticker.StickerCacheBean;
import sticker.StickerImplFilter;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.databinding.FragmentSaveAsBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Save: the save screen's video row. Opening the page exports the slide show (VideoExportEngine) to an MP4; Save puts it in the gallery. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = SaveVideoTest.EncoderWithSurface.class)
public class SaveVideoTest {
    /** Robolectric's codec has no input surface (createInputSurface answers null); a device's H.264 encoder gives one. */
    @Implements(MediaCodec.class)
    public static class EncoderWithSurface extends ShadowMediaCodec {
        @Implementation
        protected Surface createInputSurface() {
            // A Surface over a SurfaceTexture on texture name 0 gives the export engine a non-null
            // input surface to draw frames into.
            return new Surface(new SurfaceTexture(0));
        }
    }

    /** A gif sticker of the export goes on through its frames as frames are drawn. */
    @Test
    public void aGifStickerGoesOnThroughItsFrames() throws Exception {
        StickerImplFilter sticker = new StickerImplFilter(0, false);
        StickerCacheBean gif = new StickerCacheBean();
        gif.gifDuration = 1000; // ten frames of 100 ms
        gif.frameSize = 10;
        for (int i = 0; i < 10; i++) {
            // Ten texture ids, 100 to 109, one per frame.
            gif.imageTextureIds.add(100 + i);
        }
        sticker.onStickerLoaded(gif);
        // Two updates 250 ms apart: with 100 ms frames the second lands at least two frames in, so
        // the id must be above the first frame's 100.
        sticker.onUpdate(1);
        Thread.sleep(250);
        sticker.onUpdate(1);
        assertTrue("frame " + sticker.stickerData.imageTextureId, sticker.stickerData.imageTextureId > 100);
    }

    @Test
    public void videoRowIsExportedThenSaved() throws Exception {
        SaveScreenTest screen = new SaveScreenTest();
        // Reuses SaveScreenTest's setup; forgetFileProviderRoots in finally undoes it.
        screen.setUp();
        File photo = CreateActivityTest.drawPhoto();
        Bitmap original = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        original.eraseColor(Color.BLUE);
        AppState.thumbnailBitmap = original; // the picked photo, as the crop step leaves it
        ScoreConfig config = UserManager.getScoreConfig();
        // The four costs are kept in this order and restored one by one in finally.
        long[] costs = {config.normalCost, config.proCost, config.specialCost, config.nanoCredits};
        config.normalCost = config.proCost = config.specialCost = config.nanoCredits = 0; // a free create
        ActivityController<CreateActivity> controller = Robolectric.buildActivity(CreateActivity.class,
                CreateActivityTest.createIntent(CreateActivityTest.servedStyle("104"), photo)).setup();
        CreateActivity activity = controller.get();
        try {
            // Save is tapped only after the create has a result URL and is no longer busy.
            SaveScreenTest.await("no result", () -> !activity.getVm().getCurrentResultModel().getUrl().isEmpty() && !activity.isBusy);
            activity.getVb().saveTv.performClick();
            SaveScreenTest.await("save screen not shown", () -> SaveScreenTest.savePage(activity) != null);
            SaveAsFragment page = SaveScreenTest.savePage(activity);
            // Item 3 of the save list is the video row.
            SaveItemData video = (SaveItemData) page.items.get(3);
            // Export counts as done once the row's createType is 2 and its watermarked path is
            // set.
            SaveScreenTest.await("video not exported", () -> video.createType == 2 && !video.videosWaterMarkPath.isEmpty());
            byte[] head = new byte[8];
            try (InputStream in = new FileInputStream(video.videosWaterMarkPath)) {
                // An MP4 file starts with a 4-byte box size followed by the box type, so bytes 4
                // to 7 read ftyp.
                assertEquals(8, in.read(head));
            }
            assertEquals("ftyp", new String(head, 4, 4, StandardCharsets.US_ASCII)); // unpaid: the watermarked MP4
            // 240 * 240 = 57,600 bytes is the lower bound on the file's length.
            assertTrue("frames written", new File(video.videosWaterMarkPath).length() > 240 * 240); // at least one uncompressed picture of the photo's size

            FragmentSaveAsBinding vb = (FragmentSaveAsBinding) page.getBinding();
            vb.recyclerView.scrollToPosition(3);
            // Scroll then idle so row 3 is bound before its view holder is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = vb.recyclerView.findViewHolderForAdapterPosition(3);
            row.itemView.performClick();
            assertEquals(3, page.selectedPosition);
            vb.btnSave.performClick();
            SaveScreenTest.await("video not saved", () -> video.isSave && page.saved);
            // Saving copies the export whole: the saved file has the same length, and its path is
            // passed to the media scanner.
            assertEquals(new File(video.videosWaterMarkPath).length(), new File(video.savePath).length());
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(video.savePath));
        } finally {
            // The activity is paused, stopped and destroyed in order before the shared state is
            // restored.
            controller.pause().stop().destroy();
            config.normalCost = costs[0];
            config.proCost = costs[1];
            config.specialCost = costs[2];
            config.nanoCredits = costs[3];
            AppState.thumbnailBitmap = null;
            screen.forgetFileProviderRoots();
        }
    }
}
