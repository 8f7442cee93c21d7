/*
 * Holds a notification's type, per-language title and content texts and an optional image path,
 * and picks the text to show for the user's stored language. getTitle and getContent read the
 * language from AppDataStore on every call and run the same three-step lookup, one returning the
 * chosen entry's title and the other its description. resolveImageUrl hands a non-empty image
 * path, together with AppPaths.rootDir, to StringUtils.resolve. Any field may be null, and every
 * method here tolerates that.
 */
package promotion.config;

import app.appdata.AppDataStore;
import app.appdata.AppPaths;

import kotlin.Lazy;

import app.store.LocalizedText;


import strings.StringUtils;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.core.Preferences;

public final class Notification {
    public final Map<String, LocalizedText> titleMap;
    public final Integer type;
    public final Map<String, LocalizedText> contentMap;
    public final String imageUrl;

    public Notification() {
        // Type 0 with no title, content or image: getTitle and getContent then return "" and
        // resolveImageUrl returns null.
        this(Integer.valueOf(0), null, null, null);
    }

    public Notification(Integer type, LinkedHashMap titleMap, LinkedHashMap contentMap, String imageUrl) {
        this.type = type;
        this.titleMap = titleMap;
        this.contentMap = contentMap;
        this.imageUrl = imageUrl;
    }

    // Uses the current language, then English, then any available entry.
    public final String getTitle() {
        AppDataStore store = AppDataStore.INSTANCE;
        Lazy lazyInstance = AppDataStore.Keys.lazyInstance;
        // Reads the saved language code with null as the fallback, so no stored value means
        // English.
        String lang = AppDataStore.getString((Preferences.Key) AppDataStore.Keys.languageKey.getValue(), null);
        if (lang == null) {
            lang = "en";
        }
        Map<String, LocalizedText> tMap = this.titleMap;
        LocalizedText localized = null;
        if (tMap != null) {
            LocalizedText localText = tMap.get(lang);
            // Only this first pick is tested for an empty title; the English entry, when present,
            // is taken as found, and the first entry is used only when English is absent. Example:
            // language "de" with map {"fr": "Salut", "en": ""}: "de" is missing, "en" exists, so
            // the result is "".
            if (localText == null || TextUtils.isEmpty(localText.title)) {
                localText = tMap.get("en");
                if (localText == null && !tMap.isEmpty()) {
                    // Takes the first entry in the map's iteration order; for the LinkedHashMap
                    // the constructor accepts, that is insertion order.
                    localText = tMap.entrySet().iterator().next().getValue();
                }
            }
            localized = localText;
        }
        String title = "";
        // A null map, an empty map or a null title all give "" rather than null.
        if (!(localized == null || localized.title == null)) {
            title = localized.title;
        }
        return title;
    }

    // Uses the current language, then English, then any available entry.
    public final String getContent() {
        AppDataStore store = AppDataStore.INSTANCE;
        Lazy lazyInstance = AppDataStore.Keys.lazyInstance;
        String lang = AppDataStore.getString((Preferences.Key) AppDataStore.Keys.languageKey.getValue(), null);
        if (lang == null) {
            lang = "en";
        }
        Map<String, LocalizedText> contentMap = this.contentMap;
        LocalizedText localized = null;
        if (contentMap != null) {
            LocalizedText localText = contentMap.get(lang);
            // Same selection as getTitle, but tested and returned on the description field.
            if (localText == null || TextUtils.isEmpty(localText.description)) {
                localText = contentMap.get("en");
                if (localText == null && !contentMap.isEmpty()) {
                    localText = contentMap.entrySet().iterator().next().getValue();
                }
            }
            localized = localText;
        }
        if (localized == null || localized.description == null) {
            return "";
        }
        return localized.description;
    }

    public final String resolveImageUrl() {
        String str = this.imageUrl;
        // Null and empty both mean no image and return null before StringUtils.resolve is reached.
        if (str == null || (str != null && str.length() <= 0)) {
            str = null;
        }
        if (str == null) {
            return null;
        }
        return StringUtils.resolve(AppPaths.rootDir, str);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Notification)) {
            return false;
        }
        Notification notification = (Notification) obj;
        // Every field is compared with the null-safe Intrinsics.areEqual, so two all-null
        // notifications are equal.
        if (!Intrinsics.areEqual((Object) this.type, (Object) notification.type) || !Intrinsics.areEqual((Object) this.titleMap, (Object) notification.titleMap) || !Intrinsics.areEqual((Object) this.contentMap, (Object) notification.contentMap) || !Intrinsics.areEqual((Object) this.imageUrl, (Object) notification.imageUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer num = this.type;
        int i = 0;
        // Null fields count as 0 in the 31-fold; the default notification (type 0, rest null)
        // hashes to ((0*31+0)*31+0)*31+0 = 0.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Map<String, LocalizedText> map = this.titleMap;
        int hashCode2 = (hashCode + (map == null ? 0 : map.hashCode())) * 31;
        Map<String, LocalizedText> map2 = this.contentMap;
        int hashCode3 = (hashCode2 + (map2 == null ? 0 : map2.hashCode())) * 31;
        String str = this.imageUrl;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        return "Notification(type=" + this.type + ", titleMap=" + this.titleMap + ", contentMap=" + this.contentMap + ", imageUrl=" + this.imageUrl + ")";
    }
}
