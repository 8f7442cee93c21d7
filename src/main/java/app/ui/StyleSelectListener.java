package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractCollection;

import kotlin.collections.CollectionsKt;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.FragmentSelectStyleBinding;
import app.store.AvatarStyleBean;
import app.utils.AppUtils2;

public final class StyleSelectListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final Object holder;
    public final int maxSelection;

    public StyleSelectListener(Object obj, int value) {
        this.holder = obj;
        this.maxSelection = value;
    }

    @Override // recycler.ListAdapterBase.OnItemClickListener2
    public void onItemClick(BaseQuickAdapter viewHolderAdapter, View view, int position) {
        StyleSelectSheet styleSelectSheet = (StyleSelectSheet) this.holder;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        BaseQuickAdapter listAdapterBase = styleSelectSheet.styleAdapter;
        AbstractCollection abstractCollection = styleSelectSheet.selectedStyles;
        if (listAdapterBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        AvatarStyleBean avatarStyleBean = (AvatarStyleBean) listAdapterBase.getItem(position);
        if (avatarStyleBean == null) {
            return;
        }
        boolean enabled = false;
        if (abstractCollection.contains(avatarStyleBean)) {
            int index = CollectionsKt.indexOf(abstractCollection, avatarStyleBean);
            abstractCollection.remove(avatarStyleBean);
            RecyclerView.Adapter adapter = styleSelectSheet.styleAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            adapter.notifyItemChanged(index, StringDecoder.decode("", ""));
            BaseQuickAdapter listAdapterBase2 = styleSelectSheet.styleAdapter;
            if (listAdapterBase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            int itemCount = listAdapterBase2.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                RecyclerView.Adapter adapter2 = styleSelectSheet.styleAdapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                adapter2.notifyItemChanged(i, StringDecoder.decode("", ""));
            }
        } else {
            int size = abstractCollection.size();
            int max = this.maxSelection;
            if (size < max) {
                abstractCollection.add(avatarStyleBean);
                RecyclerView.Adapter adapter3 = styleSelectSheet.styleAdapter;
                if (adapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                adapter3.notifyItemChanged(position, StringDecoder.decode("", ""));
                // Once the limit is reached, refresh every item that is not selected.
                if (abstractCollection.size() == max) {
                    BaseQuickAdapter listAdapterBase3 = styleSelectSheet.styleAdapter;
                    if (listAdapterBase3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    int itemCount2 = listAdapterBase3.getItemCount();
                    for (int i = 0; i < itemCount2; i++) {
                        BaseQuickAdapter listAdapterBase4 = styleSelectSheet.styleAdapter;
                        if (listAdapterBase4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        Object item = listAdapterBase4.getItem(i);
                        if (!CollectionsKt.contains(abstractCollection, item)) {
                            RecyclerView.Adapter adapter4 = styleSelectSheet.styleAdapter;
                            if (adapter4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                            adapter4.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
        int size2 = abstractCollection.size();
        FragmentSelectStyleBinding fragmentSelectStyleBinding = styleSelectSheet.binding;
        if (fragmentSelectStyleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentSelectStyleBinding.btnContinue.setBackground(size2 == 0 ? AppUtils2.getDrawable(R.drawable.bg_0d0d0d_20) : AppUtils2.getDrawable(R.drawable.bg_63e0d5_20));
        FragmentSelectStyleBinding fragmentSelectStyleBinding2 = styleSelectSheet.binding;
        if (fragmentSelectStyleBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        if (size2 > 0) {
            enabled = true;
        }
        fragmentSelectStyleBinding2.btnContinue.setEnabled(enabled);
        FragmentSelectStyleBinding fragmentSelectStyleBinding3 = styleSelectSheet.binding;
        if (fragmentSelectStyleBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentSelectStyleBinding3.btnContinue.setTextColor(AppUtils2.getColor(R.color.white));
    }
}
