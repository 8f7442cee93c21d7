/*
 * Checks the rows the save screen builds next to the plain result. A free create with a solid-blue
 * original produces a result. Opening the save page then makes row 2, the border card, and row 1,
 * the sticker. The second test puts the sticker row into the state a failed cut-out leaves and
 * taps the row's retry control. It expects the sticker to be rebuilt even when the shared cover
 * bitmap is absent.
 */
package snap.ai.aiart.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.appdata.AppState;
import app.reward.ScoreConfig;
import app.utils.DensityUtils;
import app.ui.SaveAsFragment;
import app.video2.SaveItemData;
import snap.ai.aiart.R;
import snap.ai.aiart.UserManager;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Save: the save screen fills its option rows (LoadImageCoroutine): the border card (result with the original inset) and the sticker cut from the stored result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveOptionsTest {
    @Test
    public void saveScreenFillsTheBorderAndStickerRows() throws Exception {
        LocalBackend.install();
        File photo = CreateActivityTest.drawPhoto();
        // A single known colour lets the inset in the border card be found by sampling one pixel.
        Bitmap original = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        original.eraseColor(Color.BLUE);
        AppState.thumbnailBitmap = original; // the picked photo, as the crop step leaves it
        ScoreConfig config = UserManager.getScoreConfig();
        // ScoreConfig is the shared object UserManager returns, so the four costs are saved here
        // and restored in finally. Zeroing them keeps this create from spending the balance other
        // tests count on.
        long[] costs = {config.normalCost, config.proCost, config.specialCost, config.nanoCredits};
        config.normalCost = config.proCost = config.specialCost = config.nanoCredits = 0; // a free create: credits stay for other tests
        ActivityController<CreateActivity> controller = Robolectric.buildActivity(CreateActivity.class,
                CreateActivityTest.createIntent(CreateActivityTest.servedStyle("104"), photo)).setup();
        CreateActivity activity = controller.get();
        try {
            // Both conditions are needed: a result url can be set while the activity is still busy
            // finishing the create.
            SaveScreenTest.await("no result", () -> !activity.getVm().getCurrentResultModel().getUrl().isEmpty() && !activity.isBusy);
            activity.getVb().saveTv.performClick();
            SaveScreenTest.await("save screen not shown", () -> SaveScreenTest.savePage(activity) != null);
            SaveAsFragment page = SaveScreenTest.savePage(activity);
            // Row order on the save page: 0 is the plain result, 1 the sticker, 2 the border card.
            SaveItemData sticker = (SaveItemData) page.items.get(1);
            SaveItemData border = (SaveItemData) page.items.get(2);

            // createType 2 is the made state these tests wait for. The non-empty file check guards
            // against the flag being set before the bytes are written.
            SaveScreenTest.await("border row not made", () -> border.createType == 2 && new File(border.itemResPath).length() > 0);
            Bitmap card = BitmapFactory.decodeFile(border.itemResPath);
            // The sample point at three quarters of the width and height lies in the bottom-right
            // quadrant where the original is inset. For a 1000-pixel card that is (750, 750).
            int inset = card.getPixel(card.getWidth() * 3 / 4, card.getHeight() * 3 / 4);
            // The packed ints are compared as numbers within 0x101010, so slight channel drift
            // from scaling or encoding still passes as blue.
            assertEquals(Color.BLUE, inset, 0x101010); // the original, inset bottom-right
            // A corner pixel that is not blue shows that the card is more than the original scaled
            // to fill it.
            assertNotEquals(Color.BLUE, card.getPixel(4, 4));
            assertTrue("unpaid: watermarked copy", new File(border.itemResWaterMarkPath).length() > 0);

            // the sticker: the stored result (the page's key) cut out by the server, outlined
            SaveScreenTest.await("sticker row not made", () -> sticker.createType == 2 && new File(sticker.itemResPath).length() > 0);
            // The sticker is 10 dp wider than the page's image width, which is the room taken by
            // the outline. For example, an imageWidth of 500 with 10 dp at 30 px gives 530.
            assertEquals(page.imageWidth + (int) DensityUtils.dpToPx(10), BitmapFactory.decodeFile(sticker.itemResPath).getWidth());
        } finally {
            // Runs even when an await fails, so the activity is torn down and the shared costs and
            // thumbnail never leak into later tests.
            controller.pause().stop().destroy();
            config.normalCost = costs[0];
            config.proCost = costs[1];
            config.specialCost = costs[2];
            config.nanoCredits = costs[3];
            AppState.thumbnailBitmap = null;
        }
    }

    @Test
    public void retryOnAFailedStickerWithNoCoverLoadedMakesTheSticker() throws Exception {
        // withCreate hands the body a CreateActivity. The body returns null because the callback
        // must return a value.
        MovedButtonsTest.withCreate(activity -> {
            activity.getVb().saveTv.performClick();
            SaveScreenTest.await("save screen not shown", () -> SaveScreenTest.savePage(activity) != null);
            SaveAsFragment page = SaveScreenTest.savePage(activity);
            SaveItemData sticker = (SaveItemData) page.items.get(1);
            SaveScreenTest.await("sticker row not made", () -> sticker.createType == 2);

            // the row as a failed cut-out leaves it, the shared cover not loaded
            new File(sticker.itemResPath).delete();
            sticker.createType = 3;
            AppState.coverBitmap = null;
            RecyclerView rows = page.getView().findViewById(R.id.recyclerView);
            // Lays the list out so that row 1 has a view holder to click.
            CreateResultListTest.layOut(rows);
            // The row's square_edit_enhance view is the control tapped to retry the failed
            // sticker.
            rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.square_edit_enhance).performClick();
            // Success is the same made state as in the first test: createType back to 2 and a
            // non-empty file.
            SaveScreenTest.await("sticker not made again", () -> sticker.createType == 2 && new File(sticker.itemResPath).length() > 0);
            return null;
        });
    }
}
