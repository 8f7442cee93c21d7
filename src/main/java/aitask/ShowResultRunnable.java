/*
 * A Runnable posted with a kind, a target and a list of result URLs. For kind 7 it writes the URLs
 * into the shared avatar results and then asks the share screen's state to refresh.
 */
package aitask;

import java.util.List;

import app.alledor.store.AvatarEditorState;
import snap.ai.aiart.activity.ImageCropActivity;
import snap.ai.aiart.fragment.ShareFragment;
import snap.ai.alledor.model.avatar.ResultModel;

/**
 * Results of a request brought to the screen that asked (on its thread). Kind 7: the crop page's
 * create is done: the result images become the results the wait page hands on to the result page.
 */
public final class ShowResultRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final List<String> results;

    public ShowResultRunnable(int kind, Object target, List<String> results) {
        this.kind = kind;
        this.target = target;
        this.results = results;
    }

    @Override
    public void run() {
        // Every other kind does nothing.
        if (kind != 7) {
            return;
        }
        ImageCropActivity activity = (ImageCropActivity) target;
        // A result that arrives after the crop page has closed is dropped, so the shared state is
        // not rewritten for a page that is gone.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The old results are cleared first so the list holds only this request's images; three
        // URLs, for example, give exactly three entries, each marked as a success and stamped with
        // the time it was added.
        AvatarEditorState.avatarResults.clear();
        for (String url : results) {
            AvatarEditorState.avatarResults.add(new ResultModel(url, false, System.currentTimeMillis(), ResultModel.success_type,
                    false, 0, null, false, null, null, null));
        }
        // The refresh runs only after the list is complete, so observers see all the results at
        // once.
        ShareFragment.AvatarGenerateState.refresh();
    }
}
