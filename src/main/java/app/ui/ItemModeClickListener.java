package app.ui;

import snap.ai.alledor.fragment.MainStyleFragment;
import android.os.Build;
import android.view.View;

import app.utils.AppUtils;
import app.utils.PermissionManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import snap.ai.alledor.activity.RetakeActivity;
import app.model.StyleCategory;
import strings.StringDecoder;

public final class ItemModeClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final int kind;

    public ItemModeClickListener(Object target, int kind) {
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
                mainStyleFragment.onItemClick(styleCategory, 1);
                return;
            default:
                // Saving a retake result moved to its screen: RetakeActivity.ItemSaveClick.
                ((RetakeActivity) this.target).new ItemSaveClick().onItemClick(adapter, v, position);
                return;
        }
    }
}
