package compat;

import platform.PlatformSupport;

/** Platform support that exposes the SDK level of the current device. */
public final class SdkVersion extends PlatformSupport {

    /**
     * Holds the SDK level read reflectively from {@code android.os.Build$VERSION},
     * or null when it cannot be read or is not positive.
     */
    public static final class SdkIntHolder {

        public static final Integer sdkInt;

        static {
            // Any failure, including the class being absent off-device or the field missing,
            // leaves the value null rather than failing class initialization.
            Integer value;
            try {
                Class<?> androidBuildVersionClazz = Class.forName("android.os.Build$VERSION");
                Object sdkIntValue = androidBuildVersionClazz.getField("SDK_INT").get(null);
                value = sdkIntValue instanceof Integer ? (Integer) sdkIntValue : null;
            } catch (Throwable error) {
                value = null;
            }
            // Zero and negative levels are treated as unreadable, so callers only ever see null or
            // a positive level.
            sdkInt = value != null && value > 0 ? value : null;
        }
    }
}
