/*
 * Drives the image crop page under Robolectric without its own onCreate. The page helper builds
 * the activity and runs only AppCompatActivity's onCreate through a method handle. It then
 * inflates and attaches the binding, moves the fragment host through created, started and resumed,
 * sets the style, photo and ratio list, and starts the photo load. Each test then polls the main
 * looper through idle until the photo decodes, a screen starts, the page finishes or a dialog
 * appears, and asserts on that outcome. setUp makes sure ML Kit has a context before any face
 * check runs.
 */
package snap.ai.aiart.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import app.adapter.AspectRatioAdapter;
import app.alledor.store.AvatarEditorState;
import app.appdata.MediaItem;
import app.avatar.UiActionRunnable;
import app.store.StoreStyleBean;
import app.template.AspectRatios;
import app.ui.LoadFailFragment;
import removal.RemovalBean;
import snap.ai.alledor.net.model.RemovalTask;
import snap.ai.aiart.databinding.ActivityImageCropBinding;
import stubs.server.LocalBackend;

/**
 * AI create, on the crop page. The page's onCreate starts with its signature checks, so the
 * page is made but not created (as the enhance test does): the test gives it its views, the photo
 * and the style the way onCreate would, and the fragment host the framework would attach.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCropActivityTest {
    @Before
    public void setUp() {
        LocalBackend.install();
        try { // the system starts ML Kit's provider (the face check); Robolectric leaves that to the test
            MlKitContext.getInstance();
        } catch (IllegalStateException notYet) {
            // getInstance throws IllegalStateException while ML Kit has no context; setting up its
            // provider under the package name plus .mlkitinitprovider creates one, so the face
            // check later in the test can find it.
            Robolectric.setupContentProvider(MlKitInitProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".mlkitinitprovider");
        }
    }

    @Test
    public void goOnTheCroppedPhotoOpensTheCreateScreenWithTheResult() throws Throwable {
        StoreStyleBean style = CreateActivityTest.servedStyle("104");
        ImageCropActivity page = page(style, CreateActivityTest.drawPhoto());
        ActivityImageCropBinding vb = (ActivityImageCropBinding) page.getVb();
        // Polls up to 100 rounds until the crop view holds the decoded photo; the real sleep
        // inside idle gives work on other threads time to finish, which a single looper drain
        // would not.
        for (int i = 0; i < 100 && vb.cropView.getBitmap() == null; i++) {
            idle();
        }
        assertNotNull("the photo was not loaded", vb.cropView.getBitmap());

        // The tap goes straight to the page's click handler rather than through the button view.
        page.onClick(vb.btnCreate);
        Intent started = null;
        // Up to 600 rounds, about 30 s of real sleep in all; getNextStartedActivity consumes the
        // intent it returns, so it is read once per round and the loop stops at the first one.
        for (int i = 0; i < 600 && started == null; i++) {
            idle();
            started = shadowOf(page).getNextStartedActivity();
        }
        assertNotNull("no screen was started", started);
        assertEquals(CreateActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(style.styleId, ((StoreStyleBean) started.getSerializableExtra(CreateActivity.EXTRA_STYLE)).styleId);
        // The first result path is checked only for its snap_img2img/result/ prefix.
        assertTrue(started.getStringArrayListExtra(CreateActivity.EXTRA_RESULTS).get(0).startsWith("snap_img2img/result/"));
    }

    @Test
    public void anUnreadablePhotoClosesThePage() throws Throwable {
        File broken = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.jpg");
        // Plain text bytes under a .jpg name, so decoding the file as an image fails.
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not an image".getBytes());
        }
        ImageCropActivity page = page(CreateActivityTest.servedStyle("104"), broken);
        // Waits up to 100 rounds for the page to finish itself after the failed decode.
        for (int i = 0; i < 100 && !page.isFinishing(); i++) {
            idle();
        }
        assertTrue(page.isFinishing());
        // Compares the latest toast with the string the page looks up for this resource id.
        assertEquals(page.getString(2131886684), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTapOnARatioPicksIt() throws Throwable {
        ImageCropActivity page = page(CreateActivityTest.servedStyle("104"), CreateActivityTest.drawPhoto());
        androidx.recyclerview.widget.RecyclerView list = ((ActivityImageCropBinding) page.getVb()).ratioRv;
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(page, 0, false)); // as onCreate wires it
        list.setAdapter(page.ratioAdapter);
        // The handler is set on the adapter directly, since the page's onCreate, where it is
        // wired, is not run.
        page.ratioAdapter.onItemClickListener = new app.click.RatioClickHandler(page, 4);
        // Scrolling to position 2 before layout makes that item one of the bound rows.
        list.scrollToPosition(2);
        // A RecyclerView creates no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition would return null without these two calls.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The tapped adapter position, 2, becomes the page's selected ratio.
        assertEquals(2, page.selectedRatio);
    }

    @Test
    public void noFaceInThePhotoStopsAPortraitStyle() throws Throwable {
        // style type 1 needs a face; the red and blue halves hold none
        StoreStyleBean portrait = new StoreStyleBean(new JSONObject("{\"style_id\":\"104\",\"type\":1}"));
        ImageCropActivity page = page(portrait, CreateActivityTest.drawPhoto());
        ActivityImageCropBinding vb = (ActivityImageCropBinding) page.getVb();
        for (int i = 0; i < 100 && vb.cropView.getBitmap() == null; i++) {
            idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15)); // past an earlier test's tap (the throttle's clock restarts each test)
        page.onClick(vb.btnCreate);
        // Only an AppCompat AlertDialog ends the wait, so a dialog of another class shown first
        // does not stop it early.
        for (int i = 0; i < 200 && !(ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog); i++) {
            idle();
        }
        android.app.Dialog tip = ShadowDialog.getLatestDialog();
        // The dialog's title, found by AppCompat's alertTitle id, must be the face detection
        // failure string.
        assertEquals(page.getString(snap.ai.aiart.R.string.face_detect_failed),
                ((android.widget.TextView) tip.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // After the refusal the loading overlay is hidden again and no screen has been started.
        assertEquals(View.GONE, vb.loadingLayout.getVisibility());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** A create that fails on the server (postError) takes the wait page away and shows the failure page. */
    @Test
    public void aFailedCreateShowsTheFailurePage() throws Throwable {
        ImageCropActivity page = page(CreateActivityTest.servedStyle("104"), CreateActivityTest.drawPhoto());
        RemovalBean bean = new RemovalBean(null, null, false);
        // The bean handed to postError has a mode and a start time of now; its other fields are
        // left as the constructor sets them.
        bean.mode = 20;
        bean.startTime = System.currentTimeMillis();
        // The selected category is a static field, set to empty here so a value left by another
        // test does not carry over.
        AvatarEditorState.selectedCategory = "";
        // The task is a single shared instance, so pointing its listener at this page routes
        // postError to it.
        RemovalTask task = RemovalTask.InstanceHolder.getInstance();
        task.listener = new ImageCropResultListener(page);
        task.postError(bean);
        // One idle round runs the posted work before the fragment manager is searched by the
        // failure fragment's class name tag.
        idle();
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag(LoadFailFragment.class.getName()));
    }

    /** The crop page with its views, photo, style and ratios, loading the photo as onCreate has it do. */
    private static ImageCropActivity page(StoreStyleBean style, File photo) throws Throwable {
        // get() only constructs the activity and drives no lifecycle step, so the page's own
        // onCreate never runs.
        ImageCropActivity page = Robolectric.buildActivity(ImageCropActivity.class).get();
        // The framework part of creating the page (AppCompatActivity.onCreate: saved state, fragment
        // host, views), without the page's own onCreate and its checks.
        MethodHandles.privateLookupIn(AppCompatActivity.class, MethodHandles.lookup())
                .findSpecial(AppCompatActivity.class, "onCreate", MethodType.methodType(void.class, Bundle.class), AppCompatActivity.class)
                .invoke(page, (Bundle) null);
        // The binding is given to the page before setContentView, as the page reaches its views
        // through getVb.
        ActivityImageCropBinding vb = ActivityImageCropBinding.inflate(page.getLayoutInflater());
        page.setVb(vb);
        page.setContentView(vb.getRoot());
        // FragmentActivity keeps its FragmentController in the private mFragments field; reading
        // it by reflection lets the test move the fragment host to resumed, which the skipped
        // lifecycle would otherwise do.
        Field host = FragmentActivity.class.getDeclaredField("mFragments");
        host.setAccessible(true);
        FragmentController fragments = (FragmentController) host.get(page);
        // The dispatch order created, started, resumed follows the activity lifecycle.
        fragments.dispatchActivityCreated();
        fragments.dispatchStart();
        fragments.dispatchResume();
        // Both style fields get the same bean, and both media fields the same item built from the
        // photo's path.
        page.style = page.styleModel = style;
        page.mediaItem = page.cropInfo = new MediaItem(null, photo.getPath(), 0);
        page.ratioAdapter = new AspectRatioAdapter(false);
        page.ratioAdapter.submitList(AspectRatios.getRatioList(false));
        // Starts the photo load the way onCreate would; the bitmap reaches the crop view later,
        // which is why tests poll for it.
        new UiActionRunnable(page, 7).run();
        return page;
    }

    private static void idle() throws InterruptedException {
        // Gives other threads 50 ms of real time, then advances the paused main looper by 100 ms
        // of simulated time, running every task posted or due by then.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
