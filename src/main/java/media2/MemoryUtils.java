/*
 * Reads free space through StatFs at the root of external storage and turns it into MiB.
 */
package media2;

import android.os.Environment;
import android.os.StatFs;

/** Free space of the shared storage the gallery saves go to. */
public final class MemoryUtils {
    private MemoryUtils() {
    }

    /** Available MiB on external storage (0 when it can't be read). */
    public static float getAvailableMb() {
        try {
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            // Blocks times block size gives bytes. The first division is integer and the second is
            // float, so 1,000,000 blocks of 4096 bytes give 3906.25.
            return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong() / 1024L / 1024.0f;
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0f;
        }
    }
}
