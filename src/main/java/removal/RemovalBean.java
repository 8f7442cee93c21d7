package removal;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.media2.Logger;

import files.AppFilesDir;

import app.utils.BitmapFileCache;
import app.utils.ImageUtils;

import java.io.File;
import java.util.UUID;

/**
 * One AI job for RemovalTask. What the request sends (see RemovalTask.uploadImage):
 * maskPath the local source file (uploaded under fileName), srcObjectKey its remote path once
 * uploaded (a bean that has one skips the upload), maskBitmap/getCachePath() the mask (mode 10,
 * uploaded under objectName to maskObjectKey), prompt the style id, ratio the strength, progressStep
 * the ratio id, extraInfo is_first, modelName bs, sequence the gender (mode 20), originalName the
 * prompt and translatedPrompt its English form (mode 60), resultUrl the style names (mode 40),
 * isInAvatar (mode 30). token is the session the result belongs to; taskType the result slot
 * being redone (-1: a new set) and width the style index it belongs to.
 */
public final class RemovalBean {
    public int height;
    public String maskObjectKey;
    public String objectName;
    public String originalName;
    public String prompt;
    public String remoteUrl;
    public String resultUrl;
    public String srcObjectKey;
    public String sourcePath;
    public String token;
    public String translatedPrompt;
    public boolean useCache;
    public int width;
    public int timeoutMs;
    public int progressStep;
    public long startTime;
    public int taskType;
    public String fileName;
    public int mode = 20;
    public float ratio;
    public String extraInfo = "";
    public String modelName;
    public String maskPath;
    public final String cacheFileName;
    public Bitmap srcBitmap;
    public Bitmap maskBitmap;
    /** Set once postError has run for this bean. */
    public boolean finished;
    /** True while the source image has no remote path yet (a first create, not a recreate). */
    public boolean isCreate;
    /** Gender sent with a create: 0 male, 1 female, other values send none. */
    public int sequence = -1;
    /** "1" when an enhance runs on an avatar image. */
    public String isInAvatar = "";

    public RemovalBean(Bitmap srcBitmap, Bitmap maskBitmap, boolean asPng) {
        if (srcBitmap != null) {
            this.srcBitmap = srcBitmap;
        }
        if (maskBitmap != null) {
            this.maskBitmap = maskBitmap;
        }
        if (asPng) {
            this.maskPath = AppFilesDir.getDirPath() + File.separator + UUID.randomUUID().toString() + ".png";
        } else {
            this.maskPath = AppFilesDir.getDirPath() + File.separator + UUID.randomUUID().toString() + ".jpg";
        }
        this.cacheFileName = UUID.randomUUID().toString() + ".png";
        UUID.randomUUID().toString();
    }

    public final boolean cacheMaskImage(boolean isMask) {
        boolean saved;
        if (isMask) {
            String cachePath = getCachePath();
            saved = BitmapFileCache.saveBitmapToFile(75, this.maskBitmap, cachePath);
        } else if (this.mode == 20) {
            saved = ImageUtils.scaleAndCompressToFile(this.srcBitmap, 2097152, 1080, this.maskPath);
        } else {
            String path = this.maskPath;
            saved = BitmapFileCache.saveBitmapToFile(75, this.srcBitmap, path);
        }
        Logger.debug("RemovalBean", "param---cacheUploadMskImg: " + saved);
        return saved;
    }

    public final String getCachePath() {
        return AppFilesDir.getDirPath() + File.separator + this.cacheFileName;
    }

    public final int getMode() {
        return this.mode;
    }

    public final void setMaskPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        this.maskPath = path;
    }
}
