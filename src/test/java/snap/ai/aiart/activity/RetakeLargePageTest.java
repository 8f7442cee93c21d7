/*
 * Drives the retake screen from a picked portrait to a saved large view. It stubs the backend,
 * offers a single free retake package, mounts external storage with free space and routes gallery
 * inserts to a temporary file. The retake itself runs through RetakeFlowTest's helpers. The test
 * then opens the first result row, checks that the large fragment shows that row's url, and saves
 * from there. It checks that only row 0 is marked saved and that the gallery file decodes to a
 * 512-pixel-high image.
 */
package snap.ai.aiart.activity;

import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import app.alledor.store.CloudStoreManager;
import app.store.TrialPackageBean;
import app.ui.RetakeFragment;
import snap.ai.aiart.databinding.ActivityRetakeBinding;
import snap.ai.aiart.databinding.FragmentRetakeLargeBinding;
import snap.ai.alledor.activity.RetakeActivity;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Retake: a tap on the free retaken face opens it large, and Save there puts that face in the gallery. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RetakeLargePageTest {
    /**
     * A fresh temporary directory per test, so the gallery file never carries over from another
     * run.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aTappedResultOpensLargeAndSavesFromThere() throws Exception {
        LocalBackend.install();
        // retakeList is a static list, so it is emptied before the one package is added; otherwise
        // packages left by earlier tests would also be offered.
        CloudStoreManager.retakeList.clear();
        CloudStoreManager.retakeList.add(new TrialPackageBean(new JSONObject("{\"packageID\":\"smile\",\"first_trial\":true,\"titleMap\":{\"en\":\"Smile\"}}")));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Gives the storage directory a block count with free blocks, so StatFs queries on it
        // report room instead of an empty filesystem.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        // Inserts under the MediaStore authority reach ResultActivityTest.Gallery, which writes to
        // the static gallery file set on the next line.
        Robolectric.setupContentProvider(ResultActivityTest.Gallery.class, MediaStore.AUTHORITY);
        ResultActivityTest.gallery = tmp.newFile("gallery.jpg");
        RetakeActivity retake = RetakeFlowTest.retakeFirstExpression(RetakeFlowTest.portrait());
        // The result list fills only after the retake completes, so the test polls before it
        // touches row 0.
        RetakeFlowTest.waitFor(() -> !retake.items.isEmpty());

        ((ActivityRetakeBinding) retake.getVb()).recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the click's posted work, including the fragment transaction, before the fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The large page is found by its container id, and the cast fails if another fragment type
        // sits there.
        RetakeFragment large = (RetakeFragment) retake.getSupportFragmentManager().findFragmentById(2131362939);
        assertEquals(retake.items.get(0).url, large.resultPath);
        ((FragmentRetakeLargeBinding) large.getBinding()).btnSave.performClick();
        RetakeFlowTest.waitFor(() -> retake.items.get(0).saved);
        // Row 1 stays unsaved, which shows that Save acts only on the face opened large.
        assertFalse(retake.items.get(1).saved);
        // The file the gallery provider received must decode, and its height shows which image was
        // written.
        assertEquals(512, BitmapFactory.decodeFile(ResultActivityTest.gallery.getPath()).getHeight());
    }
}
