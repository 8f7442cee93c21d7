package snap.ai.aiart.activity;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import app.adapter.ProViewPagerAdapter;
import app.video2.MediaInfo;

public final class ProPageSelectRunnable implements Runnable {
    public final ArrayList items;
    public final ProActivity activity;
    public final int position;

    public ProPageSelectRunnable(int i, ArrayList arrayList, ProActivity proActivity) {
        this.position = i;
        this.items = arrayList;
        this.activity = proActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        int i2 = this.position;
        if (i2 < size) {
            int ordinal = ((MediaInfo) arrayList.get(i2)).type.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                ProViewPagerAdapter proViewPagerAdapter = this.activity.bannerHelper;
                if (proViewPagerAdapter != null) {
                    proViewPagerAdapter.playMediaAt(i2);
                    return;
                }
            } else {
                ProViewPagerAdapter proViewPagerAdapter = this.activity.bannerHelper;
                if (proViewPagerAdapter != null) {
                    proViewPagerAdapter.mediaController.pause();
                }
                ProViewPagerAdapter proViewPagerAdapter2 = this.activity.bannerHelper;
                if (proViewPagerAdapter2 != null) {
                    proViewPagerAdapter2.scheduleAnimationAt(i2);
                }
            }
        }
    }
}
