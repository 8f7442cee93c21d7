/*
 * Copies a JSONArray into a new ArrayList of strings sized to the array's length. The array must
 * not be null, since its length is read before anything else.
 */
package json;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/** Reading config JSON arrays. */
public final class JsonArrays {
    private JsonArrays() {
    }

    /** The array's entries as strings, in order (a non-string entry gives its text form). */
    public static List<String> toList(JSONArray array) {
        List<String> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
