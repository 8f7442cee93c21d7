/*
 * Runs as a Runnable and writes into the static AvatarEditorState.avatarResults list, which other
 * screens share. It then finds the wait screen by the ShareFragment class name it was added under,
 * and only a visible one is refreshed.
 */
package snap.ai.aiart.activity;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.alledor.store.AvatarEditorState;
import snap.ai.aiart.fragment.ShareFragment;
import snap.ai.alledor.model.avatar.ResultModel;

/**
 * On the main thread, after a chat-edit came back: its result images become the generation's
 * results, and the wait screen, if it shows, runs on to the result page.
 */
public final class ChatEditResultRunnable implements Runnable {
    public final List<String> results;
    public final EditeImageActivity activity;

    public ChatEditResultRunnable(List<String> results, EditeImageActivity activity) {
        this.results = results;
        this.activity = activity;
    }

    @Override
    public void run() {
        for (String url : this.results) {
            // Each url adds one success model, stamped with the moment it is added. Order follows
            // results, and a url given twice is added twice.
            AvatarEditorState.avatarResults.add(new ResultModel(url, false, System.currentTimeMillis(), ResultModel.success_type, false, 0, null, false, null, null, null));
        }
        Fragment waiting = this.activity.getSupportFragmentManager().findFragmentByTag(ShareFragment.class.getName());
        // A missing or hidden ShareFragment is left alone; the results are added to the list
        // either way.
        if (waiting != null && waiting.isVisible()) {
            ShareFragment.AvatarGenerateState.refresh();
        }
    }
}
