package removal;

import android.database.sqlite.SQLiteDatabase;

import codec.StringDecoder;

import function.Supplier;

import http.HttpClient;
import http.NetworkInterceptor;

import retrofit.RetrofitUtil;
import retrofit.RetrofitUtil.RetrofitResponseInterceptor;

import prefs.PrefsStore;

import settings.SettingsStore;

import text.NumberText;

import app.utils.AppUtils2;

import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import snap.ai.alledor.net.model.RemovalTask;

public final class RemovalTaskFactory implements Supplier {
    public final int kind;

    public RemovalTaskFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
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
                HttpClient.Builder builder = new HttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.setConnectTimeout(30L);
                builder.setRetryOnConnectionFailure();
                builder.setReadTimeout(30L);
                builder.interceptors.add(new RetrofitResponseInterceptor());
                NetworkInterceptor interceptor = (NetworkInterceptor) RetrofitUtil.converterLazy.getValue();
                builder.networkInterceptors.add(interceptor);
                return new HttpClient(builder);
            case 3:
                File file = new File(AppUtils2.getContext().getFilesDir(), "history");
                if (!file.exists()) {
                    file.mkdirs();
                }
                return file;
            case 4:
                return PrefsStore.intKey(StringDecoder.decode("", ""));
            case 5:
                return PrefsStore.booleanKey(StringDecoder.decode("", ""));
            case 6:
                return PrefsStore.intKey(StringDecoder.decode("", ""));
            case 7:
                return PrefsStore.intKey(StringDecoder.decode("", ""));
            case 8:
                return PrefsStore.stringKey(StringDecoder.decode("", ""));
            case 9:
                return PrefsStore.booleanKey(StringDecoder.decode("", ""));
            case 10:
                return PrefsStore.longKey(StringDecoder.decode("", ""));
            default:
                int count = SettingsStore.getInt(SettingsStore.Companion.promptCountKey(), 0);
                return count >= 2 ? NumberText.prefixed(count, "Try_") : null;
        }
    }
}
