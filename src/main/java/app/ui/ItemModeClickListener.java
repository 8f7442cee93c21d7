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
                RetakeActivity retakeActivity = (RetakeActivity) this.target;
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                if (retakeActivity.items.get(position).isPro) {
                    String str = AppUtils.appPackageName;
                    AppUtils.openProActivity(retakeActivity, StringDecoder.decode("", ""));
                    retakeActivity.overridePendingTransition(2130772027, 2130772018);
                    return;
                }
                if (Build.VERSION.SDK_INT <= 29) {
                    String[] storagePermissions = PermissionManager.STORAGE_PERMISSIONS;
                    if (!PermissionManager.Companion.hasStoragePermission(retakeActivity)) {
                        // Ask for storage access first; the callback saves once it is granted
                        retakeActivity.storagePermission.request(true, () -> {
                            RetakeActivity.saveResults(retakeActivity, position, false, 4);
                            return kotlin.Unit.INSTANCE;
                        });
                        return;
                    }
                }
                RetakeActivity.saveResults(retakeActivity, position, false, 4);
                return;
        }
    }
}
