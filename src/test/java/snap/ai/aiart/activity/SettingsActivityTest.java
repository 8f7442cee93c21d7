/*
 * Tests the settings screen against the app's preference store. The first test toggles the storage
 * switch and checks the stored boolean. It then checks which activities the credits and policy
 * items start, and builds the policy page to read its title. The second test drives the language
 * restart listener with French. It checks the two activities started and the stored index, and
 * that a newly built settings screen runs in French. After each test the stored language and the
 * JVM default locale are put back.
 */
package snap.ai.aiart.activity;

import android.content.Intent;

import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.Lifecycle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Locale;

import app.appdata.AppDataStore;
import app.ui.LanguageListAdapter;
import app.ui.RestartClickListener;
import app.ui.SettingsLanguageFragment;
import app.utils.LanguageUtils;
import kotlin.jvm.internal.Ref;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.ActivitySettingsBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings: a settings switch keeps what the user switched, the credits and policy items open their pages, and a chosen language holds after the restart. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Captured when JUnit builds the instance for each test, so this is the locale before any
     * language change.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLanguage() {
        // Writes null to the stored language and restores the default locale, so French never
        // carries into later tests.
        AppDataStore.set((Preferences.Key) AppDataStore.Keys.languageKey.getValue(), null);
        Locale.setDefault(before);
    }

    @Test
    public void aSwitchIsKeptAndTheItemsOpenTheirPages() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ActivitySettingsBinding vb = (ActivitySettingsBinding) activity.getVb();
        Preferences.Key storageFull = (Preferences.Key) AppDataStore.Keys.storageFullKey.getValue();
        // The switch starts off; the assertion after the click shows that the click both toggled
        // it and persisted the change.
        assertFalse(vb.itemSettingStorageFull.switchButton.isChecked());

        vb.itemSettingStorageFull.switchButton.performClick();
        assertTrue(AppDataStore.getBoolean(storageFull, false));

        vb.itemSettingCredits.getRoot().performClick();
        // getNextStartedActivity removes the intent it returns, so the policy intent read below is
        // the next one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreditDetailsActivity.class.getName(), next.getComponent().getClassName());

        vb.itemSettingPolicy.getRoot().performClick();
        // The policy page is built from the exact intent the item started, so its title shows
        // which page that intent opens.
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(activity.getString(R.string.privacy_policy), policy.getVb().title.getText().toString());
    }

    @Test
    public void aChosenLanguageHoldsAfterTheRestart() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The language list's own view (behind the signature gate) is not made: the list stays created only.
        SettingsLanguageFragment list = new SettingsLanguageFragment();
        // Capping the fragment at CREATED keeps its view from being built, while its languages
        // list is available.
        activity.getSupportFragmentManager().beginTransaction().add(list, "languages")
                .setMaxLifecycle(list, Lifecycle.State.CREATED).commitNow();
        // The index the listener is given. If the name is missing this is -1 and the assertions
        // below fail.
        int french = LanguageUtils.languageNames.indexOf("Français");

        // The listener is clicked directly with a null view, with fresh IntRefs for the selection
        // state it and the adapter share.
        new RestartClickListener(new Ref.IntRef(), french, new LanguageListAdapter(new Ref.IntRef(), list, list.languages), list).onClick(null);

        ShadowActivity shadow = shadowOf(activity);
        // Home, then settings again over it (the newest comes first here).
        assertEquals(SettingsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals("snap.ai.aiart.activity.MainActivity", shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(french, LanguageUtils.getCurrentLanguageIndex());
        SettingsActivity restarted = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // A settings screen built after the change must resolve its resources in French, which
        // shows that the choice survives a restart.
        assertEquals("fr", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
