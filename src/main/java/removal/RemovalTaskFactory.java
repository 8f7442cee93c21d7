package removal;

import android.database.sqlite.SQLiteDatabase;

import strings.StringDecoder;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import retrofit.RetrofitUtil;

import androidx.datastore.preferences.core.PreferencesKeys;

import app.appdata.AppDataStore;

import app.utils.AppUtils2;

import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import snap.ai.alledor.net.model.RemovalTask;
import retrofit.RetrofitUtil.RetrofitResponseInterceptor;

public final class RemovalTaskFactory implements Function0 {
    public final int kind;

    public RemovalTaskFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new RemovalTask();
            case 1:
                // Hidden SQLiteDatabase method, looked up by reflection; null when unavailable
                Method method = null;
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable e) {
                    return method;
                }
            case 2:
                TimeUnit timeUnit = TimeUnit.SECONDS;
                return new OkHttpClient.Builder().connectTimeout(30L, timeUnit).retryOnConnectionFailure(true)
                        .readTimeout(30L, timeUnit).addNetworkInterceptor(new RetrofitUtil.RetrofitResponseInterceptor()).build();
            case 3:
                File file = new File(AppUtils2.getContext().getFilesDir(), "history");
                if (!file.exists()) {
                    file.mkdirs();
                }
                return file;
            case 4:
                return PreferencesKeys.intKey(StringDecoder.decode("", ""));
            case 5:
                return PreferencesKeys.booleanKey(StringDecoder.decode("", ""));
            case 6:
                return PreferencesKeys.intKey(StringDecoder.decode("", ""));
            case 7:
                return PreferencesKeys.intKey(StringDecoder.decode("", ""));
            case 8:
                return PreferencesKeys.stringKey(StringDecoder.decode("", ""));
            case 9:
                return PreferencesKeys.booleanKey(StringDecoder.decode("", ""));
            case 10:
                return PreferencesKeys.longKey(StringDecoder.decode("", ""));
            default:
                int count = AppDataStore.getInt(PreferencesKeys.intKey(StringDecoder.decode("", "")), 0);
                return count >= 2 ? "Try_" + count : null;
        }
    }
}
