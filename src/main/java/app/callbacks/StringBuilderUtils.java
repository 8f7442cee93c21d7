package app.callbacks;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.datatransport.TransportRegistrar;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class StringBuilderUtils implements SuccessContinuation, r0.h_2, ExtractorsFactory, Y5.e_2, ListenerSet.Event {
    public final int type;

    public StringBuilderUtils(int i) {
        this.type = i;
    }

    public StringBuilderUtils(CallbackGroup group) {
        this.type = 0;
    }

    public StringBuilderUtils(AnalyticsListener.EventTime eventTime, Object obj, int i) {
        this.type = i;
    }

    public static Map _boundaryStringFilterKeysStartsWith(HashMap hashtable) {
        return Collections.unmodifiableMap(new HashMap<>(hashtable));
    }

    public static void getTypeList(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    @Override
    public Extractor[] a() {
        return new Extractor[]{new h1.c_2()};
    }

    @Override
    public void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    @Override
    public void b(Object obj) {
        int type = this.type;
        AnalyticsListener listener = (AnalyticsListener) obj;
        switch (type) {
            case 8: {
                listener.getClass();
                return;
            }
            case 9: {
                listener.getClass();
                return;
            }
            default: {
                listener.getClass();
                return;
            }
        }
    }

    @Override // Y5.e_2
    public Object f(Y5.x_2 container) {
        return TransportRegistrar.a(container);
    }

    @Override // SuccessContinuation
    public Object then(Task task) throws IOException {
        BaseBundle b = (Bundle) task.n();
        if (b == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String string = b.getString("registration_id");
        if (string != null) {
            return string;
        }
        String string2 = b.getString("unregistered");
        if (string2 != null) {
            return string2;
        }
        String string3 = b.getString("error");
        if ("".equals(string3)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (string3 != null) {
            throw new IOException(string3);
        }
        Log.w("FirebaseMessaging", "Unexpected response: " + b, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
