/*
 * Checks the result page's save dialog on a pack that has really finished. A task is stored and
 * polled to done with the AvatarPackTest helpers. The result page is opened on its task id, and
 * the test waits until the page has loaded its image groups. The dialog is then opened through the
 * page's save button. openDialog is shared with AvatarScreensTest.
 */
package app.avatar;

import static app.avatar.AvatarPackTest.pollUntilSettled;
import static app.avatar.AvatarPackTest.storeTask;
import static app.avatar.AvatarPackTest.zipOfSelfies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.model.GeneratedImage;
import app.model.TaskInfoModel;
import app.ui.AvatarSaveDialogFragment;
import snap.ai.aiart.R;
import snap.ai.aiart.activity.ResultAvatarActivity;
import stubs.server.LocalBackend;

/** The avatar pack's save dialog: the result page's save button opens it; "save liked" saves only the liked avatars, none liked saves nothing. */
@RunWith(RobolectricTestRunner.class)
public class AvatarSaveDialogTest {
    @Before
    public void backend() {
        LocalBackend.install().backend.avatarTrainMillis = 300;
        shadowOf(Looper.getMainLooper()).idle(); // a post made since the last test ended is delivered first
        // LiveData's postValue only schedules a dispatch while its pending slot is NOT_SET; a
        // value left pending there would make every later post replace it without ever being
        // delivered.
        ReflectionHelpers.setField(AvatarTaskManager2.taskInfoLiveDataAlias, "mPendingData",
                ReflectionHelpers.getStaticField(LiveData.class, "NOT_SET"));
    }

    @Test
    public void saveLikedSavesOnlyTheLikedOnes() throws Exception {
        TaskInfoModel done = pollUntilSettled(storeTask(zipOfSelfies(true), "liked-token", null).uid);
        ActivityController<ResultAvatarActivity> shown = Robolectric.buildActivity(ResultAvatarActivity.class,
                new Intent().putExtra("", done.taskId)).setup();
        ResultAvatarActivity page = shown.get();
        // Up to 5 s for the page to load its groups.
        for (int i = 0; i < 100 && page.effectGroups.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first group holds all of the pack's images.
        List<GeneratedImage> all = page.effectGroups.get(0).images;
        assertEquals(4, all.size());

        AvatarSaveDialogFragment dialog = openDialog(page);
        dialog.binding.btnSaveLiked.performClick(); // none liked yet: a hint, nothing saved
        assertEquals(page.getString(R.string.no_liked_photos), ShadowToast.getTextOfLatestToast());

        // Likes are set directly on the page's image objects, so the second click should save just
        // these two.
        all.get(1).isLiked = true;
        all.get(3).isLiked = true;
        dialog.binding.btnSaveLiked.performClick();
        // Up to 10 s for both liked images to be saved.
        for (int i = 0; i < 200 && !(all.get(1).isSaved && all.get(3).isSaved); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(all.get(1).isSaved && all.get(3).isSaved);
        // The images that were not liked stay unsaved.
        assertFalse(all.get(0).isSaved || all.get(2).isSaved);
        shown.destroy();
    }

    /**
     * Clicks save and idles so the dialog's fragment transaction commits, then finds the dialog by
     * its class-name tag.
     */
    static AvatarSaveDialogFragment openDialog(ResultAvatarActivity page) {
        page.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AvatarSaveDialogFragment) page.getSupportFragmentManager()
                .findFragmentByTag(AvatarSaveDialogFragment.class.getName());
    }
}
