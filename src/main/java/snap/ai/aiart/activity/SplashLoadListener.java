package snap.ai.aiart.activity;

import android.content.Context;

import callback.TaskExecutor;

/**
 * Marks the ad as settled on either success or failure, so a failed ad load never blocks the
 * splash screen from continuing.
 */
public final class SplashLoadListener extends TaskExecutor {
    public final SplashActivity activity;

    public SplashLoadListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onLoadFailed(String str) {
        SplashActivity activity = this.activity;
        activity.canProceed = true;
        // The activity moves on only when the video has also finished; otherwise the video
        // completion path is left to call gotoNextPage.
        if (activity.playbackEnded) {
            activity.gotoNextPage();
        }
    }

    @Override
    public final void onLoaded(Context context) {
        SplashActivity activity = this.activity;
        activity.canProceed = true;
        if (activity.playbackEnded) {
            activity.gotoNextPage();
        }
    }
}
