/*
 * Builds one process-wide media3 disk cache on first use and hands out two source factories. The
 * first is a plain file/http source; the second reads through the cache over that plain source,
 * and if the cache itself errors it falls back to the upstream. isVideoCached asks the same cache
 * whether a URL's leading bytes are all stored.
 */
package app.mivovia

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.database.StandaloneDatabaseProvider
import snap.ai.aiart.App
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * The media3 disk cache of the videos the app plays (template previews, results): one SimpleCache
 * for the process, and the data source factories that read through it.
 */
object VideoCacheUtil {
    /**
     * 512 MiB (536,870,912 bytes). Past this size the evictor drops the least recently used
     * content.
     */
    private const val MAX_BYTES = 512L * 1024 * 1024

    @JvmField
    val simpleCache = AtomicReference<SimpleCache?>()

    /**
     * Synchronized so two threads can't each build a SimpleCache, because media3 refuses a second
     * instance on the same folder.
     */
    @JvmStatic
    @Synchronized
    fun getCache(): Cache {
        simpleCache.get()?.let { return it }
        val context = App.appContext
        val cache = SimpleCache(
            File(context.cacheDir, "video_cache"),
            LeastRecentlyUsedCacheEvictor(MAX_BYTES),
            StandaloneDatabaseProvider(context)
        )
        simpleCache.set(cache)
        return cache
    }

    /** Plain source: files and http, no cache. */
    @JvmStatic
    fun getDataSourceFactory(): DataSource.Factory =
        DefaultDataSource.Factory(App.appContext, DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true))

    /** Source that reads through the cache and fills it. */
    @JvmStatic
    fun getCacheDataSourceFactory(): DataSource.Factory =
        CacheDataSource.Factory()
            .setCache(getCache())
            .setUpstreamDataSourceFactory(getDataSourceFactory())
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

    /** True when all length bytes of url are in the cache. */
    @JvmStatic
    fun isVideoCached(length: Long, url: String?): Boolean {
        // A blank URL, or a length of 0 or less, answers false without building the cache.
        if (url.isNullOrBlank() || length <= 0) return false
        // The URL serves as the cache key, as CacheDataSource keys content by its URI by default.
        // The check covers bytes 0 up to length minus one.
        return getCache().isCached(url, 0, length)
    }
}
