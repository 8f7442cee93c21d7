/*
 * Builds a TextConfig from three optional fields, each read with the opt accessors so that a
 * missing or mistyped field gives an empty value instead of an exception.
 */
package parsing;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import promotion.config.TextConfig;

/**
 * Reads a promotion text: {"colors": [...], "size": n, "titleMap": {"en": "...", ...}} (the text
 * per language). A missing object gives the empty text.
 */
public final class TextConfigParser {
    private TextConfigParser() {
    }

    public static TextConfig parse(JSONObject object) {
        if (object == null) {
            // A null object yields an empty TextConfig rather than null, so callers never need a
            // null check.
            return new TextConfig(0);
        }
        List<String> colors = new ArrayList<>();
        JSONArray colorArray = object.optJSONArray("colors");
        if (colorArray != null) {
            for (int i = 0; i < colorArray.length(); i++) {
                colors.add(colorArray.optString(i));
            }
        }
        // LinkedHashMap keeps the languages in the order keys() yields them.
        Map<String, String> titles = new LinkedHashMap<>();
        JSONObject titleObject = object.optJSONObject("titleMap");
        if (titleObject != null) {
            Iterator<String> keys = titleObject.keys();
            while (keys.hasNext()) {
                String language = keys.next();
                titles.put(language, titleObject.optString(language));
            }
        }
        // A missing or non-numeric size becomes 0.
        return new TextConfig(colors, object.optInt("size", 0), titles);
    }
}
