/*
 * Static helpers used across the app. They read resources through a lazily created application
 * Context, turn picked content URIs into file paths (copying the content into a private cache
 * folder when no path can be found), and build share and feedback intents that carry FileProvider
 * URIs. They also open the paywall and system settings screens and show small dialogs. Shared
 * state is held in lazy values (context, main handler, main thread id) and in two mutable statics:
 * screenWidth, cached once it is nonzero, and isSpecialCountry, rewritten on every
 * checkSpecialCountry call. Many methods are aliases that forward to one implementation.
 */
package app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.aitask.PathUtils;
import app.analytics.AnalyticsHelper;
import app.appdata.AppDataStore;
import files.AppFilesDir;
import app.media2.FileUtils;
import app.media2.Logger;
import media2.MemoryUtils;
import app.media2.UriUtils;
import prefs.PreferenceUtils;
import app.room.schema.AvatarAdInitializerProvider;
import app.room.schema.AvatarDatabaseProvider;
import app.room.schema.AvatarRepositoryProvider;
import app.store.StoreStyleBean;
import strings.StringUtils;
import app.toast.ToastUtils;

import snap.ai.aiart.App;
import snap.ai.aiart.activity.ProActivity;
import snap.ai.aiart.activity.SplashActivity;
import snap.ai.alledor.appdata.FileProvider;
import snap.ai.aiart.databinding.NoAppDialogBinding;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Every member is static, so the class is used without an instance. Its fields are set in
 * declaration order together with the static block below, when the class is first loaded.
 */
@SuppressLint("StaticFieldLeak")
public final class AppUtils2 {

    /**
     * Set in the static block from the running app's package name. The share methods build the
     * FileProvider authority from it as appPackageName + ".fileprovider".
     */
    public static final String appPackageName;
    /** The package name (and the app's log tag) under the names the billing and reporting code read. */
    public static final String packageName;
    /**
     * The same literal as TAG and tag further down.
     */
    public static final String appTag = "AppUtils";
    /**
     * One week in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604800000. This fits in an int, and the
     * badge constants below widen it to long.
     */
    public static final int ONE_WEEK_MILLIS;
    /**
     * Lazy value cast to Number in runOnUiThread and compared with the calling thread's id to
     * decide whether to run at once or post.
     */
    public static final Lazy mainThreadId;

    /**
     * Evaluated on the first getContext() call. Every resource helper in this class reaches
     * resources through it.
     */
    public static final Lazy appContext = LazyKt.lazy(new AvatarDatabaseProvider(1));
    /**
     * A cache of the last checkSpecialCountry result, overwritten on each call to it.
     */
    public static boolean isSpecialCountry = false;
    /**
     * Lazy value cast to Handler in runOnUiThread; work from other threads is posted to it.
     */
    public static final Lazy mainHandler = LazyKt.lazy(new AvatarRepositoryProvider(1));
    public static final Lazy lazyPath = LazyKt.lazy(AppFilesDir::getPath);
    public static int requestCode = 0;
    /**
     * Zero means the width has not been measured yet. getScreenWidth fills it on first use and
     * never measures it again.
     */
    public static int screenWidth = 0;

    static {
        Context adContext = App.appContext;
        // Both package-name fields take this single value, read once when the class is loaded.
        String currentPackage = App.Companion.getContext().getPackageName();
        appPackageName = currentPackage;
        packageName = currentPackage;
        ONE_WEEK_MILLIS = 604800000;
        mainThreadId = LazyKt.lazy(new AvatarAdInitializerProvider(2));
    }

    /**
     * Deletes only the plain files directly inside the folder; subfolders and their contents stay.
     * A missing path or a non-directory makes listFiles return null, so nothing happens. Each
     * delete result is ignored, and any exception is printed rather than thrown.
     */
    public static void deleteFiles(final String path) {
        try {
            final File[] listFiles = new File(path).listFiles();
            if (listFiles != null) {
                Iterator iterator = ArrayIteratorKt.iterator(listFiles);
                while (iterator.hasNext()) {
                    final File obj = (File) iterator.next();
                    if (obj.isFile()) {
                        obj.delete();
                    }
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolved with a null theme, so the color comes straight from the resources without theme
     * attributes applied.
     */
    public static int getColor(final int n) {
        Resources resources = getContext().getResources();
        return ResourcesCompat.getColor(resources, n, null);
    }

    /**
     * The first call evaluates the appContext lazy value; later calls return the same instance.
     */
    public static Context getContext() {
        return (Context) appContext.getValue();
    }

    /**
     * The pixel size rounded to an int; getDimension2 returns the unrounded float.
     */
    public static int getDimensionPixelSize2(final int n) {
        return getContext().getResources().getDimensionPixelSize(n);
    }

    public static float getDimension2(final int n) {
        return getContext().getResources().getDimension(n);
    }

    public static Drawable getDrawable(final int n) {
        Resources resources = getContext().getResources();
        return ResourcesCompat.getDrawable(resources, n, null);
    }

    /**
     * Returns a readable path for uri, or null. First it unwraps photo-provider URIs that embed
     * another URI. Then it tries a path carried in the URI, then one of several document-provider
     * lookups, then the DATA column of a plain content query, keeping a found path only if the
     * file exists. When all of these fail, it copies the content into a timestamped cache file and
     * returns that file's path, or null if the copy fails.
     */
    public static String getFilePathFromUri(final Context context, final Uri uri) {
        try {
            String uriString = uri.toString();

            // Handle Google Photos content URI
            if (uriString.startsWith("content://com.google.android.apps.photos.contentprovider")) {
                String decodedUri = Uri.decode(uriString);

                int start = decodedUri.lastIndexOf("content://media");
                if (start < 0 || start > decodedUri.length()) {
                    start = decodedUri.lastIndexOf("file:///");
                }
                if (start >= 0 && start < decodedUri.length()) {
                    String fileUri = decodedUri.substring(start);
                    int fileUriEnd = -1;
                    // The suffixes are tried in this list order, and the first one present wins,
                    // not the one that appears earliest in the string.
                    String[] suffixes = {"/ACTUAL", "/NO_TRANSFORM", "/ORIGINAL", "/REQUIRE_ORIGINAL"};
                    for (String suffix : suffixes) {
                        int idx = fileUri.lastIndexOf(suffix);
                        // idx > 0 ignores a suffix at position 0, so a URI cannot be cut down to
                        // an empty string.
                        if (idx > 0 && idx < fileUri.length()) {
                            fileUriEnd = idx;
                            break;
                        }
                    }
                    // Without a known suffix the original, undecoded string is kept, so the
                    // embedded URI is used only when a suffix marks where it ends.
                    if (fileUriEnd != -1) {
                        uriString = fileUri.substring(0, fileUriEnd);
                    }
                }
            }

            Uri cleanUri = Uri.parse(uriString);
            String cloudFilePath = null;

            // UriUtils decides whether the string already carries a file path; if it does, that
            // path is used and none of the lookups below run.
            if (UriUtils.hasFilePath(cleanUri.toString())) {
                cloudFilePath = UriUtils.getFilePath(cleanUri);

            } else {
                String cleanUriStr = cleanUri.toString();
                // A photos-provider URI that is still wrapped and has no embedded media URI skips
                // every lookup, so the path stays null and the content is copied below.
                if (!cleanUriStr.startsWith("content://com.google.android.apps.photos.contentprovider")
                        || Uri.decode(cleanUriStr).lastIndexOf("/content://media") >= 0) {

                    if (DocumentsContract.isDocumentUri(context, cleanUri)) {
                        if ("com.android.providers.media.documents".equals(cleanUri.getAuthority())) {
                            String docId = DocumentsContract.getDocumentId(cleanUri);
                            // A media document id such as "image:42" gives "42", which is matched
                            // against the _ID column of the external images table. An id with no
                            // colon makes split()[1] throw, and the outer catch passes that to the
                            // caller.
                            String id = docId.split(":")[1];
                            String selection = MediaStore.Images.Media._ID + "=?";
                            String[] selectionArgs = {id};
                            cloudFilePath = UriUtils.getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);

                        } else if ("com.android.providers.downloads.documents".equals(cleanUri.getAuthority())) {
                            String docId = DocumentsContract.getDocumentId(cleanUri);
                            // The downloads document id must parse as a long. A non-numeric id
                            // such as "raw:/path" leaves the path unset, so the content is copied
                            // below instead.
                            try {
                                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                                cloudFilePath = UriUtils.getDataColumn(context, contentUri, null, null);
                            } catch (NumberFormatException e) {
                                cloudFilePath = null;
                            }

                        } else if ("com.android.externalstorage.documents".equals(cleanUri.getAuthority())) {
                            String docId = DocumentsContract.getDocumentId(cleanUri);
                            // Example: "primary:DCIM/a.jpg" becomes the external storage directory
                            // + "/DCIM/a.jpg". For any other volume the id before the colon is not
                            // used; instead each child of /storage is tried as a root until one
                            // holds the relative path.
                            String[] split = docId.split(":");
                            String type = split[0];
                            String path = split[1];
                            if ("primary".equalsIgnoreCase(type)) {
                                cloudFilePath = Environment.getExternalStorageDirectory() + "/" + path;
                            } else {
                                boolean found = false;
                                File sdCardRoot = new File("/storage");
                                File[] files = sdCardRoot.listFiles();
                                if (files != null) {
                                    for (File file : files) {
                                        File possibleSdCard = new File(file.getAbsolutePath(), path);
                                        if (possibleSdCard.exists()) {
                                            cloudFilePath = file.getAbsolutePath() + "/" + path;
                                            found = true;
                                            break;
                                        }
                                    }
                                    if (!found) {
                                        cloudFilePath = null;
                                    }
                                }
                            }
                        } else {
                            try {
                                // For other document providers the raw document id is taken as the
                                // path. The existence check below drops it unless it names an
                                // existing file.
                                cloudFilePath = DocumentsContract.getDocumentId(cleanUri);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        try {
                            // For non-document content URIs, only the first row of the DATA column
                            // is read. A null cursor, an empty result or a missing column all
                            // leave the path null.
                            String[] projection = new String[]{MediaStore.Images.Media.DATA};
                            Cursor cursor = context.getContentResolver().query(cleanUri, projection, null, null, null);
                            if (cursor == null) {
                                cloudFilePath = null;
                            } else {
                                int columnIndex;
                                if (cursor.moveToFirst() && (columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)) >= 0
                                        && columnIndex < cursor.getColumnCount()) {
                                    cloudFilePath = cursor.getString(columnIndex);
                                } else {
                                    cloudFilePath = null;
                                }
                                cursor.close();
                            }
                        } catch (Exception ignored) {
                            cloudFilePath = null;
                        }
                    }

                    // Every path found in this branch must point to an existing file. Otherwise it
                    // is discarded, which sends the method on to the copy step.
                    if (!FileUtils.exists(cloudFilePath)) {
                        cloudFilePath = null;
                    }
                } else {
                    cloudFilePath = null;
                }
            }

            // Any path that was found is returned here; the copy below runs only when none was
            // found.
            if (cloudFilePath != null) return cloudFilePath;
            // A null context skips the copy and returns null.
            if (context == null) {
                cloudFilePath = null;
            } else {
                // No direct path available: copy the content into a local cache file
                String parentDir = StringUtils.concat(AppFilesDir.getRootDir(), "/.clound");
                // Folder creation is also queued in the background. The synchronous check a few
                // lines down creates the folder if the background task has not run yet.
                AsyncTask.execute(() -> new File(parentDir).mkdirs());
                // The name is timestamped to the millisecond in a fixed US locale, so two calls
                // within the same millisecond share a file name. The existing file is then reused
                // and overwritten.
                String fileName = StringUtils.concatAll(parentDir, "/morph_", new SimpleDateFormat("yyyyMMdd_HHmmss.SSS", Locale.US).format(new Date()), ".cloud");
                Logger.log("AppUtils", "copyCloudImageToFile : " + fileName);
                File file = new File(fileName);
                Boolean copied;
                try {
                    if (!file.getParentFile().exists()) {
                        if (!file.getParentFile().mkdirs()) {
                            copied = Boolean.FALSE;
                            cloudFilePath = null;
                            if (copied) cloudFilePath = fileName;
                            return cloudFilePath;
                        }
                    }
                    // createNewFile runs only when the file is absent; a file already there is
                    // opened for overwriting.
                    if (!file.exists() && !file.createNewFile()) {
                        copied = Boolean.FALSE;
                        cloudFilePath = null;
                        if (copied) cloudFilePath = fileName;
                        return cloudFilePath;
                    }
                    // The copy reads from the uri argument as passed in, not from the cleaned URI.
                    InputStream in = context.getContentResolver().openInputStream(uri);
                    BufferedInputStream bis = new BufferedInputStream(in);
                    OutputStream os = null;
                    FileOutputStream fos = null;
                    BufferedOutputStream bos = null;
                    try {
                        fos = new FileOutputStream(file);
                        bos = new BufferedOutputStream(fos);
                        os = bos;
                        // Copies in 4096-byte chunks until read returns -1 at the end of the
                        // stream.
                        byte[] buffer = new byte[4096];
                        int bytesRead;
                        while ((bytesRead = bis.read(buffer)) != -1) {
                            bos.write(buffer, 0, bytesRead);
                        }
                        bos.flush();
                        copied = Boolean.TRUE;
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        copied = Boolean.FALSE;
                    } catch (IOException e) {
                        e.printStackTrace();
                        copied = Boolean.FALSE;
                    } catch (Throwable e) {
                        e.printStackTrace();
                        copied = Boolean.FALSE;
                    } finally {
                        // os is the same object as bos, so closing it flushes and closes fos too;
                        // the later fos.close() repeats a close that has already happened.
                        if (bis != null) {
                            try {
                                bis.close();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (os != null) {
                            try {
                                os.close();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    copied = Boolean.FALSE;
                }
                cloudFilePath = null;
                // The cache path is returned only when the whole copy loop finished and the stream
                // was flushed; any exception leaves the result null.
                if (copied) cloudFilePath = fileName;
            }

            return cloudFilePath;

        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns the root dir + "/.log" path. When called from the splash screen, the folder is
     * created on the spot and a plain file with that name is deleted first. Any other caller only
     * queues mkdirs in the background, so the folder may not exist yet when the path comes back.
     */
    public static String getLogDir(Context context) {
        String logDirPath = StringUtils.concat(AppFilesDir.getRootDir(), "/.log");

        if (context instanceof SplashActivity) {
            try {
                File logDir = new File(logDirPath);
                if (logDir.exists() && logDir.isFile()) {
                    logDir.delete();
                }
                if (!logDir.isDirectory()) {
                    logDir.mkdirs();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AsyncTask.execute(() -> new File(logDirPath).mkdirs());
        }
        return logDirPath;
    }

    /** The app's own folder of that name (files/<name>/, made when missing), ending with "/". */
    public static String getFolderPath(Context context, String name) {
        // If a plain file already has that name, mkdirs fails and the path is still returned.
        File folder = new File(context.getFilesDir(), name);
        if (!folder.isDirectory()) {
            folder.mkdirs();
        }
        return folder.getPath() + File.separator;
    }

    public static String getFolderImagePath(Context context, String imageName) {
        // The context argument is not used; the folder is always resolved through getContext().
        String folderPath = getFolderPath(getContext(), "folder_image");
        return PathUtils.concat(folderPath, "/", imageName);
    }

    public static int getScreenWidth() {
        // The width is measured once from the application context's display metrics and then
        // reused, so later display changes are not picked up.
        if (screenWidth == 0) {
            AppUtils appUtils = AppUtils.INSTANCE;
            Context context = getContext();
            Context appContext1 = context.getApplicationContext();
            screenWidth = AppUtils.getDisplayMetrics(appContext1).widthPixels;
        }
        return screenWidth;
    }

    public static String getString2(int n) {
        String string = getContext().getResources().getString(n);
        return string;
    }

    /** Banners are not shown in the special countries. */
    public static boolean shouldHideBanner() {
        return checkSpecialCountry();
    }

    /**
     * Only the exact preference value "true" counts; a missing key gives the default "false". Each
     * call rewrites the isSpecialCountry field.
     */
    public static boolean checkSpecialCountry() {
        getContext();
        String value = PreferenceUtils.getString("special_countries", "false");
        isSpecialCountry = value.equals("true");
        return isSpecialCountry;
    }

    /**
     * A null argument is ignored. Any failure inside the crash reporter is caught and printed, so
     * this call never throws.
     */
    public static void logException(Throwable th) {
        if (th == null) return;
        try {
            FirebaseCrashlytics.getInstance().recordException(th);
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
    }

    /**
     * Opens the per-app notification settings screen, passing the package name and app uid as
     * extras. If starting it throws any Exception, the app details settings screen is opened
     * instead.
     */
    public static void openNotificationSettings() {
        try {
            Intent intent = new Intent();
            intent.addFlags(0x14000000);
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getContext().getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", getContext().getApplicationInfo().uid);
            getContext().startActivity(intent);
        } catch (Exception unused) {
            openAppDetailsSettings();
        }
    }

    public static void openAppDetailsSettings() {
        Intent intent = new Intent();
        intent.addFlags(0x14000000);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The data URI is "package:" followed by the package name. Unlike the method above, a
        // failure to start the screen is not caught here.
        intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
        getContext().startActivity(intent);
    }

    /** Opens a web address from the given screen (the store page when it is one and the store is there). */
    public static void openUrl(Activity activity, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Store links are pinned to the store app package. If nothing resolves it, the package
            // is cleared so any handler of the link can open it. A missing handler is caught and
            // printed.
            if (url.startsWith("https://play.google.com/")) {
                intent.setPackage("com.android.vending");
                if (intent.resolveActivity(activity.getPackageManager()) == null) {
                    intent.setPackage(null);
                }
            }
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs right away, before this method returns. From any
        // other thread it is posted and runs later on the main looper.
        if (android.os.Process.myTid() == ((Number) mainThreadId.getValue()).intValue()) {
            runnable.run();
        } else {
            ((Handler) mainHandler.getValue()).post(runnable);
        }
    }

    /**
     * Builds a feedback message: the user's text, then five blank lines, then the app version,
     * device model, OS, screen size and density, free storage, heap memory and time zone. It
     * attaches log0.log and log1.log when they exist and starts a chooser titled with suffix,
     * pinned to the mail package when that app is enabled.
     */
    public static void sendFeedbackEmail(Activity activity, String str, String suffix) {
        String versionName = "unknown";
        int versionCode = 0;
        try {
            // On success the name is "v" plus versionName. If the package lookup fails, the name
            // stays "unknown" (with no "v") and the code stays 0.
            versionName = "v" + activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        // An empty or null user text adds nothing, so the body starts straight with the version
        // line.
        if (str != null && !str.equals("")) {
            sb.append(str).append("\n\n\n\n\n");
        }
        sb.append(getString2(2131886149)).append(versionName)
                .append("_").append(versionCode).append("\n\n")
                .append("Model:").append(Build.MODEL).append(",")
                .append("OS:v").append(Build.VERSION.RELEASE).append(",")
                .append("ScreenSize:")
                .append(activity.getResources().getDisplayMetrics().widthPixels)
                .append("x")
                .append(activity.getResources().getDisplayMetrics().heightPixels).append(",")
                .append("Screen density:")
                .append(activity.getResources().getDisplayMetrics().densityDpi).append(",");
        float freeInternalSpace;
        try {
            File dataDir = Environment.getDataDirectory();
            StatFs statFs = new StatFs(dataDir.getPath());
            long blockSize;
            // The long getters are tried first; the int versions are used if calling them throws.
            try {
                blockSize = (long) statFs.getBlockSizeLong();
            } catch (Throwable th) {
                th.printStackTrace();
                blockSize = (long) statFs.getBlockSize();
            }
            long availableBlocks;
            try {
                availableBlocks = (long) statFs.getAvailableBlocksLong();
            } catch (Throwable th2) {
                th2.printStackTrace();
                availableBlocks = (long) statFs.getAvailableBlocks();
            }
            // Example: 1,000,000 available blocks × 4096 bytes = 4,096,000,000 bytes; integer
            // division by 1024 gives 4,000,000 KB, and dividing by 1024.0f gives 3906.25 MB. A
            // result of zero or less is reported as 100.
            float freeSpace = availableBlocks * blockSize / 1024L / 1024.0f;
            if (freeSpace <= 0.0f) {
                freeSpace = 100.0f;
            }
            freeInternalSpace = freeSpace;
        } catch (VerifyError e) {
            e.printStackTrace();
            freeInternalSpace = 100.0f;
        } catch (Exception e) {
            e.printStackTrace();
            freeInternalSpace = 100.0f;
        } catch (Error e) {
            e.printStackTrace();
            freeInternalSpace = 100.0f;
        }
        // Total and free memory are the current VM heap figures in MB. The time zone is given by
        // its non-daylight short display name.
        sb.append("Free Internal Space:").append(freeInternalSpace).append("M").append(",")
                .append("Free External Space:").append(MemoryUtils.getAvailableMb()).append("M").append(",")
                .append("Total Memory:").append(Runtime.getRuntime().totalMemory() / 1024.0f / 1024.0f).append("M").append(",")
                .append(",").append("Free Memory:").append(Runtime.getRuntime().freeMemory() / 1024.0f / 1024.0f).append("M").append(",")
                .append(TimeZone.getDefault().getDisplayName(false, 0));
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        // A generic binary type, so receivers that take attachments of any kind are offered.
        intent.setType("application/octet-stream");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
        intent.putExtra("android.intent.extra.SUBJECT", suffix + " " + versionName);
        intent.putExtra("android.intent.extra.TEXT", sb.toString());
        Logger.log(activity.getClass().getSimpleName(), "BasicInfo=" + sb.toString());
        Logger.flush();
        try {
            ArrayList<Uri> attachments = new ArrayList<>();
            // Called with the feedback activity, so unless that is the splash screen the log
            // folder is only created in the background.
            String logDir = getLogDir(activity);

            // Only these two log files are attached, each through the app's ".fileprovider"
            // authority. If neither exists, no stream extra is added.
            File log0 = new File(logDir + "/log0.log");
            if (log0.exists()) {
                int defaultValue = FileProvider.defaultValue;
                attachments.add(FileProvider.Companion.getUriForFile(activity, activity.getPackageName() + ".fileprovider", log0));
            }
            File log1 = new File(logDir + "/log1.log");
            if (log1.exists()) {
                int defaultValue = FileProvider.defaultValue;
                attachments.add(FileProvider.Companion.getUriForFile(activity, activity.getPackageName() + ".fileprovider", log1));
            }

            if (!attachments.isEmpty()) {
                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", attachments);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppUtils appUtils = AppUtils.INSTANCE;
        // When the mail package is enabled, the intent is pinned to it and marked as a new task;
        // the chooser below still wraps it.
        boolean isGmailEnabled = AppUtils.isAppEnabled(activity, "com.google.android.gm");
        if (isGmailEnabled) {
            intent.setPackage("com.google.android.gm");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        Intent chooser = Intent.createChooser(intent, suffix);
        activity.startActivity(chooser);
    }

    /**
     * A null path does nothing. A path that is already a URI string is shared as-is; otherwise the
     * file is wrapped in a FileProvider URI. An IllegalArgumentException from that step is logged,
     * and the intent is still started without a stream. The result comes back under request code
     * 12; if the direct start throws, a chooser with an empty title is tried instead.
     */
    public static void shareFile(FragmentActivity activity, String filePath, String mimeType) {
        if (filePath != null) {
            Intent shareIntent = new Intent("android.intent.action.SEND");
            File file = new File(filePath);
            try {
                Uri fileUri;
                if (UriUtils.isUriString(filePath)) {
                    fileUri = Uri.parse(filePath);
                } else {
                    int defaultValue = FileProvider.defaultValue;
                    fileUri = FileProvider.Companion.getUriForFile(activity, appPackageName + ".fileprovider", file);
                }
                Logger.log("File Selector", "The selected file shared: " + fileUri);
                shareIntent.addFlags(1);
                shareIntent.setDataAndType(fileUri, mimeType);
                shareIntent.putExtra("android.intent.extra.STREAM", fileUri);
                // Extras that let a receiver see that the share came from this app and read the
                // original path.
                shareIntent.putExtra("ShareSelf", true);
                shareIntent.putExtra("path", filePath);
            } catch (IllegalArgumentException e) {
                Logger.logThrowable("File Selector", "The selected file can't be shared: " + file, e);
            }
            try {
                activity.startActivityForResult(shareIntent, 12);
            } catch (Exception e) {
                e.printStackTrace();
                activity.startActivityForResult(Intent.createChooser(shareIntent, ""), 12);
            }
        }
    }

    /**
     * Shares filePath only to packageName when that app is enabled. The one package that gets a
     * chooser reports back under request code 5; every other package uses 4. If the app is not
     * enabled, the path is empty, or no activity handles the intent, a toast names the missing
     * app.
     */
    public static void shareFileToApp(FragmentActivity activity, String packageName, String filePath, String mimeType) {
        boolean isShared;
        if (filePath != null) {
            boolean isInstagram = TextUtils.equals(packageName, "com.instagram.android");
            Intent shareIntent = new Intent("android.intent.action.SEND");
            isShared = false;
            AppUtils appUtils = AppUtils.INSTANCE;
            boolean isAppInstalled = AppUtils.isAppEnabled(activity, packageName);
            if (isAppInstalled && !TextUtils.isEmpty(filePath)) {
                shareIntent.setPackage(packageName);
                File file = new File(filePath);
                try {
                    Uri fileUri;
                    if (UriUtils.isUriString(filePath)) {
                        fileUri = Uri.parse(filePath);
                    } else {
                        int defaultValue = FileProvider.defaultValue;
                        fileUri = FileProvider.Companion.getUriForFile(activity, appPackageName + ".fileprovider", file);
                    }
                    Logger.log("File Selector", "The selected file shared: " + fileUri);
                    shareIntent.addFlags(1);
                    shareIntent.setDataAndType(fileUri, mimeType);
                    shareIntent.putExtra("android.intent.extra.STREAM", fileUri);
                } catch (IllegalArgumentException e) {
                    Logger.logThrowable("File Selector", "The selected file can't be shared: " + file, e);
                }
                // isShared becomes true even when building the URI failed, so the pinned intent
                // may be started without a stream.
                isShared = true;
            }

            if (isShared) {
                try {
                    if (isInstagram) {
                        shareIntent = Intent.createChooser(shareIntent, activity.getString(2131886839));
                    }
                    activity.startActivityForResult(shareIntent, isInstagram ? 5 : 4);
                } catch (ActivityNotFoundException e) {
                    isShared = false;
                }
            }

            if (!isShared && !TextUtils.isEmpty(filePath)) {
                File file = new File(filePath);
                Intent fallbackIntent = new Intent("android.intent.action.SEND");
                try {
                    Uri fileUri;
                    if (UriUtils.isUriString(filePath)) {
                        fileUri = Uri.parse(filePath);
                    } else {
                        int defaultValue = FileProvider.defaultValue;
                        fileUri = FileProvider.Companion.getUriForFile(activity, appPackageName + ".fileprovider", file);
                    }
                    fallbackIntent.addFlags(1);
                    fallbackIntent.setDataAndType(fileUri, mimeType);
                    fallbackIntent.putExtra("android.intent.extra.STREAM", fileUri);
                } catch (IllegalArgumentException e) {
                    Logger.logPriority(6, "File Selector", "The selected file can't be shared: " + file);
                }

                String appName = "";
                // Known packages map to a display name for the toast; any other package leaves the
                // name empty.
                switch (packageName) {
                    case "com.whatsapp":
                        appName = "WhatsApp";
                        break;
                    case "com.instagram.android":
                        appName = "Instagram";
                        break;
                    case "com.twitter.android":
                        appName = "Twitter";
                        break;
                    case "com.facebook.katana":
                        appName = "Facebook";
                        break;
                    case "com.facebook.orca":
                        appName = "Messenger";
                        break;
                    case "com.google.android.youtube":
                        appName = "YouTube";
                        break;
                }

                String toastPattern = activity.getString(2131886154);
                ToastUtils.show(String.format(toastPattern, Arrays.copyOf(new Object[]{appName}, 1)));
                String installPattern = activity.getString(2131886150);
                String.format(installPattern, Arrays.copyOf(new Object[]{appName}, 1));
                String downloadPattern = activity.getString(2131886151);
                Object[] downloadArgs = new Object[1];
                Locale locale = Locale.ROOT;
                String appNameUpper = appName.toUpperCase(locale);
                downloadArgs[0] = appNameUpper;
                String.format(downloadPattern, Arrays.copyOf(downloadArgs, 1));
            }
        }
    }

    public static void startProActivity(Context context, String from) {
        Intent intent = new Intent(context, ProActivity.class);
        // The "from" extra is added only when it contains a non-whitespace character; otherwise
        // ProActivity opens without it.
        if (!StringsKt.isBlank(from)) {
            intent.putExtra("from", from);
        }
        if (context != null) {
            context.startActivity(intent);
        }
    }

    /** The paywall, under the name the history result page opens it by. */
    public static void openPage(Context context, String from) {
        startProActivity(context, from);
    }

    /** Opens the paywall, telling it where the user came from. */
    public static void openProActivity(Context context, String from) {
        startProActivity(context, from);
    }

    /**
     * Shows a borderless dialog telling the user that the target app is missing. type selects the
     * message text, the title and button labels come from fixed strings, and the share and cancel
     * labels are upper-cased with the root locale. Each button gets its own listener; the download
     * button's listener receives onDownload and the dialog.
     */
    public static void showNoAppDialog(AppCompatActivity activity, int type, Function0 onDownload) {
        NoAppDialogBinding binding = NoAppDialogBinding.inflate(LayoutInflater.from(activity));
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        binding.getRoot().setBackgroundColor(activity.getColor(2131099686));
        binding.noAppDialogTitle.setText(activity.getString(2131886805));
        // The message depends on type: 256, 257 and 261 each have their own string, and any other
        // value gets the default. Example: type 257 fails the first test, passes the second, and
        // shows the second string.
        binding.noAppDialogContent.setText(type != 256
                ? type != 257 ? type != 261 ? activity.getString(2131886804) : activity.getString(2131886683)
                : activity.getString(2131886868) : activity.getString(2131886660));
        binding.btnDownloadApp.setText(activity.getString(2131886946));
        TextView btnShareWithOtherApp = binding.btnShareWithOtherApp;
        String shareText = activity.getString(2131886821);
        Locale locale = Locale.ROOT;
        String shareTextUpper = shareText.toUpperCase(locale);
        btnShareWithOtherApp.setText(shareTextUpper);
        TextView btnCancel = binding.btnCancel;
        String cancelText = activity.getString(2131886222);
        String cancelTextUpper = cancelText.toUpperCase(locale);
        btnCancel.setText(cancelTextUpper);
        binding.btnDownloadApp.setOnClickListener(new DownloadButtonListener(dialog, onDownload));
        binding.btnShareWithOtherApp.setOnClickListener(new NoAppDialogClickListener(activity, binding, dialog));
        binding.btnCancel.setOnClickListener(new CancelButtonListener(dialog, 0));
        dialog.show();
    }

    /**
     * Logs a select_content analytics event with two parameters if analytics is enabled, then
     * shows a dialog with two buttons that cannot be dismissed any other way.
     */
    public static void showLoadErrorDialog(Activity activity, String str) {
        Context applicationContext = activity.getApplicationContext();
        String[] values = {"load zoe error", activity.getPackageName()};
        String[] keys = {"content_type", "item_id"};
        if (applicationContext != null) {
            // -1 means the preference has not been read yet. It is read once (default 1) and
            // cached in the shared AnalyticsHelper field, so later changes to the preference are
            // not seen by this check.
            if (AnalyticsHelper.analyticsEnabled == -1) {
                AnalyticsHelper.analyticsEnabled = PreferenceUtils.getInt(applicationContext, null, "enable_analytics", 1);
            }
            if (AnalyticsHelper.analyticsEnabled == 1) {
                try {
                    Bundle bundle = new Bundle();
                    // Both parameters are added in index order. Values longer than 100 characters
                    // are cut: a 130-character package name is sent as its first 100 characters.
                    for (int i = 0; i < 2; i++) {
                        if (values[i] != null) {
                            String key = AnalyticsHelper.formatName(keys[i]);
                            String value = values[i];
                            // Parameter values are cut to at most 100 characters
                            bundle.putString(key, value == null ? null : value.substring(0, Math.min(100, value.length())));
                        }
                    }
                    FirebaseAnalytics.getInstance(applicationContext).logEvent(AnalyticsHelper.formatName("select_content"), bundle);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(2131886761);
        builder.setPositiveButton(2131886112, new PositiveButtonListener(activity, str));
        builder.setNegativeButton(2131886111, new NegativeButtonListener());
        // With cancelable false, the back key and touches outside the dialog do nothing; only the
        // two buttons close it.
        builder.setCancelable(false);
        builder.create().show();
    }

    // ---- the same helpers under the names other callers use ----

    /** The app's log tag. */
    public static final String TAG = "AppUtils";
    /**
     * Lower-case alias of TAG for callers that use that name.
     */
    public static final String tag = TAG;

    /** How long a newly added item keeps its "new" badge: one week. */
    public static final long newBadgeDurationMillis = ONE_WEEK_MILLIS;
    /**
     * The same one-week span as newBadgeDurationMillis, widened from int.
     */
    public static final long NEW_BADGE_DURATION_MILLIS = ONE_WEEK_MILLIS;

    /**
     * The size-in-pixels lookup under the names other callers use; getDimen is the same call.
     */
    public static int getDimensionPixelSize(int n) {
        return getDimensionPixelSize2(n);
    }

    public static int getDimen(int n) {
        return getDimensionPixelSize2(n);
    }

    public static float getDimension(int n) {
        return getDimension2(n);
    }

    public static String getAppString(int n) {
        return getString2(n);
    }

    public static Drawable getDrawableRes(int n) {
        // Resolved exactly as getDrawable, with a null theme.
        return ResourcesCompat.getDrawable(getContext().getResources(), n, null);
    }

    /**
     * Forwards to logException, so a null throwable is ignored and reporting errors are swallowed.
     */
    public static void reportException(Throwable th) {
        logException(th);
    }

    /** The remote config string for key, or defaultValue when it has none. */
    public static String getCommonRemoteConfigString(String key, String defaultValue) {
        // Delegates to PathUtils with this method's name as the caller label.
        return PathUtils.getRemoteConfigString(null, key, defaultValue, "getCommonRemoteConfigString");
    }

    /** How long a newly added style keeps its "new" badge (the style lists' name). */
    public static final long NEW_BADGE_MILLIS = ONE_WEEK_MILLIS;

    /** Nothing to prepare: the paths read next are set on demand (as AppUtils.ensureInit). */
    public static void ensureInit() {
    }

    /** As ensureInit. */
    public static void prepare() {
    }

    /** Whether the user is in the special-country group (no ads, "US_" sources): checkSpecialCountry. */
    public static boolean isTestGroup() {
        return checkSpecialCountry();
    }

    /** Whether paywall sources carry the special-country prefix: checkSpecialCountry. */
    public static boolean usePrefixedSource() {
        return checkSpecialCountry();
    }

    /** Opens the paywall from the given page (startProActivity). */
    /**
     * A locked style and too few credits: a dialog offers Pro (proAction) or credits
     * (creditsAction), titled with the style's name.
     */
    public static void showUnlockDialog(app.store.StoreStyleBean style, androidx.fragment.app.FragmentManager fm,
            Runnable proAction, Runnable creditsAction) {
        // A null style gives a null title, so the dialog shows no title line.
        UnlockDialog dialog = new UnlockDialog();
        dialog.title = style != null ? style.styleName : null;
        dialog.proAction = proAction;
        dialog.creditsAction = creditsAction;
        dialog.show(fm, "UnlockDialog");
    }

    /** The choice showUnlockDialog offers. */
    public static final class UnlockDialog extends androidx.fragment.app.DialogFragment {
        /**
         * These fields live only on this instance. A fragment that the framework recreates starts
         * with them null, which the null checks on both buttons allow for.
         */
        public String title;
        public Runnable proAction;
        public Runnable creditsAction;

        @Override
        public android.app.Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
            // Built fresh each time the fragment creates its dialog. Each button runs its action
            // only if one was set, and the alert closes after either button.
            return new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                    .setTitle(title)
                    .setMessage(snap.ai.aiart.R.string.credits_not_enough)
                    .setPositiveButton(snap.ai.aiart.R.string.pro, (d, which) -> {
                        if (proAction != null) proAction.run();
                    })
                    .setNegativeButton(snap.ai.aiart.R.string.credits, (d, which) -> {
                        if (creditsAction != null) creditsAction.run();
                    })
                    .create();
        }
    }

    /**
     * Another name for startProActivity; launch below does the same.
     */
    public static void openProPage(Context context, String from) {
        startProActivity(context, from);
    }

    /** As openProPage. */
    public static void launch(Context context, String from) {
        startProActivity(context, from);
    }

    /** Shares plain text: to the given app, or through the system chooser when packageName is null. */
    public static void shareText(Activity activity, String packageName, String text) {
        // A null packageName wraps the intent in a system chooser with no title. If no activity
        // can take it, the exception is reported through logException instead of being thrown.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        try {
            activity.startActivity(packageName != null ? intent : Intent.createChooser(intent, null));
        } catch (ActivityNotFoundException e) {
            logException(e);
        }
    }
}
