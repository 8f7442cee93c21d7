package snap.ai.aiart.activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import snap.ai.aiart.activity.MainActivity.FragmentFinder;
import strings.StringDecoder;
import app.appdata.AppDataStore;
import kotlin.jvm.internal.Intrinsics;
import app.ui.RemoveGuideFragment;
import app.ui.ShareAppScreen;
import app.ui.InsUnlockFragment;
import snap.ai.aiart.databinding.ActivityRemoveBinding;
import snap.ai.aiart.databinding.LayoutRemoveGuideBinding;
import snap.ai.alledor.net.model.RemovalTask;
import snap.ai.aiart.vm.RemoveViewModel;
import navigation.Navigator;
import navigation.PageRouterState;
import androidx.datastore.preferences.core.Preferences;
import app.ui.ConfirmDiscardDialog;

public final class BackPressCallback2 extends OnBackPressedCallback {
    public final int type;
    public final BaseActivity activity;

    public BackPressCallback2(BaseActivity baseActivity, int i) {
        super(true);
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        int type = this.type;
        int i = 0;
        BaseActivity baseActivity = this.activity;
        switch (type) {
            case 0: {
                EffectListActivity effectListActivity = (EffectListActivity) baseActivity;
                int selectedTab = EffectListActivity.selectedTab;
                int state = PageRouterState.state;
                Fragment insUnlockFragment = (InsUnlockFragment) FragmentFinder.findFragment("BGUnUwNwOm8FdBRyBGdZZSF0D2EiYT1lIihlLmQp", "4FiCPKJk",
                        effectListActivity.getSupportFragmentManager(), InsUnlockFragment.class);
                if (insUnlockFragment != null && insUnlockFragment.isVisible()) {
                    Navigator navigator = Navigator.INSTANCE;
                    Integer anim = 2130771996;
                    navigator.getClass();
                    Navigator.removeFragment(effectListActivity, InsUnlockFragment.class, anim);
                } else {
                    Fragment shareAppScreen = (ShareAppScreen) FragmentFinder.findFragment("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lGyh4LmUp", "iVK1q5gc",
                            effectListActivity.getSupportFragmentManager(), ShareAppScreen.class);
                    if (shareAppScreen != null && shareAppScreen.isVisible()) {
                        Navigator.INSTANCE.getClass();
                        Navigator.removeFragment(effectListActivity, ShareAppScreen.class, null);
                    } else {
                        if (Intrinsics.areEqual(effectListActivity.sourceName, StringDecoder.d("", ""))) {
                            int tabType = effectListActivity.styleFrom;
                            if (tabType != 0 && tabType == 1) {
                                i = 1;
                            }
                            AppDataStore appDataStore = AppDataStore.INSTANCE;
                            Preferences.Key key = (Preferences.Key) AppDataStore.Keys.openPageKey.getValue();
                            Integer value = i;
                            appDataStore.getClass();
                            AppDataStore.set(key, value);
                            Intent intent = new Intent(effectListActivity, MainActivity.class);
                            intent.putExtra(StringDecoder.d("", ""), i);
                            effectListActivity.startActivity(intent);
                        }
                        effectListActivity.finish();
                    }
                }
                return;
            }
            default: {
                new RemoveActivity.BackPress(baseActivity).handleOnBackPressed();
                return;
            }
        }
    }
}
