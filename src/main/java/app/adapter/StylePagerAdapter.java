package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import snap.ai.aiart.activity.BaseActivity;

public final class StylePagerAdapter extends FragmentStateAdapter {
    public ArrayList fragments;

    @Override
    public final Fragment createFragment(int i) {
        return (Fragment) this.fragments.get(i);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    public StylePagerAdapter(BaseActivity baseActivity) {
        super(baseActivity);
    }
}
