/*
 * Notch provider that uses reflection to ask the platform class android.util.FtFeature whether
 * either of two features is supported, and reports a fixed notch size in pixels.
 */
package app.notch;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Method;

import notch.NotchProvider;

public final class FtFeatureNotchProvider extends NotchProvider {
    @Override
    public final boolean hasNotch(FragmentActivity activity) {
        try {
            Class<?> cls = activity.getClassLoader().loadClass("android.util.FtFeature");
            try {
                Method method = cls.getMethod("isFeatureSupport", Integer.TYPE);
                // Feature codes 32 and 8 are both queried, since the non-short-circuit | evaluates
                // both calls. Any failure, including a missing class or method, yields false.
                return ((Boolean) method.invoke(cls, Integer.valueOf(32))).booleanValue() | ((Boolean) method.invoke(cls, Integer.valueOf(8))).booleanValue();
            } catch (Throwable unused) {
                return Boolean.valueOf(false).booleanValue();
            }
        } catch (Throwable unused2) {
            return Boolean.valueOf(false).booleanValue();
        }
    }

    @Override
    public final int[] getNotchSize(FragmentActivity activity) {
        // Converts 100 dp and 27 dp to pixels, rounded to the nearest whole pixel. At density 1.5
        // this gives 150 and 41 (40.5 + 0.5).
        return new int[]{(int) (100.0f * activity.getResources().getDisplayMetrics().density + 0.5f), (int) (27.0f * activity.getResources().getDisplayMetrics().density + 0.5f)};
    }
}
