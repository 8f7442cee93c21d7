package removal;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.media2.Logger;

import files.AppFilesDir;

import app.utils.BitmapFileCache;
import app.utils.ImageUtils;

import java.io.File;
import java.util.UUID;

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
    public boolean finished;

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
