/*
 * Holds process-wide state as static fields that screens read and write directly: flags, counters,
 * bitmaps handed from screen to screen, and a few maps and lists. A static block runs once, on
 * first use of the class. It reads the app's version name to set endsWithDigit, creates the maps
 * and reads the subscription flag. appMode starts at 2000 and decides which of the mode checks at
 * the end returns true.
 */
package app.appdata;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import model.SessionState;

import app.utils.AppUtils;
import app.utils.AppUtils2;

/**
 * Objects in static fields live as long as the process; the annotation silences the lint warning
 * that such fields can leak a Context.
 */
@SuppressLint("StaticFieldLeak")
public final class AppState {
    public static boolean isProcessing;
    public static boolean isPaused;
    public static boolean isEditing;
    public static boolean isSaving;
    public static int selectedIndex;
    public static SessionState sessionState;
    public static boolean isInitialized;
    public static Bitmap sourceBitmap;
    public static Bitmap resultBitmap;
    public static Bitmap maskBitmap;
    public static Bitmap previewBitmap;
    public static Bitmap originalBitmap;
    public static Bitmap cropBitmap;
    public static Bitmap styleBitmap;
    public static Bitmap tempBitmap;
    public static boolean hasShownRate;
    public static boolean hasShownGuide;
    public static boolean isFromShare;
    public static int retryCount;
    public static boolean isRewarded;
    public static int currentTab;
    public static boolean isLoading;
    public static boolean isUploading;
    public static int freeCount;
    public static Purchase pendingPurchase;
    public static boolean isRestored;
    /**
     * Three names for one object. Every field is static, so the instance holds nothing of its own.
     */
    public static final AppState instance = new AppState();
    public static final AppState INSTANCE = instance;
    public static final AppState Companion = instance;
    /**
     * isDefaultMode, isMode3000 and isMode5000 compare against this field. A value matching none
     * of them makes all three false.
     */
    public static int appMode = 2000;
    /**
     * Final and set only in the static block, so it stays fixed for the life of the process.
     */
    public static final boolean endsWithDigit;
    public static final LinkedHashMap pendingPrefs;
    public static final HashMap stateMap;
    public static final HashMap cache;
    public static String lastUrl;
    public static boolean isSubscribed;
    public static boolean isEnabled;

    /** Shared images handed between screens. */
    public static Bitmap coverBitmap;
    public static Bitmap thumbnailBitmap;
    public static Bitmap watermarkBitmap;
    public static Bitmap iconBitmap;
    public static Bitmap imageBitmap;
    public static Bitmap overlayBitmap;
    public static Bitmap frameBitmap;
    public static Bitmap stickerBitmap;
    public static Bitmap backgroundBitmap;
    public static Bitmap bitmap;
    public static Bitmap thumbnail;
    public static Bitmap cachedBitmap;
    public static Bitmap videoTaskRecords;
    public static Bitmap videoResultRecords;
    public static Bitmap videoPendingRecords;
    /** The remove editor's working app.drawing.EditBitmap; held untyped so this shared state does not need the editor's classes. */
    public static Object billingHelper;
    /**
     * Final and created at load, so these collections are never replaced; only their contents
     * change.
     */
    public static final HashMap saveItemsCache = new HashMap<>();
    public static final LinkedHashMap recreateCount = new LinkedHashMap<>();
    public static final ArrayList pendingImages = new ArrayList<>();
    public static final ArrayList pendingResults = new ArrayList<>();
    public static Object pendingUri;
    public static Object pendingStyle;
    public static String pendingPrompt;
    public static String pendingTaskId;
    public static Object pendingRegion;
    public static Object pendingResult;
    public static int pendingCount;
    public static boolean pendingGeneration;
    public static boolean isReady;
    public static boolean ready;
    public static boolean initialized;
    public static boolean isLoggedIn;
    public static boolean needRefresh;
    public static boolean modelReady;
    public static boolean isCreated;
    public static boolean hasShowNotificationDialog;
    public static boolean adShown;
    public static boolean uploadStarted;
    public static boolean isRegenerate;
    public static boolean rated;
    public static boolean isUpdate;
    public static boolean isSelectedTestGroup;
    public static boolean isPremium;
    public static boolean premium;
    public static boolean isNewDialogShowing;
    public static boolean hasNewFlag;
    public static boolean firstInstall;
    public static boolean isFirstInstall;
    public static boolean firstLaunch;
    public static boolean isFirstLaunch;
    public static boolean shown;
    public static boolean hasShownIntro;
    public static boolean resumeFlag;
    public static boolean newTaskPending;
    public static boolean debugEnabled;
    public static boolean isUserFreeRemoveAdsValid;
    public static boolean isStyleTabVisible;
    public static boolean isPortraitVisible;
    public static boolean isStyleLimitClick;
    public static boolean isShowNewPop;
    public static boolean isFromNewStylePop;
    public static boolean isGalleryOpened;
    public static int sessionCount;
    public static int selectedTab;
    public static int selectedStyleType;
    public static int splitId;
    public static int failCount;
    public static int PageIndex;

    static {
        // The context is fetched when the class loads, so nothing may touch AppState before
        // AppUtils2 can supply a context.
        Context context = AppUtils2.getContext();
        // A null context throws here and aborts the class's static initialization.
        Intrinsics.checkNotNullParameter(context, "context");
        String versionName = AppUtils.getVersionName(context);
        // True when the version name ends with a digit or is at most one character long.
        boolean lastIsDigit;
        // Examples: "2.3.1" gives true, "2.3.1b" gives false, and "" or "7" give true.
        if (versionName.length() > 1) {
            char lastChar = versionName.charAt(versionName.length() - 1);
            lastIsDigit = false;
            // ':' is the character right after '9', so this range is exactly '0' to '9'.
            if ('0' <= lastChar && lastChar < ':') {
                lastIsDigit = true;
            }
        } else {
            // A name of zero or one characters counts as true without being checked.
            lastIsDigit = true;
        }
        endsWithDigit = lastIsDigit;
        pendingPrefs = new LinkedHashMap<>();
        stateMap = new HashMap<>();
        cache = new HashMap<>();
        lastUrl = "";
        // Read once when the class loads, not each time the field is read.
        isSubscribed = AppDataStore.INSTANCE.checkFlag();
        isEnabled = true;
    }

    public static boolean isMode3000() {
        return appMode == 3000;
    }

    /**
     * True while appMode still holds its starting value of 2000.
     */
    public static boolean isDefaultMode() {
        return appMode == 2000;
    }

    /** The default (create) mode is the one that opens on the portrait tab. */
    public static boolean isFeatureEnabled() {
        return appMode == 2000;
    }

    public static boolean isMode5000() {
        return appMode == 5000;
    }
}
