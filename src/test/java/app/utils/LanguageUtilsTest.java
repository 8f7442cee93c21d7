/*
 * Checks LanguageUtils against the JVM default locale, which the tests change and put back after
 * each one. An index of -1 makes getLocale follow the default locale, and the index it settles on
 * is then read back.
 */
package app.utils;

import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The language every screen applies in BaseActivity.attachBaseContext: the saved choice, else the system's. */
@RunWith(RobolectricTestRunner.class)
public class LanguageUtilsTest {
    /**
     * Captured when the test object is built so restore() can put it back; Locale.setDefault is
     * JVM-wide and would otherwise carry into later tests.
     */
    private final Locale before = Locale.getDefault();
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void restore() {
        Locale.setDefault(before);
    }

    @Test
    public void followingTheSystemPicksTheChineseScriptByCountryAndSavesIt() {
        Locale.setDefault(Locale.TAIWAN);
        assertEquals(Locale.TRADITIONAL_CHINESE, LanguageUtils.getLocale(context, -1));
        // Following the system still stores an index: TAIWAN gives 2 here, and CHINA gives 1
        // below.
        assertEquals(2, LanguageUtils.getCurrentLanguageIndex());
        Locale.setDefault(Locale.CHINA);
        assertEquals(Locale.SIMPLIFIED_CHINESE, LanguageUtils.getLocale(context, -1));
        assertEquals(1, LanguageUtils.getCurrentLanguageIndex());
    }

    @Test
    public void aChosenLanguageIsAppliedAndKept() {
        // The index is looked up by display name, so the test does not depend on where "Deutsch"
        // sits in languageNames.
        LanguageUtils.applyLanguage(context, LanguageUtils.languageNames.indexOf("Deutsch"));
        assertEquals(Locale.GERMANY, Locale.getDefault());
        assertEquals("Deutsch", LanguageUtils.getCurrentLanguageName());
        assertEquals(Locale.GERMANY, LanguageUtils.getLocale(context, LanguageUtils.getCurrentLanguageIndex()));
    }
}
