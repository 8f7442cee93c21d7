/*
 * Serves ViewPager2 from two lists that the caller fills. fragments gives both the page count and
 * the page at each position, and titles holds the tab titles in the same order.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/** The pages of the picker's tabs (all photos, portraits, recent), with their titles. */
public final class GalleryPagerAdapter extends FragmentStateAdapter {
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    public GalleryPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // The stored instance at the position is returned as it is, and the page count comes from
        // fragments alone, so titles must stay in step with fragments.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
