/*
 * Builds a process-wide Glide instance sized to the heap and switches its network loading to an
 * OkHttp client. init guards configureGlide with an AtomicBoolean checked before and inside a
 * lock, so configuration runs once. A thrown exception is only printed and leaves the flag false,
 * so a later init tries again. configureGlide tears down any Glide already initialized before
 * installing the new builder.
 */
package app.net;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import app.media2.Logger;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Reflection;

import snap.ai.aiart.App;

public final class GlideSetup {
    public static final GlideSetup INSTANCE = new GlideSetup();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static void init() {
        if (initialized.get()) return;

        synchronized (Reflection.getOrCreateKotlinClass(GlideSetup.class)) {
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
        long mb = 1024 * 1024;
        // Heap ceiling in whole megabytes; integer division drops the remainder.
        var size = maxMemory / mb;
        Logger.log(3, "app", "maxMemory = " + size + " MB");
        long cacheSize;
        // The memory budget is a fraction of the heap: 256 MB gives 256/16 = 16 MB, 768 MB gives
        // 768/12 = 64 MB, and 2048 MB gives 2048/8 = 256 MB.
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
        // Back to bytes; the same budget sizes both the resource cache and the bitmap pool.
        cacheSize = size * mb;

        GlideBuilder builder = new GlideBuilder();

        // 配置内存缓存
        builder.setMemoryCache(new LruResourceCache(cacheSize));

        // 配置磁盘缓存
        var diskCacheBuilder = new InternalCacheDiskCacheFactory(context, "image_cache", DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
        builder.setDiskCache(diskCacheBuilder);
        // 配置 Bitmap 池
        builder.setBitmapPool(new LruBitmapPool(cacheSize));
        // 设置默认请求参数
        builder.setDefaultRequestOptions(new RequestOptions().
                diskCacheStrategy(DiskCacheStrategy.DATA).
                skipMemoryCache(false));

        // Sets the memory cache again with the same size, replacing the instance set above.
        builder.setMemoryCache(new LruResourceCache(cacheSize));

        RequestOptions options = ((RequestOptions) new RequestOptions()
                .set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE))
                .dontAnimate();

        // These options replace the defaults set above, so requests start with GIF animation
        // disabled and no transition animation.
        builder.setDefaultRequestOptions(options);

        // Locked on Glide.class so that tearDown and init are not interleaved with another caller
        // doing the same.
        synchronized (Glide.class) {
            if (Glide.isInitialized()) {
                Glide.tearDown();
            }
            Glide.init(context, builder);
        }

        Registry registry = Glide.get(context).getRegistry();

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(10L, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = clientBuilder.build();
        // Runs after init, so Glide.get returns the instance just built; GlideUrl loads then go
        // through an OkHttp client with a 30 s read and 10 s write timeout.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }
}
