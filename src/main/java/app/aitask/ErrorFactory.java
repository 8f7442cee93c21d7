package app.aitask;

import android.database.sqlite.SQLiteDatabase;

import analytics.ImageLoader;
import app.alledor.store.AvatarRepository;
import app.alledor.store.UpdateServerMivoViaListContinuation;

import cloudstore.DebugLog;

import com.google.android.gms.internal.measurement.zzll;

import eventstore.EventStore;
import extractor.StreamExtractor;
import formats.ContainerExtractor;
import launcher.CoroutineLauncher;
import streams.DefaultExtractor;
import text.StringUtils2;

import java.util.HashMap;
import java.util.List;

public final class ErrorFactory implements events.ListenerRegistry.ImageLoadListener, extractor.ExtractorSource, EventStore.Transform, retrofit.StateListener {
    public final int kind;

    public ErrorFactory(int i) {
        this.kind = i;
    }

    public ErrorFactory(ImageLoader.ImageLoaderBuilder imageLoaderBuilder, int i, int i2) {
        this.kind = 10;
    }

    public ErrorFactory(ImageLoader.ImageLoaderBuilder imageLoaderBuilder, Object val, int i) {
        this.kind = i;
    }

    public static int computeSizes(int i, int i2, int i3) {
        return zzll.zzz(i) + i2 + i3;
    }

    public static RuntimeException killProcessAndThrow(int status, String msg) {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(status);
        return new RuntimeException(msg);
    }

    public static void putTwoEntries(int val1, HashMap map, String key1, int val2, String key2) {
        map.put(key1, val1);
        map.put(key2, val2);
    }

    public static boolean matchesCombinedName(String a, String b, String c, String name, boolean caseCheck) {
        return StringUtils2.matches(name, new StringBuilder(a).append(b).append(c).toString(), caseCheck);
    }

    @Override
    public final StreamExtractor[] createExtractors() {
        switch (this.kind) {
            case 2:
                return new StreamExtractor[]{new ContainerExtractor()};
            default:
                return new StreamExtractor[]{new DefaultExtractor()};
        }
    }

    @Override
    public final Object apply(Object obj) {
        return (List) EventStore.withCursor(((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new DebugLog(2));
    }

    @Override
    public final void consume(Object obj) {
        switch (this.kind) {
            case 0:
                ((BaseActivity.Callback) obj).onReleased();
                return;
            case 9:
                ((ImageLoader) obj).getClass();
                return;
            case 10:
                ((ImageLoader) obj).getClass();
                return;
            default:
                ((ImageLoader) obj).getClass();
                return;
        }
    }

    @Override
    public final void onResult(String str) {
        if (str != null) {
            CoroutineLauncher.launch(AvatarRepository.scope, null, null, new UpdateServerMivoViaListContinuation(2, null), 3);
            return;
        }
        AvatarRepository.handler.sendEmptyMessage(1793);
        AvatarRepository.mivoViaListRefreshing.set(false);
    }

}
