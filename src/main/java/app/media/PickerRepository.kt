/*
 * Acts as a single shared store that loads the gallery albums and scans the first album for photos
 * showing a face, keeping the hits in a synchronized list. dataFlow fills groups and sets the
 * prepend and permission flags. portraitFlow then checks groups[0] five items at a time, adding
 * each face photo to portraitCache and emitting the list after every batch that found one. Once
 * the last batch is done, dataChanged is set and changeListener is told to refresh. Later
 * collections only re-emit the cache until dataFlow clears the flag.
 */
package app.media

import player.PlayerHolder
import loader.AlbumLoader
import app.media2.Logger
import app.appdata.MediaItem
import app.utils.AppUtils
import util.PermissionChecker
import android.graphics.Bitmap
import app.utils.ImageUtils
import com.google.mlkit.vision.common.InputImage
import facecrop.FaceCropper
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PickerRepository {
    // 相册加载器
    private val albumLoader = AlbumLoader(11)

    // 画廊相册列表
    var groups: List<Album> = mutableListOf()

    // 人像加载到最后一批时用于通知刷新
    @JvmField
    var changeListener: PlayerHolder? = null

    // 人像分批检测已处理到最后一批的标识
    @JvmField
    var dataChanged = false

    // ======================================================================
    // ========== Portrait ==========

    @JvmField
    var prependNewPortraits: Boolean = false

    // 人像缓存（线程安全列表）
    private val portraitCache: MutableList<MediaItem> =
        Collections.synchronizedList(mutableListOf())

    /** The portraits found so far (the same list), for the pages that show them. */
    @JvmField
    val _portraitCache: MutableList<MediaItem> = portraitCache

    // 已见去重
    @JvmField
    val seenKeys: MutableSet<String> =
        Collections.synchronizedSet(HashSet())

    @JvmField
    val loadedIds: MutableSet<String> =
        Collections.synchronizedSet(HashSet())

    @JvmField
    val recentPortraits: MutableList<MediaItem> =
        Collections.synchronizedList(mutableListOf())

    // 已检查过的路径集合
    private val checkedIds: MutableSet<String> =
        Collections.synchronizedSet(HashSet())

    // 0=未知, 1=有数据, -1=空
    private val cacheState = AtomicInteger(0)

    /**
     * Returns false when an equal item is already cached and true after putting it at the front.
     * Its path goes into seenKeys either way. The contains check and the insert share the list's
     * lock, so two callers can't both insert the same item.
     */
    fun addPortrait(info: MediaItem): Boolean {
        if (!seenKeys.contains(info.displayPath)) {
            seenKeys.add(info.displayPath)
        }
        synchronized(portraitCache) {
            if (!portraitCache.contains(info)) {
                portraitCache.add(0, info)
                cacheState.set(1)
            } else return false
        }
        return true
    }

    /**
     * Answers from cacheState when it is known. On 0 it looks at the list once and stores the
     * result, so later calls skip the list.
     */
    fun isPortraitCacheEmpty(): Boolean {
        when(cacheState.get()) {
            1 -> {
                return false
            }

            -1 -> {
                return true
            }

            else -> {
                val isEmpty = portraitCache.isEmpty()
                if (isEmpty) cacheState.set(-1) else cacheState.set(1)
                return isEmpty
            }
        }
    }

    companion object {
        /**
         * With SYNCHRONIZED, the first getInstance call on any thread creates the one instance and
         * every later call returns it.
         */
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PickerRepository()
        }

        @JvmStatic
        fun getInstance(): PickerRepository = instance.value
    }
    // ======================================================================

    // 数据流
    val portraitFlow: Flow<List<MediaItem>> = flow {
        // With no albums loaded, or after a full scan has finished, the flow emits the current
        // cache and stops without scanning.
        if (groups.isEmpty() || dataChanged) {
            emit(portraitCache)
            return@flow
        }
        // 第一个相册按每批 5 个并发检测人像
        val chunks = groups[0].items.chunked(5)
        // Checking for cancellation between batches stops the scan before more photos are decoded.
        for (chunk in chunks) {
            if (!currentCoroutineContext().isActive) return@flow
            // coroutineScope waits for all asyncs of the batch. For example, 12 items run as
            // batches of 5, 5 and 2.
            val results = coroutineScope {
                chunk.map { item ->
                    async {
                        // Because of checkedIds, a path is checked at most once over all
                        // collections of this flow.
                        if (checkedIds.contains(item.displayPath)) return@async null
                        checkedIds.add(item.displayPath)
                        if (portraitCache.contains(item)) return@async null
                        val isPortraitTarget = withContext(Dispatchers.IO) { checkPortrait(item) }
                        if (!isPortraitTarget) return@async null

                        // Checks again because the item may have been added elsewhere while
                        // detection ran.
                        if (!portraitCache.contains(item)) {
                            seenKeys.add(item.displayPath)
                            if (prependNewPortraits) {
                                portraitCache.add(0, item)
                            } else portraitCache.add(item)
                            cacheState.set(1)
                        }
                        item
                    }
                }.awaitAll()
            }
            // Emits the shared list itself, not a copy, so collectors also see later additions.
            if (results.any { it != null }) {
                emit(portraitCache)
            }
            // Becomes true only after the final batch. In the 12-item example that is after the
            // batch of 2.
            dataChanged = chunk == chunks.last()
            if (dataChanged) {
                changeListener?.let { holder ->
                    holder.refreshPortraits()
                }
            }
        }
    }.catch { throwable ->
        Logger.log("PickerRepository", "portraitData error: ${throwable.message}")
        // The error is logged and the flow ends without rethrowing, so collectors get no
        // exception.
        throwable.printStackTrace()
    }.flowOn(Dispatchers.IO)

    val dataFlow: Flow<List<Album>> = flow {
        groups = albumLoader.loadAlbums(AppUtils.getContext())
        // After a finished scan, new portraits go to the front only if permission was not granted
        // before. Clearing dataChanged lets the next portraitFlow collection scan again, though
        // only paths not yet checked.
        if (dataChanged) {
            prependNewPortraits = !enabled
            enabled = PermissionChecker.hasPermission(AppUtils.getContext())
            dataChanged = false
        } else {
            prependNewPortraits = false
        }
        emit(groups)
    }.flowOn(Dispatchers.IO)

    // 中转接口
    var galleryCallback: ((List<Album>) -> Unit)? = null

    // 预加载
    fun preload(scope: CoroutineScope) {
        // collect() with no action runs the flow only for its side effects on groups and the
        // flags.
        scope.launch { dataFlow.collect() }
    }

    /**
     * Whether the photo shows a face: the photo is read at most 500x500 and given to the fast face
     * detector. A photo that can't be read shows none.
     */
    fun checkPortrait(item: MediaItem): Boolean {
        // Decodes from the uri when there is one, otherwise from the file path.
        val uri = item.resolveUri()
        val bitmap: Bitmap? = try {
            if (uri != null) ImageUtils.decodeScaledUri(AppUtils.getContext(), 500, 500, uri)
            else ImageUtils.decodeScaledPath(AppUtils.getContext(), 500, 500, item.path)
        } catch (e: Exception) {
            null
        }
        // A missing, recycled or zero-sized bitmap counts as no face.
        if (bitmap == null || bitmap.isRecycled || bitmap.width <= 0 || bitmap.height <= 0) return false
        return try {
            FaceCropper.detectFaces(InputImage.fromBitmap(bitmap, 0)).isNotEmpty()
        } catch (e: Exception) {
            Logger.log("PickerRepository", "checkPortrait error: ${e.message}")
            false
        }
    }

    // 权限标记
    var enabled = PermissionChecker.hasPermission(AppUtils.getContext())
}
