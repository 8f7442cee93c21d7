/*
 * Reads the is_new_ad_unit flag from the ad_id_config preferences each time it is invoked, which
 * fits its use as a lazy's initializer.
 */
package app.avatar;

import kotlin.jvm.functions.Function0;

import snap.ai.aiart.App;
import prefs.PreferenceUtils;

/**
 * Supplies a value of the app's configuration when first asked (as a lazy's initializer). Kind 1:
 * whether the new ad units are in use, from the ad id configuration (off unless it says so).
 */
public final class ConfigValueProvider implements Function0<Object> {
    public final int kind;

    public ConfigValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Boxed as an Object to fit Function0<Object>, so callers have to cast the result back to
        // Boolean.
        return PreferenceUtils.getBoolean(App.appContext, "ad_id_config", "is_new_ad_unit", false);
    }
}
