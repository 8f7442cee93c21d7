package app.room.schema;

import B9.StringDecoder;

import X8.Unit;

import app.utils.AppUtils2;

import Z9.InitCallbackRunner;

import e0.PrefsStore;

import function.Function0;

import java.util.List;

import snap.ai.aiart.App;
import snap.ai.aiart.ad.AdConfig;
import snap.ai.aiart.room.AvatarDatabase;
import snap.ai.aiart.room.DependencyProvider;

import Ta.AvatarDaoWrapper;

public final class AvatarAdInitializerProvider implements Function0 {
    public final int index;

    public AvatarAdInitializerProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new AvatarDaoWrapper(((AvatarDatabase) DependencyProvider.avatarDatabaseLazy.getValue()).taskInfoDao());
            case 1:
                AdConfig.isActivityReady = true;
                AdConfig.isLoading = false;
                List<Function0<Unit>> list = AdConfig.initCallbacks;
                synchronized (list) {
                    String str = AppUtils2.appPackageName;
                    AppUtils2.runOnUiThread(new InitCallbackRunner());
                }
                return Unit.INSTANCE;
            case 2:
                return App.threadId;
            case 3:
                return PrefsStore.intKey(StringDecoder.decode("", ""));
            case 4:
                return PrefsStore.intKey(StringDecoder.decode("", ""));
            case 5:
                return PrefsStore.stringKey(StringDecoder.decode("", ""));
            case 6:
                return PrefsStore.stringKey(StringDecoder.decode("", ""));
            case 7:
                return PrefsStore.intKey(StringDecoder.decode("", ""));
            case 8:
                return PrefsStore.booleanKey(StringDecoder.decode("", ""));
            case 9:
                return PrefsStore.booleanKey(StringDecoder.decode("", ""));
            default:
                return Unit.INSTANCE;
        }
    }
}
