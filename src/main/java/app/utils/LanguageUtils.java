/*
 * Chooses, persists and applies the app's UI language. languageNames is the fixed list of
 * selectable names, and each name's position serves as its language index. getLocale turns an
 * index, or a negative value meaning follow the system language, into a Locale, and it stores the
 * matching name in AppDataStore as a side effect. changeLanguage and applyLanguage both go through
 * getLocale to rebuild the resource configuration. getCurrentLanguageName and
 * getCurrentLanguageIndex read the stored name back.
 */
package app.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import app.appdata.AppDataStore;
import app.media2.Logger;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import androidx.datastore.preferences.core.Preferences;
import kotlin.text.StringsKt;

public final class LanguageUtils {
    /**
     * Display names in index order: 0 is English, 1 Simplified Chinese, 2 Traditional Chinese, and
     * so on up to 15 Arabic. getLocale and getCurrentLanguageIndex both depend on these positions,
     * so reordering the list changes which language each index selects.
     */
    public static final ArrayList languageNames;


    /**
     * Returns a context whose resources use the chosen locale. The locale is set on the existing
     * configuration object, a configuration context is created from it, and that context's
     * resources are updated too. Any exception is logged, and whichever context had been reached
     * is returned.
     */
    public static Context changeLanguage(Context context, int i) {
        try {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(getLocale(context, i));
            context = context.createConfigurationContext(configuration);
            context.getResources().updateConfiguration(configuration, null);
        } catch (Exception e) {
            Logger.error("LanguageUtils", "changeLanguage", e);
        }
        return context;
    }

    public static Locale getLocale(Context context, int i) {
        Locale systemLocale = Locale.getDefault();
        Locale locale;
        String languageName;
        // A negative index follows the system language: the default locale's language code is
        // compared, ignoring case, against each supported language in turn.
        if (i < 0) {
            String currentLanguage = Locale.getDefault().getLanguage();
            locale = Locale.ENGLISH;
            if (StringsKt.equals(currentLanguage, locale.getLanguage(), true)) {
                languageName = "English";
            } else if (StringsKt.equals(currentLanguage, "zh", true)) {
                // For Chinese the country decides the script. A country equal to the Simplified
                // Chinese locale's country selects Simplified; any other country, or none, selects
                // Traditional.
                languageName = systemLocale.getCountry();
                locale = Locale.SIMPLIFIED_CHINESE;
                if (StringsKt.equals(languageName, locale.getCountry(), true)) {
                    languageName = "简体中文";
                } else {
                    locale = Locale.TRADITIONAL_CHINESE;
                    languageName = "繁體中文";
                }
            } else if (StringsKt.equals(currentLanguage, new Locale("ru").getLanguage(), true)) {
                locale = new Locale("ru");
                languageName = "Русский";
            } else {
                // Only the language code is compared, so a German system locale in any region maps
                // to Locale.GERMANY.
                locale = Locale.GERMANY;
                if (StringsKt.equals(currentLanguage, locale.getLanguage(), true)) {
                    languageName = "Deutsch";
                } else {
                    locale = Locale.FRENCH;
                    if (StringsKt.equals(currentLanguage, locale.getLanguage(), true)) {
                        languageName = "Français";
                    } else if (StringsKt.equals(currentLanguage, new Locale("es").getLanguage(), true)) {
                        locale = new Locale("es");
                        languageName = "Español";
                    } else if (StringsKt.equals(currentLanguage, new Locale("pt", "PT").getLanguage(), true)) {
                        locale = new Locale("pt", "PT");
                        languageName = "Português";
                    } else if (StringsKt.equals(currentLanguage, new Locale("it").getLanguage(), true)) {
                        locale = new Locale("it");
                        languageName = "Italiano";
                    } else if (StringsKt.equals(currentLanguage, new Locale("tr").getLanguage(), true)) {
                        locale = new Locale("tr");
                        languageName = "Türkçe";
                    } else {
                        locale = Locale.JAPANESE;
                        if (StringsKt.equals(currentLanguage, locale.getLanguage(), true)) {
                            languageName = "日本語";
                        } else {
                            locale = Locale.KOREAN;
                            if (StringsKt.equals(currentLanguage, locale.getLanguage(), true)) {
                                languageName = "한국어";
                            } else if (StringsKt.equals(currentLanguage, new Locale("in").getLanguage(), true)) {
                                locale = new Locale("in");
                                languageName = "Bahasa Indonesia";
                            } else if (StringsKt.equals(currentLanguage, new Locale("th").getLanguage(), true)) {
                                locale = new Locale("th");
                                languageName = "ภาษาไทย";
                            } else if (StringsKt.equals(currentLanguage, new Locale("vi").getLanguage(), true)) {
                                locale = new Locale("vi");
                                languageName = "Tiếng Việt";
                            } else if (StringsKt.equals(currentLanguage, new Locale("ar").getLanguage(), true)) {
                                locale = new Locale("ar");
                                languageName = "عربي";
                            } else {
                                // An unsupported system language keeps the system locale itself
                                // but records the name English.
                                locale = systemLocale;
                                languageName = "English";
                            }
                        }
                    }
                }
            }
        } else {
            // A non-negative index must be below languageNames.size(); otherwise get throws
            // IndexOutOfBoundsException.
            ArrayList arrayList = languageNames;

            // Each listed name maps to its locale. Thai uses th_TH here, while the system-language
            // path uses plain th. The final fallback to the current configuration locale applies
            // only to a name not tested in this chain.
            locale = ((String) languageNames.get(i)).equals("简体中文") ? Locale.SIMPLIFIED_CHINESE :
              ((String) languageNames.get(i)).equals("繁體中文") ? Locale.TRADITIONAL_CHINESE :
              ((String) languageNames.get(i)).equals("English") ? Locale.ENGLISH :
              ((String) languageNames.get(i)).equals("Español") ? new Locale("es") :
              ((String) languageNames.get(i)).equals("Português") ? new Locale("pt", "PT") :
              ((String) languageNames.get(i)).equals("Bahasa Indonesia") ? new Locale("in") :
              ((String) languageNames.get(i)).equals("ภาษาไทย") ? new Locale("th", "TH") :
              ((String) languageNames.get(i)).equals("日本語") ? Locale.JAPANESE :
              ((String) languageNames.get(i)).equals("한국어") ? Locale.KOREAN :
              ((String) languageNames.get(i)).equals("Français") ? Locale.FRENCH :
              ((String) languageNames.get(i)).equals("Deutsch") ? Locale.GERMANY :
              ((String) languageNames.get(i)).equals("Italiano") ? new Locale("it") :
              ((String) languageNames.get(i)).equals("Русский") ? new Locale("ru") :
              ((String) languageNames.get(i)).equals("Türkçe") ? new Locale("tr") :
              ((String) languageNames.get(i)).equals("Tiếng Việt") ? new Locale("vi") :
              ((String) languageNames.get(i)).equals("عربي") ? new Locale("ar") :
              context.getResources().getConfiguration().locale;
            languageName = (i >= arrayList.size() || i < 0) ? "" : (String) arrayList.get(i);
        }
        // Every call stores the chosen display name, including a call that follows the system
        // language. So merely resolving a locale changes what getCurrentLanguageName and
        // getCurrentLanguageIndex report.
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        Preferences.Key languageKey = (Preferences.Key) AppDataStore.Keys.languageKey.getValue();
        appDataStore.getClass();
        AppDataStore.set(languageKey, languageName);
        Objects.requireNonNull(locale);
        return locale;
    }

    /**
     * Returns the stored name, or the default locale's display language when no name or an empty
     * string is stored.
     */
    public static String getCurrentLanguageName() {
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        Preferences.Key languageKey = (Preferences.Key) AppDataStore.Keys.languageKey.getValue();
        String text = AppDataStore.getStringOrNull(appDataStore, languageKey);
        if(text == null)
            text = "";
        Locale locale = Locale.getDefault();
        if (TextUtils.isEmpty(text)) {
            text = locale.getDisplayLanguage();
        }
        return text;
    }

    /**
     * Maps the stored name back to its position. It returns -1 when no name is stored or the name
     * is not in the list, and -1 passed to getLocale means follow the system language.
     */
    public static int getCurrentLanguageIndex() {
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        Preferences.Key languageKey = (Preferences.Key) AppDataStore.Keys.languageKey.getValue();
        String text = AppDataStore.getStringOrNull(appDataStore, languageKey);
        ArrayList arrayList = languageNames;
        return arrayList.indexOf(text);
    }

    /**
     * Applies the locale process-wide: it becomes the default LocaleList and the default Locale.
     * The application resources' configuration is then updated in place with the current display
     * metrics.
     */
    public static void applyLanguage(Context context, int index) {
        Resources resources = context.getApplicationContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        Locale locale = getLocale(context, index);
        configuration.locale = locale;
        LocaleList localeList = new LocaleList(locale);
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        context.getApplicationContext().createConfigurationContext(configuration);
        Locale.setDefault(locale);
        resources.updateConfiguration(configuration, displayMetrics);
    }


    static {
        // Built once at class load; the order of insertion fixes each language's index.
        ArrayList<String> arrayList = new ArrayList<>();
        languageNames = arrayList;
        arrayList.add("English");
        arrayList.add("简体中文");
        arrayList.add("繁體中文");
        arrayList.add("Русский");
        arrayList.add("Deutsch");
        arrayList.add("Français");
        arrayList.add("Español");
        arrayList.add("Português");
        arrayList.add("Italiano");
        arrayList.add("Türkçe");
        arrayList.add("日本語");
        arrayList.add("한국어");
        arrayList.add("Bahasa Indonesia");
        arrayList.add("ภาษาไทย");
        arrayList.add("Tiếng Việt");
        arrayList.add("عربي");
    }

}
