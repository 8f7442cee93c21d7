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
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.LifecycleCoroutineScope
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
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import snap.ai.aiart.App
import app.room.schema.AppDataBaseProvider
import app.room.schema.AvatarAdInitializerProvider
import app.room.schema.AvatarDatabaseProvider
import app.room.schema.AvatarRepositoryProvider
import app.avatar.ConfigValueProvider
import app.room.AppDatabaseProvider
import ui.createguide.ConfigSetupTask
import app.utils.ValueProvider
import removal.RemovalTaskFactory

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
        Dispatchers.Default.limitedParallelism(1) + SupervisorJob() + CoroutineName(StringDecoder.d("dmEAYRh0OXJl", "Iakkrdur"))
    )

    /**
     * Writes go one at a time in the order set was called: the scope starts its coroutines one by one
     * in order, and this fair lock keeps a later write from reaching disk while an earlier one waits.
     */
    private val writeLock = Mutex()

    /**
     * Guards against repeated init calls so the warm-up read is launched at most once.
     */
    private val initialized = AtomicBoolean(false)

    object Keys {

        // ---- AI requests (RemovalTask) ----

        private val proTokenKey = stringPreferencesKey("proToken")

        /** The purchase token of the Pro subscription, sent with a Pro user's creates. */
        @JvmStatic
        fun proToken(): Preferences.Key<String> = proTokenKey

        // ---- create screen ----

        private val saveGate = intPreferencesKey("saveGateMode")

        /** What saving a result asks first: 2 or 4 Pro, 1, 3, 6 or 9 a rating, other values nothing. */
        @JvmStatic
        fun saveGateMode(): Preferences.Key<Int> = saveGate

        private val ratedKey = booleanPreferencesKey("rated")

        /** The user has rated the app. */
        @JvmStatic
        fun rated(): Preferences.Key<Boolean> = ratedKey

        private val triedStyles = stringPreferencesKey("triedStylesKey")

        /** The style ids the user has created with, each as "+id+". */
        @JvmStatic
        fun triedStylesKey(): Preferences.Key<String> = triedStyles

        private val premiumRatio = intPreferencesKey("premiumRatioKey")

        /** The crop ratio id last chosen for a Pro style. */
        @JvmStatic
        fun premiumRatioKey(): Preferences.Key<Int> = premiumRatio

        private val freeRatio = intPreferencesKey("freeRatioKey")

        /** The crop ratio id last chosen for a free style. */
        @JvmStatic
        fun freeRatioKey(): Preferences.Key<Int> = freeRatio

        private val seekGuide = booleanPreferencesKey("seekGuideKey")

        /** The strength help page has been shown once. */
        @JvmStatic
        fun seekGuideKey(): Preferences.Key<Boolean> = seekGuide

        // ---- crop page (ImageCropActivity and its helpers read these under their own names) ----

        /** The keys themselves, as the crop page holds them. */
        @JvmField
        val lazyHolder = lazyOf(this)

        /** [seekGuideKey] as a lazy value. */
        @JvmField
        val seekGuideLazy = lazyOf(seekGuide)

        /** The strength slider of the crop page: the strength (denoise) the create sends. */
        @JvmStatic
        fun seekProgressKey(): Preferences.Key<Float> = denoise

        @JvmStatic
        fun getSeekProgressKey(): Preferences.Key<Float> = denoise

        /** The Pro (ad-free) flag the crop page watches to redraw its ratios and buttons. */
        @JvmStatic
        fun adStateKey(): Preferences.Key<Boolean> = adFree

        /** The last crop ratio id, of a Pro style and of a free one ([premiumRatioKey], [freeRatioKey]). */
        @JvmStatic
        fun getStyleCropRatioKey(): Preferences.Key<Int> = premiumRatio

        @JvmStatic
        fun getCropRatioKey(): Preferences.Key<Int> = freeRatio

        @JvmStatic
        fun proRatioIndexKey(): Preferences.Key<Int> = premiumRatio

        @JvmStatic
        fun normalRatioIndexKey(): Preferences.Key<Int> = freeRatio

        @JvmStatic
        fun lastAltRatioKey(): Preferences.Key<Int> = premiumRatio

        @JvmStatic
        fun lastRatioKey(): Preferences.Key<Int> = freeRatio

        /** The count of successful creates ([styleSuccessKey]) and the first-create flag, as the crop page's result listener holds them. */
        @JvmField
        val `usStyleSuccessNum$delegate` = lazy { prefs.ConfigStore.ConfigValue(styleSuccess) }

        @JvmField
        val `firstKey$delegate` = lazy { prefs.ConfigStore.ConfigValue(booleanPreferencesKey("firstKey")) }

        private val styleSuccess = intPreferencesKey("usStyleSuccessNum")

        /** How many creates have succeeded. */
        @JvmStatic
        fun styleSuccessKey(): Preferences.Key<Int> = styleSuccess

        private val unlockedStyles = stringPreferencesKey("unlockedStylesKey")

        /** The special styles the user has unlocked, each id as "+id+". */
        @JvmStatic
        fun unlockedStylesKey(): Preferences.Key<String> = unlockedStyles

        private val followUnlocked = stringPreferencesKey("recordKey")

        /** The names of the styles unlocked by following their Instagram account, each as "name+". */
        @JvmStatic
        fun recordKey(): Preferences.Key<String> = followUnlocked

        private val useRetakeType = stringPreferencesKey("useRetakeType")

        /** The app modes whose free first retake has been used, each as "+mode" (a retake result adds "+5000"). */
        @JvmStatic
        fun getUseRetakeTypeKey(): Preferences.Key<String> = useRetakeType

        /** [getUseRetakeTypeKey] as the retake chooser reads it. */
        @JvmStatic
        fun purchasedIdsKey(): Preferences.Key<String> = useRetakeType

        /** [recentPortraitsKey] as the retake chooser writes it (the photo retaken goes first). */
        @JvmStatic
        fun retakeHistoryKey(): Preferences.Key<String> = recentPortraitsKey()

        /** The Pro (ad-free) flag, as the retake chooser watches it. */
        @JvmStatic
        fun proKey(): Preferences.Key<Boolean> = adFree

        private val newCategory = stringPreferencesKey("newCategoryKey")

        /** The new style category the user has opened, so its "new" badge goes. */
        @JvmStatic
        fun newCategoryKey(): Preferences.Key<String> = newCategory

        /** The same key, as the Styles tab names it: the "new" categories already opened. */
        @JvmStatic
        fun clickedNewStyles(): Preferences.Key<String> = newCategory

        // The stored names were blanked in this build; each key is named after the property its callers use.

        // ---- save page, chat-edit and prompt translation ----

        private val styleRatio = intPreferencesKey("styleRatioKey")

        /** The crop ratio id last chosen for a style. */
        @JvmStatic
        fun styleRatioKey(): Preferences.Key<Int> = styleRatio

        private val templateRatio = intPreferencesKey("templateRatioKey")

        /** The crop ratio id last chosen for a template. */
        @JvmStatic
        fun templateRatioKey(): Preferences.Key<Int> = templateRatio

        private val denoise = floatPreferencesKey("denoiseKey")

        /** The strength (denoise) slider value of a create. */
        @JvmStatic
        fun denoiseKey(): Preferences.Key<Float> = denoise

        private val saveCount = intPreferencesKey("saveCountKey")

        /** How many pictures the save page has saved. */
        @JvmStatic
        fun getSaveCountKey(): Preferences.Key<Int> = saveCount

        private val keyboard = intPreferencesKey("keyboardHeight")

        /** The soft keyboard height, measured once on the prompt page. */
        @JvmStatic
        fun keyboardHeight(): Preferences.Key<Int> = keyboard

        /** The same keyboard height, as the prompt page's footer takes it (0: not measured yet). */
        @JvmStatic
        fun footerHeight(): Preferences.Key<Int> = keyboard

        /** The same keyboard height, as the full-screen dialogs read it (0: not measured yet). */
        @JvmStatic
        fun flowStateKey(): Preferences.Key<Int> = keyboard

        private val cropSetting = intPreferencesKey("cropSettingKey")

        /** The crop page's ratio type. */
        @JvmStatic
        fun cropSettingKey(): Preferences.Key<Int> = cropSetting

        /** The translator's cached key, token and IG (RetrofitUtil). */
        val bingKey = stringPreferencesKey("bingKey")

        val bingToken = stringPreferencesKey("bingToken")

        val bingIg = stringPreferencesKey("bingIg")

        /** The messaging token (AppUtils.ensureFirebaseToken). */
        val FCM_TOKEN = stringPreferencesKey("FCM_TOKEN")

        /** Ad-free (Pro) flag: checkFlag() reads it, a purchase sets it. */
        val adFree = booleanPreferencesKey("adFree")

        val notchHeight = intPreferencesKey("notchHeight")

        val lastOpenDate = stringPreferencesKey("lastOpenDate")

        val useCount = intPreferencesKey("useCount")

        @JvmField
        val guideShownKey = lazy { booleanPreferencesKey("guideShownKey") }

        /** The create screen's first-run guides (GuideController): the whole chain, then the chat-edit,
         *  live-photo ("review save") and review hints, each once; the previous-result hint. */
        @JvmField
        val GUIDE_SHOWN = booleanPreferencesKey("createGuideShown")

        @JvmField
        val EDIT_GUIDE_SHOWN = booleanPreferencesKey("createEditGuideShown")

        @JvmField
        val REVIEW_SAVE_SHOWN = booleanPreferencesKey("createLivePhotoGuideShown")

        @JvmField
        val REVIEW_GUIDE_SHOWN = booleanPreferencesKey("createReviewGuideShown")

        @JvmField
        val PREVIOUS_GUIDE_SHOWN = booleanPreferencesKey("createPreviousGuideShown")

        /** Whether the retake chooser's tip of the expressions has been shown. */
        @JvmField
        val retakeGuideShownKey = lazy { booleanPreferencesKey("retakeGuideShownKey") }

        /** Whether the credit rules have shown by themselves on a first visit to the credits page. */
        @JvmField
        val creditDialogShownKey = lazy { booleanPreferencesKey("creditDialogShownKey") }

        /** The version code last seen at launch. */
        @JvmField
        val lastVersionKey = lazy { intPreferencesKey("lastVersionKey") }

        /** The version code of the first install. */
        @JvmField
        val firstVersionKey = lazy { intPreferencesKey("firstVersionKey") }

        @JvmField
        val markerKey = lazy { stringPreferencesKey("markerKey") }

        @JvmField
        val launchCountKey = lazy { intPreferencesKey("launchCountKey") }

        @JvmStatic
        fun launchCountKey(): Preferences.Key<Int> = launchCountKey.value

        /** The messaging registration token sent with avatar training, so the server can push. */
        @JvmField
        val REGISTRATION_TOKEN = lazy { stringPreferencesKey("REGISTRATION_TOKEN") }

        /** Free avatar packs started (one at most). */
        val freeAvatarCount = intPreferencesKey("freeAvatarCount")

        @JvmStatic
        fun sessionCountKey(): Preferences.Key<Int> = freeAvatarCount

        /** Free avatar packs whose task failed. */
        val freeAvatarFailCount = intPreferencesKey("freeAvatarFailCount")

        @JvmStatic
        fun stored(): Preferences.Key<Int> = freeAvatarFailCount

        /** The user has opened the avatar task list. */
        val taskListSeen = booleanPreferencesKey("taskListSeen")

        /** Last known store prices of the avatar packs (50/100/200 avatars, then with the Pro discount). */
        @JvmField
        val avatar50Price = lazy { stringPreferencesKey("avatar50Price") }
        @JvmField
        val avatar100Price = lazy { stringPreferencesKey("avatar100Price") }
        @JvmField
        val avatar200Price = lazy { stringPreferencesKey("avatar200Price") }
        @JvmField
        val avatar50ProPrice = lazy { stringPreferencesKey("avatar50ProPrice") }
        @JvmField
        val avatar100ProPrice = lazy { stringPreferencesKey("avatar100ProPrice") }
        @JvmField
        val avatar200ProPrice = lazy { stringPreferencesKey("avatar200ProPrice") }

        private val remainingCount = intPreferencesKey("remainingCountKey")

        /** Avatar packs a Pro user may still create without buying one. */
        @JvmStatic
        fun remainingCountKey(): Preferences.Key<Int> = remainingCount

        /** The Pro flag the avatar purchase page watches. */
        @JvmStatic
        fun configValue(): Preferences.Key<Boolean> = adFree

        /** The remove screen's tool guides already shown (brush, lasso, box, eraser). */
        @JvmField
        val brushGuideShown = lazy { booleanPreferencesKey("brushGuideShown") }

        @JvmField
        val lassoGuideShown = lazy { booleanPreferencesKey("lassoGuideShown") }

        @JvmField
        val boxGuideShown = lazy { booleanPreferencesKey("boxGuideShown") }

        @JvmField
        val eraserGuideShown = lazy { booleanPreferencesKey("eraserGuideShown") }

        /** The remove screen's brush size (0-100 on its seek bar). */
        @JvmField
        val removeBrushSizeKey = lazy { floatPreferencesKey("removeBrushSizeKey") }

        private val removeMode = stringPreferencesKey("removeModeKey")

        /** The remove screen's last tool. */
        @JvmStatic
        fun removeModeKey(): Preferences.Key<String> = removeMode

        /** The enhance screen shows the result (true) or the original. */
        @JvmField
        val compareStateKey = lazy { booleanPreferencesKey("compareStateKey") }

        private val modeList = stringPreferencesKey("modeListKey")

        /** The app modes (3000 enhance, ...) already tried once for free, joined by "+". */
        @JvmStatic
        fun modeListKey(): Preferences.Key<String> = modeList

        /** Reset to 0 when an old version is upgraded. */
        @JvmField
        val intKey = lazy { intPreferencesKey("intKey") }

        private val upgraded = booleanPreferencesKey("getBoolKey")

        /** Set once an existing user has upgraded. */
        @JvmStatic
        fun getBoolKey(): Preferences.Key<Boolean> = upgraded

        /** The home tab to open. */
        @JvmField
        val openPageKey = lazy { intPreferencesKey("openPageKey") }

        // The photo picker's keys.
        private val adLayoutHeight = intPreferencesKey("adLayoutHeight")
        private val recentPortraits = stringPreferencesKey("recentPortraitsKey")
        private val lastTab = intPreferencesKey("lastTabKey")
        private val galleryAlbum = stringPreferencesKey("galleryAlbumKey")
        private val cameraPhotoPath = stringPreferencesKey("cameraPhotoPathKey")
        private val rewardCount = intPreferencesKey("rewardCount")

        /** Height of the banner ad box (px): the lists above it leave that much room. */
        @JvmStatic
        fun adLayoutHeight(): Preferences.Key<Int> = adLayoutHeight

        /** Paths of the portraits picked lately. */
        @JvmStatic
        fun recentPortraitsKey(): Preferences.Key<String> = recentPortraits

        /** The picker's tab last shown. */
        @JvmStatic
        fun lastTabKey(): Preferences.Key<Int> = lastTab

        /** The album last shown in the picker. */
        @JvmStatic
        fun galleryAlbumKey(): Preferences.Key<String> = galleryAlbum

        /** The file the camera was asked to write the photo to (kept across a process restart). */
        @JvmStatic
        fun cameraPhotoPathKey(): Preferences.Key<String> = cameraPhotoPath

        /** How many rewards the user has had (the avatar purchase offers a promotion before the first). */
        @JvmStatic
        fun rewardCount(): Preferences.Key<Int> = rewardCount

        /** The versions of the store files last loaded (their "version"). */
        val configVersionKey = intPreferencesKey("configVersionKey")

        val contentsVersion = intPreferencesKey("contentsVersion")

        val avatarPackageVersion = intPreferencesKey("avatarPackageVersion")

        val mivoViaVersion = intPreferencesKey("mivoViaVersion")

        val retakeVersion = intPreferencesKey("retakeVersion")

        val promotionVersion = intPreferencesKey("promotionVersion")

        val notificationVersion = intPreferencesKey("notificationVersion")

        @JvmField
        val newStyleVersion = lazy { intPreferencesKey("newStyleVersion") }

        /** Set to make the new styles load again whatever their version. */
        @JvmField
        val newStyleFlag = lazy { booleanPreferencesKey("newStyleFlag") }

        /** Pro as the home screen shows it: the ad-free flag. */
        @JvmStatic
        fun proStatusKey(): Preferences.Key<Boolean> = adFree

        /** Pro as the avatar style sheet reads it (which product the avatar purchase uses). */
        @JvmStatic
        fun access(): Preferences.Key<Boolean> = adFree

        /** The AI video whose result the home screen is to announce. */
        @JvmField
        val tokenKey = lazy { stringPreferencesKey("tokenKey") }

        /** The video task whose failure the home screen's video card shows. */
        @JvmField
        val videoTaskKey = lazy { stringPreferencesKey("videoTaskKey") }

        private val newVisible = booleanPreferencesKey("newVisibleKey")

        /** The welcome promotion has been seen (its "new" dot is off). */
        @JvmStatic
        fun newVisibleKey(): Preferences.Key<Boolean> = newVisible

        /** The country the app last saw, and the one its messaging topic is subscribed for. */
        @JvmField
        val countryKey = lazy { stringPreferencesKey("countryKey") }

        @JvmField
        val lastCountryKey = lazy { stringPreferencesKey("lastCountryKey") }

        /** The language tag the app last ran in. */
        @JvmField
        val localeKey = lazy { stringPreferencesKey("localeKey") }

        private val trialExpiry = longPreferencesKey("trialExpiryKey")

        /** When the free trial ends (ms), 0 when there is none. */
        @JvmStatic
        fun trialExpiryKey(): Preferences.Key<Long> = trialExpiry

        /** Pro unlocks the history result page (no watermark): the ad-free flag. */
        @JvmStatic
        fun getUnlockedKey(): Preferences.Key<Boolean> = adFree

        /** The same trial end, under the names the reminder scheduler, its worker and the boot receiver read it by. */
        @JvmStatic
        fun trialEndTimeKey(): Preferences.Key<Long> = trialExpiry

        @JvmStatic
        fun trialEndTime(): Preferences.Key<Long> = trialExpiry

        @JvmStatic
        fun trialExpirationTimeKey(): Preferences.Key<Long> = trialExpiry

        /** The notifications prompt has been asked for. */
        @JvmField
        val notificationAskedKey = lazy { booleanPreferencesKey("notificationAskedKey") }

        /** Ask for notifications again (set after an update). */
        @JvmField
        val notificationFlag = lazy { booleanPreferencesKey("notificationFlag") }

        /** How many times the notifications prompt was shown. */
        @JvmField
        val notificationShowTimes = lazy { intPreferencesKey("notificationShowTimes") }

        /** How many times the system's notification permission was asked for. */
        val notificationShownCount = intPreferencesKey("notificationShownCount")

        private val openTimes = intPreferencesKey("openTimesKey")

        /** How many times the home screen was opened. */
        @JvmStatic
        fun openTimesKey(): Preferences.Key<Int> = openTimes

        /** Changes when the Portrait tab's avatar list must be redrawn. */
        @JvmStatic
        fun tokenKey(): Preferences.Key<String> = tokenKey.value

        private val avatarSeen = stringPreferencesKey("avatarKey")

        /** The portrait categories the user has opened, whose "new" mark is gone. */
        @JvmStatic
        fun avatarKey(): Preferences.Key<String> = avatarSeen

        private val selected = stringPreferencesKey("selectedKey")

        /** The portrait style last picked. */
        @JvmStatic
        fun selectedKey(): Preferences.Key<String> = selected

        private val refresh = stringPreferencesKey("refreshKey")

        /** Changes when the Portrait tab's rows must be redrawn. */
        @JvmStatic
        fun refreshKey(): Preferences.Key<String> = refresh

        // ---- Pro, billing and credits ----

        /** This Keys object, as the decompiled callers read it before they take a key. */
        @JvmField
        val storeLazy: Lazy<Keys> = lazyOf(this)

        @JvmField
        val holder: Lazy<Keys> = storeLazy

        @JvmField
        val lazyStore: Lazy<Keys> = storeLazy

        @JvmField
        val lazyInstance: Lazy<Keys> = storeLazy

        @JvmField
        val lazyValue: Lazy<Keys> = storeLazy

        @JvmField
        val delegate: Lazy<Keys> = storeLazy

        @JvmField
        val keysLazy: Lazy<Keys> = storeLazy

        /** The Pro styles unlocked for this user, each id as "+id+" (the list of [unlockedStylesKey]). */
        @JvmStatic
        fun unlockedStyleIds(): Preferences.Key<String> = unlockedStyles

        /** The same list as [unlockedStyleIds], under the name the result thumbnails use. */
        @JvmStatic
        fun styleIdsKey(): Preferences.Key<String> = unlockedStyles

        /** The styles unlocked by following on Instagram, each as "name+" (the list of [recordKey]). */
        @JvmStatic
        fun usedStyleNames(): Preferences.Key<String> = followUnlocked

        /** The free-to-try styles already tried, each id as "+id+" (the list of [triedStylesKey]). */
        @JvmStatic
        fun freeStyleIdsKey(): Preferences.Key<String> = triedStyles

        @JvmStatic
        fun getNewCategoryKey(): Preferences.Key<String> = newCategory

        private val expireTime = longPreferencesKey("expireTimeKey")

        /** When the Pro subscription the store last reported ends (ms), 0 when unknown. */
        @JvmStatic
        fun expireTimeKey(): Preferences.Key<Long> = expireTime

        private val purchase = stringPreferencesKey("purchaseKey")

        /** The token of the subscription the store reports as owned; set when a purchase goes through. */
        @JvmStatic
        fun purchaseKey(): Preferences.Key<String> = purchase

        @JvmStatic
        fun purchaseSuccessKey(): Preferences.Key<String> = purchase

        /** The Pro subscription's purchase token (the one creates send). */
        @JvmStatic
        fun getProKey(): Preferences.Key<String> = proTokenKey

        /** When the ad cooldown started (elapsed realtime, ms); 0 when none runs. */
        @JvmField
        val cooldownStartTime = lazy { longPreferencesKey("cooldownStartTime") }

        private val createAdMode = intPreferencesKey("createAdMode")

        /** How the create screen preloads an interstitial: 1 or 3 never, 0, 2, 5 or 8 as [createAdEnabledKey] says, others always. */
        @JvmStatic
        fun createAdModeKey(): Preferences.Key<Int> = createAdMode

        private val createAdEnabled = booleanPreferencesKey("createAdEnabled")

        /** Whether the create screen preloads an interstitial in the modes that ask. */
        @JvmStatic
        fun createAdEnabledKey(): Preferences.Key<Boolean> = createAdEnabled

        /** False once the store lists a free style (active type 0 or -1); the tools list redraws when it changes. */
        @JvmField
        val flagKey = lazy { booleanPreferencesKey("flagKey") }

        @JvmStatic
        fun flagKey(): Preferences.Key<Boolean> = flagKey.value

        private val freeKey = booleanPreferencesKey("freeKey")

        /** The store reported the free (trial) product as already owned. */
        @JvmStatic
        fun getFreeKey(): Preferences.Key<Boolean> = freeKey

        /** The store reported the lifetime product as already owned. */
        @JvmField
        val vipKey = lazy { booleanPreferencesKey("vipKey") }

        private val updateUser = booleanPreferencesKey("updateUserKey")

        /** The user came from an older version of the app. */
        @JvmStatic
        fun updateUserKey(): Preferences.Key<Boolean> = updateUser

        private val dayCount = intPreferencesKey("dayCountKey")

        /** On which day of use (1 the first) the app is. */
        @JvmStatic
        fun dayCountKey(): Preferences.Key<Int> = dayCount

        /** How many times the paywall's sale offer could have been shown. */
        @JvmField
        val promoCountKey = lazy { intPreferencesKey("promoCountKey") }

        @JvmStatic
        fun promoCountKey(): Preferences.Key<Int> = promoCountKey.value

        private val dailyCredits = intPreferencesKey("dailyCreditsKey")

        /** The daily credits the user gets (free or Pro), as last shown. */
        @JvmStatic
        fun dailyCreditsKey(): Preferences.Key<Int> = dailyCredits

        /** The daily credits, under the name the new-day reminder reads them by. */
        @JvmStatic
        fun creditsKey(): Preferences.Key<Int> = dailyCredits

        /** The paywall's prices as last read from the store, shown while it loads. */
        @JvmField
        val trialDaysKey = lazy { intPreferencesKey("trialDaysKey") }

        @JvmField
        val yearlyPriceKey = lazy { stringPreferencesKey("yearlyPriceKey") }

        @JvmField
        val weeklyPriceKey = lazy { stringPreferencesKey("weeklyPriceKey") }

        @JvmField
        val promoPriceKey = lazy { stringPreferencesKey("promoPriceKey") }

        @JvmField
        val promoOriginalPriceKey = lazy { stringPreferencesKey("promoOriginalPriceKey") }

        /** The credits page has read the account once. */
        @JvmField
        val scoreDetailQueried = lazy { booleanPreferencesKey("scoreDetailQueried") }

        /** How many friends the share screen tells of. */
        @JvmField
        val peopleCountKey = lazy { intPreferencesKey("peopleCountKey") }

        private val lastEntry = stringPreferencesKey("lastEntryKey")

        /** Where the credit packs were last opened from. */
        @JvmStatic
        fun lastEntryKey(): Preferences.Key<String> = lastEntry

        /** The top inset (notch) height, under the names the Pro screens read it by. */
        @JvmStatic
        fun topSpaceHeight(): Preferences.Key<Int> = notchHeight

        @JvmStatic
        fun topSpaceKey(): Preferences.Key<Int> = notchHeight

        @JvmStatic
        fun topInset(): Preferences.Key<Int> = notchHeight

        /** The style kinds (2000, 3000...) that open the Pro page before the picker, comma-separated; unset: none. */
        private val gatedSceneIds = stringPreferencesKey("gatedSceneIds")

        @JvmStatic
        fun gatedSceneIds(): Preferences.Key<String> = gatedSceneIds

        /** The Styles tab's new-style pop-up has been seen (it shows once). */
        private val newStylePopShown = booleanPreferencesKey("newStylePopShown")

        @JvmStatic
        fun newStylePopShown(): Preferences.Key<Boolean> = newStylePopShown

        /** The new-style pop-up turned off (unset: on). */
        private val styleImagePopDisabled = booleanPreferencesKey("styleImagePopDisabled")

        @JvmStatic
        fun styleImagePopDisabled(): Preferences.Key<Boolean> = styleImagePopDisabled

        /** The new-style pop-up's switch: 1 on (the default), anything else off. */
        private val styleImagePopSwitch = intPreferencesKey("styleImagePopSwitch")

        @JvmStatic
        fun styleImagePopSwitch(): Preferences.Key<Int> = styleImagePopSwitch

        /** The language the user chose in settings (its name in the language list); unset: the system's. */
        @JvmField
        val languageKey = lazy { stringPreferencesKey("languageKey") }

        // ---- the analytics funnels (AnalyticsUtils) ----

        /** First-use funnels report while the home screen has been opened at most once. */
        @JvmField
        val flowCountKey = lazyOf(openTimes)

        @JvmStatic
        fun allUserFlowKey(): Preferences.Key<Int> = openTimes

        /** The furthest stage of the AI avatar funnel reported so far (its ordinal). */
        @JvmField
        val avatarFlowKey = lazy { intPreferencesKey("avatarFlowKey") }

        /** The furthest stage of the avatar-pack funnel reported so far (its ordinal). */
        @JvmField
        val avatarPackageFlowKey = lazy { intPreferencesKey("avatarPackageFlowKey") }

        /** Pro as the analytics read it: the ad-free flag. */
        @JvmField
        val isProKey = lazyOf(adFree)

        /** The history records made this week, as "week#count". */
        @JvmField
        val historyKey = lazy { stringPreferencesKey("historyKey") }

        // ---- the settings screen's switches and its debug center ----

        /** Keep the originals when storage is full. */
        @JvmField
        val storageFullKey = lazy { booleanPreferencesKey("storageFullKey") }

        /** Notify of new styles. */
        @JvmField
        val newStyleKey = lazy { booleanPreferencesKey("newStyleKey") }

        /** Show the AI video (MivoVia) tasks. */
        @JvmField
        val mivoViaKey = lazy { booleanPreferencesKey("mivoViaKey") }

        /** The remove-ads switch. */
        @JvmField
        val removeAdSwitch = lazy { booleanPreferencesKey("removeAdSwitch") }

        @JvmField
        val adsKey = removeAdSwitch

        @JvmField
        val debugModeKey = lazy { booleanPreferencesKey("debugModeKey") }

        /** The debug center's score mode (0 classic, 1 the other). */
        @JvmField
        val scoreModeKey = lazy { intPreferencesKey("scoreModeKey") }

        /** When debug time was turned on (elapsed realtime), 0 when off. */
        @JvmField
        val debugTimeKey = lazy { longPreferencesKey("debugTimeKey") }

        /** The locale tag the app runs in (the language list writes it on a change, home on start). */
        @JvmField
        val localeSettings = localeKey

        @JvmField
        val keysHolder: Lazy<Keys> = storeLazy

        /** The uninstall bonus the home-screen shortcut last offered (0: no shortcut). */
        @JvmField
        val uninstallRewardKey = lazy { longPreferencesKey("uninstallRewardKey") }

        /** Pro as the settings screen follows it: the ad-free flag. */
        @JvmStatic
        fun premiumKey(): Preferences.Key<Boolean> = adFree
    }

    @JvmStatic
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
    @JvmStatic
    fun getDataStore(context: Context): DataStore<Preferences> {
        return context.dataStoreHolder
    }

    @JvmStatic
    fun set(key: Preferences.Key<*>, value: Any?) {
        // The in-memory copy is updated before the write is launched, so a getOrNull right after
        // set sees the new value even though the disk write has not finished.
        if (value != null) {
            // The unchecked cast lets one method take keys of any value type; a value that does
            // not match the key's type is only detected when it is read back with a cast.
            synchronized(mutablePrefs) { mutablePrefs[key as Preferences.Key<Any>] = value }
            scope.launch {
                writeLock.withLock {
                getDataStore(App.appContext).edit {
                    it[key as Preferences.Key<Any>] = value
                }
                }
            }
        } else {
            synchronized(mutablePrefs) { mutablePrefs.remove(key as Preferences.Key<Any>) }
            scope.launch {
                writeLock.withLock {
                getDataStore(App.appContext).edit {
                    it.remove(key as Preferences.Key<Any>)
                }
                }
            }
        }
    }

    @JvmStatic
    fun observe(
        key: Preferences.Key<*>,
        lifecycleScope: LifecycleCoroutineScope,
        onFlow: suspend (Any?) -> Unit
    ) {
        // The cache is checked first, so a key already held in memory is delivered at once;
        // DataStore is then subscribed so later writes also reach this callback.
        val cached = synchronized(mutablePrefs) { mutablePrefs[key as Preferences.Key<Any>] }
        if (cached != null) {
            lifecycleScope.launch {
                onFlow(cached)
            }
            // Only changes follow: the stored copy of the value just delivered is not delivered again.
            observeLatest(key, lifecycleScope, onFlow)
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

    @JvmStatic
    fun observeLatest(
        key: Preferences.Key<*>,
        lifecycleScope: LifecycleCoroutineScope,
        onFlow: suspend (Any?) -> Unit
    ) {
        // Seeding from the cache means the first emission is skipped when it equals the value
        // already held in memory, so callers only hear about changes.
        var latest = synchronized(mutablePrefs) { mutablePrefs[key as Preferences.Key<Any>] }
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

    @JvmStatic
    fun getOrNull(key: Preferences.Key<*>): Any? {
        val cached = synchronized(mutablePrefs) { mutablePrefs[key as Preferences.Key<Any>] }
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
            synchronized(mutablePrefs) { mutablePrefs[key as Preferences.Key<Any>] = value }
            return value
        }
        return null
    }

    /**
     * A stored value of another type makes the cast throw ClassCastException instead of returning
     * the default.
     */
    @JvmStatic
    fun getInt(key: Preferences.Key<*>, default: Int = 0): Int {
        return (getOrNull(key) as Int?) ?: default
    }

    /**
     * Unlike getInt, no default is provided, so callers must always pass one.
     */
    @JvmStatic
    fun getLong(key: Preferences.Key<*>, default: Long): Long {
        return (getOrNull(key) as Long?) ?: default
    }

    /** getLong and set under the names the settings' debug toggle calls them by (both answer at once). */
    @JvmStatic
    fun getLongSync(key: Preferences.Key<*>, default: Long): Long = getLong(key, default)

    @JvmStatic
    fun setSync(key: Preferences.Key<*>, value: Any?) = set(key, value)

    /** As [set] (the crop page's name). */
    @JvmStatic
    fun put(key: Preferences.Key<*>, value: Any?) = set(key, value)

    @JvmStatic
    fun setValue(key: Preferences.Key<*>, value: Any?) = set(key, value)

    /** A setting held as a [prefs.ConfigStore.ConfigValue]: read and written under its key. */
    @JvmStatic
    fun getInt(value: prefs.ConfigStore.ConfigValue, default: Int): Int = getInt(value.key, default)

    @JvmStatic
    fun set(value: prefs.ConfigStore.ConfigValue, data: Any?) = set(value.key, data)

    @JvmStatic
    fun getString(key: Preferences.Key<*>, default: String? = null): String? {
        return (getOrNull(key) as String?) ?: default
    }

    @JvmStatic
    fun getStringOrNull(key: Preferences.Key<*>): String? = getOrNull(key) as String?

    /** The stored value of the key's type, or the default when none is stored. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: Preferences.Key<T>, default: T): T = (getOrNull(key) as T?) ?: default

    /** The same, in the form the decompiled Java callers use (the store passed first). */
    @JvmStatic
    fun getStringOrNull(store: AppDataStore, key: Preferences.Key<*>): String? = getStringOrNull(key)

    @JvmStatic
    fun putString(key: Preferences.Key<*>, value: String?) = set(key, value)

    @JvmStatic
    fun setString(key: Preferences.Key<*>, value: String?) = set(key, value)

    @JvmStatic
    fun setInt(key: Preferences.Key<*>, value: Int) = set(key, value)

    /** The stored int, 0 when none (the store passed first, as the Java callers write it). */
    @JvmStatic
    fun getInt(store: AppDataStore, key: Preferences.Key<*>): Int = getInt(key, 0)

    /** The stored string, null when none (the store passed first, as the Java callers write it). */
    @JvmStatic
    fun getString(store: AppDataStore, key: Preferences.Key<*>): String? = getString(key, null)

    /** The stored int, 0 when none (the store passed first, as the Java callers write it). */
    @JvmStatic
    fun getIntOrZero(store: AppDataStore, key: Preferences.Key<*>): Int = getInt(key, 0)

    /** The stored boolean, false when none (the store passed first, as the Java callers write it). */
    @JvmStatic
    fun getBooleanOrFalse(store: AppDataStore, key: Preferences.Key<*>): Boolean = getBoolean(key, false)

    // The stored value; only a missing value falls back to the default
    @JvmStatic
    fun getBoolean(key: Preferences.Key<*>, default: Boolean = false): Boolean {
        val value = getOrNull(key) as Boolean?
        if (value != null) {
            return value
        }
        return default
    }

    /**
     * A missing key yields 50.0f; there is no way to pass a different default.
     */
    @JvmStatic
    fun getFloat(key: Preferences.Key<*>): Float {
        return (getOrNull(key) as Float?) ?: 50.0f
    }

    @JvmStatic
    fun putAll(values: LinkedHashMap<String, Any>) {
        // An empty map returns early, so no coroutine or disk write is started.
        if (values.isEmpty()) return
        // Only Int, Long, Boolean, Float and Double are stored; any other value type, such as
        // String, is skipped in both loops without error.
        synchronized(mutablePrefs) { values.forEach { (name, value) ->
            when (value) {
                is Int -> mutablePrefs[intPreferencesKey(name)] = value
                is Long -> mutablePrefs[longPreferencesKey(name)] = value
                is Boolean -> mutablePrefs[booleanPreferencesKey(name)] = value
                is Float -> mutablePrefs[floatPreferencesKey(name)] = value
                is Double -> mutablePrefs[doublePreferencesKey(name)] = value
            }
        } }

        // The whole map is written in one edit, so either all supported entries reach disk
        // together or none do if the edit fails.
        scope.launch {
            writeLock.withLock {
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
    }

    // The stored ad-free (Pro) flag; false until it is set
    @JvmStatic
    fun checkFlag(): Boolean {
        return getBoolean(Keys.adFree, false)
    }

    /** Pro: the stored ad-free flag. */
    @JvmStatic
    fun isPro(): Boolean = checkFlag()

    /** VIP is Pro under the name the AI requests use. */
    @JvmStatic
    fun isVip(): Boolean = checkFlag()

    @JvmStatic
    fun getStringOrDefault(key: Preferences.Key<*>, default: String): String {
        return (getOrNull(key) as String?) ?: default
    }

    /**
     * The key name is decoded at call time; a missing value gives 0.
     */
    @JvmStatic
    fun getStoredInt(): Int = getInt(
        intPreferencesKey(StringDecoder.d("OGUxbRpzEWkNbi9lNGk2ZBhpOGVz", "qnHCsbfg")), 0
    )

    @JvmStatic
    fun setUserFlowState(state: Int, name: String) {
        // The name is appended to a fixed prefix, so each distinct name has its own stored state;
        // for example "A" gives the key "UserFlowStateA".
        val key = intPreferencesKey("UserFlowState".plus(name))
        set(key, state)
    }

}
