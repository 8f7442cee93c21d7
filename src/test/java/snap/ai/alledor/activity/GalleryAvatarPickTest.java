/*
 * Exercises GalleryItemClickListener's multi-pick rules on a GalleryActivity that is constructed
 * but never created. Its binding, both adapters and the bottom sheet behaviour are set by hand.
 * Taps on sixteen photo tiles fill StoreCache.providers up to fifteen, with a toast for the extra
 * one. Next stays disabled after three picks and is enabled at fifteen, and the selected-photos
 * sheet expands. A second tap on a picked tile, or the strip's remove button, drops a pick, and
 * Next's label shows the new count.
 */
package snap.ai.alledor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.adapter.GalleryFileAdapter;
import app.adapter.SelectedPhotoAdapter;
import app.alledor.store.StoreCache;
import app.appdata.MediaItem;
import snap.ai.aiart.databinding.ActivityGalleryBinding;

/** The avatar pack's multi-pick rules on the avatar picker's grid (the screen's lists, set up behind its integrity check). */
@RunWith(RobolectricTestRunner.class)
public class GalleryAvatarPickTest {
    @After
    public void tearDown() {
        StoreCache.providers.clear();
    }

    @Test
    public void atMostFifteenPhotosArePickedAndNextNeedsTheFewest() {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).get(); // not created: no page to close
        ActivityGalleryBinding vb = ActivityGalleryBinding.inflate(LayoutInflater.from(activity));
        activity.setVb(vb);
        activity.isEditMode = false;
        // Cleared before the strip is given the list, so picks left by an earlier test cannot
        // count.
        StoreCache.providers.clear();
        ArrayList<MediaItem> tiles = new ArrayList<>();
        // Position 0 holds an entry with an empty path, so the sixteen photos sit at positions 1
        // to 16 and each tap index matches the selfie number.
        tiles.add(new MediaItem(null, "", 3));
        for (int i = 1; i <= 16; i++) {
            tiles.add(new MediaItem(null, "/sdcard/DCIM/selfie" + i + ".jpg", 0));
        }
        activity.galleryAdapter = new GalleryFileAdapter(new View(activity), new ArrayList<>(), false, 100);
        activity.galleryAdapter.submitList(tiles);
        activity.selectedPhotoAdapter = new SelectedPhotoAdapter(0);
        // The strip adapter and the listener share this same providers list.
        activity.selectedPhotoAdapter.submitList(StoreCache.providers);
        activity.gridAdapter = activity.galleryAdapter; // the strip's remove button reads the older names
        activity.selectedAdapter = activity.selectedPhotoAdapter;
        activity.bottomSheetBehavior = BottomSheetBehavior.from(vb.layoutSelectedPhotos);
        GalleryItemClickListener tap = new GalleryItemClickListener(activity, 3);

        for (int i = 1; i <= 3; i++) {
            tap.onClick(activity.galleryAdapter, null, i);
        }
        assertFalse("fewer than the fewest: no Next", vb.btnNext.isEnabled());
        // Taps on photos 4 to 16 bring the count to sixteen, but only fifteen are kept, so photo
        // 16 is refused.
        for (int i = 4; i <= 16; i++) {
            tap.onClick(activity.galleryAdapter, null, i);
        }
        // Lets the toast and the sheet change posted on the main looper take effect before they
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(15, StoreCache.providers.size());
        assertFalse(StoreCache.providers.contains(tiles.get(16)));
        assertEquals(activity.getString(2131886938), ShadowToast.getTextOfLatestToast());
        assertTrue(vb.btnNext.isEnabled());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.bottomSheetBehavior.getState());

        tap.onClick(activity.galleryAdapter, null, 2); // a picked photo tapped again is put back
        new GalleryItemClickListener(activity).onItemClick(activity.selectedPhotoAdapter, null, 0); // the strip's remove button
        // Fifteen, minus photo 2 tapped again and photo 1 removed from the strip's first slot,
        // leaves 13, which Next's label shows.
        assertEquals(13, StoreCache.providers.size());
        assertFalse(StoreCache.providers.contains(tiles.get(1)) || StoreCache.providers.contains(tiles.get(2)));
        assertEquals(activity.getString(2131886198, 13), vb.btnNext.getText().toString());
    }
}
