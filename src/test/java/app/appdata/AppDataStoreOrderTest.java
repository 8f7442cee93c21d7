/*
 * Robolectric test that writes 100 boolean keys on then off, then a sentinel key, and checks the
 * disk snapshot once the sentinel lands.
 */
package app.appdata;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import snap.ai.aiart.App;

import static org.junit.Assert.assertEquals;

/** Writes reach disk in the order they were made: each key written on then off ends off on disk. */
@RunWith(RobolectricTestRunner.class)
public class AppDataStoreOrderTest {
    /**
     * Blocks for the data flow's first emission, which is the stored snapshot at that moment.
     */
    private static Preferences onDisk() throws InterruptedException {
        return (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(AppDataStore.getDataStore(App.appContext).getData(), cont));
    }

    @Test
    public void eachKeyWrittenOnThenOffEndsOff() throws Exception {
        for (int i = 0; i < 100; i++) {
            AppDataStore.set(PreferencesKeys.booleanKey("order." + i), true);
            AppDataStore.set(PreferencesKeys.booleanKey("order." + i), false);
        }
        // Written last, so once it is on disk every earlier write should be there too if writes
        // keep their order.
        AppDataStore.set(PreferencesKeys.intKey("order.done"), 1);
        // Polls up to 500 times, 10 ms apart, for the sentinel.
        for (int i = 0; i < 500 && onDisk().get(PreferencesKeys.intKey("order.done")) == null; i++) Thread.sleep(10);
        int on = 0;
        // A key counts as on unless it reads exactly false, so a missing key also fails the test.
        for (int i = 0; i < 100; i++) if (!Boolean.FALSE.equals(onDisk().get(PreferencesKeys.booleanKey("order." + i)))) on++;
        assertEquals("keys left on", 0, on);
    }
}
