package app.aitask;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import analytics.ImageLoader;
import app.appdata.AppDataStore;
import app.alledor.store.AvatarRepository;
import app.alledor.store.UpdateServerNewStyleContinuation;

import checks.NullChecks;
import codec.CodecLookup;
import compareListener.PrefsStore;
import components.ComponentLookup;
import coroutine.context.StringDecoder;
import launcher.CoroutineLauncher;
import perf.PerfEventBuilder;
import pipeline.PipelineItem;

import com.google.android.gms.internal.mlkit_common.zzbh;
import com.google.android.gms.internal.mlkit_common.zzbl;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.List;
import java.util.logging.Logger;

public final class FragmentFinder implements codec.CodecSelector, components.ComponentCreator, transport.Transformer, retrofit.StateListener, metadata.TagDecoder.ConfigBuilder, encoding.Decoder2, events.ListenerRegistry.ImageLoadListener {
    public final int kind;

    public FragmentFinder(int i) {
        this.kind = i;
    }

    public FragmentFinder(ImageLoader.ImageLoaderBuilder imageLoaderBuilder, boolean flag) {
        this.kind = 11;
    }

    public static Fragment findFragmentByClass(String a, String b, FragmentManager fragmentManager, Class cls) {
        NullChecks.checkValue(fragmentManager, StringDecoder.decode(a, b));
        return fragmentManager.C(cls.getName());
    }

    public static zzbl buildStatusInfo(int value) {
        zzbh zzbh = new zzbh();
        zzbh.zza(value);
        return zzbh.zzb();
    }

    public static void emitInteger(int value, AppDataStore ads, PrefsStore.ConfigValue key) {
        Integer num = value;
        ads.getClass();
        AppDataStore.set(key, num);
    }

    public static void appendWithLong(StringBuilder sb, String prefix, long val, String suffix) {
        sb.append(prefix);
        sb.append(val);
        sb.append(suffix);
    }

    @Override
    public final boolean isSupported(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 3:
                PerfEventBuilder event = (PerfEventBuilder) obj;
                event.getClass();
                try {
                    int i = event.getSerializedSize(null);
                    byte[] bytes = new byte[i];
                    Logger logger = CodedOutputStream.logger;
                    CodedOutputStream.ArrayEncoder encoder = new CodedOutputStream.ArrayEncoder(bytes, i);
                    event.writeTo(encoder);
                    if (encoder.spaceLeft() == 0) {
                        return bytes;
                    }
                    throw new IllegalStateException("Did not write as much data as expected.");
                } catch (IOException e) {
                    throw new RuntimeException(event.getSerializingExceptionMessage("byte array"), e);
                }
            default:
                return (PipelineItem) obj;
        }
    }

    @Override
    public final void consume(Object obj) {
        ((ImageLoader) obj).getClass();
    }

    @Override
    public final List findClasses(String str, boolean firstFlag, boolean secondFlag) throws CodecLookup.QueryException {
        return CodecLookup.queryDecoders(str, firstFlag, secondFlag);
    }

    @Override
    public final Object createComponents(ComponentLookup container) {
        switch (this.kind) {
            case 2:
                return AbtRegistrar.a(container);
            default:
                return FirebaseSessionsRegistrar.b(container);
        }
    }

    @Override
    public final void onResult(String str) {
        if (str != null) {
            CoroutineLauncher.launch(AvatarRepository.scope, null, null, new UpdateServerNewStyleContinuation(2, null), 3);
            return;
        }
        AvatarRepository.handler.sendEmptyMessage(257);
        AvatarRepository.newStyleRefreshing.set(false);
    }

}
