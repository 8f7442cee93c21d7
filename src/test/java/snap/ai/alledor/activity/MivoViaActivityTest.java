/*
 * Checks the AI video templates screen against the local backend. The activity is built, then the
 * main looper is pumped until a template grid holds served templates and has laid out its first
 * row. The test then checks the first tab's label and the item count, and expects a tap on the
 * second item to start the create screen carrying that template's bean. The polling helper shares
 * only the activity with the test.
 */
package snap.ai.alledor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.store.StoreMivoViaBean;
import app.ui.EffectVideoListFragment;
import snap.ai.aiart.activity.MivoViaCreateActivity;
import snap.ai.aiart.databinding.FragmentEffectVideoListBinding;
import snap.ai.aiart.databinding.LayoutEffectTab2Binding;
import snap.ai.alledor.databinding.ActivityMivoViaBinding;
import stubs.server.LocalBackend;

/** AI video: the templates screen shows the served video config's templates; a tap opens that template's create screen. */
@RunWith(RobolectricTestRunner.class)
public class MivoViaActivityTest {
    @Before
    public void backend() {
        // Installed before each test, so the activity's config request is answered locally from
        // its first frame.
        LocalBackend.install();
    }

    @Test
    public void showsTheConfiguredTemplatesAndATapOpensTheCreateScreenOfThatTemplate() throws Exception {
        MivoViaActivity activity = Robolectric.buildActivity(MivoViaActivity.class).setup().get();
        // A one-element array lets the loop condition both assign and test the grid in one
        // expression.
        RecyclerView[] rv = new RecyclerView[1];
        // Gives the served config 20000 ms of wall-clock time; after that, the assertion inside
        // the loop fails.
        long end = System.currentTimeMillis() + 20000;
        // A grid alone is not enough: position 0 must also have a view holder, meaning the list is
        // laid out, or the later lookup of position 1 could return null.
        while ((rv[0] = templates(activity)) == null || rv[0].findViewHolderForAdapterPosition(0) == null) {
            assertTrue("no templates shown", System.currentTimeMillis() < end);
            // The sleep lets background threads progress; idleFor then runs main-looper tasks
            // posted up to one simulated second ahead.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        ActivityMivoViaBinding vb = (ActivityMivoViaBinding) activity.getVb();
        assertEquals("Live photo", LayoutEffectTab2Binding.bind(vb.tab.getTabAt(0).getCustomView()).selectTv.getText().toString());
        assertEquals(3, rv[0].getAdapter().getItemCount());

        // Position 1 rather than 0 shows that the tapped item's own template travels in the
        // intent, not simply the first one.
        rv[0].findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MivoViaCreateActivity.class.getName(), next.getComponent().getClassName());
        StoreMivoViaBean template = next.getParcelableExtra(MivoViaCreateActivity.EXTRA_TEMPLATE);
        assertEquals("Sepia Reel", template.styleName);
    }

    /** The template grid of the shown tab, once it holds served templates (not the loading placeholders). */
    private static RecyclerView templates(MivoViaActivity activity) {
        // Returns the first matching fragment's grid, so when several tab fragments are alive, the
        // earliest in the manager's list wins.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // An empty styleName on the first item marks loading placeholders; only a non-empty
            // name counts as served data.
            if (f instanceof EffectVideoListFragment && f.getView() != null && ((EffectVideoListFragment) f).adapter != null
                    && ((EffectVideoListFragment) f).adapter.getItemCount() > 0
                    && !((EffectVideoListFragment) f).adapter.getItem(0).styleName.isEmpty()) {
                return ((FragmentEffectVideoListBinding) ((EffectVideoListFragment) f).getBinding()).rv;
            }
        }
        // null tells the caller's loop to keep pumping.
        return null;
    }
}
