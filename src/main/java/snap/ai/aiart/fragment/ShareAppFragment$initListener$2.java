package snap.ai.aiart.fragment;

import strings.StringDecoder;

import kotlin.Lazy;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;


import app.appdata.AppDataStore;

import app.ui.ShareAppScreen;

import snap.ai.aiart.UserManager;
import androidx.datastore.preferences.core.Preferences;

public final class ShareAppFragment$initListener$2 implements DefaultLifecycleObserver {
    public final ShareAppScreen shareFragment;

    public ShareAppFragment$initListener$2(ShareAppScreen shareAppScreen) {
        this.shareFragment = shareAppScreen;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        StringDecoder.decode("", "");
        UserManager.shareScreenActive = false;
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        Lazy lazyInstance = AppDataStore.Keys.lazyInstance;
        Preferences.Key key = (Preferences.Key) AppDataStore.Keys.peopleCountKey.getValue();
        Long peopleCount = this.shareFragment.peopleCount;
        appDataStore.getClass();
        AppDataStore.set(key, peopleCount);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        StringDecoder.decode("", "");
        ShareAppScreen shareAppScreen = this.shareFragment;
        Integer num = shareAppScreen.score;
        if (num != null && num.intValue() == 0) {
            shareAppScreen.score = -1;
        }
    }
}
