package snap.ai.aiart.activity;

import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.alledor.store.CloudStoreManager;
import strings.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.media2.Logger;
import androidx.datastore.preferences.core.Preferences;
import app.utils.AppUtils;
import prefs.ConfigStore;

@DebugMetadata(c = "snap.ai.aiart.activity.SplashActivity$init$5", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class VersionUpgradeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object storedVersion;
    public final int $newVersion;
    public final SplashActivity $activity;

    public VersionUpgradeCoroutine(int i, SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.$newVersion = i;
        this.$activity = splashActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final VersionUpgradeCoroutine create(Object obj, Continuation continuation) {
        VersionUpgradeCoroutine versionUpgradeCoroutine = new VersionUpgradeCoroutine(this.$newVersion, this.$activity, continuation);
        versionUpgradeCoroutine.storedVersion = obj;
        return versionUpgradeCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((VersionUpgradeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Integer num = (Integer) this.storedVersion;
        int i = this.$newVersion;
        if (num != null && num.intValue() < i) {
            int i2 = AppDataStore.getInt((Preferences.Key) AppDataStore.Keys.lastVersionKey.getValue(), 0) / 100;
            if (i2 < 1100) {
                CloudStoreManager.styleCache.clear();
                AppDataStore.set((Preferences.Key) AppDataStore.Keys.intKey.getValue(), 0);
                CloudStoreManager.clearAll();
            }
            Logger.log(StringDecoder.decode("", ""), "onUpgrade oldVersion = " + i2);
            if (num.intValue() > 0) {
                AppState.ready = true;
                if (!AppDataStore.getBoolean(AppDataStore.Keys.getBoolKey(), false)) {
                    AppDataStore.set(AppDataStore.Keys.getBoolKey(), Boxing.boxBoolean(true));
                }
            }
            AppDataStore.set((Preferences.Key) AppDataStore.Keys.lastVersionKey.getValue(), Boxing.boxInt(i));
            return Unit.INSTANCE;
        }
        AppDataStore.set((Preferences.Key) AppDataStore.Keys.lastVersionKey.getValue(), Boxing.boxInt(i));
        return Unit.INSTANCE;
    }
}
