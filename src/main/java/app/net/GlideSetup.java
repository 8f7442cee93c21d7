package app.net;

import N2.l_2;

import O2.j_2;

import android.content.Context;

import com.bumptech.glide.GeneratedAppGlideModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import app.media2.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

import m9.u_2;

import snap.ai.aiart.App;

public final class GlideSetup {
    public static final GlideSetup INSTANCE = new GlideSetup();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static void init() {
        // Checked once without the lock and once inside it, so only the first successful call
        // configures Glide; a failed attempt leaves the flag false and a later call retries.
        if (initialized.get()) return;

        synchronized (u_2.a(GlideSetup.class)) {
            if (initialized.get()) return;

            try {
                Context context = App.Companion.getContext();
                configureGlide(context);
                initialized.set(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 配置Glide参数
    public static void configureGlide(Context context) {
        // 获取可用内存
        long maxMemory = Runtime.getRuntime().maxMemory();
        // Heap size is converted to whole megabytes so the thresholds below compare in MB;
        // cacheSize converts back to bytes.
        long mb = 1024 * 1024;
        var size = maxMemory / mb;
        Logger.log(3, "app", "maxMemory = " + size + " MB");
        long cacheSize;
        // Memory cache and bitmap pool each get a share of the heap that grows with heap size,
        // e.g. 256 MB heap gives 16 MB, 768 MB gives 64 MB, 2048 MB gives 256 MB.
        if (size < 512) {
            // 小于512m
            size = size / 16;
        } else if (size < 1024) {
            // 小于1G
            size = size / 12;
        } else {
            // 大于1G
            size = size / 8;
        }
        cacheSize = size * mb;

        GlideBuilder builder = new GlideBuilder();

        // 配置内存缓存
        builder.f = new P2.f_2(cacheSize);

        // 配置磁盘缓存
        var diskCacheBuilder = new P2.e_2(context, "image_cache");
        builder.i = diskCacheBuilder;
        // 配置 Bitmap 池
        builder.d = new j_2(cacheSize);
        // 设置默认请求参数
        builder.m = new com.bumptech.glide.d_2(new c3.h_2().
                e(l_2.c).
                u(false));

        // This reassigns the memory cache set above, so the earlier assignment has no lasting
        // effect; the same holds for builder.m below.
        builder.f = new P2.f_2(cacheSize);

        c3.h_2 options = ((c3.h_2) new c3.h_2()
                .r(Y2.h_2.b, Boolean.TRUE))
                .f();

        builder.m = new com.bumptech.glide.d_2(options);

        GeneratedAppGlideModule module = Glide.getAnnotationGeneratedGlideModules(context);
        synchronized (Glide.class) {
            // An existing Glide instance is torn down first so the builder settings take effect
            // even if Glide was already started elsewhere.
            if (Glide.glide != null) {
                Glide.tearDown();
            }
            Glide.initializeGlide(context, builder, module);
        }

        // The OkHttp loader is registered only after initialization, since the registry belongs to
        // the newly built Glide instance.
        com.bumptech.glide.h_2 registry = Glide.get(context).p.a();

        H9.u_2.a_2 clientBuilder = new H9.u_2.a_2();
        clientBuilder.a(30L);
        clientBuilder.b();
        H9.u_2 okHttpClient = new H9.u_2(clientBuilder);
        registry.k(new OkHttpUrlLoader.Factory(okHttpClient));
    }
}
