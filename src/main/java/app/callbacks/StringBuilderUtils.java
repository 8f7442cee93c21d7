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

public final class StringBuilderUtils implements P4.b_2, r0.h_2, M0.r_2, Y5.e_2, r0.o_2.a_2 {
    public final int type;

    public StringBuilderUtils(int i) {
        this.type = i;
    }

    public StringBuilderUtils(CallbackGroup group) {
        this.type = 0;
    }

    public StringBuilderUtils(z0.b_2.a_2 eventTime, Object obj, int i) {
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
    public M0.o_2[] a() {
        return new M0.o_2[]{new h1.c_2()};
    }

    @Override
    public void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    @Override
    public void b(Object obj) {
        int type = this.type;
        z0.b_2 listener = (z0.b_2) obj;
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

    @Override // P4.b_2
    public Object then(P4.j_2 task) throws IOException {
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
