/*
 * Follows a retake from the expression chooser to the retake screen. The chooser is opened with
 * the photo already in AvatarEditorState, and the test waits for its overlay panel to list the
 * five served expressions and for one tip dialog. The guide-shown flag is cleared first and then
 * checked as set, and refreshing the list must not add a second tip. Picking the first row and
 * tapping retake starts RetakeActivity with the expression's English title. That screen, built
 * from the same intent, produces four results under that name.
 */
package snap.ai.aiart.activity;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.alledor.store.CloudStoreManager;
import app.alledor.store.AvatarEditorState;
import app.appdata.AppDataStore;
import app.retake.RetakeExpressionFragment;
import app.ui.RetakeTipDialog;
import snap.ai.alledor.activity.RetakeActivity;
import snap.ai.alledor.activity.RetakeChooseExpressionActivity;
import snap.ai.alledor.databinding.FragmentChooseExpressionBinding;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Retake: the chooser's panel lists the served expressions for the picked photo, the tip shows on the first visit, and the chosen one is retaken on the retake screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RetakeChooserTest {
    @Before
    public void setUp() {
        LocalBackend.install();
        // The static list is emptied so the expressions come only from the backend, not from an
        // earlier test.
        CloudStoreManager.retakeList.clear();
        AppDataStore.set(AppDataStore.Keys.retakeGuideShownKey.getValue(), false); // a first visit
    }

    /**
     * Counts RetakeTipDialog fragments currently attached to the chooser; the tests expect exactly
     * one.
     */
    static long tips(RetakeChooseExpressionActivity chooser) {
        return chooser.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RetakeTipDialog).count();
    }

    @Test
    public void panelListsExpressionsTipsOnceAndCarriesTheChoice() throws Exception {
        AvatarEditorState.avatarProvider = RetakeFlowTest.portrait(); // as the gallery leaves it: its intent's one blanked entry holds the style
        RetakeChooseExpressionActivity chooser = Robolectric.buildActivity(RetakeChooseExpressionActivity.class,
                new Intent().putExtra("", "style")).setup().get();
        // Waits until the overlay is the expression panel and its list holds all five served
        // expressions.
        RetakeFlowTest.waitFor(() -> chooser.overlay instanceof RetakeExpressionFragment
                && ((RetakeExpressionFragment) chooser.overlay).items.size() == 5);
        RetakeFlowTest.waitFor(() -> tips(chooser) == 1);
        RetakeExpressionFragment panel = (RetakeExpressionFragment) chooser.overlay;
        // The first served expression's English title is "Smile".
        assertEquals("Smile", panel.items.get(0).trialPackage.getEnglishTitle());
        assertTrue(AppDataStore.getBoolean(AppDataStore.Keys.retakeGuideShownKey.getValue(), false));
        panel.onStoreDataChanged(5); // the list again: the tip was seen
        assertEquals(1, tips(chooser));

        FragmentChooseExpressionBinding vb = (FragmentChooseExpressionBinding) panel.getBinding();
        // An exact 1080 spec for both sides, so the list lays out rows and position 0 has a view
        // holder.
        int spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        vb.retakeRecyclerView.measure(spec, spec);
        vb.retakeRecyclerView.layout(0, 0, 1080, 1080);
        vb.retakeRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking row 0 makes it the panel's selection.
        assertEquals(0, panel.selectedPosition);
        vb.btnRetake.performClick(); // the first is free
        Intent next = shadowOf(chooser).getNextStartedActivity();
        assertEquals(RetakeActivity.class.getName(), next.getComponent().getClassName());
        // The chosen expression travels to the retake screen as its English title under
        // "styleName".
        assertEquals("Smile", next.getStringExtra("styleName"));

        // The retake screen takes the photo and the expression from there and retakes it.
        RetakeActivity retake = Robolectric.buildActivity(RetakeActivity.class, next).setup().get();
        // The retake screen takes its task id from that title and must return four results, each
        // named after it.
        RetakeFlowTest.waitFor(() -> retake.items.size() == 4);
        assertEquals("Smile", retake.taskId);
        assertTrue(retake.items.get(0).url.contains("Smile_"));
    }
}
