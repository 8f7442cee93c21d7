package app.drawing;

import text.StringDecoder;

import retrofit.ProcessorHolder;

import kotlin.Lazy;
import kotlin.Unit;

import android.content.Context;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import app.video.ContextHolder;

import e0.h_2;

import kotlin.jvm.functions.Function0;

import java.lang.reflect.Method;

import snap.ai.aiart.App;

public final class IndexedFactory implements Function0 {
    public final int index;

    public IndexedFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                try {
                    Method m = (Method) ((Lazy) P1.c_2.p).getValue();
                    if (m == null) {
                        return null;
                    }
                    Class<?> returnType = m.getReturnType();
                    if (returnType == null) {
                        return null;
                    }
                    return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                } catch (Throwable unused) {
                    return null;
                }
            case 2:
                return new ProcessorHolder();
            case 3:
                Object contextHolder = ContextHolder.Companion;
                Context context = App.appContext;
                return new ContextHolder(App.AppUtil.getContext());
            case 4:
                return h_2.c(StringDecoder.decode("", ""));
            case 5:
                return h_2.c(StringDecoder.decode("", ""));
            case 6:
                return h_2.e(StringDecoder.decode("", ""));
            case 7:
                return h_2.c(StringDecoder.decode("", ""));
            case 8:
                return h_2.c(StringDecoder.decode("", ""));
            case 9:
                return h_2.e(StringDecoder.decode("", ""));
            default:
                return h_2.e(StringDecoder.decode("", ""));
        }
    }
}
