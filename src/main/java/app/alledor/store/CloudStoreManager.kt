/*
 * A single Kotlin object that every store loader shares. Each updateX downloads its file and, only
 * if that succeeds, runs the matching loader. The loaders fill the shared lists and post a message
 * on the main-thread handler, and onMessage turns that message into an event for each registered
 * listener. Most updates are guarded by an AtomicBoolean, so only one runs at a time. This file
 * clears a guard only when its download fails, and otherwise leaves it set for the loader that was
 * started. The top-level properties at the end let the package's loaders reach this state without
 * qualifying it.
 */
package app.alledor.store

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.media2.Logger
import app.model.StyleCategory
import app.store.AvatarStyleBean
import app.store.BasePackageBean
import app.store.StoreStyleBean
import app.store.TrialPackageBean
import app.utils.AppUtils2
import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import promotion.config.PromotionModel
import promotion.config.SplashGuideModel

/** The same store under the name the catalogue loaders use. */
typealias AvatarRepository = CloudStoreManager

/**
 * The downloadable store: fetches the config files the loaders of this package read
 * (home_config.json, contents_config.json, new.json, avatar_package_config.json,
 * video_config.json, retake_config.json, promotion_config.json, update_config.json,
 * notification_config.json) from [STORE_URL] into the files dir, runs their loaders, and holds
 * what they parse. The loaders post on [handler] when a list has been reloaded; the message's
 * high byte (what shr 8) is the list that changed, and the screens registered with [addListener]
 * hear it: 1 home catalogue, 5 retake, 6 avatar packages, 7 videos, 8 promotions, 9 contents.
 */
object CloudStoreManager {
    const val TAG = "CloudStoreManager"

    /** Base URL of the store files. */
    const val STORE_URL = "https://assets.example/us/config/"

    /**
     * IO threads suit the blocking downloads. SupervisorJob keeps one failed launch from
     * cancelling the other launches in the scope, but the steps inside one launch still stop at
     * the first exception.
     */
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineName(TAG))

    /**
     * The main looper runs listeners on the UI thread. Returning true from the callback means the
     * Handler's own handleMessage is not called.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper()) { msg -> onMessage(msg) }

    /** The one store; the loaders hand it to the helpers they call. */
    @JvmField
    val instance: CloudStoreManager = this

    /** A screen that shows what the store holds: it hears which list was reloaded. */
    interface ChangeListener {
        fun onStoreDataChanged(event: Int)
    }

    /**
     * A copy-on-write list: onMessage iterates a snapshot, so a listener may add or remove
     * listeners during its callback. addIfAbsent keeps each listener registered at most once.
     */
    private val listeners = CopyOnWriteArrayList<ChangeListener>()

    @JvmStatic
    fun addListener(listener: ChangeListener) {
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun removeListener(listener: ChangeListener) {
        listeners.remove(listener)
    }

    /** The app's version code; config items carry start and end bounds checked against it. */
    @JvmStatic
    val appVersion: Int by lazy {
        try {
            val context = AppUtils2.getContext()
            context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
        } catch (e: Exception) {
            0
        }
    }

    /** The version the notification, promotion and new-style configs are bounded by. */
    @JvmStatic
    val tag: Int
        get() = appVersion

    /**
     * The list loaded from new.json. It is typed Any, so the cast views below can hold it.
     */
    @JvmField val styleCache = ArrayList<Any>()

    /** The categories of new.json (the pages of the home's new/hot row): [styleCache] as categories. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val styleCategories: List<StyleCategory> = styleCache as List<StyleCategory>
    @JvmField val contentsPackages = ArrayList<StyleCategory>()
    @JvmField val avatarPackages = ArrayList<AvatarStyleBean>()
    @JvmField val avatarCategories = ArrayList<BasePackageBean>()
    /** The avatar styles ([avatarPackages]) under the name the gender page reads them by. */
    @JvmField val styles: List<AvatarStyleBean> = avatarPackages
    /** The avatar packages of the catalogue ([avatarCategories]) as the package page reads them. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val packageList: List<app.store.StoreAvatarPackageBean> = avatarCategories as List<app.store.StoreAvatarPackageBean>
    @JvmField val promotionConfigs = ArrayList<PromotionModel>()
    @JvmField val notificationConfigs = ArrayList<Any>()
    @JvmField val videoList = ArrayList<Any>()
    /** The video categories, as the live-photo prompt page reads them (their items are video styles). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val aigVideoStyles: List<StyleCategory> = videoList as List<StyleCategory>
    @JvmField val retakeList = ArrayList<TrialPackageBean>()
    @JvmField val splashGuides = ArrayList<SplashGuideModel>()

    /** The home catalogue (home_config.json): its categories in "categoryOrder", and its banners. */
    @JvmField val categories = ArrayList<StyleCategory>()
    @JvmField val banners = ArrayList<StoreStyleBean>()
    /** The styles of the home's preset row; AspectRatios supplies defaults while it is empty. */
    @JvmField val presetStyles = ArrayList<StoreStyleBean>()

    /**
     * While the home catalogue is parsed: whether an avatar category has been met (style categories
     * after it are numbered), and how many categories of the kinds left out of that numbering came
     * before.
     */
    @JvmField var hasLoaded = false
    /**
     * These counters start at 0 and are never reset in this file. They track categories of the
     * unnumbered kinds seen so far, so category numbers can skip them.
     */
    @JvmField var savedCountFixed = 0
    @JvmField var savedCount3 = 0
    @JvmField var savedCount8 = 0
    @JvmField var savedCount11 = 0

    /** When the home loader first judged how recently styles were added; kept for later loads. */
    @JvmField var cachedTimeMillis: Long? = null

    /** The job that loads the onboarding pages, started when the splash screen sends the user there. */
    @Volatile
    @JvmField
    var guidePreloadJob: Deferred<List<SplashGuideModel>>? = null

    /** The update announcement of update_config.json, once loaded (message 209). */
    @Volatile
    @JvmField
    var localUpdateConfig: JSONObject? = null

    /**
     * Guards: compareAndSet(false, true) lets only the first caller run an update. A caller that
     * loses returns at once, without waiting and without downloading.
     */
    @JvmField val avatarPackageDownloading = AtomicBoolean(false)
    @JvmField val notificationUpdating = AtomicBoolean(false)
    @JvmField val notificationConfigUpdating = AtomicBoolean(false)
    @JvmField val avatarUpdating = AtomicBoolean(false)
    @JvmField val contentsUpdating = AtomicBoolean(false)
    @JvmField val mivoViaUpdating = AtomicBoolean(false)
    @JvmField val newStyleUpdating = AtomicBoolean(false)

    /**
     * Built on the first download: connecting may take up to 15 s, and each read up to 30 s.
     */
    private val http by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    private fun onMessage(msg: Message): Boolean {
        if (msg.what == 209) {
            // Only message 209 carries the config. If its obj is not a JSONObject, the safe cast
            // stores null.
            localUpdateConfig = msg.obj as? JSONObject
        }
        Logger.log(TAG, "store message ${msg.what}")
        // The list number is in the high byte. For example, 1537 = 6×256 + 1 gives event 6 (avatar
        // packages), while 209 and 240 are below 256 and give event 0. Every message reaches every
        // listener, including those whose event is 0.
        val event = msg.what shr 8
        for (listener in listeners) {
            listener.onStoreDataChanged(event)
        }
        return true
    }

    @JvmStatic
    fun currentVersion(): Int = appVersion

    @JvmStatic
    fun onAvatarCategoryParsed() {
        hasLoaded = true
    }

    @JvmStatic
    fun isIndexEnabled(): Boolean = hasLoaded

    /** The categories in the order of [order] (their keys); those it does not name follow in their own order. */
    @JvmStatic
    fun sortByOrder(store: CloudStoreManager, list: List<StyleCategory>, order: List<String>): List<StyleCategory> {
        val sorted = ArrayList<StyleCategory>(list.size)
        for (key in order) {
            list.filterTo(sorted) { it.key == key && it !in sorted }
        }
        list.filterTo(sorted) { it !in sorted }
        return sorted
    }

    /** Loads what the store files already downloaded hold, then fetches them anew, in the background. */
    @JvmStatic
    fun preload(): Job = scope.launch {
        AvatarListLoader().loadServerAiAvatarList()
        ContentsPackageListLoader.load()
        update().join()
    }

    /** Loads the home catalogue from its downloaded file, then fetches it anew. */
    @JvmStatic
    fun fetchAvatars(): Job = scope.launch {
        // When the download succeeds, the home loader runs a second time, on the new file.
        AvatarListLoader().loadServerAiAvatarList()
        updateHome()
    }

    /** Loads the contents (the Library tab) from their downloaded file, then fetches them anew. */
    @JvmStatic
    fun refresh(): Job = scope.launch {
        ContentsPackageListLoader.load()
        updateContents()
    }

    /** Loads the retake expressions from their downloaded file, then fetches them anew; listeners hear event 5. */
    @JvmStatic
    fun loadRetakeList(): Job = scope.launch {
        loadServerRetakeList()
        updateRetake()
    }

    /** Loads the video templates from their downloaded file, then fetches them anew; listeners hear event 7. */
    @JvmStatic
    fun loadEffects(): Job = scope.launch {
        loadServerMivoViaList()
        updateVideos()
    }

    /** The same load of the video templates, as the live-photo prompt page asks for it. */
    @JvmStatic
    fun reload(): Job = loadEffects()

    /** Loads the avatar packages from their downloaded file, in the background. */
    @JvmStatic
    fun loadAvatarPackages(): Job = scope.launch { updateServerAvatarPackage() }

    /** Forgets every list and the downloaded store files, so the next load starts afresh. */
    @JvmStatic
    fun clearAll() {
        // Each list is cleared under its own lock, so a loader holding that lock finishes before
        // the clear.
        for (list in listOf(styleCache, contentsPackages, avatarPackages, avatarCategories, promotionConfigs,
                notificationConfigs, videoList, retakeList, splashGuides, categories, banners)) {
            synchronized(list) { list.clear() }
        }
        for (name in listOf("home_config.json", "contents_config.json", "new.json", "avatar_package_config.json",
                "video_config.json", "retake_config.json", "promotion_config.json", "update_config.json",
                getNotificationConfigFile().name)) {
            // delete returns false for a file that is not there, and the result is not checked.
            AppUtils2.getContext().getFileStreamPath(name).delete()
        }
    }

    @JvmStatic
    fun getNotificationConfigFile(): File = AppUtils2.getContext().getFileStreamPath("notification_config.json")

    @JvmStatic
    fun configFile(): File = getNotificationConfigFile()

    /**
     * Downloads one store file into the files dir, whole or not at all; false when it could not
     * be had, leaving any earlier copy in place.
     */
    @JvmStatic
    fun download(name: String): Boolean {
        val target = AppUtils2.getContext().getFileStreamPath(name)
        val request = Request.Builder().url(STORE_URL + name).build()
        return try {
            // use closes the response on every path, including the early return false.
            http.newCall(request).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    Logger.log(TAG, "download $name: HTTP ${response.code}")
                    return false
                }
                val part = File(target.parentFile, "$name.part")
                part.outputStream().use { body.byteStream().copyTo(it) }
                if (!part.renameTo(target)) {
                    target.delete()
                    part.renameTo(target)
                } else {
                    true
                }
            }
        } catch (e: IOException) {
            Logger.log(TAG, "download $name failed: ${e.message}")
            false
        }
    }

    /** Fetches every store file and reloads what it holds, in the background. */
    @JvmStatic
    fun update(): Job = scope.launch {
        updateHome()
        updateContents()
        updateNewStyles()
        updateAvatarPackages()
        updateVideos()
        updateRetake()
        updatePromotion()
        updateLocalUpdateConfig()
        updateNotifications()
    }

    /**
     * Unguarded, so two overlapping calls can both download and parse.
     */
    suspend fun updateHome() {
        if (download("home_config.json")) {
            AvatarListLoader().loadServerAiAvatarList()
        }
    }

    suspend fun updateContents() {
        if (contentsUpdating.compareAndSet(false, true)) {
            // A failed download clears the guard here so the next call can retry. After a
            // successful download the guard stays set for the loader.
            if (download("contents_config.json")) updateServerContentsPackage() else contentsUpdating.set(false)
        }
    }

    suspend fun updateNewStyles() {
        if (newStyleUpdating.compareAndSet(false, true)) {
            if (download("new.json")) updateServerNewStyle() else newStyleUpdating.set(false)
        }
    }

    suspend fun updateAvatarPackages() {
        if (!avatarPackageDownloading.compareAndSet(false, true)) {
            return
        }
        val ok = download("avatar_package_config.json")
        // The download guard is cleared as soon as the download ends, whatever its result. The
        // loader has its own guard, avatarUpdating.
        avatarPackageDownloading.set(false)
        if (!ok) {
            // 1537 shr 8 is 6, so listeners hear the avatar-packages event even when the download
            // failed.
            handler.sendEmptyMessage(1537)
        } else if (avatarUpdating.compareAndSet(false, true)) {
            updateServerAvatarPackage()
        }
    }

    suspend fun updateVideos() {
        if (mivoViaUpdating.compareAndSet(false, true)) {
            // Same pattern as updateContents: the guard is cleared here only when the download
            // fails.
            if (download("video_config.json")) updateServerMivoViaList() else mivoViaUpdating.set(false)
        }
    }

    suspend fun updateRetake() {
        // Unguarded, like updateHome.
        if (download("retake_config.json")) {
            loadServerRetakeList()
        }
    }

    /** The promotion configs, under the name the paywall reads. */
    @JvmField val promotions: List<PromotionModel> = promotionConfigs

    /** Fetches and loads the promotion config in the background; listeners hear event 8 when it is in. */
    @JvmStatic
    fun loadPromotions() {
        // Fire-and-forget: the caller gets no job to wait for, and finds out through the listener
        // event.
        scope.launch { updatePromotion() }
    }

    suspend fun updatePromotion() {
        if (download("promotion_config.json")) {
            loadPromotionConfig()
        }
    }

    suspend fun updateLocalUpdateConfig() {
        if (download("update_config.json")) {
            LocalUpdateConfigLoader.load()
        }
    }

    suspend fun updateNotifications() {
        if (!notificationUpdating.compareAndSet(false, true)) {
            return
        }
        val ok = download(getNotificationConfigFile().name)
        // As with the avatar packages, the download guard is cleared whatever the result.
        notificationUpdating.set(false)
        if (!ok) {
            // 240 shr 8 is 0, so listeners hear event 0.
            handler.sendEmptyMessage(240)
        } else if (notificationConfigUpdating.compareAndSet(false, true)) {
            updateNotificationConfig()
        }
    }

    /**
     * The onboarding guide pages, from the "splashGuide" list of home_config.json. With
     * fromCache, pages already loaded (or the file already downloaded) are used; otherwise the
     * file is fetched first.
     */
    @JvmStatic
    fun loadSplashGuide(fromCache: Boolean): List<SplashGuideModel> {
        synchronized(splashGuides) {
            if (fromCache && splashGuides.isNotEmpty()) {
                // A copy, so the caller never holds the shared list.
                return ArrayList(splashGuides)
            }
        }
        val file = AppUtils2.getContext().getFileStreamPath("home_config.json")
        if (!fromCache || !file.exists()) {
            download("home_config.json")
        }
        if (!file.exists()) {
            return emptyList()
        }
        val pages = ArrayList<SplashGuideModel>()
        try {
            // If the file cannot be parsed, the exception is caught and pages stays empty, and the
            // shared list below is then cleared.
            val array = JSONObject(file.readText()).optJSONArray("splashGuide")
            for (i in 0 until (array?.length() ?: 0)) {
                array?.optJSONObject(i)?.let { pages.add(SplashGuideModel.Parser.parse(it)) }
            }
        } catch (e: Exception) {
            Logger.log(TAG, "loadSplashGuide error: ${e.message}")
        }
        // The old pages are replaced whole under the lock. The list returned is separate from the
        // shared one.
        synchronized(splashGuides) {
            splashGuides.clear()
            splashGuides.addAll(pages)
        }
        return pages
    }

    /** The onboarding pages: those the preload job loads, else loaded now. */
    suspend fun getSplashGuide(): List<SplashGuideModel> =
        guidePreloadJob?.await() ?: withContext(Dispatchers.IO) { loadSplashGuide(true) }
}

// The loader and update functions of this package use these unqualified.
internal const val TAG = CloudStoreManager.TAG
/**
 * These getters read through on every access, so they always return the object's current lists and
 * flags.
 */
internal val handler: Handler get() = CloudStoreManager.handler
internal val videoList: ArrayList<Any> get() = CloudStoreManager.videoList
internal val retakeList: ArrayList<TrialPackageBean> get() = CloudStoreManager.retakeList
internal val notificationConfigUpdating: AtomicBoolean get() = CloudStoreManager.notificationConfigUpdating
internal val avatarUpdating: AtomicBoolean get() = CloudStoreManager.avatarUpdating
internal val contentsUpdating: AtomicBoolean get() = CloudStoreManager.contentsUpdating
internal val mivoViaUpdating: AtomicBoolean get() = CloudStoreManager.mivoViaUpdating
internal val newStyleUpdating: AtomicBoolean get() = CloudStoreManager.newStyleUpdating
