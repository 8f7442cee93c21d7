package app.drm;

import android.os.Build;
import androidx.media3.decoder.CryptoConfig;

public final class DeviceQuirks implements CryptoConfig {
    public static final boolean isAmazonFireTv;

    static {
        boolean matches = false;
        if ("Amazon".equals(Build.MANUFACTURER)) {
            String model = Build.MODEL;
            if ("AFTM".equals(model) || "AFTB".equals(model)) {
                matches = true;
            }
        }
        isAmazonFireTv = matches;
    }
}
