package snap.ai.aiart.activity;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import snap.ai.aiart.databinding.ActivityProBinding;

public final class ProPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ArrayList items;
    public final ProActivity activity;

    public ProPageChangeListener(ProActivity proActivity, ArrayList arrayList) {
        this.activity = proActivity;
        this.items = arrayList;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrolled(int i, float f, int i2) {
        super.onPageScrolled(i, f, i2);
        ((ActivityProBinding) this.activity.getVb()).indicator.onPageScrolled(i, f, i2);
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        ProActivity proActivity = this.activity;
        ((ActivityProBinding) proActivity.getVb()).indicator.onPageSelected(i);
        ArrayList arrayList = this.items;
        proActivity.bindFunctionItem(i, arrayList);
        ((ActivityProBinding) proActivity.getVb()).bgBanner.post(new ProPageSelectRunnable(i, arrayList, proActivity));
    }
}
