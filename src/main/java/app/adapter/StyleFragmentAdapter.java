/*
 * Feeds a ViewPager2 with one NewHotPageFragment per StyleCategory. The list is held in an
 * AsyncListDiffer, which diffs updates in the background and dispatches the changes to this
 * adapter. Item ids are the categories' hash codes. getItemId and containsItem must agree on them
 * so FragmentStateAdapter can keep or drop saved fragments as the list changes. Each page gets its
 * position in its arguments, and the category and listener through fields.
 */
package app.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.model.StyleCategory;
import strings.StringDecoder;
import app.ui.NewHotPageFragment;

public final class StyleFragmentAdapter
        extends FragmentStateAdapter {
    /**
     * Single source of the list: the count, ids and created pages all read its current list.
     */
    public final AsyncListDiffer<StyleCategory> differ;
    public final ResultCallback listener;

    public StyleFragmentAdapter(Fragment fragment,
                                ResultCallback listener) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.listener = listener;
        ItemDiffCallback callback = new ItemDiffCallback();
        // Passing this adapter makes the differ send its update notifications here.
        differ = new AsyncListDiffer<>(this, callback);
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final boolean containsItem(long itemId) {
        List<StyleCategory> currentList = differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        Iterable list = currentList;
        // Empty list returns false; otherwise a linear scan compares each category's hash code
        // with the id, so an id from a category no longer present finds no match.
        if (list instanceof Collection && ((Collection) list).isEmpty()) {
            return false;

        }else{
            for (Object element : list) {
                StyleCategory it = (StyleCategory) element;
                if (it.hashCode() == itemId) {
                    return true;
                }
            }
            return false;
        }


    }

    @Override
    public final long getItemId(int position) {
        // The hash code widened to long, the same value containsItem compares against.
        return (long) ((StyleCategory) differ.getCurrentList().get(position)).hashCode();
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        StyleCategory group = (StyleCategory) differ.getCurrentList().get(position);
        Intrinsics.checkNotNull(group);
        NewHotPageFragment page = new NewHotPageFragment();
        Bundle args = new Bundle();
        // The position goes into the arguments bundle under a key from StringDecoder; the group
        // and data source are assigned directly to fields.
        args.putInt(StringDecoder.decode("Qm8HaT9pOW4=", "zRXHd7aV"), position);
        page.setArguments(args);
        page.group = group;
        page.dataSource = listener;
        return page;
    }



    public static final class ItemDiffCallback
            extends DiffUtil.ItemCallback<StyleCategory> {
        @Override
        public final boolean areItemsTheSame(@NonNull StyleCategory oldItem,
                                       @NonNull StyleCategory newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Same item when ids are equal; areContentsTheSame then uses full equality to decide
            // whether the page changed.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public final boolean areContentsTheSame(@NonNull StyleCategory oldItem,
                                          @NonNull StyleCategory newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.equals(newItem);
        }
    }
}
