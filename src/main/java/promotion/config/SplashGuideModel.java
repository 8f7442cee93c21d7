/*
 * Holds one splash guide entry as an immutable value with field-wise equality, and picks its
 * English display text. The seven-argument constructor takes a bit mask whose bits 1 to 32 swap
 * the matching argument for a default and whose 64 bit clears isPlaceholder; Parser and the no-arg
 * constructor both go through it. getTitle reads the English entry's description, falling back to
 * the map's first entry.
 */
package promotion.config;

import hashcode.HashCodes;

import hashing.HashHelper;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.store.LocalizedText;

public final class SplashGuideModel {
    public final String animUrl;
    /**
     * -1 when defaulted by the constructor mask, but 0 when Parser finds no key.
     */
    public final int functionType;
    public final String imageResName;
    public final String imageUrl;
    /**
     * True only when the constructor mask lacks the 64 bit; the no-arg constructor (127) and
     * Parser (64) both leave it false.
     */
    public final boolean isPlaceholder;
    public final int styleFrom;
    public final Map<String, LocalizedText> titleMap;

    public SplashGuideModel() {
        // 127 = 1+2+4+8+16+32+64 sets all seven bits: functionType -1, the three strings "",
        // styleFrom 0, titleMap null, isPlaceholder false.
        this(0, null, null, null, 0, null, 127);
    }

    // Each set bit of the last argument makes the matching parameter take its default.
    public SplashGuideModel(int i, String str, String str2, String str3, int i2, LinkedHashMap map, int i3) {
        // Example: mask 3 gives functionType -1 and imageUrl "", takes the other arguments as
        // passed, and sets isPlaceholder true.
        int i4 = (i3 & 1) != 0 ? -1 : i;
        String str4 = (i3 & 2) != 0 ? "" : str;
        String str5 = (i3 & 4) != 0 ? "" : str2;
        String str6 = (i3 & 8) != 0 ? "" : str3;
        int i5 = (i3 & 16) != 0 ? 0 : i2;
        LinkedHashMap map2 = (i3 & 32) != 0 ? null : map;
        // Inverted compared with the other bits: a set 64 bit gives false, a clear one true.
        boolean z = (i3 & 64) == 0;
        this.functionType = i4;
        this.imageUrl = str4;
        this.imageResName = str5;
        this.animUrl = str6;
        this.styleFrom = i5;
        this.titleMap = map2;
        this.isPlaceholder = z;
    }

    /**
     * Returns the chosen entry's description, not its title, and ignores the stored app language.
     */
    public final String getTitle() {
        String lang = "en";
        Map<String, LocalizedText> tMap = this.titleMap;
        LocalizedText localized = null;
        if (tMap != null) {
            LocalizedText localText = tMap.get(lang);
            // Both lookups use "en", so an English entry is returned as found even with an empty
            // description, and the first entry is taken only when English is absent.
            if (localText == null || TextUtils.isEmpty(localText.description)) {
                localText = tMap.get("en");
                if (localText == null && !tMap.isEmpty()) {
                    // First entry in iteration order; Parser's map keeps the order in which keys()
                    // yielded the JSON keys.
                    localText = tMap.entrySet().iterator().next().getValue();
                }
            }
            localized = localText;
        }
        String title = "";
        // A null map, an empty map or a null description all give "".
        if (!(localized == null || localized.description == null)) {
            title = localized.description;
        }
        return title;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SplashGuideModel)) {
            return false;
        }
        SplashGuideModel splashGuideModel = (SplashGuideModel) other;
        if (this.functionType != splashGuideModel.functionType || !Intrinsics.areEqual(this.imageUrl, splashGuideModel.imageUrl) || !Intrinsics.areEqual(this.imageResName, splashGuideModel.imageResName) || !Intrinsics.areEqual(this.animUrl, splashGuideModel.animUrl) || this.styleFrom != splashGuideModel.styleFrom || !Intrinsics.areEqual(this.titleMap, splashGuideModel.titleMap) || this.isPlaceholder != splashGuideModel.isPlaceholder) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = this.styleFrom;
        // Folds functionType, the three strings and styleFrom through the helpers, then adds
        // titleMap (0 when null) and isPlaceholder, each after a multiply by 31.
        int combineInt = HashHelper.combineInt(i, HashCodes.combineHash(HashCodes.combineHash(HashCodes.combineHash(Integer.hashCode(this.functionType) * 31, 31, this.imageUrl), 31, this.imageResName), 31, this.animUrl), 31);
        Map<String, LocalizedText> map = this.titleMap;
        return Boolean.hashCode(this.isPlaceholder) + ((combineInt + (map == null ? 0 : map.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SplashGuideModel(functionType=");
        sb.append(this.functionType);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", imageResName=");
        sb.append(this.imageResName);
        sb.append(", animUrl=");
        sb.append(this.animUrl);
        sb.append(", styleFrom=");
        sb.append(this.styleFrom);
        sb.append(", titleMap=");
        sb.append(this.titleMap);
        sb.append(", isPlaceholder=");
        sb.append(this.isPlaceholder);
        sb.append(")");
        return sb.toString();
    }

    public static final class Parser {
        public static SplashGuideModel parse(JSONObject object) {
            // A missing key gives 0 here, not -1, because mask 64 leaves bit 1 clear and the
            // parsed value is kept.
            int functionType = object.optInt("functionType", 0);
            String imageUrl = object.optString("imageUrl", "");
            String imageResName = object.optString("imageResName", "");
            String animUrl = object.optString("animUrl", "");
            int styleFrom = object.optInt("styleFrom", 0);
            // An absent or non-object titleMap yields an empty map, never null, so getTitle then
            // returns "".
            JSONObject titleObject = object.optJSONObject("titleMap");
            LinkedHashMap<String, LocalizedText> map;
            if (titleObject != null) {
                map = new LinkedHashMap<>();
                Iterator<String> iterator = titleObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // Each value goes through optJSONObject, so a non-object value reaches
                    // LocalizedText.parse as null.
                    map.put(key, LocalizedText.parse(titleObject.optJSONObject(key)));
                }
            } else {
                map = new LinkedHashMap<>();
            }
            // Mask 64 keeps every parsed argument and sets isPlaceholder false.
            return new SplashGuideModel(functionType, imageUrl, imageResName, animUrl, styleFrom, map, 64);
        }
    }
}
