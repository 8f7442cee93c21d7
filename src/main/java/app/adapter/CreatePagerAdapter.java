/*
 * Supplies a ViewPager2 with one CreateStyleFragment page per StyleCategory held in an
 * AsyncListDiffer. Each page's item id is the category's hashCode. getItemId and containsItem must
 * agree on that id so FragmentStateAdapter can keep, restore or drop page fragments as the list
 * changes. Each page gets its index and the adapter's mode as arguments. syncFragmentSelection
 * walks the current list, finds each page fragment that already exists by its ViewPager2 tag, and
 * moves that page's style highlight to the style matching the view model's lastPrompt.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import app.model.StyleCategory;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.alledor.vm.CreateViewModel;
import app.store.StoreStyleBean;
import app.ui.CreateStyleFragment;

public final class CreatePagerAdapter extends FragmentStateAdapter {

    public final CreateActivity activity;
    public final AsyncListDiffer<StyleCategory> differ;
    public final int mode;

    public CreatePagerAdapter(CreateActivity createActivity, int i) {
        super(createActivity);
        this.activity = createActivity;
        this.mode = i;
        // The differ is built with this adapter, so the diffs it computes are sent as change
        // notifications to this adapter. StyleDiffCallback decides which categories count as the
        // same item.
        this.differ = new AsyncListDiffer<>(this, new StyleDiffCallback());
    }

    @Override
    public final boolean containsItem(long j) {
        boolean z = false;
        List<StyleCategory> currentList = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        Iterable<StyleCategory> iterable = currentList;
        // An empty list skips the scan and reports false. Otherwise the id is compared with each
        // category's hashCode widened to long, the same value getItemId returns.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator<StyleCategory> it = iterable.iterator();
            while (it.hasNext()) {
                if (it.next().hashCode() == j) {
                    z = true;
                    break;
                }
            }
        }
        if (z) {
            return true;
        }
        return false;
    }

    @Override
    public final Fragment createFragment(int i) {
        CreateStyleFragment createStyleFragment = new CreateStyleFragment();
        Bundle bundle = new Bundle();
        // Two int arguments go in: the page index and the mode given to the constructor. Both keys
        // are encoded strings that are resolved at runtime.
        bundle.putInt(StringDecoder.decode("Dm5QZXg=", "X8g4qXHn"), i);
        bundle.putInt(StringDecoder.decode("EHQqbBNGOG9t", "g4OCtOxM"), this.mode);
        createStyleFragment.setArguments(bundle);
        return createStyleFragment;
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final long getItemId(int i) {
        // An empty list yields -1, and a negative index falls back to the first category's id. Any
        // other index goes straight to List.get.
        if (this.differ.getCurrentList().isEmpty()) {
            return -1L;
        }
        if (i < 0) {
            return this.differ.getCurrentList().get(0).hashCode();
        }
        return this.differ.getCurrentList().get(i).hashCode();
    }

    public final void syncFragmentSelection() {
        List<StyleCategory> currentList = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        int i = 0;
        for (Object obj : currentList) {
            int i2 = i + 1;
            // throwIndexOverflow guards against the counter wrapping past Integer.MAX_VALUE and
            // going negative.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            StyleCategory styleCategory = (StyleCategory) obj;
            // ViewPager2 tags its page fragments with "f" + item id
            Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag("f" + getItemId(i));
            if (fragment instanceof CreateStyleFragment) {
                CreateStyleFragment createStyleFragment = (CreateStyleFragment) fragment;
                // Fragments whose view has not been created yet are skipped, so only pages that
                // are already laid out get their selection updated.
                if (createStyleFragment.viewCreated) {
                    StyleCategory styleCategory2 = createStyleFragment.styleGroup;
                    int i3 = -1;
                    if (styleCategory2 != null) {
                        Iterable iterable = styleCategory2.styles;
                        if (iterable != null) {
                            Iterator it = iterable.iterator();
                            int i4 = 0;
                            // Every style is scanned, and the last index whose styleId equals
                            // lastPrompt is kept. For example, styles [a, b, a] with lastPrompt a
                            // give 2. With no match, -1 is passed to setSelectedPosition.
                            while (it.hasNext()) {
                                int i5 = i4 + 1;
                                if (i4 < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                if (Intrinsics.areEqual(((StoreStyleBean) it.next()).styleId, ((CreateViewModel) createStyleFragment.getViewModel()).lastPrompt)) {
                                    i3 = i4;
                                }
                                i4 = i5;
                            }
                        }
                    }
                    MoreStyleAdapter moreStyleAdapter = createStyleFragment.adapter;
                    if (moreStyleAdapter != null) {
                        moreStyleAdapter.setSelectedPosition(i3);
                    }
                    // savedScrollPosition is read back from the adapter's selectedPosition after
                    // the set call, so it holds whatever setSelectedPosition actually stored.
                    MoreStyleAdapter moreStyleAdapter2 = createStyleFragment.adapter;
                    if (moreStyleAdapter2 != null) {
                        createStyleFragment.savedScrollPosition = moreStyleAdapter2.selectedPosition;
                    }
                }
            }
            i = i2;
        }
    }
}
