/*
 * Robolectric tests of AppDataStore reads made right after writes through set.
 */
package app.appdata;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The stored values count: the Pro flag and booleans read back what was stored. */
@RunWith(RobolectricTestRunner.class)
public class AppDataStoreTest {
    @Test
    public void checkFlagFollowsTheStoredAdFreeFlag() {
        // checkFlag is false before the adFree key is written.
        assertFalse(AppDataStore.checkFlag());
        AppDataStore.set(AppDataStore.Keys.INSTANCE.getAdFree(), Boolean.TRUE);
        assertTrue(AppDataStore.checkFlag());
        // Setting the key back to false must clear the flag, so checkFlag reads the stored value
        // each time rather than staying on.
        AppDataStore.set(AppDataStore.Keys.INSTANCE.getAdFree(), Boolean.FALSE);
        assertFalse(AppDataStore.checkFlag());
    }

    @Test
    public void getBooleanReturnsAStoredFalseAndTheDefaultWhenMissing() {
        Preferences.Key<Boolean> key = PreferencesKeys.booleanKey("AppDataStoreTest.flag");
        assertTrue(AppDataStore.getBoolean(key, true));
        AppDataStore.set(key, Boolean.FALSE);
        // A stored false must beat the default true, which tells a stored value apart from a
        // missing one.
        assertFalse(AppDataStore.getBoolean(key, true));
    }
}
