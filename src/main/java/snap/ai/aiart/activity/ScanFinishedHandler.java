/*
 * Scan-end listener for the activity's process view. It clears the busy flag, launches
 * ScanFinishedContinuation in the activity's lifecycle scope with the unlock flag, and empties
 * AvatarEditorState.avatarResults.
 */
package snap.ai.aiart.activity;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.alledor.store.AvatarEditorState;
import app.media2.Logger;
import kotlinx.coroutines.BuildersKt;
import snap.ai.aiart.databinding.ActivityCreateBinding;
import snap.ai.aiart.widget.EnhanceProcessView;
import strings.StringDecoder;
import app.utils.NetworkUtils;

public final class ScanFinishedHandler implements EnhanceProcessView.ScanListener {
    public final CreateActivity activity;
    public final boolean isUnlock;

    public ScanFinishedHandler(CreateActivity activity, boolean isUnlock) {
        this.activity = activity;
        this.isUnlock = isUnlock;
    }

    @Override
    public final void onScanFinished() {
        CreateActivity createActivity = this.activity;
        View processView = ((ActivityCreateBinding) createActivity.getVb()).processView;
        // A history entry whose process view is gone returns early only while a connection is
        // reported. Without a connection it falls through to the normal finish, so an offline
        // history entry still launches the continuation.
        if (processView.getVisibility() == View.GONE && createActivity.isFromHistory) {
            if (NetworkUtils.checkInternetConnection(createActivity)) {
                Logger.log(3, createActivity.tag, StringDecoder.decode("B24bYyRuEmkMaRhoP2RpIDpie3Azby1lMXNlaQt3ZGk7RyduICx05_m0jY7_6OyUqZue", "27HHETLx"));
                return;
            }
        }
        createActivity.isBusy = false;
        BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(createActivity), null, null, new ScanFinishedContinuation(createActivity, this.isUnlock, null), 3, null);
        // Cleared as soon as the launch call returns, whether or not the coroutine has reached its
        // delay yet.
        AvatarEditorState.avatarResults.clear();
    }
}
