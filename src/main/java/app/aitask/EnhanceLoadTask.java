/*
 * Runnable whose kind picks one of three jobs: kind 1 runs a task for a SerialExecutor, kind 2
 * asks an ActivityHandler whether it is enabled, and the default loads the source picture into the
 * enhance screen's EnhanceEditorView. The load first tries the copy cached at AppFilesDir.path +
 * "/.enhance/Original". Only when that fails and the activity is resumed does it decode the
 * MediaItem again, from the app's assets or from a URI. That path rewrites the cached copy and
 * then decodes a second, view-sized bitmap for display. Both paths set bitmapWidth and
 * bitmapHeight, call fitBitmap and copy currentMatrix into initMatrix.
 */
package app.aitask;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.OnIsEnabledListener;

import java.io.File;

import app.appdata.MediaItem;
import app.media2.FileUtils;
import app.media2.Logger;
import app.room.SerialExecutor;
import app.utils.AppUtils2;
import app.utils.ImageUtils;
import files.AppFilesDir;
import snap.ai.aiart.activity.EnhanceActivity;
import snap.ai.aiart.databinding.ActivityEnhanceBinding;
import snap.ai.alledor.widget.EnhanceEditorView;
import strings.StringUtils;

public final class EnhanceLoadTask implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public EnhanceLoadTask(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 was a copy of a media3 player runnable (it hands the playback state to the
            // player); the real library runs its own, and no code here makes kind 0.
            // The finally block makes the serial executor move to its next task even when this one
            // throws, so one failure cannot stall the queue.
            case 1: {
                Runnable task = (Runnable) this.receiver;
                SerialExecutor executor = (SerialExecutor) this.argument;
                try {
                    task.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }
            case 2:
                ((ActivityHandler) this.receiver).isEnabled((OnIsEnabledListener) this.argument);
                return;
            // Every kind other than 1 and 2, including 0, lands here. receiver must be the
            // EnhanceActivity and argument the MediaItem, which may be null.
            default: {
                EnhanceActivity activity = (EnhanceActivity) this.receiver;
                MediaItem mediaInfo = (MediaItem) this.argument;
                int code = EnhanceActivity.defaultCode;
                EnhanceEditorView enhanceEditorView = ((ActivityEnhanceBinding) activity.getVb()).enhanceView;
                String packageName = AppUtils2.appPackageName;
                AppUtils2.getContext();
                // AppFilesDir.path is a shared static that is filled on first use; later readers
                // reuse the stored directory.
                if (TextUtils.isEmpty(AppFilesDir.path)) {
                    AppFilesDir.path = AppFilesDir.getDir();
                }
                String cachePath = AppFilesDir.path + "/.enhance/Original";
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(cachePath, options);
                ImageUtils.readRotationDegrees(cachePath);
                Context context2 = enhanceEditorView.getContext();
                // First attempt: reuse the copy cached by an earlier load, decoded to fit
                // viewWidth by viewHeight.
                Bitmap scaledBitmap = ImageUtils.decodeScaledPath(context2, enhanceEditorView.viewWidth, enhanceEditorView.viewHeight, cachePath);
                enhanceEditorView.orgBitmap = scaledBitmap;
                boolean saved = false;
                // loaded stays true only if the cached bitmap is usable and fitBitmap accepts it.
                // saved stays false on this path because nothing is written.
                boolean loaded = ImageUtils.isBitmapUsable(scaledBitmap);
                if (loaded) {
                    Bitmap bitmap = enhanceEditorView.orgBitmap;
                    if (bitmap != null) {
                        enhanceEditorView.bitmapWidth = bitmap.getWidth();
                        enhanceEditorView.bitmapHeight = bitmap.getHeight();
                    }
                    loaded = enhanceEditorView.fitBitmap(enhanceEditorView.orgBitmap);
                    // initMatrix is a separate copy, so later changes to currentMatrix leave the
                    // starting transform intact.
                    enhanceEditorView.initMatrix = new Matrix(enhanceEditorView.currentMatrix);
                }
                // Returns when the cache worked, or when the activity is not resumed. In the
                // second case the view keeps whatever orgBitmap the cache attempt left, which may
                // be null or unusable.
                if (loaded || !activity.isResumed) {
                    return;
                }
                EnhanceEditorView enhanceEditorView2 = ((ActivityEnhanceBinding) activity.getVb()).enhanceView;
                String tag = enhanceEditorView2.logTag;
                Context context3 = enhanceEditorView2.getContext();
                // Devices with little total or free RAM decode with a power-of-two sample size
                boolean lowMemory;
                try {
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    ((ActivityManager) context3.getSystemService("activity")).getMemoryInfo(memoryInfo);
                    // totalMem and availMem are in bytes, so dividing twice by 1024 gives MB. For
                    // example, 3221225472 bytes total is 3072 MB.
                    float totalMb = memoryInfo.totalMem / 1024.0F / 1024.0F;
                    float availMb = memoryInfo.availMem / 1024.0F / 1024.0F;
                    Logger.debug("MemoryUtils", "total ram\uff1a" + totalMb + "M, availMem = " + availMb + "M");
                    // Example: 3072 MB total with 800 MB free gives lowMemory true, because free
                    // memory is under 1024. 4096 MB total with 1500 MB free gives false.
                    lowMemory = totalMb < 2048.0F || availMb < 1024.0F;
                } catch (Exception e) {
                    e.printStackTrace();
                    lowMemory = false;
                } catch (Error e) {
                    e.printStackTrace();
                    lowMemory = false;
                }
                Logger.debug(tag, "sampleSize2 = " + lowMemory);
                // Without a MediaItem the view stays as the cache attempt left it, and fitBitmap
                // is not called again.
                if (mediaInfo == null) {
                    return;
                }
                enhanceEditorView2.mMediaInfo = mediaInfo;
                String packageName2 = AppUtils2.appPackageName;
                AppUtils2.getContext();
                if (TextUtils.isEmpty(AppFilesDir.path)) {
                    AppFilesDir.path = AppFilesDir.getDir();
                }
                // This is the same cache file the first attempt read. It is deleted and rewritten
                // below once a fresh bitmap is decoded.
                String originalPath = StringUtils.joinPath(AppFilesDir.path, "/.enhance/Original");
                boolean isImage = mediaInfo.isImage();
                Integer num = null;
                // When isImage() is true, mediaInfo.path is opened as one of the app's assets, not
                // as a file or a URI.
                if (isImage) {
                    try {
                        BitmapFactory.Options options2 = new BitmapFactory.Options();
                        options2.inJustDecodeBounds = true;
                        options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        // A bounds-only pass fills outWidth and outHeight without allocating
                        // pixels. The asset is opened a second time for the real decode.
                        BitmapFactory.decodeStream(enhanceEditorView2.getContext().getAssets().open(mediaInfo.path), null, options2);
                        int outWidth = options2.outWidth;
                        int outHeight = options2.outHeight;
                        // BitmapFactory reports -1 for these when the data can't be decoded, which
                        // ends the load without fitting.
                        if (outWidth < 0 || outHeight < 0) {
                            return;
                        }
                        // maxSide is 1024; calculateInSampleSize picks the sample factor from it
                        // and the decoded bounds.
                        int maxSide = Math.max(1024, 1024);
                        options2.inSampleSize = ImageUtils.calculateInSampleSize(maxSide, maxSide, outWidth, outHeight);
                        options2.inJustDecodeBounds = false;
                        enhanceEditorView2.orgBitmap = BitmapFactory.decodeStream(enhanceEditorView2.getContext().getAssets().open(mediaInfo.path), null, options2);
                        Bitmap bitmap2 = enhanceEditorView2.orgBitmap;
                        if (bitmap2 != null) {
                            bitmap2.getWidth();
                            Bitmap bitmap3 = enhanceEditorView2.orgBitmap;
                            bitmap3.getHeight();
                            // The previous cached copy is removed before saveJpeg writes the new
                            // one to the same path.
                            File file = new File(originalPath);
                            if (file.exists()) {
                                file.delete();
                            }
                            Bitmap bitmap4 = enhanceEditorView2.orgBitmap;
                            Integer valueOf = bitmap4 != null ? Integer.valueOf(bitmap4.getWidth()) : null;
                            Bitmap bitmap5 = enhanceEditorView2.orgBitmap;
                            if (bitmap5 != null) {
                                num = Integer.valueOf(bitmap5.getHeight());
                            }
                            Logger.log(4, tag, "original bitmap : " + valueOf + "x" + num);
                            Bitmap bitmap6 = enhanceEditorView2.orgBitmap;
                            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                            saved = ImageUtils.saveJpeg(bitmap6, originalPath);
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                } else {
                    Uri uri = mediaInfo.resolveUri();
                    // Stops without fitting when the URI is null or empty, or when
                    // FileUtils.exists reports it absent.
                    if (uri == null || TextUtils.isEmpty(uri.toString()) || !FileUtils.exists(uri.toString())) {
                        return;
                    }
                    BitmapFactory.Options options3 = new BitmapFactory.Options();
                    options3.inJustDecodeBounds = true;
                    options3.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Context context5 = enhanceEditorView2.getContext();
                    ImageUtils.decodeUri(context5, uri, options3);
                    int outWidth2 = options3.outWidth;
                    int outHeight2 = options3.outHeight;
                    if (outWidth2 < 0 || outHeight2 < 0) {
                        return;
                    }
                    int maxSide2 = Math.max(1024, 1024);
                    options3.inSampleSize = 1;
                    // Only images with a side of 2048 or more are sampled, and the loop compares
                    // half sizes with 1024. Example: 4000x3000 gives halves of 2000x1500. At
                    // factor 1 the width is over 1024, and at 2 it is 1000x750, so inSampleSize
                    // ends at 2 and the decode is about 2000x1500. A 2000x1500 image keeps
                    // inSampleSize 1.
                    if (maxSide2 > 0 && maxSide2 > 0 && (outWidth2 >= 2048 || outHeight2 >= 2048)) {
                        if (outHeight2 > maxSide2 || outWidth2 > maxSide2) {
                            int halfHeight = outHeight2 / 2;
                            int halfWidth = outWidth2 / 2;
                            while (halfHeight / options3.inSampleSize > maxSide2 || halfWidth / options3.inSampleSize > maxSide2) {
                                options3.inSampleSize *= 2;
                            }
                        }
                    }
                    options3.inJustDecodeBounds = false;
                    Context context6 = enhanceEditorView2.getContext();
                    // A null or unusable decode ends the load, with no cache write and no fit.
                    Bitmap decoded = ImageUtils.decodeUriWithRetry(context6, uri, options3);
                    if (decoded == null || !ImageUtils.isBitmapUsable(decoded)) {
                        return;
                    }
                    String packageName3 = AppUtils2.appPackageName;
                    int rotation = ImageUtils.readRotationDegrees(AppUtils2.getFilePathFromUri(enhanceEditorView2.getContext(), uri));
                    // The rotated bitmap replaces decoded only if rotateBitmap returns a new,
                    // non-null object. The unrotated one is then recycled.
                    if (rotation != 0) {
                        Bitmap rotated = ImageUtils.rotateBitmap(decoded, rotation);
                        if (rotated != null && rotated != decoded) {
                            decoded.recycle();
                            decoded = rotated;
                        }
                    }
                    int width = decoded.getWidth();
                    int height = decoded.getHeight();
                    Logger.log(4, tag, LogFormatter.format(width, height, "original bitmap : ", "x"));
                    decoded.getWidth();
                    decoded.getHeight();
                    File file2 = new File(originalPath);
                    if (file2.exists()) {
                        file2.delete();
                    }
                    // This 1024-scale copy, not the display bitmap, is what goes to the cache
                    // file. saved records whether the write succeeded and is only logged below.
                    saved = ImageUtils.scaleAndCompressToFile(decoded, 5242880, 2048, originalPath);
                    Context context8 = enhanceEditorView2.getContext();
                    int viewWidth = enhanceEditorView2.viewWidth;
                    int viewHeight = enhanceEditorView2.viewHeight;
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    // The display bitmap is decoded a second time from the URI, this time sized to
                    // the editor view rather than to 1024.
                    Bitmap displayBitmap;
                    try {
                        BitmapFactory.Options options4 = new BitmapFactory.Options();
                        int sampleSize = 1;
                        options4.inJustDecodeBounds = true;
                        options4.inPreferredConfig = config;
                        ImageUtils.decodeUri(context8, uri, options4);
                        int outHeight3 = options4.outHeight;
                        int outWidth3 = options4.outWidth;
                        if (outWidth3 >= 0 && outHeight3 >= 0) {
                            // large means either side is 2048 or more, and targetSize is the
                            // larger of the two view sides.
                            boolean large = !(outWidth3 < 2048 && outHeight3 < 2048);
                            int targetSize = Math.round(Math.max(viewWidth, viewHeight));
                            // Devices that are not low on memory and images that are not large use
                            // calculateInSampleSize. Otherwise the factor doubles until both full
                            // sides fit targetSize. Example: 4000x3000 with targetSize 1080 tries
                            // 1, then 2 (2000 is still over 1080), then 4, which gives 1000x750,
                            // so inSampleSize is 4. If targetSize is 0, sampleSize stays 1.
                            if (!lowMemory && !large) {
                                options4.inSampleSize = ImageUtils.calculateInSampleSize(targetSize, targetSize, outWidth3, outHeight3);
                            } else {
                                if (targetSize > 0 && targetSize > 0 && (outHeight3 > targetSize || outWidth3 > targetSize)) {
                                    while (outHeight3 / sampleSize > targetSize || outWidth3 / sampleSize > targetSize) {
                                        sampleSize *= 2;
                                    }
                                }
                                options4.inSampleSize = sampleSize;
                            }
                            options4.inJustDecodeBounds = false;
                            Bitmap displayDecoded = ImageUtils.decodeUriWithRetry(context8, uri, options4);
                            if (displayDecoded != null) {
                                String packageName4 = AppUtils2.appPackageName;
                                int displayRotation = ImageUtils.readRotationDegrees(AppUtils2.getFilePathFromUri(context8, uri));
                                // rotateBitmap's result is kept only when it is non-null and a new
                                // object. Otherwise, including a zero rotation, the unrotated
                                // decode is used.
                                if (displayRotation != 0 && (displayBitmap = ImageUtils.rotateBitmap(displayDecoded, displayRotation)) != null && displayBitmap != displayDecoded) {
                                    displayDecoded.recycle();
                                } else {
                                    displayBitmap = displayDecoded;
                                }
                            } else {
                                displayBitmap = null;
                            }
                        } else {
                            displayBitmap = null;
                        }
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        displayBitmap = null;
                    }
                    enhanceEditorView2.orgBitmap = displayBitmap;
                }
                Bitmap bitmap7 = enhanceEditorView2.orgBitmap;
                // Sizes are updated only when a bitmap exists, so a null orgBitmap leaves the
                // earlier bitmapWidth and bitmapHeight in place.
                if (bitmap7 != null) {
                    enhanceEditorView2.bitmapWidth = bitmap7.getWidth();
                    enhanceEditorView2.bitmapHeight = bitmap7.getHeight();
                }
                Logger.debug(tag, "mView scale = " + enhanceEditorView2.viewWidth + " x " + enhanceEditorView2.viewHeight);
                Logger.debug(tag, "mBitmapOrg scale = " + enhanceEditorView2.bitmapWidth + " x " + enhanceEditorView2.bitmapHeight);
                Logger.log(4, tag, "save orgBmp to disk " + saved);
                // fitBitmap runs whether or not the cache write succeeded, and its result is not
                // checked on this path.
                enhanceEditorView2.fitBitmap(enhanceEditorView2.orgBitmap);
                enhanceEditorView2.initMatrix = new Matrix(enhanceEditorView2.currentMatrix);
                return;
            }
        }
    }
}
