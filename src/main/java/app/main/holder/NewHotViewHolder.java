/*
 * Drives a pager that turns its own pages. bind installs a fresh adapter and tabs, then registers
 * pageChangeCallback, whose onPageSelected restarts the countdown from the new page. startScroll
 * always cancels the pending turn first, so at most one turn is posted at a time. It posts a
 * single turn; the chain goes on because that turn selects a page and fires the callback again.
 * stopScroll cancels the pending turn but leaves the callback registered.
 */
package app.main.holder;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ResultCallback;
import app.adapter.StyleFragmentAdapter;
import app.model.StyleCategory;
import snap.ai.aiart.databinding.ItemMainStyleNewHotBinding;

/**
 * The new/hot row of the Styles tab: one page of styles per category of new.json, a tab per page,
 * and the pages turning on by themselves every few seconds while the row is on screen.
 */
public final class NewHotViewHolder extends RecyclerView.ViewHolder {
    /** Time a page stays before the row turns to the next one (ms). */
    public static final long SCROLL_INTERVAL = 3000L;

    public final ItemMainStyleNewHotBinding binding;
    /** The categories shown, one per page. */
    public List styleList = new ArrayList();
    public Fragment hostFragment;
    public ResultCallback styleClickListener;
    public TabLayoutMediator tabMediator;
    /** The page callback while registered (the binder clears it when the row leaves the screen). */
    public ViewPager2.OnPageChangeCallback pageCallback;
    /** The pending page turn, if any. */
    public Runnable scrollTask;

    /**
     * One instance for the holder's whole life, so unregistering it before registering never adds
     * a duplicate.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            startScroll(position);
        }
    };

    public NewHotViewHolder(ItemMainStyleNewHotBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /** Shows a page for each category of list; taps on its styles go to listener. */
    public final void bind(List list, Fragment fragment, ResultCallback listener) {
        this.hostFragment = fragment;
        this.styleClickListener = listener;
        this.styleList = list;
        // A new adapter on every bind, so the pages of the previous list are dropped.
        StyleFragmentAdapter adapter = new StyleFragmentAdapter(fragment, listener);
        binding.viewPager.setAdapter(adapter);
        // A copy of list is submitted, so later changes to the caller's list do not reach the
        // differ.
        adapter.differ.submitList(new ArrayList<StyleCategory>(list));
        setupTabs(list, fragment);
        registerPageCallback();
        // Starts from the pager's current page, which a reused holder may keep from an earlier
        // bind.
        startScroll(binding.viewPager.getCurrentItem());
    }

    /** One tab per category, titled with the category's title. */
    public final void setupTabs(List list, Fragment fragment) {
        this.styleList = list;
        // Detaching the old mediator removes its listeners before a new one attaches to the same
        // pager and tabs.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        // Titles are read from styleList as each tab is made, so the field must be set before
        // attach.
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(((StyleCategory) styleList.get(position)).getTitle()));
        tabMediator.attach();
    }

    public final void registerPageCallback() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        pageCallback = pageChangeCallback;
    }

    /** Turns to the page after current in SCROLL_INTERVAL, and from there on. */
    public final void startScroll(int current) {
        stopScroll();
        int count = styleList.size();
        // With zero or one category there is nothing to turn to and no turn is posted; any earlier
        // turn was already cancelled above.
        if (count <= 1) {
            return;
        }
        // Wraps around: with 4 pages and current 3, the turn goes to page 0. count is captured
        // now, so a later change to the list does not alter this turn.
        Runnable task = () -> binding.viewPager.setCurrentItem((current + 1) % count, true);
        scrollTask = task;
        // The task is kept in scrollTask so stopScroll can remove exactly this post.
        binding.viewPager.postDelayed(task, SCROLL_INTERVAL);
    }

    public final void stopScroll() {
        // Copied to a local before the check, and the field is cleared even when nothing was
        // pending.
        Runnable task = scrollTask;
        if (task != null) {
            binding.viewPager.removeCallbacks(task);
        }
        scrollTask = null;
    }
}
