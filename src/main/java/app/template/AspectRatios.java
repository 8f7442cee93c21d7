/*
 * Builds the lists and lookups this part of the app uses: crop ratio presets and lookup by id,
 * style categories filtered by type sets, per-gender index lists, default preset styles, and
 * shuffled pairs of styles that share a pairId. Category and style data come from
 * CloudStoreManager's static collections and are read fresh on each call. The exception is the
 * pair list, which is built once and afterwards only reshuffled. The many public methods at the
 * end are plain aliases that forward to these builders.
 */
package app.template;

import kotlin.Pair;

import kotlin.collections.ArraysKt;

import app.alledor.store.CloudStoreManager;

import app.model.CropRatio;
import app.model.StyleCategory;

import app.store.StoreStyleBean;

import app.utils.AppUtils2;
import strings.StringBuilderUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import promotion.config.SplashGuideModel;

/**
 * Static helpers for crop ratios and style lists taken from CloudStoreManager. The two static
 * fields are shared by every caller.
 */
public final class AspectRatios {

    /**
     * Null until the first buildPairedStyles call; afterwards it holds the latest shuffled copy,
     * which later calls reuse instead of rereading CloudStoreManager. Nothing in this class clears
     * it, so categories added later never reach the pairs.
     */
    public static ArrayList cachedPairs;
    /**
     * findRatioById returns this for id 99 when it is set. Nothing in this class assigns it.
     */
    public static CropRatio selectedRatio;

    /**
     * When no cache exists, the method scans every category's styles, groups those with a pairId
     * by that id in first-seen order, and turns each group of exactly two into a Pair. In either
     * case it returns and stores a shuffled copy, so each call gives a new random order of the
     * same pairs.
     */
    public static final ArrayList buildPairedStyles() {
        ArrayList pairs = cachedPairs;
        if (pairs == null) {
            ArrayList<StoreStyleBean> allPairedStyles = new ArrayList();

            // Collect all styles with a pairId
            CloudStoreManager.INSTANCE.getClass();
            for (StyleCategory styleCategory : CloudStoreManager.categories) {
                Iterator<StoreStyleBean> iterator = styleCategory.styles.iterator();
                while (iterator.hasNext()) {
                    StoreStyleBean style = iterator.next();
                    // Styles with pairId -1 are left out, so they never enter a pair.
                    if (style.pairId != -1) {
                        allPairedStyles.add(style);
                    }
                }
            }

            // Group styles by pairId
            LinkedHashMap pairIdMap = new LinkedHashMap();
            for (StoreStyleBean s : allPairedStyles) {
                Integer pairId = s.pairId;

                Object objGet = pairIdMap.get(pairId);

                if (objGet == null) {
                    objGet = new ArrayList();
                    pairIdMap.put(pairId, objGet);
                }
                ((List) objGet).add(s);
            }

            // Every group of exactly two styles becomes a pair
            pairs = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) pairIdMap.entrySet()) {
                int pairId = ((Number) entry.getKey()).intValue();
                List group = (List) entry.getValue();
                Pair pair;

                // A group of any other size, such as a lone style or three styles sharing one id,
                // is logged with its id and count and then skipped, not thrown.
                if (group.size() != 2) {
                    String message = StringBuilderUtils.formatInterleaved(pairId, group.size(), "pairId=", " has ", " styles, expected 2").toString();
                    IllegalStateException cause = new IllegalStateException(message);
                    String packageName = AppUtils2.appPackageName;
                    AppUtils2.logException(cause);

                    pair = null;
                } else {
                    // The style met first in category order becomes the Pair's first element.
                    pair = new Pair<>(group.get(0), group.get(1));
                }

                if (pair != null) {
                    pairs.add(pair);
                }
            }
        }

        // A list returned by an earlier call is the same object as cachedPairs. Shuffling a copy
        // means that earlier list is not reordered under whoever holds it, and the copy then
        // becomes the cache.
        ArrayList shuffled = new ArrayList(pairs);
        Collections.shuffle(shuffled);
        cachedPairs = shuffled;
        return shuffled;

    }

    /**
     * Builds a new list on each call. With includeFree, the id-99 "Free" entry comes first,
     * followed by eight fixed ratios whose two floats match the label, for example 3.0 and 4.0 for
     * "3:4". Their ids are not in list order, so lookups go by id, not position.
     */
    public static ArrayList createAspectRatios(boolean includeFree) {
        ArrayList<CropRatio> cropRatios = new ArrayList<>();

        if (includeFree) {
            cropRatios.add(new CropRatio(99, 1.0f, 1.0f, 2131165353, "Free"));
        }

        cropRatios.add(new CropRatio(1, 1.0f, 1.0f, 2131165353, "1:1"));
        cropRatios.add(new CropRatio(6, 3.0f, 4.0f, 2131165315, "3:4"));
        cropRatios.add(new CropRatio(3, 4.0f, 3.0f, 2131165395, "4:3"));
        cropRatios.add(new CropRatio(2, 4.0f, 5.0f, 2131165321, "4:5"));
        cropRatios.add(new CropRatio(9, 5.0f, 4.0f, 2131165383, "5:4"));
        cropRatios.add(new CropRatio(8, 2.0f, 3.0f, 2131165303, "2:3"));
        cropRatios.add(new CropRatio(7, 3.0f, 2.0f, 2131165406, "3:2"));
        cropRatios.add(new CropRatio(4, 9.0f, 16.0f, 2131165290, "9:16"));

        return cropRatios;
    }

    /**
     * Id 99 returns selectedRatio only when it is set. Otherwise 99 is searched among ratios built
     * without Free, where it never appears, so it falls back like any unknown id. For example, id
     * 3 gives the 4:3 entry, while id 42 gives a new 1:1 ratio with id 1.
     */
    public static CropRatio findRatioById(int id) {
        ArrayList<CropRatio> list;
        CropRatio ratio = null;
        if (id == 99 && selectedRatio != null) {
            return selectedRatio;
        }
        else {

            list = AspectRatios.createAspectRatios(false);

        }
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            ratio = (CropRatio) iterator.next();
            if (ratio.id == id) {
                return ratio;
            }
        }

        // The fallback is a new object on each call, with the same content as the 1:1 preset.
        return new CropRatio(1, 1.0F, 1.0F, 2131165353, "1:1");
    }

    /**
     * Keeps SplashGuideModel entries whose functionType is 0 through 8, in their original order.
     * Each element must be a SplashGuideModel or the cast fails. The final ArrayList cast holds
     * because filtered is created as one.
     */
    public static ArrayList filterByIds(List originalList) {

        Set allowedIds = ArraysKt.toSet(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8});

        Iterable source = originalList;
        Collection filtered = new ArrayList();

        for (Object element : source) {

            if (allowedIds.contains(((SplashGuideModel) element).functionType)) {
                filtered.add(element);
            }

        }

        return (ArrayList) filtered;
    }

    /**
     * The same set as getSmallStyles with type 12 added.
     */
    public static ArrayList getCompactStyles() {

        Set compactStyleIds = ArraysKt.toSet(new Integer[]{2, 7, 9, 10, 12});
        return filterStylesByIds(compactStyleIds);

    }

    /**
     * Keeps CloudStoreManager categories whose type is in the set, in their original order.
     * Changes to the returned list do not affect CloudStoreManager.categories, but the category
     * objects are shared.
     */
    public static ArrayList filterStylesByIds(Set set) {
        Iterable source;

        CloudStoreManager.INSTANCE.getClass();
        source = (Iterable) CloudStoreManager.categories;
        Collection filtered = new ArrayList();

        for (Object element : source) {
            if (set.contains(((StyleCategory) element).type)) {
                filtered.add(element);
            }
        }

        return new ArrayList(filtered);
    }

    /**
     * Maps "female", "male" and "other" to four indexes each, with 0 in all three. For example,
     * "male" gives 0, 1, 4, 5. Any other string, including a different case such as "Male", gives
     * an empty list, and a null argument is rejected first. The hashCode switch only narrows the
     * candidates and the equals check confirms the match.
     */
    public static ArrayList getGenderIndexes(String genderType) {
        Intrinsics.checkNotNullParameter(genderType, "genderType");
        ArrayList<Integer> indexList = new ArrayList<>();

        switch (genderType.hashCode()) {
            case -1278174388:
                if (genderType.equals("female")) {
                    indexList.add(0);
                    indexList.add(2);
                    indexList.add(4);
                    indexList.add(6);
                }

                break;
            case 3343885:
                if (genderType.equals("male")) {
                    indexList.add(0);
                    indexList.add(1);
                    indexList.add(4);
                    indexList.add(5);
                }

                break;
            case 106069776:
                if (genderType.equals("other")) {
                    indexList.add(0);
                    indexList.add(3);
                    indexList.add(5);
                    indexList.add(6);
                }

                break;
        }

        return indexList;
    }

    public static ArrayList getMixedStyles() {
        // Types 4, 5 and 6, none of which appear in the compact or small sets.
        Set mixedStyleIds = ArraysKt.toSet(new Integer[]{4, 5, 6});
        return filterStylesByIds(mixedStyleIds);

    }

    public static ArrayList getSmallStyles() {

        // Like getCompactStyles but without type 12.
        Set smallStyleIds = ArraysKt.toSet(new Integer[]{2, 7, 9, 10});
        return filterStylesByIds(smallStyleIds);

    }

    /**
     * Copies CloudStoreManager.presetStyles. Only if that is empty does it add five built-in
     * beans: three "large" ones with styleType 8000, 7000 and 3000, then two "small" ones with
     * 2000 and 5000. The built-ins set only sizeType and styleType and are rebuilt on each call,
     * so edits to them do not persist.
     */
    public static ArrayList getOrCreateDefaults() {

        CloudStoreManager.INSTANCE.getClass();
        Collection existingStyles = (Collection) CloudStoreManager.presetStyles;
        ArrayList resultList = new ArrayList(existingStyles);


        if (resultList.isEmpty()) {

            StoreStyleBean preferred = new StoreStyleBean();
            preferred.sizeType = "large";
            preferred.styleType = 8000;
            resultList.add(preferred);
            preferred = new StoreStyleBean();
            preferred.sizeType = "large";
            preferred.styleType = 7000;
            resultList.add(preferred);
            preferred = new StoreStyleBean();
            preferred.sizeType = "large";
            preferred.styleType = 3000;
            resultList.add(preferred);
            preferred = new StoreStyleBean();
            preferred.sizeType = "small";
            preferred.styleType = 2000;
            resultList.add(preferred);
            preferred = new StoreStyleBean();
            preferred.sizeType = "small";
            preferred.styleType = 5000;
            resultList.add(preferred);
        }

        return new ArrayList(resultList);
    }

    /** The rows of the Styles tab: the home catalogue's style categories (getStylesGroupA). */
    public static ArrayList<StyleCategory> loadSections() {
        return getStylesGroupA();
    }

    public static ArrayList getStylesGroupA() {

        // Nine types: the compact set plus 0, 1, 3 and 8. It leaves out the mixed types 4, 5 and
        // 6, as well as 11.
        Set styleIdsA = ArraysKt.toSet(new Integer[]{0, 1, 2, 3, 7, 8, 9, 10, 12});
        return filterStylesByIds(styleIdsA);
    }

    // ---- the names the screens call these by ----

    public static CropRatio fromId(int id) {
        // fromId, byIndex and getCropRatio all resolve through findRatioById with the same
        // fallback.
        return findRatioById(id);
    }

    public static CropRatio byIndex(int id) {
        // byIndex also matches on the ratio id field, not on a list position.
        return findRatioById(id);
    }

    public static CropRatio getCropRatio(int id) {
        return findRatioById(id);
    }

    public static ArrayList getRatios(boolean includeFree) {
        // Each ratio alias returns a new list, so two aliases never share one.
        return createAspectRatios(includeFree);
    }

    public static ArrayList getRatioList(boolean includeFree) {
        return createAspectRatios(includeFree);
    }

    public static ArrayList createRatioList(boolean includeFree) {
        return createAspectRatios(includeFree);
    }

    /** The style indexes shown for a gender (see getGenderIndexes). */
    public static ArrayList getStyleKeys(String genderType) {
        // A null genderType fails in the check inside getGenderIndexes.
        return getGenderIndexes(genderType);
    }

    public static ArrayList parse(String genderType) {
        return getGenderIndexes(genderType);
    }

    public static ArrayList getStylePairs() {
        // Each call reshuffles and replaces cachedPairs, so calling getStylePairs and then
        // getPreviewPairs gives two orders of the same pairs.
        return buildPairedStyles();
    }

    public static ArrayList getPreviewPairs() {
        return buildPairedStyles();
    }

    /** The tools (remove, enhance, retake...) of the tools tab. */
    public static ArrayList getTools() {
        // Returns the preset style beans, or the five built-in ones when the store has none.
        return getOrCreateDefaults();
    }

    /** The categories of the portrait tab. */
    public static ArrayList get3Avatars() {
        // Returns the style categories of types 4, 5 and 6.
        return getMixedStyles();
    }

    /** The style categories (kinds 2, 7, 9, 10, 12) of the style pickers. */
    public static ArrayList getItems() {
        // getItems, getDefaultList, getCategories and getStyles return equal but separate lists,
        // each a fresh filter of the current categories.
        return getCompactStyles();
    }

    public static ArrayList getDefaultList() {
        return getCompactStyles();
    }

    public static ArrayList getCategories() {
        return getCompactStyles();
    }

    public static ArrayList getStyles() {
        return getCompactStyles();
    }
}
