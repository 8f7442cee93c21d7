/*
 * Wraps three result launchers that the private constructor registers: one for the photo
 * permissions and two for the notification permission, which differ in when their callback runs. A
 * storage request stores its callback, the settings choice and its launch time. onStorageResult
 * then runs the callback on any grant. When a refusal comes back too fast, it may show
 * PermissionDialogFragment, whose buttons open the app's settings page or close it. The static
 * Companion checks read the current grants through ContextCompat, choosing permissions by SDK
 * level.
 */
package app.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import app.media2.Logger;
import androidx.fragment.app.DialogFragment;
import app.ui.PermissionDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import snap.ai.aiart.App;

/**
 * Asks for the photo permissions (and the notification permission) for one screen, and runs the
 * given action once access is there. Made as a field of the activity or fragment, so its result
 * launchers are registered before the screen is created.
 *
 * <p>On Android 14 the user may grant access to selected photos only: that counts as storage
 * access ({@link Companion#hasStoragePermission}) but not as all media
 * ({@link Companion#hasAllMediaPermissions}); asking again lets the user select more.
 */
public final class PermissionManager {
    /** The permissions that give read access to the user's photos on this Android version. */
    public static final String[] STORAGE_PERMISSIONS;
    /**
     * The other four arrays are the same array object as STORAGE_PERMISSIONS, so changing an
     * element of one changes all five.
     */
    public static final String[] REQUIRED_PERMISSIONS;
    public static final String[] PERMISSIONS;
    public static final String[] permissions;
    public static final String[] storagePermissions;

    static {
        String[] perms;
        // SDK 34 adds the selected-photos permission, 33 uses READ_MEDIA_IMAGES, 29 to 32 use read
        // storage alone, and below 29 write access is asked too. hasStoragePermission checks the
        // same levels.
        if (Build.VERSION.SDK_INT >= 34) {
            perms = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
        } else if (Build.VERSION.SDK_INT >= 33) {
            perms = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else if (Build.VERSION.SDK_INT >= 29) {
            perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        STORAGE_PERMISSIONS = perms;
        REQUIRED_PERMISSIONS = perms;
        PERMISSIONS = perms;
        permissions = perms;
        storagePermissions = perms;
    }

    /** A request the system answers sooner than this was refused without showing its dialog. */
    private static final long SILENT_REFUSAL_MS = 250;

    /**
     * Only one of fragment and activity is set, by whichever public constructor is used. host()
     * prefers the fragment's activity.
     */
    public Fragment fragment;
    public FragmentActivity activity;
    /**
     * Launches the photo request. Its result goes to onStorageResult.
     */
    public final ActivityResultLauncher<String[]> storagePermissionLauncher;
    /** Asks for the notification permission; a grant runs {@link #pendingCallback}. */
    public final ActivityResultLauncher<String> notificationPermissionLauncher;
    /** Asks for the notification permission; any answer runs {@link #resultCallback}. */
    public final ActivityResultLauncher<String> permissionLauncher;
    /** Runs once the permission asked for is granted. */
    public Function0<Unit> pendingCallback;
    /**
     * Set by the caller before permissionLauncher is launched. When it is null, the answer is only
     * logged.
     */
    public Function0<Unit> resultCallback;
    /** When the last storage request was launched (ms). */
    public long lastRequestTime;
    /** Whether a silent refusal of the current request shows the go-to-settings screen. */
    private boolean showSettingsOnRefusal;
    /**
     * The settings screen being shown, kept so that dismissFullScreenDialog can close it. Null
     * when none is shown.
     */
    private DialogFragment settingsDialog;

    public PermissionManager(Fragment fragment) {
        // The cast picks the private constructor, which registers the launchers before the
        // fragment field is set.
        this((ActivityResultCaller) fragment);
        this.fragment = fragment;
    }

    public PermissionManager(FragmentActivity activity) {
        this((ActivityResultCaller) activity);
        this.activity = activity;
    }

    /**
     * Each new PermissionManager registers three more launchers on its caller.
     */
    private PermissionManager(ActivityResultCaller caller) {
        storagePermissionLauncher = caller.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                this::onStorageResult);
        // pendingCallback is the field the storage request also sets, so the latest request of
        // either kind decides what runs on a grant.
        notificationPermissionLauncher = caller.registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> {
                    Logger.debug("permission", "notificationPermissionResult: " + granted);
                    if (granted && pendingCallback != null) {
                        pendingCallback.invoke();
                    }
                });
        permissionLauncher = caller.registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> {
                    Logger.debug("permission", "notificationPermissionResultWithNoDialog: " + granted);
                    if (resultCallback != null) {
                        resultCallback.invoke();
                    }
                });
    }

    private FragmentActivity host() {
        // A detached fragment gives null. requestPermissionsIfNeeded and checkAndRequestStorage
        // then ask, and requestStoragePermission shows nothing.
        return fragment != null ? fragment.getActivity() : activity;
    }

    private void onStorageResult(Map<String, Boolean> result) {
        // elapsed runs from the last launch. Example: launched at 1000 and answered at 1120 gives
        // 120, under SILENT_REFUSAL_MS, so the refusal counts as one the system gave without a
        // dialog.
        long elapsed = System.currentTimeMillis() - lastRequestTime;
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            Logger.debug("permission", "permissionResult: " + entry.getKey() + " " + entry.getValue());
        }
        Logger.debug("permission", "duration: " + elapsed);
        // One true value is enough. On SDK 34, the selected-photos grant alone runs the callback.
        for (Boolean granted : result.values()) {
            if (granted) {
                if (pendingCallback != null) {
                    pendingCallback.invoke();
                }
                return;
            }
        }
        // A refusal that took 250 ms or more ends here with no callback and no settings screen. An
        // empty result map is handled the same way as a refusal.
        if (elapsed < SILENT_REFUSAL_MS) {
            // Shows the settings screen when showSettingsOnRefusal is set. No new system request
            // is launched.
            requestStoragePermission();
        }
    }

    // ---- storage ----

    /**
     * Launches the system request for the photo permissions; onGranted runs when any of them is
     * granted. With showSettingsOnRefusal, a refusal the system gives without asking the user (the
     * permission was denied for good) opens the screen that leads to the app's settings.
     */
    public void request(boolean showSettingsOnRefusal, Function0<Unit> onGranted) {
        // Each call overwrites the settings flag, the callback and the start time, so a second
        // request made before the first is answered takes over all three.
        this.showSettingsOnRefusal = showSettingsOnRefusal;
        this.pendingCallback = onGranted;
        this.lastRequestTime = System.currentTimeMillis();
        try {
            // launch can throw, for example when the launcher is unregistered. The error is logged
            // and the callback does not run.
            storagePermissionLauncher.launch(STORAGE_PERMISSIONS);
        } catch (Exception e) {
            Logger.error("permission", "request: " + e);
        }
    }

    /**
     * The same as request(true, …). launchStorageRequest and requestPermissions below just forward
     * to request as well.
     */
    public void request(Function0<Unit> onGranted) {
        request(true, onGranted);
    }

    public void launchStorageRequest(boolean showSettingsOnRefusal, Function0<Unit> onGranted) {
        request(showSettingsOnRefusal, onGranted);
    }

    public void requestPermissions(Function0<Unit> onGranted) {
        request(true, onGranted);
    }

    /** Asks again while only selected photos are shared, so the user can share more. */
    public void retryPermissionRequest(Function0<Unit> onGranted) {
        // showSettingsOnRefusal is false here, so a silent refusal ends without the settings
        // screen.
        request(false, onGranted);
    }

    /** Runs onGranted at once when all photos are shared, else asks. */
    public void requestPermissionsIfNeeded(boolean showSettingsOnRefusal, Function0<Unit> onGranted) {
        Context context = host();
        // Checks access to all media, so on SDK 34 a grant for selected photos only still asks,
        // and the user can widen the selection.
        if (context != null && Companion.hasAllMediaPermissions(context)) {
            onGranted.invoke();
        } else {
            request(showSettingsOnRefusal, onGranted);
        }
    }

    /** Runs onGranted at once when the photos can be read, else asks. */
    public void checkAndRequestStorage(Function0<Unit> onGranted) {
        Context context = host();
        // Unlike requestPermissionsIfNeeded, a grant for selected photos only runs onGranted at
        // once.
        if (context != null && Companion.hasStoragePermission(context)) {
            onGranted.invoke();
        } else {
            request(true, onGranted);
        }
    }

    /**
     * Called when the system refused the request without asking: shows the full-screen screen
     * that tells the user to turn the permission on in the app's settings, when the request asked
     * for it.
     */
    public void requestStoragePermission() {
        FragmentActivity host = host();
        // Nothing is shown when the request did not ask for it, when there is no activity, or when
        // the activity is finishing or its state is saved. show would throw after the state is
        // saved.
        if (!showSettingsOnRefusal || host == null || host.isFinishing() || host.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        // Any earlier screen is closed first, so at most one is shown.
        dismissFullScreenDialog();
        PermissionDialogFragment dialog = new PermissionDialogFragment();
        // Opens this app's details page in system settings in a new task. If no activity takes the
        // intent, the error is logged and the screen still closes.
        Function0<Unit> goSettings = () -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", host.getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                host.startActivity(intent);
            } catch (Exception e) {
                Logger.error("permission", "open settings: " + e);
            }
            dismissFullScreenDialog();
            return Unit.INSTANCE;
        };
        Function0<Unit> close = () -> {
            dismissFullScreenDialog();
            return Unit.INSTANCE;
        };
        dialog.goSettingsCallback = goSettings;
        dialog.closeCallback = close;
        // Stored before show, so that either button's callback can find it through
        // dismissFullScreenDialog.
        settingsDialog = dialog;
        dialog.show(host.getSupportFragmentManager(), "app.ui.PermissionDialogFragment");
    }

    public void dismissFullScreenDialog() {
        DialogFragment dialog = settingsDialog;
        // The field is cleared first, so a second call does nothing. dismissAllowingStateLoss also
        // works after the state is saved. A dialog not yet added is only dropped from the field.
        settingsDialog = null;
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }

    // ---- checks ----

    public static class Companion {
        /**
         * True only when the permission is PERMISSION_GRANTED at the time of the call. Nothing is
         * cached, so a grant the user revokes is seen on the next check.
         */
        private static boolean granted(Context context, String permission) {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }

        /** Whether the photos can be read: all of them, or on Android 14 the ones the user selected. */
        public static boolean hasStoragePermission(Context context) {
            if (Build.VERSION.SDK_INT >= 34) {
                return granted(context, Manifest.permission.READ_MEDIA_IMAGES)
                        || granted(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
            }
            if (Build.VERSION.SDK_INT >= 33) {
                return granted(context, Manifest.permission.READ_MEDIA_IMAGES);
            }
            // Below 33, every permission in the array must be granted, and below 29 that includes
            // write access.
            for (String permission : STORAGE_PERMISSIONS) {
                if (!granted(context, permission)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * hasStoragePermissions, hasPermissions and hasMediaPermission all return
         * hasStoragePermission's answer.
         */
        public static boolean hasStoragePermissions(Context context) {
            return hasStoragePermission(context);
        }

        public static boolean hasPermissions(Context context) {
            return hasStoragePermission(context);
        }

        public static boolean hasMediaPermission(Context context) {
            return hasStoragePermission(context);
        }

        /** Whether all the user's photos can be read. */
        public static boolean hasAllMediaPermissions(Context context) {
            // From 33, only READ_MEDIA_IMAGES counts, so the selected-photos permission on 34 is
            // not enough.
            if (Build.VERSION.SDK_INT >= 33) {
                return granted(context, Manifest.permission.READ_MEDIA_IMAGES);
            }
            return hasStoragePermission(context);
        }

        /** Whether only the photos the user selected can be read (Android 14 and later). */
        public static boolean hasPartialMediaPermission(Context context) {
            // False below 34. True only when selected photos are granted and full image access is
            // not.
            return Build.VERSION.SDK_INT >= 34
                    && granted(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                    && !granted(context, Manifest.permission.READ_MEDIA_IMAGES);
        }

        /** Whether asking again can widen the access (only selected photos are shared). */
        public static boolean isRequestAllowed(Context context) {
            return hasPartialMediaPermission(context);
        }

        public static boolean areNotificationsEnabled() {
            // Reads App.appContext, so the application must have set it. The answer reflects the
            // app-wide notification setting.
            return NotificationManagerCompat.from(App.appContext).areNotificationsEnabled();
        }
    }

    /**
     * Empty subclasses, so the Companion's static methods can also be called under these names.
     */
    public static final class PermissionChecks extends Companion {
    }

    public static final class Checks extends Companion {
    }
}
