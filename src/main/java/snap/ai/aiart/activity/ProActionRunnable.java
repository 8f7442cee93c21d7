package snap.ai.aiart.activity;

import app.adapter.ProViewPagerAdapter;
import kotlin.NoWhenBranchMatchedException;
import app.video2.MediaInfo;

public final class ProActionRunnable implements Runnable {
    public final MediaInfo result;
    public final ProActivity activity;
    public final int code;

    public ProActionRunnable(MediaInfo mediaInfo, ProActivity proActivity, int i) {
        this.result = mediaInfo;
        this.activity = proActivity;
        this.code = i;
    }

    @Override
    public final void run() {
        switch (this.result.type.ordinal()) {
            case 0:
                ProViewPagerAdapter bh = this.activity.bannerHelper;
                if (bh != null) {
                    bh.scheduleAnimationAt(this.code);
                    return;
                }
                return;
            case 1:
                ProViewPagerAdapter bh2 = this.activity.bannerHelper;
                if (bh2 != null) {
                    bh2.playVideoAt(this.code);
                    return;
                }
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
