/*
 * A singleton of static helpers for screen and unit conversion, package and locale lookups, date
 * parsing, system settings, the FCM token and the in-app review flow, plus members that forward to
 * AppUtils2. cachedVersionCode, cachedReviewInfo and the mutex are shared across calls.
 * Activity.requestReview calls fetchReviewInfo first, which fills cachedReviewInfo under the
 * mutex. isInitialized writes both initialized and showFollowBadge, and isVipInit reads
 * initialized, so these stay false until isInitialized has run.
 */
package app.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display
import android.view.View
import android.view.WindowManager
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.ktx.requestReview
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.appdata.AppDataStore
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import snap.ai.aiart.App

object AppUtils {

  /**
   * Holds the result of getVersionCode. Zero means not read yet, so a failed read, which also
   * yields 0, is tried again on the next call.
   */
  var cachedVersionCode: Int = 0;

  @JvmStatic
  fun dpToPx(context : Context, dp: Float): Float {
    // Scales dp by the display density; for example, 10 dp at density 2.75 gives 27.5 px.
    return TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      dp,
      context.resources.displayMetrics
    )
  }

  @JvmStatic
  fun getVersionCode(context: Context): Int {
    if (cachedVersionCode > 0) {
      return cachedVersionCode;
    }
    cachedVersionCode = try {
      // This reads the int versionCode field of the package's own PackageInfo.
      context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    } catch (e: Exception) {
      e.printStackTrace()
      0
    }
    return cachedVersionCode;
  }

  @JvmStatic
  fun getScreenHeight(context: Context): Int {
    // The application context is passed on, so the metrics do not depend on the caller's activity
    // window.
    return getDisplayMetrics(context.applicationContext).heightPixels;
  }

  @JvmStatic
  fun getVersionName(context: Context?): String {
    if (context == null) {
      return ""
    }
    return try {
      // The elvis turns a null versionName into "", so a missing name and an empty one both return
      // "".
      val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
      if (version.isNullOrEmpty()) {
        ""
      } else {
        version
      }
    } catch (e: Exception) {
      e.printStackTrace()
      ""
    }
  }

  @JvmStatic
  fun getDisplayMetrics(cx: Context): DisplayMetrics {
    var context = cx
    val displayMetrics: DisplayMetrics = DisplayMetrics()
    val windowManager: WindowManager
    // Above API R, the WindowManager comes from a window context built on the default display; on
    // older APIs it comes from the given context.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
      context = context.createDisplayContext(context.getSystemService(DisplayManager::class.java)!!
        .getDisplay(Display.DEFAULT_DISPLAY))
        .createWindowContext(WindowManager.LayoutParams.TYPE_APPLICATION, null)
      windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    } else {
      windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    // getRealMetrics fills displayMetrics in place with the full display size, without subtracting
    // system decorations.
    windowManager.defaultDisplay.getRealMetrics(displayMetrics)
    return displayMetrics
  }

  @JvmStatic
  fun parseDateToMillis(dateStr: String?): Long {
    // Null, empty or whitespace-only input returns 0 without parsing.
    if (dateStr.isNullOrBlank()) {
      return 0L
    }
    // A new formatter is built on each call because SimpleDateFormat instances must not be shared
    // between threads. The result is the epoch millis at the start of that day in the default time
    // zone.
    val formatter: SimpleDateFormat = SimpleDateFormat(
      "yyyy-MM-dd",
      Locale.getDefault()
    )
    return try {
      // parse throws ParseException on bad input instead of returning null, and the elvis only
      // covers the nullable type. Text after a valid date prefix is ignored.
      formatter.parse(dateStr)?.time ?: 0
    } catch (e: ParseException) {
      e.printStackTrace()
      0L
    }
  }

  @SuppressLint("AppBundleLocaleChanges")
  @JvmStatic
  fun getLanguageCode(context: Context?): String {
    val locale: Locale = if (context == null || context.resources?.configuration?.locales == null) {
      Locale.getDefault()
    } else {
      context.resources.configuration.locales[0] ?: Locale.getDefault()
    }
    val fullLanguageCode = locale.language

    // Chinese locales keep their region and drop the script marker; for example, "zh_TW_#Hant"
    // becomes "zh_TW" and "zh_CN_#Hans" becomes "zh_CN". A "zh_CN" without a script passes through
    // unchanged.
    return if (fullLanguageCode.startsWith("zh")) {
      if (locale.toString().contains("_#Hant", ignoreCase = true)) {
        locale.toString().replace("_#Hant", "")
      } else {
        locale.toString().replace("_#Hans", "")
      }
    } else {
      // For other locales only the language is returned; for example, en_US gives "en".
      fullLanguageCode.indexOf('-').let { index ->
        if (index != -1) {
          fullLanguageCode.substring(0, index)
        } else {
          fullLanguageCode
        }
      }
    }
  }

  @JvmStatic
  fun isAlwaysFinishActivities(): Boolean {
    // Reads the developer setting that destroys each activity once the user leaves it, with 0 as
    // the default when the setting is unset.
    val isAlwaysFinish = Settings.Global.getInt(
      App.get().getContentResolver(),
      "always_finish_activities",
      0
    )
    app.media2.Logger.debug("Utils", "isAlwaysFinish = ".plus(isAlwaysFinish))
    return isAlwaysFinish != 0
  }

  // 工具方法：检查应用的启用状态
  @JvmStatic
  fun isAppEnabled(context: Context?, packageName: String): Boolean {
    if (context == null) {
      return false
    }
    val service: PackageManager = context.packageManager
    return try {
      val value = service.getApplicationEnabledSetting(packageName)
      // DEFAULT, the manifest-declared state, counts as enabled. Every disabled state gives false.
      return when (value) {
        PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
        PackageManager.COMPONENT_ENABLED_STATE_ENABLED -> true

        else -> {
          false
        }
      }
    } catch (e: IllegalArgumentException) {
      e.printStackTrace()
      false
    } catch (e: Exception) {
      e.printStackTrace()
      false
    } catch (e: Throwable) {
      e.printStackTrace()
      false
    }
  }

  @JvmStatic
  fun isRtl(context: Context): Boolean {
    val configuration = context.resources.configuration;
    return configuration?.layoutDirection == View.LAYOUT_DIRECTION_RTL;
  }

  @JvmStatic
  fun Context.pxToDp(px: Int): Float {
    val metrics = resources.displayMetrics
    // For example, 100 px at density 2.0 gives 50 + 0.5 = 50.5.
    val dp = px / metrics.density
    return dp + 0.5f
  }

  /**
   * 确认 FCM Token 已写入 DataStore。
   *  - 若已存在，直接跳过；
   *  - 若缺失，拉取一次新的 Token 并保存。
   */
  suspend fun ensureFirebaseToken() {
    // 1. 如果已有 Token 就直接返回
    var saved: String? = AppDataStore
      .getStringOrNull(AppDataStore.Keys.FCM_TOKEN)
    if (!saved.isNullOrEmpty()) return

    // 2. 拉取后台新 Token
    try {
      // await suspends until the task ends. The listener stores the token only on success, and a
      // failed task makes await throw into the catch, so nothing is stored.
      FirebaseMessaging.getInstance().token
        .addOnCompleteListener { task ->
          if (task.isSuccessful) {
            saved = task.result
            // 3. 持久化到 DataStore
            AppDataStore.putString(AppDataStore.Keys.FCM_TOKEN, task.result)
          }
        }
        .await()
    } catch (e: Exception) {
      // 记录日志
      e.printStackTrace()
    }
  }

  /**
   * Lets only one review-info request run at a time.
   */
  val mutex = Mutex()
  var cachedReviewInfo: ReviewInfo? = null

  /** 异步返回 ReviewInfo；多个调用串行化 */
  suspend fun fetchReviewInfo(): ReviewInfo? {
    // 1) 快速路径：已经拿到就直接返回
    cachedReviewInfo?.let { return it }

    // 2) 串行化：加锁后请求
    mutex.withLock {
      // 3) 协程方式拿结果
      return try {
        // The ktx requestReview suspends until Play returns a ReviewInfo. A null result from an
        // exception is cached too, but the fast path skips null, so the next call asks again.
        ReviewManagerFactory
          .create(App.get())
          .requestReview()
      } catch (e: Exception) {
        null
      }.also { cachedReviewInfo = it }
    }
  }

  /**
   * 显示 Play 内置评分弹窗。
   */
  @SuppressLint("VisibleForTests")
  suspend fun Activity.requestReview(): Any? {
    // The activity is read through a weak reference. If it has been collected, error throws, and
    // the catch turns that into a failed launch.
    val activityRef = WeakReference(this)

    // 1) 拿到缓存的 ReviewInfo；没有就串行化请求一次
    val info = fetchReviewInfo() ?: return null;

    // Ensures the continuation is resumed at most once across the failure path and the completion
    // listener. The isActive check skips a coroutine that has been cancelled.
    val called = AtomicBoolean(false)

    return suspendCancellableCoroutine { cont ->
      val launchTask = try {
        ReviewManagerFactory
          .create(App.get())
          .launchReviewFlow(activityRef.get() ?: error("activity is null"), info)
      } catch (e: Exception) {
        null
      }
      if (launchTask == null) {
        // 未能发起评分流程，直接恢复 null
        if (called.compareAndSet(false, true) && cont.isActive) {
          cont.resume(null)
        }
        return@suspendCancellableCoroutine
      }

      // 4) 等待 Task 完成后恢复协程
      launchTask.addOnCompleteListener {
        if (called.compareAndSet(false, true) && cont.isActive) {
          // The caller gets null in every case, because completion does not tell whether a review
          // was shown.
          cont.resume(null) // 无论成功/失败，这里只表示调用完成
        }
      }
    }
  }

  // ---- app helpers the screens reach under this name; AppUtils2 holds most of them ----

  @JvmField val TAG: String = "AppUtils"

  /** TAG under the name the paywall reads. */
  @JvmField val tag: String = TAG

  /** Nothing to prepare: the remote settings the paywall reads next are read on demand. */
  @JvmStatic
  fun ensureInit() = Unit

  /**
   * Copied from AppUtils2 once, when this object is initialized.
   */
  @JvmField val appPackageName: String = AppUtils2.appPackageName

  @JvmField val packageName: String = AppUtils2.appPackageName

  /**
   * This and the members below only forward to AppUtils2; getString and getString2 reach the same
   * method.
   */
  @JvmStatic
  fun getContext(): Context = AppUtils2.getContext()

  @JvmStatic
  fun getString(resId: Int): String = AppUtils2.getString2(resId)

  @JvmStatic
  fun getString2(resId: Int): String = AppUtils2.getString2(resId)

  /** The index of the named column in a Room statement's result (Room's getColumnIndexOrThrow). */
  @JvmStatic
  fun columnIndexOrThrow(stmt: androidx.sqlite.SQLiteStatement, name: String): Int =
    androidx.room.util.getColumnIndexOrThrow(stmt, name)

  @JvmStatic
  fun getColor(resId: Int): Int = AppUtils2.getColor(resId)

  @JvmStatic
  fun getDimension(resId: Int): Float = AppUtils2.getDimension2(resId)

  @JvmStatic
  fun getDimensionPixelSize(resId: Int): Int = AppUtils2.getDimensionPixelSize2(resId)

  /**
   * Same result as getDimensionPixelSize.
   */
  @JvmStatic
  fun getDimenPx(resId: Int): Int = AppUtils2.getDimensionPixelSize2(resId)

  @JvmStatic
  fun getFolderImagePath(context: Context, imageName: String): String = AppUtils2.getFolderImagePath(context, imageName)

  @JvmStatic
  fun checkSpecialCountry(): Boolean = AppUtils2.checkSpecialCountry()

  @JvmStatic
  fun openAppDetailsSettings() = AppUtils2.openAppDetailsSettings()

  @JvmStatic
  fun openProActivity(context: Context?, from: String) = AppUtils2.startProActivity(context, from)

  /** The paywall, under the names the Styles and Tools tabs open it by. */
  @JvmStatic
  fun openPage(context: Context?, from: String) = AppUtils2.startProActivity(context, from)

  /**
   * openProActivity, openPage and launchProPage all start the same activity.
   */
  @JvmStatic
  fun launchProPage(context: Context?, from: String) = AppUtils2.startProActivity(context, from)

  @JvmStatic
  fun logException(throwable: Throwable?) = AppUtils2.logException(throwable)

  /**
   * Same as logException.
   */
  @JvmStatic
  fun recordException(throwable: Throwable?) = AppUtils2.logException(throwable)

  /**
   * Whether the Instagram app is on the device: styles unlocked by following on Instagram, and
   * the Instagram link of the settings, need it. [isInitialized] looks and sets it.
   */
  @JvmField
  var initialized = false

  /** Looks whether the Instagram app is on the device, keeps the answer in [initialized] and returns it. */
  @JvmStatic
  fun isInitialized(): Boolean {
    // The package check runs again on every call rather than reusing the previous answer.
    initialized = isAppEnabled(getContext(), "com.instagram.android")
    showFollowBadge = initialized
    return initialized
  }

  /** [initialized] under the names the style lists read it by (the follow-on-Instagram badge). */
  @JvmField
  var showFollowBadge = false

  /**
   * Reports the last answer of isInitialized without checking again.
   */
  val isVipInit: Boolean
    get() = initialized

  /** Whether the user has Pro. */
  @JvmStatic
  fun isVip(): Boolean = AppDataStore.checkFlag()

  /** The BCP 47 tag of the context's current locale, e.g. "en-US". */
  @JvmStatic
  fun getLocaleTag(context: Context): String {
    val locales = context.resources.configuration.locales
    // An empty locale list falls back to the default locale; for example, en_US becomes "en-US".
    return (if (locales.isEmpty) Locale.getDefault() else locales[0]).toLanguageTag()
  }

  /** Fetches the remote config and makes the fetched values current. */
  @JvmStatic
  fun syncConfig() {
    try {
      // The returned task is not awaited, so this returns before the fetch ends. The catch only
      // sees errors thrown while starting the call.
      FirebaseRemoteConfig.getInstance().fetchAndActivate()
    } catch (e: Exception) {
      AppUtils2.logException(e)
    }
  }
}
