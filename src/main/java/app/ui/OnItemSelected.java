package app.ui;

import snap.ai.alledor.fragment.MainStyleFragment;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import androidx.appcompat.app.AppCompatActivity;
import strings.StringDecoder;
import kotlin.Unit;
import app.listeners.GalleryController;
import app.listeners.NewStyleDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import snap.ai.aiart.R;
import snap.ai.aiart.activity.MainActivity;
import app.store.StoreStyleBean;
import app.toast.ToastUtils;
import app.utils.NetworkUtils;
import app.utils.PermissionManager;

public final class OnItemSelected implements Function1 {
    public final Function0 $onComplete;
    public final MainStyleFragment fragment;

    public OnItemSelected(MainStyleFragment mainStyleFragment, Function0 supplier) {
        this.fragment = mainStyleFragment;
        this.$onComplete = supplier;
    }

    @Override // function.Function1
    public final Object invoke(Object obj) {
        StoreStyleBean storeStyleBean = (StoreStyleBean) obj;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        MainStyleFragment mainStyleFragment = this.fragment;
        AppCompatActivity activityHost = mainStyleFragment.getHostActivity();
        networkUtils.getClass();
        boolean isConnected = NetworkUtils.checkInternetConnection(activityHost);
        Function0 onComplete = this.$onComplete;
        if (!isConnected) {
            ToastUtils.show(R.string.no_network_tips);
            onComplete.invoke();
            return Unit.INSTANCE;
        }
        String[] permissions = PermissionManager.PERMISSIONS;
        Context context = mainStyleFragment.requireContext();
        StringDecoder.decode("", "");
        if (PermissionManager.Companion.hasStoragePermission(context)) {
            MainActivity mainActivity = null;
            MainStyleFragment.openGallery(mainStyleFragment, null, storeStyleBean, 1);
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
            mainStyleFragment.permissionHelper.request(new DialogDismissAction(mainStyleFragment, storeStyleBean, 1));
        }
        onComplete.invoke();
        return Unit.INSTANCE;
    }
}
