/*
 * Holds one language's title, description and prompt for a store entry, built by parse from either
 * a JSON object or a bare string. Equality and hashing use all three fields, so map values compare
 * by content.
 */
package app.store;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 商店 JSON 中單一語言的文字條目（如 salePage 的 textMap 或 titleMap 的值）
 */
public final class LocalizedText implements Serializable {

    public String title;
    public String description;
    public String prompt;

    public static LocalizedText parse(Object value) {
        LocalizedText localizedText = new LocalizedText();
        // Missing keys become "" through optString.
        if (value instanceof JSONObject) {
            JSONObject json = (JSONObject) value;
            localizedText.title = json.optString("title");
            localizedText.description = json.optString("description");
            json.optString("buttonTitle");
            localizedText.prompt = json.optString("prompt");
        } else if (value instanceof String) {
            localizedText.title = (String) value;
        }
        return localizedText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalizedText)) return false;
        LocalizedText that = (LocalizedText) o;
        return Objects.equals(title, that.title)
                && Objects.equals(description, that.description)
                && Objects.equals(prompt, that.prompt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, description, prompt);
    }
}
