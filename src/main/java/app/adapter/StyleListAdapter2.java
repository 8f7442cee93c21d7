package app.adapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.model.StyleCategory;
import app.model.AvatarGroup;
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.store.StoreStyleBean;
import app.ui.ChooserItemClickListener;
import app.utils.AppUtils2;

public final class StyleListAdapter2 extends BaseMultiItemAdapter<Object> {
    public final Fragment fragment;
    public final int mode;
    public final int style;
    public final int groupSize;
    public final ResultCallback callback;

    public final StyleCategory avatarModel;

    public final int marginTop;

    public final int marginBottom;
    public final int marginStart;
    public final int marginEnd;
    public final int paddingSmall;

    public final int paddingMedium;

    public final int paddingLarge;

    public StyleListAdapter2(Fragment fragment, int mode, int styleHeight, int groupSize, ChooserItemClickListener callback, StyleCategory avatarModel) {
        super(EmptyList.INSTANCE);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(avatarModel, "avatarModel");
        this.fragment = fragment;
        this.mode = mode;
        this.style = styleHeight;
        this.groupSize = groupSize;
        this.callback = callback;
        this.avatarModel = avatarModel;
        String packageName = AppUtils2.appPackageName;
        this.marginTop = AppUtils2.getDimensionPixelSize2(2131165340);
        this.marginBottom = AppUtils2.getDimensionPixelSize2(2131165365);
        this.marginStart = AppUtils2.getDimensionPixelSize2(2131165279);
        this.marginEnd = AppUtils2.getDimensionPixelSize2(2131165280);
        this.paddingSmall = AppUtils2.getDimensionPixelSize2(2131165294);
        this.paddingMedium = AppUtils2.getDimensionPixelSize2(2131165295);
        this.paddingLarge = AppUtils2.getDimensionPixelSize2(2131165316);
        addItemType(1, new LoadProgressCoroutine(this));
        addItemType(2, new StyleGridDelegate(this));
        onItemViewType((position, list) -> list.get(position) instanceof AvatarGroup ? 2 : 1);
    }

    @Override
    public final void submitList(List<? extends Object> list) {
        if (list != null) {
            int size = this.groupSize;
            if (size != 0) {
                // Each item is followed by a group of up to groupSize styles
                ArrayList arrayList = new ArrayList();
                int index = 0;
                while (index < list.size()) {
                    arrayList.add(list.get(index));
                    int next = index + 1;
                    if (next < list.size()) {
                        ArrayList<StoreStyleBean> groupItems = new ArrayList();
                        for (Object item : list.subList(next, Math.min(next + size, list.size()))) {
                            if (item instanceof StoreStyleBean) {
                                groupItems.add((StoreStyleBean) item);
                            }
                        }
                        if (!groupItems.isEmpty()) {
                            arrayList.add(new AvatarGroup(groupItems));
                            index = groupItems.size() + next;
                        } else {
                            index += 2;
                        }
                    } else {
                        index = next;
                    }
                }
                list = arrayList;
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        super.submitList(list);
    }
}
