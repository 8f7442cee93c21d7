/*
 * Drives GalleryNewActivity through its all-photos page instead of calling the view model. A drawn
 * face photo is put into GalleryPickTest's MediaStore, and the picker is opened for a style with
 * the saved tab and album set to all photos. The grid is then laid out by hand so its tiles have
 * view holders. One test taps the photo's tile and waits for the crop screen's intent. The other
 * detaches and reattaches the page, and checks that the adapter is not filled twice.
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
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.alledor.store.AvatarEditorState;
import app.appdata.AppDataStore;
import app.appdata.MediaItem;
import app.gallery.GalleryAllFragment;
import app.media.Album;
import app.media.PickerRepository;
import app.store.StoreStyleBean;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import snap.ai.aiart.databinding.FragmentGalleryAllBinding;
import snap.ai.alledor.vm.GalleryViewModel;

/** Picking a photo through the picker's pages: a photo put into MediaStore shows in the all-photos grid; a tap on it picks it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryGridPickTest {
    @Test
    public void aPhotoTappedInTheGridGoesToTheCropScreen() throws Exception {
        // Its setUp registers the MediaStore provider and must run before photo() inserts a row.
        GalleryPickTest store = new GalleryPickTest();
        store.setUp();
        File file = store.photo("face.jpg", true);
        GalleryNewActivity activity = openPicker();

        GalleryAllFragment page = activity.galleryContainerFragment.allFragment;
        // Position 0 is a header, so the only photo is at position 1.
        assertEquals(file.getPath(), ((MediaItem) page.mediaAdapter.getItem(1)).path);
        RecyclerView grid = ((FragmentGalleryAllBinding) page.getBinding()).rv;
        // Measuring and laying out at 1080×1920 makes the RecyclerView bind its tiles; without it
        // findViewHolderForAdapterPosition returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder tile = grid.findViewHolderForAdapterPosition(1);
        assertNotNull("the photo's tile is shown", tile);
        tile.itemView.performClick();
        Intent next = null;
        // The work behind the tap finishes off the main thread, so this idles and sleeps 20 ms for
        // up to 300 rounds, taking the intent once it appears.
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            next = shadowOf(activity).getNextStartedActivity();
        }

        assertNotNull(next);
        assertEquals("snap.ai.aiart.activity.ImageCropActivity", next.getComponent().getClassName());
        // avatarProvider is static and carries the tapped photo to the crop screen.
        assertEquals(file.getPath(), AvatarEditorState.avatarProvider.path);
    }

    /** Opens the picker for a style on its all-photos tab, showing what MediaStore holds. */
    private static GalleryNewActivity openPicker() throws Exception {
        // Blocks on the first emission of the repository's album flow; the first album's id is
        // then saved as the selected album.
        List<Album> groups = new ArrayList<>(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(PickerRepository.getInstance().getDataFlow(), c)));
        // Empties the view model's album list set through the static setAlbums, so the picker does
        // not reuse albums from another test.
        GalleryViewModel.setAlbums(new ArrayList<>());
        AppDataStore.set(AppDataStore.Keys.lastTabKey(), 0); // the all-photos tab
        AppDataStore.set(AppDataStore.Keys.galleryAlbumKey(), groups.get(0).id); // showing all photos
        StoreStyleBean style = new StoreStyleBean();
        style.styleId = "s1";
        style.type = 1;
        // setup() runs create through resume and visible, so here the picker's own onCreate does
        // run.
        GalleryNewActivity activity = Robolectric.buildActivity(GalleryNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GalleryNewActivity.class).putExtra(GalleryNewActivity.EXTRA_STYLE, style)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The page's view made again (as on return from the back stack) shows the photo once. */
    @Test
    public void aGridShownAgainListsEachPhotoOnce() throws Exception {
        GalleryPickTest store = new GalleryPickTest();
        store.setUp();
        store.photo("face.jpg", true);
        GalleryNewActivity activity = openPicker();
        GalleryAllFragment page = activity.galleryContainerFragment.allFragment;
        assertEquals(2, page.mediaAdapter.getItemCount()); // the header and the photo
        // Detach then attach destroys and rebuilds the page's view while the fragment and its
        // adapter stay, so a second load would add to what is already listed.
        page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
        page.getParentFragmentManager().beginTransaction().attach(page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // Still two after the rebuild: the header and the photo, not the photo listed twice.
        assertEquals(2, page.mediaAdapter.getItemCount());
    }
}
