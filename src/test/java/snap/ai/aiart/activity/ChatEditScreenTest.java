/*
 * Builds EditeImageActivity without running its lifecycle, then gives it a binding and a picked
 * photo by hand. toCreate(true) is called with the typed prompt. With a real prompt, the test
 * polls until AvatarEditorState holds one result, checks that a ShareFragment was added, then
 * downloads the result image and checks that its centre pixel is grey. With a blank prompt,
 * neither the loading layout nor the wait page appears.
 */
package snap.ai.aiart.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.activity.contextaware.ContextAwareHelper;
import androidx.savedstate.SavedStateRegistryController;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.alledor.store.AvatarEditorState;
import app.appdata.AppState;
import files.AppFilesDir;
import snap.ai.aiart.databinding.ActivityEditImageBinding;
import snap.ai.aiart.fragment.ShareFragment;
import stubs.server.LocalBackend;

/**
 * Chat-edit, behind the edit page's signature check (its onCreate is not run): the prompt typed
 * for the picked photo goes out with it (mode 60), the wait page comes up, and the edited photo comes back
 * as the result the wait page hands on.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatEditScreenTest {
    @Before
    public void setUp() {
        LocalBackend.install();
        AppFilesDir.path = AppFilesDir.getDirectory();
    }

    @Test
    public void theTypedPromptBringsBackTheEditedPhoto() throws Exception {
        EditeImageActivity page = page();
        ActivityEditImageBinding vb = (ActivityEditImageBinding) page.getVb();
        vb.etInput.setText("make it black and white");

        page.toCreate(true);
        // Polls up to 600 times, about 30 s of sleep, idling the main looper each round so posted
        // callbacks run while the result arrives.
        for (int i = 0; i < 600 && AvatarEditorState.avatarResults.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull("no wait page", page.getSupportFragmentManager().findFragmentByTag(ShareFragment.class.getName()));
        assertEquals(1, AvatarEditorState.avatarResults.size());
        BufferedImage image;
        // The result's URL is relative and is joined to the CDN base before the image is fetched.
        try (InputStream in = new URL("https://cdn.service.example/hs-us/" + AvatarEditorState.avatarResults.get(0).getUrl()).openStream()) {
            image = ImageIO.read(in);
        }
        // Only the centre pixel is sampled. The photo was solid red (210, 30, 30), so the original
        // differs by 180 between r and g, while a grey result keeps r, g and b within 12 of each
        // other.
        int p = image.getRGB(image.getWidth() / 2, image.getHeight() / 2);
        int r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
        assertTrue("not grey: " + Integer.toHexString(p), Math.abs(r - g) < 12 && Math.abs(g - b) < 12);
    }

    @Test
    public void aBlankPromptSendsNothing() throws Exception {
        EditeImageActivity page = page();
        ActivityEditImageBinding vb = (ActivityEditImageBinding) page.getVb();
        vb.etInput.setText("   ");
        // Hidden first so the check below shows whether toCreate made it visible.
        vb.loadingLayout.setVisibility(View.GONE);
        page.toCreate(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, vb.loadingLayout.getVisibility()); // a sent prompt shows it at once
        // No ShareFragment either: a blank prompt never reaches the wait page.
        assertNull(page.getSupportFragmentManager().findFragmentByTag(ShareFragment.class.getName()));
    }

    /** The edit page with a drawn photo picked, made as far as its onCreate's checks. */
    private static EditeImageActivity page() {
        Bitmap photo = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(210, 30, 30));
        // get() without setup() creates the activity without calling onCreate.
        EditeImageActivity page = Robolectric.buildActivity(EditeImageActivity.class).get();
        // The binding is inflated and set by hand because the page's onCreate is not run here.
        page.setVb(ActivityEditImageBinding.inflate(page.getLayoutInflater()));
        // what ComponentActivity.onCreate does first (fragment host attached), so the page can put up its wait page
        ((SavedStateRegistryController) ReflectionHelpers.getField(page, "savedStateRegistryController")).performRestore(null);
        ((ContextAwareHelper) ReflectionHelpers.getField(page, "contextAwareHelper")).dispatchOnContextAvailable(page);
        AppState.thumbnailBitmap = photo;
        // showSingleImage must accept the photo for the page to count as having one picked.
        assertTrue(page.showSingleImage(photo));
        return page;
    }
}
