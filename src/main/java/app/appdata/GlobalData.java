package app.appdata;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;

import com.android.billingclient.api.Purchase;

import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import model.SessionState;

import app.utils.AppUtils;
import app.utils.AppUtils2;

@SuppressLint("StaticFieldLeak")
public final class GlobalData {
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
    public static Purchase purchase;
    public static boolean isRestored;
    public static final GlobalData instance = new GlobalData();
    public static int mode = 2000;
    public static final boolean endsWithDigit;
    public static final LinkedHashMap pendingPrefs;
    public static final HashMap stateMap;
    public static final HashMap cache;
    public static String lastUrl;
    public static boolean isSubscribed;
    public static boolean isEnabled;

    static {
        Context context = AppUtils2.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        String versionName = AppUtils.getVersionName(context);
        // True when the version name ends with a digit or is at most one character long.
        boolean lastIsDigit;
        if (versionName.length() > 1) {
            char lastChar = versionName.charAt(versionName.length() - 1);
            lastIsDigit = false;
            if ('0' <= lastChar && lastChar < ':') {
                lastIsDigit = true;
            }
        } else {
            lastIsDigit = true;
        }
        endsWithDigit = lastIsDigit;
        pendingPrefs = new LinkedHashMap<>();
        stateMap = new HashMap<>();
        cache = new HashMap<>();
        lastUrl = "";
        isSubscribed = AppDataStore.INSTANCE.checkFlag();
        isEnabled = true;
    }

    public static boolean isMode3000() {
        return mode == 3000;
    }

    public static boolean isDefaultMode() {
        return mode == 2000;
    }

    public static boolean isMode5000() {
        return mode == 5000;
    }
}
