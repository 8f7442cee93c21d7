package app.ui;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import base.ActivityHost;
import coroutine.context.StringDecoder;
import core.Unit;
import app.listeners.GalleryController;
import app.listeners.NewStyleDialog;
import function.Function1;
import function.Supplier;
import snap.ai.aiart.R;
import snap.ai.aiart.activity.MainActivity;
import app.store.StoreStyleBean;
import app.toast.ToastUtils;
import app.utils.NetworkUtils;
import app.utils.PermissionManager;

public final class OnItemSelected implements Function1 {
    public final Supplier $onComplete;
    public final MainStyleFragment fragment;

    public OnItemSelected(MainStyleFragment mainStyleFragment, Supplier supplier) {
        this.fragment = mainStyleFragment;
        this.$onComplete = supplier;
    }

    @Override // function.Function1
    public final Object invoke(Object obj) {
        StoreStyleBean storeStyleBean = (StoreStyleBean) obj;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        MainStyleFragment mainStyleFragment = this.fragment;
        ActivityHost activityHost = mainStyleFragment.getHostActivity();
        networkUtils.getClass();
        boolean isConnected = NetworkUtils.checkInternetConnection(activityHost);
        Supplier onComplete = this.$onComplete;
        if (!isConnected) {
            ToastUtils.show(R.string.no_network_tips);
            onComplete.get();
            return Unit.INSTANCE;
        }
        String[] permissions = PermissionManager.PERMISSIONS;
        Context context = mainStyleFragment.requireContext();
        StringDecoder.decode("", "");
        if (PermissionManager.Companion.hasStoragePermission(context)) {
            MainActivity mainActivity = null;
            MainStyleFragment.openGallery$default(mainStyleFragment, null, storeStyleBean, 1);
            GalleryController galleryController = mainStyleFragment.newStyleDialog;
            if (galleryController != null) {
                NewStyleDialog newStyleDialog = galleryController.dialog;
                if (newStyleDialog != null) {
                    Dialog dialog = newStyleDialog.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }
            FragmentActivity fragmentActivity = mainStyleFragment.getActivity();
            if (fragmentActivity instanceof MainActivity) {
                mainActivity = (MainActivity) fragmentActivity;
            }
            if (mainActivity != null) {
                mainActivity.setBannerPlaying(false);
            }
        } else {
            mainStyleFragment.permissionHelper.request(new PermissionResultHandler(mainStyleFragment, storeStyleBean, 1));
        }
        onComplete.get();
        return Unit.INSTANCE;
    }
}
