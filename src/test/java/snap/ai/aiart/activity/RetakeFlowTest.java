/*
 * Covers the retake flow against the local backend. portrait writes a synthetic face to the app's
 * original-image path. The gallery's view model must hand the picked photo to the chooser, which
 * reads that photo's size for its card. retakeFirstExpression opens the retake screen, gives it
 * the photo, and taps the sheet's first expression and its retake button. Tests then wait on the
 * screen's items: four 512-wide faces where only the first is free, of which Save writes only the
 * first to the faked gallery. Other tests cover a server refusal showing LoadFailFragment, and Try
 * again after a network drop bringing the loading page back.
 */
package snap.ai.aiart.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import app.appdata.AppState;
import app.appdata.MediaItem;
import app.alledor.store.CloudStoreManager;
import app.store.TrialPackageBean;
import app.ui.LoadFailFragment;
import app.video2.RetakeItem;
import org.json.JSONObject;
import snap.ai.alledor.databinding.FragmentChooseMoreExpressionBinding;
import files.AppFilesDir;
import snap.ai.aiart.databinding.ActivityRetakeBinding;
import snap.ai.aiart.databinding.ActivityRetakeChooseExpressionBinding;
import snap.ai.aiart.vm.RetakeChooseExpressionViewModel;
import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.alledor.activity.RetakeActivity;
import snap.ai.alledor.activity.RetakeChooseExpressionActivity;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Retake: the gallery keeps the picked photo for the chooser, which lays it out; in the retake screen's sheet an expression is picked, the mode-40 task runs and the free result is saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RetakeFlowTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        LocalBackend.install();
        CloudStoreManager.retakeList.clear();
    }

    /**
     * Unlike RemoveActivityTest's helper, this one fails the test itself after 600 rounds of 50 ms
     * (about 30 s). RetakeChooserTest uses it too.
     */
    static void waitFor(BooleanSupplier check) throws InterruptedException {
        for (int i = 0; !check.getAsBoolean(); i++) {
            if (i > 600) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The portrait the picker keeps for the retake: a skin oval with eyes and a mouth on grey. */
    static MediaItem portrait() throws Exception {
        // A 240x300 grey picture with a skin oval, two dark eyes at y=110 and a red mouth bar. Its
        // size is what the chooser test later reads back.
        Bitmap face = Bitmap.createBitmap(240, 300, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.GRAY);
        Canvas canvas = new Canvas(face);
        Paint paint = new Paint();
        paint.setColor(Color.rgb(230, 190, 160));
        canvas.drawOval(30, 20, 210, 260, paint);
        paint.setColor(Color.rgb(40, 30, 30));
        canvas.drawCircle(85, 110, 10, paint);
        canvas.drawCircle(155, 110, 10, paint);
        paint.setColor(Color.rgb(200, 40, 50));
        canvas.drawRect(85, 194, 155, 206, paint);
        // Written to the app's original-image path; the returned MediaItem points at that file by
        // Uri.
        File original = new File(AppFilesDir.getOriginalImagePath());
        original.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(original)) {
            face.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return new MediaItem(Uri.fromFile(original), "image/jpeg", 0);
    }

    /** Opens the retake screen on the portrait and retakes it in the sheet's first expression. */
    static RetakeActivity retakeFirstExpression(MediaItem photo) {
        // Built with no intent. fileInfo is assigned after setup, and the looper is idled before
        // the sheet's binding is read.
        RetakeActivity retake = Robolectric.buildActivity(RetakeActivity.class).setup().get();
        retake.fileInfo = photo; // what the picker hands over
        shadowOf(Looper.getMainLooper()).idle();
        FragmentChooseMoreExpressionBinding sheet = (FragmentChooseMoreExpressionBinding) retake.moreTypeFragment.getBinding();
        // Taps the sheet's first expression, then its retake button, which starts the task.
        sheet.retakeRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        sheet.btnRetake.performClick();
        return retake;
    }

    @Test
    public void theChooserShapesItsCardFromThePhotoPickedInTheGallery() throws Exception {
        // A 240x300 photo is left from an earlier retake, so the 400x200 sizes asserted below can
        // only come from the photo picked here.
        portrait(); // the last retake's photo, 240x300
        Bitmap wide = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.GREEN);
        File picked = tmp.newFile("wide.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            wide.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        GalleryNewActivity gallery = Robolectric.buildActivity(GalleryNewActivity.class).setup().get();
        // The picked item has no Uri, only the file path.
        gallery.getGalleryViewModel().gotoRetakeChooseExpressionActivity(gallery, new MediaItem(null, picked.getPath(), 0), null, null, false);
        // Waits until the gallery has started the chooser, then builds the chooser from that same
        // intent.
        waitFor(() -> shadowOf(gallery).peekNextStartedActivity() != null);

        RetakeChooseExpressionActivity chooser = Robolectric.buildActivity(RetakeChooseExpressionActivity.class,
                shadowOf(gallery).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        RetakeChooseExpressionViewModel vm = (RetakeChooseExpressionViewModel) chooser.getVm();
        // The card's column and row counts equal the picked photo's width and height.
        assertEquals(400, vm.columnCount);
        assertEquals(200, vm.rowCount);
    }

    @Test
    public void chooserThenRetakeShowsAndSavesTheRetakenFaces() throws Exception {
        MediaItem photo = portrait();

        RetakeChooseExpressionActivity chooser = Robolectric.buildActivity(RetakeChooseExpressionActivity.class,
                new Intent().putExtra("", photo)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        RetakeChooseExpressionViewModel vm = (RetakeChooseExpressionViewModel) chooser.getVm();
        // Opening the chooser sets the app mode to 5000.
        assertEquals(5000, AppState.appMode);
        assertEquals(240, vm.columnCount); // the photo's size, read for its card
        assertEquals(300, vm.rowCount);
        assertEquals(View.VISIBLE, ((ActivityRetakeChooseExpressionBinding) chooser.getVb()).fullContainer.getVisibility()); // the expression panel slid in

        // The retake screen, once the photo is picked, retakes it in the chosen expression.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        // The same faked gallery as ResultActivityTest's, so the save can be decoded back from its
        // static file.
        Robolectric.setupContentProvider(ResultActivityTest.Gallery.class, MediaStore.AUTHORITY);
        ResultActivityTest.gallery = tmp.newFile("gallery.jpg");
        // Only "smile" is marked first_trial; each entry's English title comes from titleMap.
        CloudStoreManager.retakeList.add(new TrialPackageBean(new JSONObject("{\"packageID\":\"smile\",\"first_trial\":true,\"titleMap\":{\"en\":\"Smile\"}}")));
        CloudStoreManager.retakeList.add(new TrialPackageBean(new JSONObject("{\"packageID\":\"sad\",\"titleMap\":{\"en\":\"Sad\"}}")));
        RetakeActivity retake = retakeFirstExpression(photo); // in the sheet: the free one
        assertEquals("Smile", retake.taskId);
        waitFor(() -> !retake.items.isEmpty());

        assertEquals(4, retake.items.size());
        for (RetakeItem item : retake.items) {
            // Every result sits under a /.retake/ directory, is named after the expression, and
            // decodes 512 pixels wide.
            assertTrue(item.url, item.url.contains("/.retake/") && new File(item.url).getName().startsWith("Smile_"));
            assertEquals(512, BitmapFactory.decodeFile(item.url).getWidth());
            // For an unpaid user isPro is false for index 0 and true for every later result.
            assertEquals(item.url, retake.items.indexOf(item) != 0, item.isPro); // unpaid: only the first is free
        }

        ActivityRetakeBinding vb = (ActivityRetakeBinding) retake.getVb();
        vb.saveTv.performClick();
        // Save marks the first result saved while the second stays unsaved, and the gallery file
        // decodes 512 high.
        waitFor(() -> retake.items.get(0).saved);
        assertTrue(retake.hasSavedResult);
        assertFalse(retake.items.get(1).saved);
        assertEquals(512, BitmapFactory.decodeFile(ResultActivityTest.gallery.getPath()).getHeight());
    }

    @Test
    public void aRetakeTheServerRefusesShowsTheFailPage() throws Exception {
        // An entry with no titleMap, so it has no English title to send.
        CloudStoreManager.retakeList.add(new TrialPackageBean(new JSONObject("{\"packageID\":\"untitled\",\"first_trial\":true}")));
        RetakeActivity retake = retakeFirstExpression(portrait()); // no English title: the server answers 400
        // Waits for the fragment in that container to become LoadFailFragment.
        waitFor(() -> retake.getSupportFragmentManager().findFragmentById(2131362939) instanceof LoadFailFragment);
        assertTrue(retake.items.isEmpty());
        // After the refusal nothing is listed and processing has ended.
        assertFalse(retake.isProcessing);
    }

    /** The network goes while the retake runs: the fail page takes the loading page's place, and Try again shows it again. */
    @Test
    public void tryAgainAfterTheNetworkWentShowsTheLoadingPage() throws Exception {
        CloudStoreManager.retakeList.add(new TrialPackageBean(new JSONObject("{\"packageID\":\"smile\",\"first_trial\":true,\"titleMap\":{\"en\":\"Smile\"}}")));
        RetakeActivity retake = retakeFirstExpression(portrait());
        shadowOf(Looper.getMainLooper()).idle();
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) retake.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo connected = connectivity.getActiveNetworkInfo();
        // Clears the active network, posts a NONE status on the event bus, and restores the
        // network before the looper is idled. By the time Try again is tapped the connection is
        // back.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        events.EventBus.post(network.NetworkMonitor.Status.NONE);
        shadowOf(connectivity).setActiveNetworkInfo(connected);
        shadowOf(Looper.getMainLooper()).idle();
        LoadFailFragment fail = (LoadFailFragment) retake.getSupportFragmentManager().findFragmentById(2131362939);
        ((snap.ai.aiart.databinding.FragmentLoadFailBinding) fail.getBinding()).tryAgainTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Try again must put the loading fragment back, found by its class-name tag, and the
        // retake must then finish with results.
        assertTrue(retake.getSupportFragmentManager().findFragmentByTag(app.ui.RetakeLoadingFragment.class.getName()) != null);
        waitFor(() -> !retake.items.isEmpty());
    }
}
