/*
 * Robolectric test that fetches the catalogue through LocalBackend and looks up one style by id in
 * the parsed categories.
 */
package app.alledor.store;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.model.StyleCategory;
import app.store.StoreStyleBean;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Browse styles: the home catalogue is fetched from the store and parsed into categories of styles. */
@RunWith(RobolectricTestRunner.class)
public class StoreCatalogueTest {
    @Before
    public void setUp() {
        // Runs before each test, so the fetch below is served by LocalBackend.
        LocalBackend.install();
    }

    @Test
    public void fetchedCatalogueHoldsTheServedStyles() throws Exception {
        CloudStoreManager.clearAll();
        CloudStoreManager.fetchAvatars();
        // Waits up to 150 rounds of a 100 ms sleep plus 100 ms of main-looper time for the fetch
        // to fill the categories.
        for (int i = 0; i < 150 && CloudStoreManager.categories.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse("no categories", CloudStoreManager.categories.isEmpty());
        StoreStyleBean negative = null;
        // Scans every category; if id 104 appears twice the last match wins, and if it is absent
        // negative stays null and the name read throws.
        for (StyleCategory category : CloudStoreManager.categories) {
            for (StoreStyleBean style : category.styles) {
                if ("104".equals(style.styleId)) {
                    negative = style;
                }
            }
        }
        assertEquals("Negative", negative.styleName);
    }
}
