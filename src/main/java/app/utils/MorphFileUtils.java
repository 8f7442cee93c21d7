/*
 * Builds a unique cache path for a morph image and makes sure the cache directory exists first. A
 * plain file sitting at the directory's path is deleted, then the directory is created.
 * FileUtils.createTimestampedName joins the prefix dir/morph_ with a suffix made of an optional
 * index part and .png or .jpg.
 */
package app.utils;

import java.io.File;

import app.appdata.AppPaths;
import app.aitask.LogFormatter;
import strings.StringUtils;
import app.media2.FileUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MorphFileUtils {
    public static String createMorphFileName(int index, boolean png) {
        String suffix;
        AppPaths.INSTANCE.getClass();
        String dir = AppPaths.INSTANCE.cacheDir;

        File file = new File(dir);
        if (file.exists() && !file.isDirectory()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        // A negative index gives no index part; for example, index -1 with png false gives the
        // suffix .jpg.
        if (index >= 0) {
            suffix = LogFormatter.format(index, "_");
        } else {
            suffix = "";
        }
        String fileName = FileUtils.createTimestampedName(StringUtils.concat(dir, "/morph_"), suffix + (png ? ".png" : ".jpg"));
        Intrinsics.checkNotNullExpressionValue(fileName, "createFileName(...)");
        return fileName;
    }
}
