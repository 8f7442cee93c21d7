/*
 * Serializable holder of a sale page's pictures and texts, plus the parser for the size strings in
 * the store file.
 */
package app.sale;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import app.pool.ImageUrlEntry;
import app.store.LocalizedText;
import app.utils.Size2;

/** The sale page of a store package ("salePage" in the store file): its sample pictures and texts by language. */
public final class SalePage implements Serializable {
    public ArrayList<ImageUrlEntry> sampleImages = new ArrayList<>();
    public HashMap<String, LocalizedText> localizedTexts = new HashMap<>();

    /** Reads a size written "{width,height}" (e.g. "{668,306}"); 0 x 0 when it can't be read. */
    public static Size2 parseSize(String text) {
        if (text != null) {
            // Braces are dropped and each part is trimmed, so "{668, 306}" also reads as 668 x
            // 306.
            String[] parts = text.replace("{", "").replace("}", "").split(",");
            // "{668}", or a size with a third number, gives 0 x 0. So does "{,306}", once the
            // empty part fails to parse.
            if (parts.length == 2) {
                try {
                    return new Size2(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return new Size2(0, 0);
    }
}
