/*
 * Attaches SeekHelpFragment capped at CREATED, fills in its binding and viewCreated as
 * onCreateView would, and drives an AnimatorUpdateHandler for it with 1 as its second argument.
 * Setting lastAnimTime sets how long ago the animation began, and each update must show the hint
 * text for that elapsed time. A CloseClick on the done view then removes the page from the content
 * container.
 */
package app.ui;

import android.animation.ValueAnimator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.anim.AnimatorUpdateHandler;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.FragmentSeekHelpBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The create flow's strength help. The help page's view setup starts with its signature check (it halts the
 * app here), so the page is attached but its view is not made by the framework: the test gives it its views as
 * onCreateView would and runs its animation's hint, then closes it with its buttons' action.
 */
@RunWith(RobolectricTestRunner.class)
public class SeekHelpFragmentTest {
    @Test
    public void theHintFollowsTheAnimationAndTheButtonsCloseTheHelp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = controller.get();
        SeekHelpFragment help = new SeekHelpFragment();
        // setMaxLifecycle CREATED keeps the framework from making the page's view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, help, SeekHelpFragment.class.getName())
                .setMaxLifecycle(help, Lifecycle.State.CREATED).commitNow();
        help.binding = FragmentSeekHelpBinding.inflate(host.getLayoutInflater());
        help.viewCreated = true;
        AnimatorUpdateHandler hint = new AnimatorUpdateHandler(help, 1);

        // 4000 ms ago gives the first hint and 6000 ms the second, so the switch lies somewhere
        // between four and six seconds.
        help.lastAnimTime = System.currentTimeMillis() - 4000;
        // The same kind of fresh animator is passed each time, so the text changes only through
        // lastAnimTime.
        hint.onAnimationUpdate(ValueAnimator.ofFloat(0f, 1f));
        assertEquals(help.getString(R.string.cartoon_none_detected), help.getBinding().contentTv.getText().toString());
        help.lastAnimTime = System.currentTimeMillis() - 6000;
        hint.onAnimationUpdate(ValueAnimator.ofFloat(0f, 1f));
        assertEquals(help.getString(R.string.cartoon_too_small), help.getBinding().contentTv.getText().toString());

        new SeekHelpFragment.CloseClick(help).onClick(help.getBinding().gotView);
        // The close goes through a fragment transaction, and executing pending ones makes the
        // removal visible before the check.
        host.getSupportFragmentManager().executePendingTransactions();
        assertNull(host.getSupportFragmentManager().findFragmentById(android.R.id.content));
        controller.destroy();
    }
}
