/*
 * Filled in by the store parser. Every lookup of the category's name goes through title(lang),
 * which picks one LocalizedText from titleMap by language, with fallbacks. The six id-like getters
 * all return the English title, so they always agree, and two categories with the same English
 * title share one id.
 */
package app.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.store.LocalizedText;
import app.store.StoreStyleBean;
import app.utils.AppUtils;
import snap.ai.aiart.App;

/**
 * One category (a tab or a row) of the style catalogue, as parsed from the store's JSON: its
 * titles by language, its kind, its items, and how its row lays them out. A category has no id of
 * its own in the JSON, so its English title stands as its id, key and name.
 */
public class StyleCategory {
    /** The category's kind (the JSON's "categoryType"): e.g. 5 avatar styles, 8 video styles. */
    public int type;
    /** Row layout of a placeholder category (4: banner placeholders, 5: style placeholders). */
    public int layoutType;
    public boolean isNew;
    /** Item size in dp (the JSON's "itemLayout"), null when not given. */
    public Integer itemWidth;
    public Integer itemHeight;
    /** How many styles after each item go into one grid group (the JSON's "gridItemCount"). */
    public Integer groupSize;
    public boolean needsRefresh;
    public Object headerData;
    /**
     * Keyed by language code, such as en. An empty map makes every name and id the empty string.
     */
    public Map<String, LocalizedText> titleMap = new HashMap<>();
    /** The category's styles. */
    public ArrayList<StoreStyleBean> styles = new ArrayList<>();
    /** The category's mixed entries (styles, video styles, banners). */
    public ArrayList<Object> items = new ArrayList<>();
    /** The entries of a video category (kind 8). */
    public ArrayList<Object> altItems = new ArrayList<>();
    /** The same entries (the video styles of a kind-8 category), as the row's tap handler reads them. */
    public final ArrayList videos = altItems;

    public int categoryKind() {
        return type;
    }

    /** The title in the app's language, else English, else any; "" when there is none. */
    public String getTitle() {
        return title(AppUtils.getLanguageCode(App.appContext));
    }

    private String title(String lang) {
        Map<String, LocalizedText> map = titleMap;
        if (map == null || map.isEmpty()) {
            return "";
        }
        LocalizedText text = map.get(lang);
        // A present but empty title for the language also falls back to English. For example, lang
        // fr with {fr: "", en: "Hot"} gives Hot.
        if (text == null || TextUtils.isEmpty(text.title)) {
            text = map.get("en");
        }
        // Reached only when English is absent. HashMap order is unspecified, so which other
        // language wins isn't fixed. An English entry whose title is empty is not skipped here,
        // and the result ends as "".
        if (text == null) {
            text = map.values().iterator().next();
        }
        // Also guards against a null title in the entry that was picked.
        return text != null && text.title != null ? text.title : "";
    }

    /** The English title, which names the category in analytics and stored keys. */
    public String getName() {
        // This English lookup still falls back to another language when en is absent.
        return title("en");
    }

    public String getId() {
        return getName();
    }

    public String getKey() {
        return getName();
    }

    public String key() {
        return getName();
    }

    /** The English title (the name the Styles tab stores a seen "new" category under). */
    public String title() {
        return getName();
    }

    public String getCategoryId() {
        return getName();
    }

    public String getStyleAvatarId() {
        return getName();
    }
}
