package snap.ai.alledor.activity;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.alledor.store.AvatarEditorState;
import app.aitask.FragmentLookup;
import navigation.Navigator;
import navigation.PageRouterState;
import snap.ai.aiart.fragment.ShareFragment;
import snap.ai.alledor.net.model.RemovalTask;
import app.store.StoreStyleBean;
import app.ui.BuyCreditsFragment;
import app.ui.LoadFailFragment;
import ui.UpgradeFragment;
import snap.ai.aiart.activity.ImageCropActivity;
import androidx.activity.OnBackPressedCallback;

final public class ImageCropBackCallback extends OnBackPressedCallback {

    public final ImageCropActivity activity;

    public ImageCropBackCallback(ImageCropActivity imageCropActivity) {
        super(true);
        this.activity = imageCropActivity;
    }

    // Back closes the topmost visible overlay fragment first; otherwise the ratio is saved and the screen finishes.
    @Override
    public final void handleOnBackPressed() {
        ArrayList list = ImageCropActivity.pendingInfos;
        AppState.isInitialized = false;
        RemovalTask.Companion.getInstance().reset();
        int m2 = PageRouterState.current;
        ImageCropActivity activity = this.activity;

        final Fragment frameBaas = (UpgradeFragment) FragmentFinder.findByTag(
                "BGUnUwNwOm8FdBRyBGdZZSF0D2EiYT1lQSgdLlop",
                "dFxT33t3",
                activity.getSupportFragmentManager(),
                UpgradeFragment.class);

        boolean actBaas = frameBaas != null && frameBaas.isVisible();
        if (actBaas) {
            Navigator.INSTANCE.getClass();
            Navigator.removeFragment(activity, UpgradeFragment.class, null);
            return;
        }


        final Fragment frameBaus3 = (LoadFailFragment) FragmentFinder.findByTag(
                "BGUnUwNwOm8FdBRyBGdZZSF0D2EiYT1lPihZLkIp",
                "eIjdLwls",
                activity.getSupportFragmentManager(), LoadFailFragment.class);

        boolean actBaus = frameBaus3 != null && frameBaus3.isVisible();
        if (actBaus) {
            Navigator.INSTANCE.getClass();
            Navigator.removeFragment(activity, LoadFailFragment.class, null);
            return;
        }

        final Fragment frameBaas3 = (ShareFragment) FragmentFinder.findByTag(
                "BGUnUwNwOm8FdBRyBGdZZSF0D2EiYT1lKigdLnop",
                "bCEMX3TV",
                activity.getSupportFragmentManager(), ShareFragment.class);

        boolean actBaas3 = frameBaas3 != null && frameBaas3.isVisible();
        if (actBaas3) {
            Navigator.INSTANCE.getClass();
            Navigator.removeFragment(activity, LoadFailFragment.class, null);
            Navigator.removeFragment(activity, ShareFragment.class, null);
            return;
        }

        final Fragment frameBaus = (BuyCreditsFragment) FragmentFinder.findByTag(
                "VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lQygcLnkp",
                "12WAyVVa",
                activity.getSupportFragmentManager(), BuyCreditsFragment.class);

        boolean actBuyCredits = frameBaus != null && frameBaus.isVisible();
        if (actBuyCredits) {
            Navigator.INSTANCE.getClass();
            Integer exitAnim = 2130772032;
            Navigator.removeFragment(activity, BuyCreditsFragment.class, exitAnim);
            return;
        }

        StoreStyleBean styleModel = activity.styleModel;
        boolean isPro = styleModel != null && styleModel.isPro();
        if (isPro) {
            FragmentFinder.putFloat(activity.proRatioIndex, AppDataStore.INSTANCE, AppDataStore.Keys.proRatioIndexKey());
        } else
            FragmentFinder.putFloat(activity.normalRatioIndex, AppDataStore.INSTANCE, AppDataStore.Keys.normalRatioIndexKey());


        String styleId = activity.styleId;
        AvatarEditorState.editorTool = styleId;
        AppState.thumbnailBitmap = null;
        activity.finish();
    }

    /** The fragment lookup and the ratio store of the merged app.aitask.FragmentFinder (not in the build), moved here. */
    static final class FragmentFinder {
        static androidx.fragment.app.Fragment findByTag(String a, String b, androidx.fragment.app.FragmentManager fragmentManager,
                Class<? extends androidx.fragment.app.Fragment> cls) {
            return FragmentLookup.find(a, b, fragmentManager, cls);
        }

        /** Keeps the ratio index chosen on the page under key. */
        static void putFloat(int value, AppDataStore store, androidx.datastore.preferences.core.Preferences.Key<?> key) {
            AppDataStore.set(key, value);
        }
    }
}
