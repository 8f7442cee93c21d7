package app.room.schema;

import strings.StringDecoder;

import kotlin.Unit;

import app.utils.AppUtils2;

import app.ads.InitCallbackRunner;

import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.jvm.functions.Function0;

import java.util.List;

import snap.ai.aiart.App;
import snap.ai.alledor.ad.AdConfig;


public final class AvatarAdInitializerProvider implements Function0 {
    public final int index;

    public AvatarAdInitializerProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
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
                return PreferencesKeys.intKey(StringDecoder.decode("", ""));
            case 4:
                return PreferencesKeys.intKey(StringDecoder.decode("", ""));
            case 5:
                return PreferencesKeys.stringKey(StringDecoder.decode("", ""));
            case 6:
                return PreferencesKeys.stringKey(StringDecoder.decode("", ""));
            case 7:
                return PreferencesKeys.intKey(StringDecoder.decode("", ""));
            case 8:
                return PreferencesKeys.booleanKey(StringDecoder.decode("", ""));
            case 9:
                return PreferencesKeys.booleanKey(StringDecoder.decode("", ""));
            default:
                return Unit.INSTANCE;
        }
    }
}
