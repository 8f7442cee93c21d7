package app.store;

import android.text.TextUtils;

import app.utils.AppUtils;

import app.utils.AppUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import banner.BannerIconSet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Style entry parsed from store JSON, with fields left public and mutable. In both constructors
 * index and ratioId start at -1 and the maps start empty and non-null.
 */
public final class StoreStyleBean extends BasePackageBean {
    public String collectionIconUrl;
    public String collectionIconUrlNew;
    public String comparisonUrl;
    public String collectionZipUrl;
    public String styleId;
    public String styleName;
    public String thumbnailUrl;
    public int styleType;
    public boolean isNew;
    public int pairId;
    public String moreStyleCoverUrl;
    public String styleCategory;
    public Boolean followIns;
    public int type;
    public String categoryIconUrl;
    public String videoUrl;
    public Long addedTimeMillis;
    public String sizeType;
    public int ratioId;
    public String backgroundUrl;
    public String foregroundUrl;
    public int saveItemState;
    public int styleFrom;
    public int needImageCount;
    public ArrayList<String> samples;
    public Map<String, BannerIconSet> bannerIconMap;
    public Map<String, Float> stickerPositions;
    public boolean isSelected;
    public String templateList;
    public boolean isHidden;
    public int index;
    public boolean isDownloaded;
    /** The picture of a built-in tool's banner (remove, enhance, retake). */
    public String bannerPath;
    /** The search word this style is indexed under ("" for none). */
    public String query = "";

    public final HashMap<String, String> titleMap;
    /** The style's name and its store JSON as the crop page logs and titles them (styleName, rawJson). */
    public String name;
    public String json;
    /** The sample photo and its result the crop page preloads for a Pro style (the comparison pair). */
    public String sampleImage;
    public String resultImage;

    public StoreStyleBean() {
        super(0);
        index = -1;
        bannerIconMap = new HashMap<>();
        this.titleMap = new HashMap<>();
        ratioId = -1;
        stickerPositions = new HashMap<>();
    }

    /**
     * The super(jsonObject) call runs first. The defaults set next are then overwritten by any
     * values present in the JSON.
     */
    public StoreStyleBean(JSONObject jsonObject) {
        super(jsonObject);
        this.index = -1;
        this.bannerIconMap = new HashMap<>();
        this.titleMap = new HashMap<>();
        this.ratioId = -1;
        this.stickerPositions = new HashMap<>();
        this.collectionIconUrl = jsonObject.optString("collectionIconURL");
        jsonObject.optString("bannerGuideIconURL");
        this.collectionIconUrlNew = jsonObject.optString("collectionIconURL_new", "");
        this.comparisonUrl = jsonObject.optString("comparison_url", "");
        this.sampleImage = this.comparisonUrl;
        this.collectionZipUrl = jsonObject.optString("collectionZipURL", "");
        this.styleId = jsonObject.optString("style_id", "");
        this.styleName = jsonObject.optString("style_name", "");
        this.name = this.styleName;
        this.json = this.rawJson;
        this.thumbnailUrl = jsonObject.optString("thumbnail_url", "");
        this.resultImage = this.thumbnailUrl;
        this.styleType = jsonObject.optInt("style_type", 0);
        this.isNew = jsonObject.optBoolean("is_new", false);
        // pair_id and ratioId default to -1, not 0, when missing.
        this.pairId = jsonObject.optInt("pair_id", -1);
        this.moreStyleCoverUrl = jsonObject.optString("more_style_cover_url", "");
        this.styleCategory = jsonObject.optString("style_category", "");
        this.followIns = jsonObject.optBoolean("follow_ins", false);
        this.type = jsonObject.optInt("type", 0);
        jsonObject.optBoolean("isGuideBanner", false);
        this.categoryIconUrl = jsonObject.optString("categoryIconURL", "");
        this.videoUrl = jsonObject.optString("videoURL", "");
        this.addedTimeMillis = jsonObject.optLong("addedTimeMillis", 0L);
        this.sizeType = jsonObject.optString("sizeType", "");
        this.ratioId = jsonObject.optInt("ratioId", -1);
        this.backgroundUrl = jsonObject.optString("background_url", "");
        this.foregroundUrl = jsonObject.optString("foreground_url", "");
        // A missing key yields "1111", which decodes to 15.
        String itemState = jsonObject.optString("save_item_state", "1111");
        // The state string is a bit mask written lowest bit first.
        int stateValue = 15;
        // Any non-binary text, or a value too long for an int, leaves the default of 15 in place.
        try {
            if (itemState != null && !itemState.isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder(itemState);
                stateValue = Integer.parseInt(stringBuilder.reverse().toString(), 2);
            }
        } catch (Exception ignored) {
        }
        this.saveItemState = stateValue;
        this.styleFrom = jsonObject.optInt("styleFrom", 0);
        this.needImageCount = jsonObject.optInt("needImageCount", 0);
        JSONArray sampleArray = jsonObject.optJSONArray("samples");
        // samples stays null when the key is absent, unlike StoreMivoViaBean, which uses an empty
        // list.
        if (sampleArray != null) {
            ArrayList<String> sampleList = new ArrayList<>(sampleArray.length());
            for (int i = 0; i < sampleArray.length(); i++) {
                sampleList.add(sampleArray.optString(i));
            }
            this.samples = sampleList;
        }
        JSONObject titleObject = jsonObject.optJSONObject("titleMap");
        if (titleObject != null) {
            for (Iterator<String> iter = titleObject.keys(); iter.hasNext();) {
                String lang = iter.next();
                this.titleMap.put(lang, titleObject.optString(lang));
            }
            getLocalizedTitle();
        }
        JSONObject stickerObject = jsonObject.optJSONObject("sticker_position");
        if (stickerObject != null) {
            Iterator<String> iter = stickerObject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                // A non-numeric value becomes NaN through optDouble.
                this.stickerPositions.put(key, (float) stickerObject.optDouble(key));
            }
        }
        JSONArray templateArray = jsonObject.optJSONArray("template_list");
        if (templateArray != null) {
            // template_list is kept as its raw JSON text and is not parsed here.
            this.templateList = templateArray.toString();
        }
    }

    /**
     * Lazily replaces a null with 0, so callers never receive null from this getter.
     */
    public Long getAddedTimeMillis() {
        if (this.addedTimeMillis == null) {
            this.addedTimeMillis = 0L;
        }
        return this.addedTimeMillis;
    }

    /**
     * Coerces a null followIns to false and stores the result, so the field is non-null after the
     * call.
     */
    public Boolean normalizeFollowIns() {
        Boolean follow = this.followIns;
        this.followIns = follow != null && follow;
        return this.followIns;
    }

    /**
     * Lookup order is the app language, then "en", then the first entry. An empty title for the
     * current language counts as missing. Returns "" when nothing matches. With a HashMap, "first
     * entry" has no stable order.
     */
    public String getLocalizedTitle() {
        String currentLang = AppUtils.getLanguageCode(AppUtils2.getContext());
        HashMap<String, String> map = this.titleMap;
        String result = "";
        if (map != null) {
            String title = map.get(currentLang);
            if (title == null || TextUtils.isEmpty(title)) {
                title = map.get("en");
                if (title == null && !map.isEmpty()) {
                    title = map.entrySet().iterator().next().getValue();
                }
            }
            if (title != null) {
                result = title;
            }
        }
        return result;
    }


    public boolean isStyleType4() {
        return this.styleType == 4;
    }

    public boolean hasValidImageCount() {
        // Inclusive range: 2, 3, 4 and 5 pass, while 1 and 6 fail.
        return this.needImageCount >= 2 && this.needImageCount <= 5;
    }

    public boolean isStyleType5000() {
        return this.styleType == 5000;
    }

    public boolean isStyleType3() {
        return this.styleType == 3;
    }

    /** A free style (active type 0): it needs no Pro. */
    public boolean isFree() {
        return isActiveTypeZero();
    }

    /** A style free to try once (active type 2); once its id is in the used list it needs Pro. */
    public boolean isLimitedFree() {
        return isActiveTypeTwo();
    }

    /** A style unlocked for everyone (active type -1), Pro or not. */
    public boolean isUnlocked() {
        return (AppUtils2.isSpecialCountry ? activeTypeUS : activeType) == -1;
    }

    /** A style only Pro users may use: the Pro badge shows on it. */
    public boolean isVip() {
        return isProStyle();
    }

    /** A style unlocked by following on Instagram: it carries that mark until it is unlocked. */
    public boolean hasProMark() {
        return normalizeFollowIns();
    }

    /** A style of the prompt model ("Nano"). */
    public boolean isNanoStyle() {
        return isNano();
    }

    /** The style's video ("videoURL" in the store file). */
    public String getVideoURL() {
        return videoUrl;
    }

    /** The style's banner animation ("collectionIconURL" in the store file). */
    public String getCollectionIconURL() {
        return collectionIconUrl;
    }

    /** A style the free plan can try (active type 2): it is not charged as a Pro style. */
    public boolean isTryFree() {
        return isActiveTypeTwo();
    }

    /** The style shown as a free trial on the create screen: the same try-free styles. */
    public boolean isDefault() {
        return isTryFree();
    }

    /** A Pro style: neither free (active type 0) nor try-free; it costs the Pro price. */
    public boolean isProStyle() {
        return !isActiveTypeZero() && !isActiveTypeTwo() && !isActiveTypeFour();
    }

    /** A special style (active type 4): it costs the special price. */
    public boolean isSpecialStyle() {
        return isActiveTypeFour();
    }

    /** A style made by the prompt model (style type 4): one result, paid at the nano price. */
    /** As isProStyle. */
    public boolean isPro() {
        return isProStyle();
    }

    /** Pro styles keep their last crop ratio apart from free ones. */
    public boolean isAltRatioStyle() {
        return isProStyle();
    }

    public boolean isNano() {
        return isStyleType4();
    }

    /** Nano styles take the slower prompt-edit request (mode 60) instead of a style create. */
    public boolean isSlow() {
        return isNano();
    }
}

/*
StoreStyleBean（商店风格实体）各方法总结：
1. getAddedTimeMillis：返回添加时间，若 addedTimeMillis 为 null 则赋值并返回 0，否则返回已存储值。
2. normalizeFollowIns：处理 followIns 可空字段，非空则保留值，否则设为 false，并返回该值。
3. getLocalizedTitle：根据当前语言获取本地化标题，优先使用当前语言，其次英文，再次取第一项，否则空字符串。
4. isStyleType4：判断 styleType 是否等于 4，返回 boolean。
5. hasValidImageCount：判断 needImageCount 是否在 2-5 之间，返回 boolean。
6. isStyleType5000：判断 styleType 是否等于 5000，返回 boolean。
7. isStyleType3：判断 styleType 是否等于 3，返回 boolean。
 */
