package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.media2.Logger;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.ui.ResultListFragment;

import snap.ai.aiart.activity.CreateActivity;
import snap.ai.alledor.model.avatar.ResultModel;

import app.effect.EffectItem;

import strings.StringDecoder;

public final class ResultPagerAdapter extends FragmentStateAdapter {

    public final CreateActivity activity;
    public final AsyncListDiffer<EffectItem> differ;

    public ResultPagerAdapter(CreateActivity createActivity) {
        super(createActivity);
        this.activity = createActivity;
        differ = new AsyncListDiffer<>(this, new ItemDiffCallback());
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final boolean containsItem(long j) {
        List<EffectItem> currentList = differ.getCurrentList();
        Iterable iterable = currentList;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (((EffectItem) it.next()).key.hashCode() == j) {
                return true;
            }
        }
        return false;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        Object obj = differ.getCurrentList().get(i);
        EffectItem item = (EffectItem) obj;
        Fragment resultListFragment = new ResultListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringDecoder.decode("", ""), item);
        bundle.putInt(StringDecoder.decode("", ""), i);
        resultListFragment.setArguments(bundle);
        return resultListFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int i) {
        return ((EffectItem) differ.getCurrentList().get(i)).key.hashCode();
    }

    public final void updateLockIcon(int i, boolean z) {
        Fragment pageFragment = activity.getSupportFragmentManager().findFragmentByTag("f" + getItemId(i));
        if (pageFragment instanceof ResultListFragment) {
            Logger.log(3, "ResultListFragmentAdapter", "notifyAll page:" + i + ", showLockIcon:" + z);
            ((ResultListFragment) pageFragment).refreshList(z);
        }
    }

    public final void updateItemLock(int i, int i2, boolean z) {
        Fragment pageFragment = activity.getSupportFragmentManager().findFragmentByTag("f" + getItemId(i));
        Logger.log(3, "ResultListFragmentAdapter", "notifyIndex page:" + i + " index:" + i2 + " fragment:" + pageFragment);
        if (pageFragment instanceof ResultListFragment) {
            ResultListFragment resultListFragment = (ResultListFragment) pageFragment;
            if (z) {
                resultListFragment.resultList.get(i2).setUnLock(false);
                resultListFragment.unLocked = false;
            }
            RecyclerView.Adapter adapter = resultListFragment.adapter;
            if (adapter != null) {
                adapter.notifyItemChanged(i2, StringDecoder.decode("", ""));
            }
        }
    }

    public final void retryFirstItem(int i) {
        ResultModel item;
        Fragment pageFragment = activity.getSupportFragmentManager().findFragmentByTag("f" + getItemId(i));
        if (pageFragment instanceof ResultListFragment) {
            Logger.log(3, "ResultListFragmentAdapter", "retryCurrentItemFirstPosition page:" + i);
            ResultThumbAdapter resultThumbAdapter = ((ResultListFragment) pageFragment).adapter;
            if (resultThumbAdapter != null && !resultThumbAdapter.getItems().isEmpty() && (item = (ResultModel) resultThumbAdapter.getItem(0)) != null && item.getLoadType() == 1) {
                item.setLoadType(-1);
                resultThumbAdapter.notifyItemChanged(0, StringDecoder.decode("", ""));
            }
        }
    }
}
