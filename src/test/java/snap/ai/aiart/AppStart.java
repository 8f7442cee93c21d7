/*
 * Follows the launch chain one activity at a time. Each hop builds and sets up the activity from
 * the current intent, lets the looper settle, then takes the next intent the application recorded
 * as started, for at most 10 hops. The report covers the last activity built, or the dialog over
 * it when one is showing. Its visible texts are walked depth first before it is drawn into a
 * bitmap.
 */
package snap.ai.aiart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: what Android does when the launcher icon is tapped, under Robolectric. It creates the App, sends
 * the launcher intent, runs the main looper until it settles (following the activities the app starts), then
 * prints the activity that shows and its visible texts, and writes a screenshot to target/start.png.
 * Run it with the README's start command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + context.getClass().getName());
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity shown = null;
        // The hop limit stops activities that keep starting one another from looping forever; the
        // loop also ends as soon as no activity was started.
        for (int hops = 0; intent != null && hops < 10; hops++) {
            // The class is loaded from the component name, and asSubclass throws if it is not an
            // Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("Starting: " + type.getName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            shown = controller.get();
            settle();
            // Read from the application's shadow; a null here ends the loop.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is reported instead of the activity, since its window sits on top.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : shown == null ? null : shown.getWindow().getDecorView();
        System.out.println("Showing: " + (shown == null ? "nothing" : shown.getClass().getName())
                + (shown != null && shown.isFinishing() ? " (finishing)" : "")
                + (root != null && dialog != null && dialog.isShowing() ? ", with a dialog" : ""));
        if (root == null) return;
        printTexts(root);
        // A window that was never laid out has width 0, so it is measured and laid out at
        // 1080x1920 to give the drawing a size.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        // Math.max(1, ...) keeps the width and height at least 1, because createBitmap rejects a
        // zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The start.screenshot system property overrides the output path.
        File png = new File(System.getProperty("start.screenshot", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Idles 20 times for 500 ms each, which advances the main looper clock by 10 s in all so
     * delayed posts get to run.
     */
    private static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
