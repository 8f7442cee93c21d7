/*
 * Hosts an EffectListFragment and an InsUnlockFragment side by side in one resumed activity and
 * checks the follow-to-unlock round trip. The list is the page's retryListener and already holds
 * the style's name in keyword, so the follow tap starts the activity through the list and the page
 * closes itself. Once the started activity's result is delivered and the host resumes, the unlock
 * record is read back from AppDataStore under its record key.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.appdata.AppDataStore;
import app.store.StoreStyleBean;
import snap.ai.aiart.databinding.FragmentInsUnlockBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The follow-to-unlock page: "follow now" opens Instagram through the style list and closes; back from it, that style is unlocked. */
@RunWith(RobolectricTestRunner.class)
public class InsUnlockFragmentTest {
    @Test
    public void followingOpensInstagramAndTheReturnUnlocksTheStyle() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = controller.get();
        EffectListFragment list = new EffectListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();

        StoreStyleBean style = new StoreStyleBean();
        style.styleName = "Ink Wash";
        style.collectionZipUrl = "";
        style.comparisonUrl = "";
        list.keyword = style.styleName; // what the list's tap on a follow-to-unlock style keeps (StyleClickHandler)
        Bundle args = new Bundle();
        args.putSerializable("", style);
        InsUnlockFragment page = new InsUnlockFragment();
        page.setArguments(args);
        // retryListener links the page to the list, which starts the follow activity and later
        // receives its result.
        page.retryListener = list;
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, InsUnlockFragment.class.getName()).commitNow();

        ((FragmentInsUnlockBinding) page.getBinding()).btnFollowNow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // ForResult: the activity was started for a result, and the same intent is handed back
        // below so the shadow can match the result to that request.
        Intent instagram = shadowOf(host).getNextStartedActivityForResult().intent;
        assertNotNull(instagram);
        // The page removes itself right after starting the activity.
        assertFalse(page.isAdded());

        // Pausing and stopping before the result, then starting and resuming after it, mirrors a
        // real return to the app.
        controller.pause().stop(); // Instagram is in front
        // The result code is CANCELED, yet the style still unlocks: the return itself is what
        // counts, not the code.
        shadowOf(host).receiveResult(instagram, Activity.RESULT_CANCELED, null);
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The record is the style name followed by a plus sign.
        assertEquals("Ink Wash+", AppDataStore.getString(AppDataStore.Keys.recordKey(), null));
    }
}
