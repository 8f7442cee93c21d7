/*
 * Builds three lookup tables of avatar store styles from a server category list and publishes them
 * through static volatile fields that readers can fetch at any time. buildAvatarIndexes fills
 * fresh maps in local variables and swaps them into the fields only at the end, so a reader sees
 * either the previous set or the new one, never a partly filled map. Before the first build, every
 * field holds the same empty map.
 */
package app.alledor.store;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.model.StyleCategory;
import app.store.StoreStyleBean;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class AvatarBannerIndex {
    /**
     * Despite their names, byWord is keyed by styleId, byQuery by the style's query text and byId
     * by the integer styleType.
     */
    public static volatile Object byWord;
    public static volatile Object byQuery;
    public static volatile Object byId;

    static {
        Map emptyMap = MapsKt.emptyMap();
        byWord = emptyMap;
        byQuery = emptyMap;
        byId = emptyMap;
    }

    public static void buildAvatarIndexes(List serverStoreAvatarList) {
        Intrinsics.checkNotNullParameter(serverStoreAvatarList, "serverStoreAvatarList");
        HashMap idMap = new HashMap();
        HashMap hashMap = new HashMap();
        StoreStyleBean removeStyle = new StoreStyleBean();
        removeStyle.styleType = 2000;
        removeStyle.bannerPath = "snapAi/avatar/banner/compare/remove.webp";
        Unit unit = Unit.INSTANCE;
        StoreStyleBean enhanceStyle = new StoreStyleBean();
        enhanceStyle.styleType = 3000;
        enhanceStyle.bannerPath = "snapAi/avatar/banner/compare/enhance.webp";
        StoreStyleBean retakeStyle = new StoreStyleBean();
        retakeStyle.styleType = 5000;
        retakeStyle.bannerPath = "snapAi/avatar/banner/compare/retake.webp";
        Pair[] pairs = new Pair[]{
                new Pair<Integer, StoreStyleBean>(2000, removeStyle),
                new Pair<Integer, StoreStyleBean>(3000, enhanceStyle),
                new Pair<Integer, StoreStyleBean>(5000, retakeStyle)
        };
        // Starts from three built-in compare banners keyed 2000, 3000 and 5000; a server style
        // with the same styleType replaces the built-in entry.
        HashMap hashMap2 = new HashMap(MapsKt.mapCapacity(3));
        MapsKt.putAll(hashMap2, pairs);

        for (StyleCategory category : (List<StyleCategory>) serverStoreAvatarList) {
            Iterator iterator;
            // Only categories of type 1 feed the styleType map; every category, whatever its type,
            // feeds the id and query maps below.
            if (category.type == 1) {
                iterator = category.styles.iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    StoreStyleBean style = (StoreStyleBean) next;
                    hashMap2.put(style.styleType, style);
                }
            }

            iterator = category.styles.iterator();
            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

            while (iterator.hasNext()) {
                Object next = iterator.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                StoreStyleBean style = (StoreStyleBean) next;
                String key = style.styleId;
                // Styles without a styleId are left out of both maps, so such a style is never
                // reachable by its query either; for repeated keys the last style seen wins.
                if (key != null && key.length() != 0) {
                    idMap.put(key, style);
                    String query = style.query;
                    if (query.length() > 0) {
                        hashMap.put(query, style);
                    }
                }
            }
        }

        byWord = idMap;
        byQuery = hashMap;
        byId = hashMap2;
    }
}
