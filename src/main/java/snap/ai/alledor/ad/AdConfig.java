/*
 * Resolves the ad unit ID string for an AdId from stored preferences, returning an empty string
 * when no ad should load. It also keeps static slots for an activity, two flags and a callback
 * queue. Callers in this package pass an empty result on as a blank ID, and the reward preloader
 * filters blank IDs out.
 */
package snap.ai.alledor.ad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import kotlin.Unit;
import prefs.PreferenceUtils;
import core.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;

@SuppressLint("StaticFieldLeak")
public final class AdConfig {
    public static final AdConfig instance = new AdConfig();

    public static Activity currentActivity;
    public static boolean isActivityReady = false;
    public static boolean isLoading = false;
    /**
     * The synchronizedList wrapper serializes single calls; iterating still needs a synchronized
     * block on the list itself.
     */
    public static final List<Function0<Unit>> pendingCallbacks = Collections.synchronizedList(new ArrayList<>());
    /** The same queue, under the name the SDK's init callback reads: run once the ads SDK is ready. */
    public static final List<Function0<Unit>> initCallbacks = pendingCallbacks;

    public static String getAdIdConfig(Context context, AdUnits.AdId adId) {
        if (adId == null) {
            return "";
        }
        try {
            // No ads when free external storage is below the configured limit in MB.
            int availableSpaceMb = PreferenceUtils.getInt(AppContextHolder.getContext(), null, "AD_AvailableSpace", 50);
            StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
            // Free bytes are block size times available blocks, and the threshold with the default
            // of 50 is 50 * 1048576 = 52,428,800 bytes, so 40 MB free yields an empty ID.
            if (fs.getBlockSizeLong() * fs.getAvailableBlocksLong() < availableSpaceMb * 1048576) {
                return "";
            }
        } catch (Exception e) {
            // A failure reading storage stats is only logged, and the lookup below still runs.
            e.printStackTrace();
        }
        // Reads adId.key from the ad_id_config preferences and falls back to the AdId's own id
        // when nothing is stored.
        String value = PreferenceUtils.getString(context, "ad_id_config", adId.key, adId.id);
        Intrinsics.checkNotNullExpressionValue(value, "getCommonRemoteConfigString(...)");
        return value;
    }
}
