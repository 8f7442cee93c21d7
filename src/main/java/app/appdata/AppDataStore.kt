package app.appdata

import strings.StringDecoder
import android.annotation.SuppressLint
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.LifecycleCoroutineScope
import app.room.schema.AppDataBaseProvider
import app.room.schema.AvatarAdInitializerProvider
import app.room.schema.AvatarDatabaseProvider
import app.room.schema.AvatarRepositoryProvider
import app.avatar.ConfigValueProvider
import app.adapter.ConstantSupplier
import app.room.AppDatabaseProvider
import database.RoomFactory
import ui.createguide.ConfigLookupTask
import ui.createguide.ConfigSetupTask
import ui.createguide.GalleryLookupTask
import app.utils.DispatchFunction
import app.utils.ValueProvider
import history.HistoryFactory
import app.drawing.IndexedFactory
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import media.MediaFactory
import removal.RemovalTaskFactory
import settings.SettingsFactory
import snap.ai.aiart.App
import source.SourceFactory

@SuppressLint("StaticFieldLeak")
object AppDataStore {

    /**
     * The property delegate keeps one DataStore per file name for the process; a corrupt file is
     * replaced with empty preferences instead of failing reads.
     */
    private val Context.dataStoreHolder: DataStore<Preferences> by preferencesDataStore(
        name = StringDecoder.d("NXBw", "6zTI7GUp"),
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    )

    // In-memory copy of the values read or written so far
    private val mutablePrefs: MutablePreferences = mutablePreferencesOf()

    /**
     * SupervisorJob keeps one failed write from cancelling the other launched writes and reads in
     * this scope.
     */
    private val scope: CoroutineScope = CoroutineScope(
        Dispatchers.Default + SupervisorJob() + CoroutineName(StringDecoder.d("dmEAYRh0OXJl", "Iakkrdur"))
    )

    /**
     * Guards against repeated init calls so the warm-up read is launched at most once.
     */
    private val initialized = AtomicBoolean(false)

    object Keys {

        // Keys are built lazily so each factory runs only when its key is first requested, and the
        // same key instance is returned afterwards.
        private val roomLazy5 = lazy(RoomFactory(5))

        private val configValueLazy6 = lazy(ConfigValueProvider(6))

        private val databaseLazy6 = lazy(AppDatabaseProvider(6))

        private val removalTaskLazy9 = lazy(RemovalTaskFactory(9))

        private val roomLazy11 = lazy(RoomFactory(11))

        private val storeFactoryLazy6 = lazy(StoreKeyFactory(6))

        private val removalTaskLazy4 = lazy(RemovalTaskFactory(4))

        private val roomLazy6 = lazy(RoomFactory(6))

        private val dispatchLazy3 = lazy(DispatchFunction(3))

        private val avatarRepositoryLazy5 = lazy(AvatarRepositoryProvider(5))

        private val mediaLazy4 = lazy(MediaFactory(4))

        private val configLookupLazy3 = lazy(ConfigLookupTask(3))

        private val valueLazy5 = lazy(ValueProvider(5))

        private val galleryLookupLazy4 = lazy(GalleryLookupTask(4))

        private val appDataBaseLazy4 = lazy(AppDataBaseProvider(4))

        private val roomLazy9 = lazy(RoomFactory(9))

        private val mediaLazy7 = lazy(MediaFactory(7))

        private val avatarDatabaseLazy6 = lazy(AvatarDatabaseProvider(6))

        private val avatarRepositoryLazy7 = lazy(AvatarRepositoryProvider(7))

        private val valueLazy6 = lazy(ValueProvider(6))

        private val constantLazy6 = lazy(ConstantSupplier(6))

        private val historyLazy5 = lazy(HistoryFactory(5))

        private val removalTaskLazy8 = lazy(RemovalTaskFactory(8))

        private val indexedLazy8 = lazy(IndexedFactory(8))

        private val sourceLazy7 = lazy(SourceFactory(7))

        private val storeFactoryLazy4 = lazy(StoreKeyFactory(4))

        private val configLookupLazy5 = lazy(ConfigLookupTask(5))

        private val configSetupLazy5 = lazy(ConfigSetupTask(5))

        private val storeProviderLazy4 = lazy(StoreKeyProvider(4))

        private val galleryLookupLazy5 = lazy(GalleryLookupTask(5))

        private val settingsLazy7 = lazy(SettingsFactory(7))

        private val appDataBaseLazy5 = lazy(AppDataBaseProvider(5))

        private val roomLazy10 = lazy(RoomFactory(10))

        private val mediaLazy8 = lazy(MediaFactory(8))

        private val avatarAdInitializerLazy7 = lazy(AvatarAdInitializerProvider(7))

        private val avatarRepositoryLazy8 = lazy(AvatarRepositoryProvider(8))

        private val valueLazy7 = lazy(ValueProvider(7))

        private val configValueLazy7 = lazy(ConfigValueProvider(7))

        private val constantLazy7 = lazy(ConstantSupplier(7))

        private val historyLazy6 = lazy(HistoryFactory(6))

        private val indexedLazy9 = lazy(IndexedFactory(9))

        private val sourceLazy8 = lazy(SourceFactory(8))

        private val storeFactoryLazy5 = lazy(StoreKeyFactory(5))

        private val dispatchLazy7 = lazy(DispatchFunction(7))

        private val configSetupLazy6 = lazy(ConfigSetupTask(6))

        private val storeProviderLazy5 = lazy(StoreKeyProvider(5))

        private val galleryLookupLazy6 = lazy(GalleryLookupTask(6))

        private val databaseLazy7 = lazy(AppDatabaseProvider(7))

        private val settingsLazy8 = lazy(SettingsFactory(8))

        private val appDataBaseLazy6 = lazy(AppDataBaseProvider(6))

        private val mediaLazy9 = lazy(MediaFactory(9))

        private val avatarAdInitializerLazy8 = lazy(AvatarAdInitializerProvider(8))

        private val avatarDatabaseLazy8 = lazy(AvatarDatabaseProvider(8))

        private val valueLazy8 = lazy(ValueProvider(8))

        private val configValueLazy8 = lazy(ConfigValueProvider(8))

        private val constantLazy8 = lazy(ConstantSupplier(8))

        private val historyLazy7 = lazy(HistoryFactory(7))

        private val removalTaskLazy10 = lazy(RemovalTaskFactory(10))

        private val indexedLazy10 = lazy(IndexedFactory(10))

        private val sourceLazy9 = lazy(SourceFactory(9))

        private val dispatchLazy8 = lazy(DispatchFunction(8))

        private val configLookupLazy7 = lazy(ConfigLookupTask(7))

        private val mediaLazy3 = lazy(MediaFactory(3))

        private val avatarAdInitializerLazy2 = lazy(AvatarAdInitializerProvider(2))

        private val avatarDatabaseLazy2 = lazy(AvatarDatabaseProvider(2))

        private val avatarRepositoryLazy3 = lazy(AvatarRepositoryProvider(3))

        private val valueLazy2 = lazy(ValueProvider(2))

        private val configValueLazy2 = lazy(ConfigValueProvider(2))

        private val constantLazy2 = lazy(ConstantSupplier(2))

        private val historyLazy1 = lazy(HistoryFactory(1))

        private val indexedLazy4 = lazy(IndexedFactory(4))

        private val storeFactoryLazy0 = lazy(StoreKeyFactory(0))

        private val dispatchLazy2 = lazy(DispatchFunction(2))

        private val configLookupLazy1 = lazy(ConfigLookupTask(1))

        private val configSetupLazy1 = lazy(ConfigSetupTask(1))

        private val storeProviderLazy0 = lazy(StoreKeyProvider(0))

        private val galleryLookupLazy1 = lazy(GalleryLookupTask(1))

        private val databaseLazy2 = lazy(AppDatabaseProvider(2))

        private val settingsLazy3 = lazy(SettingsFactory(3))

        private val appDataBaseLazy1 = lazy(AppDataBaseProvider(1))

        private val avatarAdInitializerLazy3 = lazy(AvatarAdInitializerProvider(3))

        private val avatarDatabaseLazy3 = lazy(AvatarDatabaseProvider(3))

        private val avatarRepositoryLazy4 = lazy(AvatarRepositoryProvider(4))

        private val valueLazy3 = lazy(ValueProvider(3))

        private val configValueLazy3 = lazy(ConfigValueProvider(3))

        private val constantLazy3 = lazy(ConstantSupplier(3))

        private val historyLazy2 = lazy(HistoryFactory(2))

        private val removalTaskLazy5 = lazy(RemovalTaskFactory(5))

        private val indexedLazy5 = lazy(IndexedFactory(5))

        private val sourceLazy4 = lazy(SourceFactory(4))

        private val configLookupLazy2 = lazy(ConfigLookupTask(2))

        private val configSetupLazy2 = lazy(ConfigSetupTask(2))

        private val storeProviderLazy1 = lazy(StoreKeyProvider(1))

        private val galleryLookupLazy2 = lazy(GalleryLookupTask(2))

        private val databaseLazy3 = lazy(AppDatabaseProvider(3))

        private val settingsLazy4 = lazy(SettingsFactory(4))

        private val appDataBaseLazy2 = lazy(AppDataBaseProvider(2))

        private val roomLazy7 = lazy(RoomFactory(7))

        private val mediaLazy5 = lazy(MediaFactory(5))

        private val avatarDatabaseLazy4 = lazy(AvatarDatabaseProvider(4))

        private val sourceLazy5 = lazy(SourceFactory(5))

        private val mediaLazy6 = lazy(MediaFactory(6))

        private val storeFactoryLazy3 = lazy(StoreKeyFactory(3))

        private val avatarAdInitializerLazy6 = lazy(AvatarAdInitializerProvider(6))

        private val dispatchLazy6 = lazy(DispatchFunction(6))

        private val avatarDatabaseLazy7 = lazy(AvatarDatabaseProvider(7))

        private val configLookupLazy6 = lazy(ConfigLookupTask(6))

        private val avatarRepositoryLazy9 = lazy(AvatarRepositoryProvider(9))

        private val configSetupLazy7 = lazy(ConfigSetupTask(7))

        private val sourceLazy3 = lazy(SourceFactory(3))

        private val storeFactoryLazy1 = lazy(StoreKeyFactory(1))

        private val avatarAdInitializerLazy4 = lazy(AvatarAdInitializerProvider(4))

        private val valueLazy4 = lazy(ValueProvider(4))

        private val configValueLazy4 = lazy(ConfigValueProvider(4))

        private val constantLazy4 = lazy(ConstantSupplier(4))

        private val historyLazy3 = lazy(HistoryFactory(3))

        private val removalTaskLazy6 = lazy(RemovalTaskFactory(6))

        private val indexedLazy6 = lazy(IndexedFactory(6))

        private val storeFactoryLazy2 = lazy(StoreKeyFactory(2))

        private val dispatchLazy4 = lazy(DispatchFunction(4))

        private val configSetupLazy3 = lazy(ConfigSetupTask(3))

        private val storeProviderLazy2 = lazy(StoreKeyProvider(2))

        private val galleryLookupLazy3 = lazy(GalleryLookupTask(3))

        private val databaseLazy4 = lazy(AppDatabaseProvider(4))

        private val settingsLazy5 = lazy(SettingsFactory(5))

        private val appDataBaseLazy3 = lazy(AppDataBaseProvider(3))

        private val roomLazy8 = lazy(RoomFactory(8))

        private val avatarAdInitializerLazy5 = lazy(AvatarAdInitializerProvider(5))

        private val avatarDatabaseLazy5 = lazy(AvatarDatabaseProvider(5))

        private val avatarRepositoryLazy6 = lazy(AvatarRepositoryProvider(6))

        private val configValueLazy5 = lazy(ConfigValueProvider(5))

        private val constantLazy5 = lazy(ConstantSupplier(5))

        private val historyLazy4 = lazy(HistoryFactory(4))

        private val removalTaskLazy7 = lazy(RemovalTaskFactory(7))

        private val indexedLazy7 = lazy(IndexedFactory(7))

        private val sourceLazy6 = lazy(SourceFactory(6))

        private val dispatchLazy5 = lazy(DispatchFunction(5))

        private val configLookupLazy4 = lazy(ConfigLookupTask(4))

        private val configSetupLazy4 = lazy(ConfigSetupTask(4))

        private val storeProviderLazy3 = lazy(StoreKeyProvider(3))

        private val databaseLazy5 = lazy(AppDatabaseProvider(5))

        private val settingsLazy6 = lazy(SettingsFactory(6))

        // Each accessor forces its lazy value on first use and casts it; a factory that produces
        // something other than a Preferences.Key throws ClassCastException here.
        fun indexedKey6(): Preferences.Key<*> {
            return indexedLazy6.value as Preferences.Key<*>
        }

        fun avatarAdInitializerKey5(): Preferences.Key<*> {
            return avatarAdInitializerLazy5.value as Preferences.Key<*>
        }

        fun galleryLookupKey3(): Preferences.Key<*> {
            return galleryLookupLazy3.value as Preferences.Key<*>
        }

        fun removalTaskKey7(): Preferences.Key<*> {
            return removalTaskLazy7.value as Preferences.Key<*>
        }

        fun constantKey8(): Preferences.Key<*> {
            return constantLazy8.value as Preferences.Key<*>
        }

        fun removalTaskKey10(): Preferences.Key<*> {
            return removalTaskLazy10.value as Preferences.Key<*>
        }

        fun avatarDatabaseKey3(): Preferences.Key<*> {
            return avatarDatabaseLazy3.value as Preferences.Key<*>
        }

        fun configValueKey3(): Preferences.Key<*> {
            return configValueLazy3.value as Preferences.Key<*>
        }

        fun roomKey7(): Preferences.Key<*> {
            return roomLazy7.value as Preferences.Key<*>
        }

        fun historyKey2(): Preferences.Key<*> {
            return historyLazy2.value as Preferences.Key<*>
        }

        fun removalTaskKey8(): Preferences.Key<*> {
            return removalTaskLazy8.value as Preferences.Key<*>
        }

        fun appDataBaseKey2(): Preferences.Key<*> {
            return appDataBaseLazy2.value as Preferences.Key<*>
        }

        fun constantKey6(): Preferences.Key<*> {
            return constantLazy6.value as Preferences.Key<*>
        }

        fun settingsKey3(): Preferences.Key<*> {
            return settingsLazy3.value as Preferences.Key<*>
        }

        fun avatarDatabaseKey6(): Preferences.Key<*> {
            return avatarDatabaseLazy6.value as Preferences.Key<*>
        }

        fun avatarAdInitializerKey7(): Preferences.Key<*> {
            return avatarAdInitializerLazy7.value as Preferences.Key<*>
        }

        fun avatarRepositoryKey4(): Preferences.Key<*> {
            return avatarRepositoryLazy4.value as Preferences.Key<*>
        }

        fun configLookupKey5(): Preferences.Key<*> {
            return configLookupLazy5.value as Preferences.Key<*>
        }

        fun mediaKey8(): Preferences.Key<*> {
            return mediaLazy8.value as Preferences.Key<*>
        }

        fun configValueKey6(): Preferences.Key<*> {
            return configValueLazy6.value as Preferences.Key<*>
        }

        fun sourceKey3(): Preferences.Key<*> {
            return sourceLazy3.value as Preferences.Key<*>
        }

        fun valueKey3(): Preferences.Key<*> {
            return valueLazy3.value as Preferences.Key<*>
        }

        fun avatarRepositoryKey7(): Preferences.Key<*> {
            return avatarRepositoryLazy7.value as Preferences.Key<*>
        }

        fun constantKey3(): Preferences.Key<*> {
            return constantLazy3.value as Preferences.Key<*>
        }

        fun appDataBaseKey5(): Preferences.Key<*> {
            return appDataBaseLazy5.value as Preferences.Key<*>
        }

        fun removalTaskKey9(): Preferences.Key<*> {
            return removalTaskLazy9.value as Preferences.Key<*>
        }

    }

    fun init(context: Context) {
        if (initialized.get()) return
        initialized.set(true)
        scope.launch {
            // Reading the first snapshot makes DataStore load the file in the background, so later
            // blocking reads in getOrNull wait less.
            getDataStore(context).data.first()
        }
    }

    /**
     * Every caller gets the same DataStore instance through the delegate, whatever Context is
     * passed.
     */
    fun getDataStore(context: Context): DataStore<Preferences> {
        return context.dataStoreHolder
    }

    fun set(key: Preferences.Key<*>, value: Any?) {
        // The in-memory copy is updated before the write is launched, so a getOrNull right after
        // set sees the new value even though the disk write has not finished.
        if (value != null) {
            // The unchecked cast lets one method take keys of any value type; a value that does
            // not match the key's type is only detected when it is read back with a cast.
            mutablePrefs[key as Preferences.Key<Any>] = value
            scope.launch {
                getDataStore(App.appContext).edit {
                    it[key as Preferences.Key<Any>] = value
                }
            }
        } else {
            mutablePrefs.remove(key as Preferences.Key<Any>)
            scope.launch {
                getDataStore(App.appContext).edit {
                    it.remove(key as Preferences.Key<Any>)
                }
            }
        }
    }

    fun observe(
        key: Preferences.Key<*>,
        lifecycleScope: LifecycleCoroutineScope,
        onFlow: suspend (Any?) -> Unit
    ) {
        // The cache is checked first, so a key already held in memory is delivered once and
        // DataStore is never subscribed; later writes from other paths do not reach this callback.
        val cached = mutablePrefs[key as Preferences.Key<Any>]
        if (cached != null) {
            lifecycleScope.launch {
                onFlow(cached)
            }
            return
        }
        val flow = getDataStore(App.appContext)
            .data
            .catch { e ->
                if (e !is IOException) throw e
                e.printStackTrace()
                emit(emptyPreferences())
            }
            .map { prefs -> prefs[key as Preferences.Key<Any>] }
        // Collection lives in the lifecycle scope, so it stops when that lifecycle is destroyed.
        lifecycleScope.launch {
            flow.collect { onFlow(it) }
        }
    }

    fun observeLatest(
        key: Preferences.Key<*>,
        lifecycleScope: LifecycleCoroutineScope,
        onFlow: suspend (Any?) -> Unit
    ) {
        // Seeding from the cache means the first emission is skipped when it equals the value
        // already held in memory, so callers only hear about changes.
        var latest = mutablePrefs[key as Preferences.Key<Any>]
        val flow = getDataStore(App.appContext)
            .data
            .catch { e ->
                if (e !is IOException) throw e
                e.printStackTrace()
                emit(emptyPreferences())
            }
            .map { prefs -> prefs[key as Preferences.Key<Any>] }
        lifecycleScope.launch {
            flow.collect {
                // Comparison uses equals, so a repeated emission of the same stored value, or null
                // after null, does not call onFlow again.
                if (it != latest) {
                    latest = it
                    onFlow(it)
                }
            }
        }
    }

    fun getOrNull(key: Preferences.Key<*>): Any? {
        val cached = mutablePrefs[key as Preferences.Key<Any>]
        if (cached != null) {
            return cached
        }

        // runBlocking suspends the calling thread until DataStore has produced its first snapshot,
        // so this blocks on disk I/O when the key is not cached yet.
        val value = runBlocking {
            getDataStore(App.appContext)
                .data
                .catch { e ->
                    if (e !is IOException) throw e
                    e.printStackTrace()
                    emit(emptyPreferences())
                }
                .map { prefs -> prefs[key as Preferences.Key<Any>] }
                .first()
        }
        // Only non-null results are cached, so a missing key is read from DataStore again on every
        // call.
        if (value != null) {
            mutablePrefs[key as Preferences.Key<Any>] = value
            return value
        }
        return null
    }

    /**
     * A stored value of another type makes the cast throw ClassCastException instead of returning
     * the default.
     */
    fun getInt(key: Preferences.Key<*>, default: Int = 0): Int {
        return (getOrNull(key) as Int?) ?: default
    }

    /**
     * Unlike getInt, no default is provided, so callers must always pass one.
     */
    fun getLong(key: Preferences.Key<*>, default: Long): Long {
        return (getOrNull(key) as Long?) ?: default
    }

    fun getString(key: Preferences.Key<*>, default: String? = null): String? {
        return (getOrNull(key) as String?) ?: default
    }

    // Any stored value counts as true; only a missing value falls back to the default
    fun getBoolean(key: Preferences.Key<*>, default: Boolean = false): Boolean {
        val value = getOrNull(key) as Boolean?
        if (value != null) {
            return true
        }
        return default
    }

    /**
     * A missing key yields 50.0f; there is no way to pass a different default.
     */
    fun getFloat(key: Preferences.Key<*>): Float {
        return (getOrNull(key) as Float?) ?: 50.0f
    }

    fun putAll(values: LinkedHashMap<String, Any>) {
        // An empty map returns early, so no coroutine or disk write is started.
        if (values.isEmpty()) return
        // Only Int, Long, Boolean, Float and Double are stored; any other value type, such as
        // String, is skipped in both loops without error.
        values.forEach { (name, value) ->
            when (value) {
                is Int -> mutablePrefs[intPreferencesKey(name)] = value
                is Long -> mutablePrefs[longPreferencesKey(name)] = value
                is Boolean -> mutablePrefs[booleanPreferencesKey(name)] = value
                is Float -> mutablePrefs[floatPreferencesKey(name)] = value
                is Double -> mutablePrefs[doublePreferencesKey(name)] = value
            }
        }

        // The whole map is written in one edit, so either all supported entries reach disk
        // together or none do if the edit fails.
        scope.launch {
            getDataStore(App.appContext).edit { prefs ->
                values.forEach { (name, value) ->
                    when (value) {
                        is Int -> prefs[intPreferencesKey(name)] = value
                        is Long -> prefs[longPreferencesKey(name)] = value
                        is Boolean -> prefs[booleanPreferencesKey(name)] = value
                        is Float -> prefs[floatPreferencesKey(name)] = value
                        is Double -> prefs[doublePreferencesKey(name)] = value
                    }
                }
            }
        }
    }

    // The stored flag is read, but the result is always true
    fun checkFlag(): Boolean {
        // The read still runs and fills the cache for this key as a side effect.
        getBoolean(Keys.appDataBaseKey5(), false)
        return true
    }

    fun getStringOrDefault(key: Preferences.Key<*>, default: String): String {
        return (getOrNull(key) as String?) ?: default
    }

    /**
     * The key name is decoded at call time; a missing value gives 0.
     */
    fun getStoredInt(): Int = getInt(
        intPreferencesKey(StringDecoder.d("OGUxbRpzEWkNbi9lNGk2ZBhpOGVz", "qnHCsbfg")), 0
    )

    fun setUserFlowState(state: Int, name: String) {
        // The name is appended to a fixed prefix, so each distinct name has its own stored state;
        // for example "A" gives the key "UserFlowStateA".
        val key = intPreferencesKey("UserFlowState".plus(name))
        set(key, state)
    }

}
