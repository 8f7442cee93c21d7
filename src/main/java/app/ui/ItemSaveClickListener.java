package app.ui;

import snap.ai.alledor.fragment.MainStyleFragment;
import android.os.Bundle;
import android.view.View;

import app.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.appdata.MediaItem;
import snap.ai.alledor.activity.RetakeActivity;
import navigation.Navigator;
import app.model.StyleCategory;
import strings.StringDecoder;

public final class ItemSaveClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final int kind;

    public ItemSaveClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object target;

    @Override
    public final void onClick(BaseQuickAdapter adapter, View v, int position) {
        switch (this.kind) {
            case 0:
                MainStyleFragment mainStyleFragment = (MainStyleFragment) this.target;
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                StyleCategory styleCategory = (StyleCategory) mainStyleFragment.styleList.get(position);
                mainStyleFragment.onItemClick(styleCategory, 2);
                return;
            default:
                // Opening a retake result large moved to its screen: RetakeActivity.ItemOpenClick.
                ((RetakeActivity) this.target).new ItemOpenClick().onItemClick(adapter, v, position);
                return;
        }
    }
}
