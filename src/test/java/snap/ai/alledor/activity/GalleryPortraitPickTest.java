/*
 * Checks the picker's portraits tab. One faceless and one face photo go into GalleryPickTest's
 * MediaStore, and the saved tab is set to portraits before the picker runs its full setup. The
 * tab's adapter must end up with a header plus only the face photo. The grid is laid out by hand
 * so that tile can be tapped, and the tap must start the crop screen with that photo held in
 * AvatarEditorState.
 */
package snap.ai.alledor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.alledor.store.AvatarEditorState;
import app.appdata.AppDataStore;
import app.appdata.MediaItem;
import app.gallery.GalleryNewFragment;
import app.store.StoreStyleBean;
import snap.ai.aiart.databinding.FragmentGalleryProtraitBinding;

/** The picker's portraits tab: a photo with a face put into MediaStore is listed there; a tap on it picks it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryPortraitPickTest {
    @Test
    public void aPortraitTappedInThePortraitsTabGoesToTheCropScreen() throws Exception {
        GalleryPickTest store = new GalleryPickTest();
        store.setUp();
        // The faceless photo goes in first, so a list holding only the face photo shows the filter
        // dropped it.
        store.photo("wall.jpg", false);
        File face = store.photo("face.jpg", true);
        AppDataStore.set(AppDataStore.Keys.lastTabKey(), 1); // the portraits tab
        StoreStyleBean style = new StoreStyleBean();
        style.styleId = "s1";
        style.type = 1;
        GalleryNewActivity activity = Robolectric.buildActivity(GalleryNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GalleryNewActivity.class).putExtra(GalleryNewActivity.EXTRA_STYLE, style)).setup().get();
        GalleryNewFragment page = activity.galleryContainerFragment.portraitFragment;
        // The tab is filled off the main thread. This idles and sleeps 20 ms for up to 300 rounds,
        // until the header and at least one portrait are present.
        for (int i = 0; i < 300 && page.fileAdapter.getItemCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(2, page.fileAdapter.getItemCount()); // the header and the one portrait: the wall is not listed
        assertEquals(face.getPath(), page.fileAdapter.getItem(1).path);
        RecyclerView grid = ((FragmentGalleryProtraitBinding) page.getBinding()).rv;
        // A manual layout at 1080×1920 makes the RecyclerView bind the tile at position 1 so it
        // can be clicked.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = null;
        // Waits the same way for the crop screen's intent and takes it as soon as it appears.
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            next = shadowOf(activity).getNextStartedActivity();
        }

        assertNotNull(next);
        assertEquals("snap.ai.aiart.activity.ImageCropActivity", next.getComponent().getClassName());
        // The tapped photo's path is held in the static avatarProvider for the crop screen to
        // read.
        assertEquals(face.getPath(), AvatarEditorState.avatarProvider.path);
    }
}
