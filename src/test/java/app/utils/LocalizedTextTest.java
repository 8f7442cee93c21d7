/*
 * Sets Robolectric's resource qualifiers to Chinese in script Hant for region TW and checks that
 * AppUtils.getLanguageCode returns "zh_TW".
 */
package app.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Store titles are looked up by the device's language code; Traditional Chinese (script Hant) gives zh_TW. */
@RunWith(RobolectricTestRunner.class)
public class LocalizedTextTest {
    @Test
    public void aTraditionalChineseDeviceGetsTheTraditionalChineseCode() {
        // The "b+" qualifier form is needed to express a script subtag such as Hant.
        RuntimeEnvironment.setQualifiers("b+zh+Hant+TW");
        assertEquals("zh_TW", AppUtils.getLanguageCode(RuntimeEnvironment.getApplication()));
    }
}
