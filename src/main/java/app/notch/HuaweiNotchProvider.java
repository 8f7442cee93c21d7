/*
 * Notch provider built on Huawei-specific classes reached by reflection and on the secure setting
 * display_notch_status. The notch flag is added, the base layout applied, and the notch reported
 * present or active only while that setting reads 0. A present notch also requires that the device
 * reports one and that bit 65536 is set in the window's hwFlags.
 */
package app.notch;

import android.annotation.TargetApi;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;

import notch.NotchProvider;

public final class HuaweiNotchProvider extends NotchProvider {
    public static boolean isNotchSettingOff(FragmentActivity activity) {
        // An absent setting defaults to 0, which counts as off, so a device without the setting
        // takes the notch-handling path.
        return Settings.Secure.getInt(activity.getContentResolver(), "display_notch_status", 0) == 0;
    }

    @Override
    @TargetApi(19)
    public final void addNotchFlag(FragmentActivity activity) {
        if (isNotchSettingOff(activity)) {
            Object[] windowAttributes = new Object[] {activity.getWindow().getAttributes()};
            try {
                Class cls = Class.forName("com.huawei.android.view.LayoutParamsEx");
                // Wraps the window's current attribute object; an exception from any reflective
                // step is silently swallowed.
                Object class_new_instance = cls.getConstructor(new Class[] {WindowManager.LayoutParams.class}).newInstance(windowAttributes);
                // Flag 65536 is the same bit that hasNotch later checks in hwFlags.
                cls.getMethod("addHwFlags", new Class[] {Integer.TYPE}).invoke(class_new_instance, new Object[] {65536});
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final void applyNotchLayout(FragmentActivity activity) {
        if(!isNotchSettingOff(activity)) return;
        super.applyNotchLayout(activity);
    }

    @Override
    public final int[] getNotchSize(FragmentActivity activity) {
        // Returned when the size class or its method cannot be reached.
        int[] iArr = {0, 0};
        try {
            Class cls = activity.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            return (int[]) cls.getMethod("getNotchSize", new Class[0]).invoke(cls, new Object[0]);
        } catch (Throwable unused) {
            return iArr;
        }
    }

    @Override
    public final boolean hasNotch(FragmentActivity activity) {
        boolean zBooleanValue;
        try {
            Class cls = activity.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            zBooleanValue = ((Boolean) cls.getMethod("hasNotchInScreen", new Class[0]).invoke(cls, new Object[0])).booleanValue();
        } catch (Exception unused) {
            return false;
        }
        // The flag is checked only when the device reports a notch and the setting reads 0; every
        // other case returns false.
        if(zBooleanValue && isNotchSettingOff(activity)) {
            try {
                Window window = activity.getWindow();
                Field field = window.getAttributes().getClass().getField("hwFlags");
                field.setAccessible(true);
                // True only if bit 65536 is set, so the result depends on addNotchFlag having
                // taken effect. Reflective failures fall through to false.
                return (((int) ((Integer) field.get(window.getAttributes()))) & 65536) == 65536;
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return false;
    }

    @Override
    public final boolean isNotchActive(FragmentActivity activity) {
        // Adds the setting check on top of the base result.
        return super.isNotchActive(activity) && isNotchSettingOff(activity);
    }
}
