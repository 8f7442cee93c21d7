/*
 * Runs the camera capture flow as an ActivityResultContract. createIntent makes a timestamped JPEG
 * in the app camera directory, records its path both in the static photoPath and in AppDataStore,
 * and hands the camera app a FileProvider URI to write into. parseResult reads the outcome back:
 * it prefers photoPath and falls back to the stored path when the static field is null, for
 * example in a fresh process. A file with content is scanned into the media library and its path
 * returned; otherwise the temp file is deleted on the background scope and null is returned.
 * createIntent has to run first for photoPath to be set.
 */
package app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.datastore.preferences.core.Preferences;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.appdata.AppDataStore;
import app.appdata.AppPaths;
import androidx.core.content.FileProvider;
import strings.StringUtils;
import app.media2.FileUtils;
import app.media2.Logger;
import app.media2.MediaLibraryUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class CameraUtils {
    /**
     * Default-dispatcher scope with a SupervisorJob, so one failed cleanup job does not cancel the
     * others; here it only launches temp-file deletions.
     */
    public static final CoroutineScope scope;

    public static File createImageFile() throws IOException {
        // The prefix is IMG_, the current local time as yyyyMMdd_HHmmss, then an underscore;
        // createTempFile adds a unique part and the .jpg suffix.
        String prefix = StringUtils.concat("IMG_", new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()), "_");

        AppPaths.INSTANCE.getClass();
        String cameraDir = AppPaths.INSTANCE.cameraDir;


        File file = new File(cameraDir);
        // mkdir creates only the last directory level and its result is not checked; if the
        // directory is still missing, createTempFile throws IOException to the caller.
        if (!file.exists()) {
            file.mkdir();
        }
        File createTempFile = File.createTempFile(prefix, ".jpg", file);
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        Preferences.Key photoPathKey = AppDataStore.Keys.cameraPhotoPathKey();
        String absolutePath = createTempFile.getAbsolutePath();
        appDataStore.getClass();
        // Persisting the path lets parseResult recover it when the static photoPath has been lost.
        AppDataStore.set(photoPathKey, absolutePath);
        return createTempFile;
    }

    /**
     * 拍照使用
     */
    public static String photoPath = null;

    static {
        // Runs once, when the class is first used, and builds both the shared scope and the
        // contract.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Job job = SupervisorKt.SupervisorJob(null);
        scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job).plus(new CoroutineName("CameraUtils")));

        photoContract = new ActivityResultContract<Object, Object>() {
            @Override
            public final Intent createIntent(Context context, Object input) {
                Intrinsics.checkNotNullParameter(input, "input");
                // If no activity resolves the capture intent, it is returned with no output extra
                // and no file is created.
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    try {
                        // Any failure from here on is logged, and the intent still launches,
                        // possibly without an output URI.
                        File createImageFile = createImageFile();
                        photoPath = createImageFile.getAbsolutePath();
                        // The authority is the package name plus .fileprovider, so the manifest
                        // must declare a FileProvider with that authority that covers the camera
                        // directory.
                        Uri uri = FileProvider.getUriForFile(context,
                                context.getPackageName() + ".fileprovider", createImageFile);

                        Logger.log(2, "CameraUtils", "resultCode:" + uri + "  -------------");

                        // The output extra tells the camera app to write the full image into this
                        // file instead of returning a thumbnail.
                        intent.putExtra("output", uri);
                        intent.setFlags(536870912);
                    } catch (Exception e) {
                        Logger.error("CameraUtils", "take photo create file failed!", e);
                        e.printStackTrace();
                    }
                }
                return intent;
            }

            @Override
            public final Object parseResult(int resultCode, Intent intent) {
                Logger.log(2, "CameraUtils", "resultCode:" + resultCode + "  -------------");
                // On resultCode -1 the recorded path is checked; any other code goes to the final
                // branch, which deletes the temp file.
                if (resultCode == -1) {
                    String path = photoPath;
                    if (path != null) {
                        Logger.log(2, "CameraUtils", "resultCode:" + resultCode + "  + it:" + path);
                        if (path.length() > 0) {
                            // File.length() is 0 both for a missing file and for an empty one. In
                            // either case the path is not returned; the file is deleted in the
                            // background and null is returned.
                            if (new File(path).length() > 0) {
                                MediaLibraryUtils.scanMediaFile(AppUtils2.getContext(), path);
                                return path;
                            }
                            CoroutineScope coroutineScope = scope;
                            String tempPath = photoPath;

                            // EmptyCoroutineContext adds nothing, so the deletion runs on the
                            // scope's default dispatcher under its supervisor job.
                            kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CameraTempFileCleanup(tempPath, null));
                        }
                    } else {
                        // With photoPath null, the path saved by createImageFile is read back from
                        // AppDataStore.
                        AppDataStore appDataStore = AppDataStore.INSTANCE;
                        Preferences.Key photoPathKey = AppDataStore.Keys.cameraPhotoPathKey();
                        appDataStore.getClass();
                        String savedPath = AppDataStore.getString(photoPathKey, null);
                        // Only a stored path that FileUtils reports as a non-empty file is used;
                        // any other case falls through and returns null without deleting anything.
                        if (savedPath != null && FileUtils.isNonEmptyFile(savedPath)) {
                            // Restores the static field, so later reads and the cleanup below see
                            // the recovered path.
                            photoPath = savedPath;
                            Logger.log(2, "CameraUtils", "resultCode1:" + resultCode + "  + it:" + savedPath);
                            if (savedPath.length() > 0) {
                                if (new File(savedPath).length() > 0) {
                                    MediaLibraryUtils.scanMediaFile(AppUtils2.getContext(), savedPath);
                                    return savedPath;
                                }
                                CoroutineScope coroutineScope2 = scope;
                                String tempPath = photoPath;

                                kotlinx.coroutines.BuildersKt.launch(coroutineScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CameraTempFileCleanup(tempPath, null));

                            }
                        }
                    }
                } else {
                    // Logged and cleaned up whatever the path is; a null path makes the cleanup a
                    // no-op.
                    String currentPath = photoPath;
                    Logger.log(2, "CameraUtils", "resultCode:" + resultCode + "  + path:" + currentPath);
                    CoroutineScope coroutineScope3 = scope;
                    String tempPath = photoPath;

                    kotlinx.coroutines.BuildersKt.launch(coroutineScope3, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CameraTempFileCleanup(tempPath, null));

                }
                // Null tells the caller that there is no usable photo.
                return null;
            }
        };
    }

    /**
     * The input is only checked for null. The output is the photo path as a String, or null.
     */
    public static final ActivityResultContract<Object, Object> photoContract;
}
