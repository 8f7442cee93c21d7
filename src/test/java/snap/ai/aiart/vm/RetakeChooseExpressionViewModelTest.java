/*
 * Drives the static animateLayoutPadding on a bare FrameLayout whose height starts at 0, and
 * checks the end height after each run. The paused main looper is advanced 600 ms, past the 500 ms
 * animation, so the final value is in place when it is read. Opening and then closing the same
 * panel covers both directions.
 */
package snap.ai.aiart.vm;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/** The expression chooser: its panel opens to the 20dp gap in 500 ms and closes back to nothing. */
@RunWith(RobolectricTestRunner.class)
public class RetakeChooseExpressionViewModelTest {
    @Test
    public void panelOpensToTheGapAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        RetakeChooseExpressionViewModel vm = new RetakeChooseExpressionViewModel(app);
        FrameLayout panel = new FrameLayout(app);
        // Height starts at 0, the closed state; only the height is checked.
        panel.setLayoutParams(new ViewGroup.LayoutParams(100, 0));
        // 20 dp in pixels, rounded: 20 at density 1.0, 40 at 2.0.
        int gap = Math.round(20 * app.getResources().getDisplayMetrics().density);

        RetakeChooseExpressionViewModel.animateLayoutPadding(vm, panel, true);
        // 600 ms lets the animation run past its end, so the last frame has set the height.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(gap, panel.getLayoutParams().height);

        RetakeChooseExpressionViewModel.animateLayoutPadding(vm, panel, false);
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Closing must bring the height back to exactly 0, not leave a partial gap.
        assertEquals(0, panel.getLayoutParams().height);
    }
}
