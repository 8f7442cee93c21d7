/*
 * Holds one store style entry read from server JSON and passes it between Android components as a
 * Parcelable. JsonParser.parse reads the JSON keys and calls the masked constructor, which swaps
 * in defaults by mask bit and hands off to the full constructor that null-checks the string
 * fields. getTitle and getLocalizedPrompt pick text from titleMap by device language, falling back
 * to "en" and then to the first entry. writeToParcel and Creator.createFromParcel must read and
 * write the fields in the same order. equals and hashCode cover all 25 fields, including the
 * mutable flags.
 */
package app.store;

import core.Callback;

import hashcode.HashCodes;

import support.ToStringFinisher;

import strings.StringBuilderUtils;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import strings.StringBuilderUtils;

import app.utils.AppUtils;

import app.utils.AppUtils2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import banner.BannerIconSet;

public final class StoreMivoViaBean implements Parcelable {
    /**
     * Android finds the parcel factory through a static field named CREATOR, so the name must not
     * change.
     */
    public static final Parcelable.Creator<StoreMivoViaBean> CREATOR = new Creator();
    public final int startVersion;
    public final int endVersion;
    /**
     * Mutable, unlike most fields; changing it after the bean is put in a hashed collection
     * changes its hash.
     */
    public String styleName;
    public final int styleType;
    public final String coverUrl;
    public final String portraitCoverUrl;
    public final String coverAnimeUrl;
    public final String coverBannerUrl;
    public final String thumbnailUrl;
    public final String portraitThumbnailUrl;
    public final String thumbnailAnimeUrl;
    public final String thumbnailBannerUrl;
    /**
     * Keyed by language code; may be null, which both text lookups treat as "no text".
     */
    public final Map<String, LocalizedText> titleMap;
    public final int needImageCount;
    /**
     * isPlayVideo, customPrompt, bannerIconMap and isImageLoaded are mutable state that take part
     * in equals and hashCode. Mutating them while the bean is a map key or set member breaks
     * lookup.
     */
    public boolean isPlayVideo;
    public final long addedTimeMillis;
    public final boolean isNew;
    public String customPrompt;
    public final String backgroundColor;
    public final int itemWidth;
    public final int itemHeight;
    public final ArrayList<String> samples;
    public Map<String, BannerIconSet> bannerIconMap;
    public boolean isImageLoaded;
    public final String scoreGroup;

    /**
     * Every argument is a zero, false or null placeholder; what each field becomes depends on the
     * mask bits. Any string field left unmasked would reach the main constructor's null checks.
     */
    public StoreMivoViaBean() {
        this(0, 0, null, 0, null, null, null, null, null, null, null, null, null, 0, 0L, false, null, 0, 0, null, null, 33554431);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public StoreMivoViaBean(int startVersion, int endVersion, String styleName, int styleType, String coverUrl, String portraitCoverUrl, String coverAnimeUrl, String coverBannerUrl, String thumbnailUrl, String portraitThumbnailUrl, String thumbnailAnimeUrl, String thumbnailBannerUrl, LinkedHashMap titleMap, int needImageCount, long addedTimeMillis, boolean isNew, String backgroundColor, int itemWidth, int itemHeight, ArrayList samples, String scoreGroup, int defaultsMask) {
        // Bits are tested one per parameter in declaration order. For example, mask 0x4 with a
        // null styleName gives "". The mask never controls isPlayVideo, customPrompt,
        // bannerIconMap or isImageLoaded: they are always false, "", null and false here. titleMap
        // and samples default to null, not empty.
        this((defaultsMask & 1) != 0 ? 0 : startVersion, (defaultsMask & 2) != 0 ? 0 : endVersion,
                (defaultsMask & 4) != 0 ? "" : styleName, (defaultsMask & 8) != 0 ? 0 : styleType,
                (defaultsMask & 0x10) != 0 ? "" : coverUrl, (defaultsMask & 0x20) != 0 ? "" : portraitCoverUrl,
                (defaultsMask & 0x40) != 0 ? "" : coverAnimeUrl, (defaultsMask & 0x80) != 0 ? "" : coverBannerUrl,
                (defaultsMask & 0x100) != 0 ? "" : thumbnailUrl, (defaultsMask & 0x200) != 0 ? "" : portraitThumbnailUrl,
                (defaultsMask & 0x400) != 0 ? "" : thumbnailAnimeUrl, (defaultsMask & 0x800) != 0 ? "" : thumbnailBannerUrl,
                (defaultsMask & 0x1000) != 0 ? null : titleMap, (defaultsMask & 0x2000) != 0 ? 0 : needImageCount, false,
                (0x8000 & defaultsMask) != 0 ? 0L : addedTimeMillis, (0x10000 & defaultsMask) != 0 ? false : isNew, "",
                (0x40000 & defaultsMask) != 0 ? "" : backgroundColor, (0x80000 & defaultsMask) != 0 ? 0 : itemWidth,
                (0x100000 & defaultsMask) != 0 ? 0 : itemHeight, (0x200000 & defaultsMask) != 0 ? null : samples, null,
                false, (defaultsMask & 0x1000000) != 0 ? "" : scoreGroup);
    }

    /**
     * Rejects null for the twelve String parameters through checkNotNullParameter. titleMap,
     * samples and bannerIconMap may be null. The collections are stored as the references passed
     * in.
     */
    public StoreMivoViaBean(int startVersion, int endVersion, String styleName, int styleType, String coverUrl, String portraitCoverUrl, String coverAnimeUrl, String coverBannerUrl, String thumbnailUrl, String portraitThumbnailUrl, String thumbnailAnimeUrl, String thumbnailBannerUrl, Map titleMap, int needImageCount, boolean isPlayVideo, long addedTimeMillis, boolean isNew, String customPrompt, String backgroundColor, int itemWidth, int itemHeight, ArrayList samples, LinkedHashMap bannerIconMap, boolean isImageLoaded, String scoreGroup) {
        Intrinsics.checkNotNullParameter(styleName, "styleName");
        Intrinsics.checkNotNullParameter(coverUrl, "coverUrl");
        Intrinsics.checkNotNullParameter(portraitCoverUrl, "portraitCoverUrl");
        Intrinsics.checkNotNullParameter(coverAnimeUrl, "coverAnimeUrl");
        Intrinsics.checkNotNullParameter(coverBannerUrl, "coverBannerUrl");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(portraitThumbnailUrl, "portraitThumbnailUrl");
        Intrinsics.checkNotNullParameter(thumbnailAnimeUrl, "thumbnailAnimeUrl");
        Intrinsics.checkNotNullParameter(thumbnailBannerUrl, "thumbnailBannerUrl");
        Intrinsics.checkNotNullParameter(customPrompt, "customPrompt");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        Intrinsics.checkNotNullParameter(scoreGroup, "scoreGroup");
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.styleName = styleName;
        this.styleType = styleType;
        this.coverUrl = coverUrl;
        this.portraitCoverUrl = portraitCoverUrl;
        this.coverAnimeUrl = coverAnimeUrl;
        this.coverBannerUrl = coverBannerUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.portraitThumbnailUrl = portraitThumbnailUrl;
        this.thumbnailAnimeUrl = thumbnailAnimeUrl;
        this.thumbnailBannerUrl = thumbnailBannerUrl;
        this.titleMap = titleMap;
        this.needImageCount = needImageCount;
        this.isPlayVideo = isPlayVideo;
        this.addedTimeMillis = addedTimeMillis;
        this.isNew = isNew;
        this.customPrompt = customPrompt;
        this.backgroundColor = backgroundColor;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.samples = samples;
        this.bannerIconMap = bannerIconMap;
        this.isImageLoaded = isImageLoaded;
        this.scoreGroup = scoreGroup;
    }

    /**
     * Returns "" when titleMap is null, when no entry is found, or when the chosen entry's title
     * is null.
     */
    public final String getTitle() {
        Map<String, LocalizedText> map = this.titleMap;
        String str = "";
        if (map != null) {
            LocalizedText localizedText = map.get(AppUtils.getLanguageCode(AppUtils2.getContext()));
            // The current language wins only if its entry has a non-empty title. Otherwise "en" is
            // used. For language "fr" and a map with only "en"→"Hi", the result is "Hi".
            if (localizedText == null || TextUtils.isEmpty(localizedText.title)) {
                localizedText = map.get("en");
                // The first entry in iteration order is used only when "en" is absent. If "en"
                // exists with an empty title, that empty title is returned instead.
                if (localizedText == null && !map.isEmpty()) {
                    localizedText = map.entrySet().iterator().next().getValue();
                }
            }
            if (localizedText != null) {
                String title = localizedText.title;
                if (title != null) {
                    str = title;
                }
            }
        }
        return str;
    }

    /**
     * Same fallback chain as getTitle, but it tests prompt emptiness. So one language can supply
     * the title while the prompt falls back to "en".
     */
    public final String getLocalizedPrompt() {
        String prompt = this.customPrompt;
        // A non-empty customPrompt overrides any prompt from titleMap.
        if (prompt.length() == 0) {
            String language = AppUtils.getLanguageCode(AppUtils2.getContext());
            Map<String, LocalizedText> map = this.titleMap;
            if (map != null) {
                LocalizedText localizedText = map.get(language);
                if (localizedText == null || TextUtils.isEmpty(localizedText.prompt)) {
                    localizedText = map.get("en");
                    if (localizedText == null && !map.isEmpty()) {
                        localizedText = map.entrySet().iterator().next().getValue();
                    }
                }
                if (localizedText != null) {
                    String localizedPrompt = localizedText.prompt;
                    if (localizedPrompt != null) {
                        return localizedPrompt;
                    }
                }
            }
            prompt = "";
        }
        return prompt;
    }

    /**
     * Exact, case-sensitive match on the current styleName, which can change since the field is
     * mutable.
     */
    public final boolean isPhotoLiveCustom() {
        return "Photo Live Custom".equals(this.styleName);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Field-by-field equality in declaration order. Maps and lists compare by content through
     * their own equals, and strings compare null-tolerantly.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof StoreMivoViaBean) {
            StoreMivoViaBean storeMivoViaBean = (StoreMivoViaBean) other;
            if (this.startVersion != storeMivoViaBean.startVersion) {
                return false;
            } else if (this.endVersion != storeMivoViaBean.endVersion) {
                return false;
            } else if (!Intrinsics.areEqual(this.styleName, storeMivoViaBean.styleName)) {
                return false;
            } else if (this.styleType != storeMivoViaBean.styleType) {
                return false;
            } else if (!Intrinsics.areEqual(this.coverUrl, storeMivoViaBean.coverUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.portraitCoverUrl, storeMivoViaBean.portraitCoverUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.coverAnimeUrl, storeMivoViaBean.coverAnimeUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.coverBannerUrl, storeMivoViaBean.coverBannerUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbnailUrl, storeMivoViaBean.thumbnailUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.portraitThumbnailUrl, storeMivoViaBean.portraitThumbnailUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbnailAnimeUrl, storeMivoViaBean.thumbnailAnimeUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbnailBannerUrl, storeMivoViaBean.thumbnailBannerUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.titleMap, storeMivoViaBean.titleMap)) {
                return false;
            } else if (this.needImageCount != storeMivoViaBean.needImageCount) {
                return false;
            } else if (this.isPlayVideo != storeMivoViaBean.isPlayVideo) {
                return false;
            } else if (this.addedTimeMillis != storeMivoViaBean.addedTimeMillis) {
                return false;
            } else if (this.isNew != storeMivoViaBean.isNew) {
                return false;
            } else if (!Intrinsics.areEqual(this.customPrompt, storeMivoViaBean.customPrompt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.backgroundColor, storeMivoViaBean.backgroundColor)) {
                return false;
            } else if (this.itemWidth != storeMivoViaBean.itemWidth) {
                return false;
            } else if (this.itemHeight != storeMivoViaBean.itemHeight) {
                return false;
            } else if (!Intrinsics.areEqual(this.samples, storeMivoViaBean.samples)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bannerIconMap, storeMivoViaBean.bannerIconMap)) {
                return false;
            } else if (this.isImageLoaded != storeMivoViaBean.isImageLoaded) {
                return false;
            } else return Intrinsics.areEqual(this.scoreGroup, storeMivoViaBean.scoreGroup);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each step folds one field into the running value with multiplier 31, in the same field
        // order as equals. This keeps the equals and hashCode rule: equal beans get equal hashes.
        int startV = Integer.hashCode(this.startVersion) * 31;
        int endV = HashHelper.mixInt(this.endVersion, startV, 31);
        int stylename = HashCodes.combine(endV, 31, this.styleName);
        int styletype = HashHelper.mixInt(this.styleType, stylename, 31);
        int coverurl = HashCodes.combine(styletype, 31, this.coverUrl);
        int portraitcoverurl = HashCodes.combine(coverurl, 31, this.portraitCoverUrl);
        int coveranimeurl = HashCodes.combine(portraitcoverurl, 31, this.coverAnimeUrl);
        int coverbannerurl = HashCodes.combine(coveranimeurl, 31, this.coverBannerUrl);
        int thumbnailurl = HashCodes.combine(coverbannerurl, 31, this.thumbnailUrl);
        int portraitthumbnailurl = HashCodes.combine(thumbnailurl, 31, this.portraitThumbnailUrl);
        int thumbnailanimeurl = HashCodes.combine(portraitthumbnailurl, 31, this.thumbnailAnimeUrl);
        int thumbnailbannerurl = HashCodes.combine(thumbnailanimeurl, 31, this.thumbnailBannerUrl);
        // A null titleMap contributes 0, so a null map and an empty map hash differently only if
        // the empty map's own hash is nonzero.
        int titleMapHash = this.titleMap == null ? 0 : this.titleMap.hashCode();
        int tempHash = 31 * (titleMapHash + thumbnailbannerurl);
        int isPlayVideoAsInt = Callback.mixBoolean(HashHelper.mixInt(this.needImageCount, tempHash, 31), 31, this.isPlayVideo);
        int addedTimeMillisAsInt = Callback.mixLong(isPlayVideoAsInt, this.addedTimeMillis, 31);
        int isNewAsInt = Callback.mixBoolean(addedTimeMillisAsInt, 31, this.isNew);
        int customPromptAsInt = HashCodes.combine(isNewAsInt, 31, this.customPrompt);
        int backgroundcolorAsInt = HashCodes.combine(customPromptAsInt, 31, this.backgroundColor);
        int itemwidthAsInt = HashHelper.mixInt(this.itemWidth, backgroundcolorAsInt, 31);
        int itemheightAsInt = HashHelper.mixInt(this.itemHeight, itemwidthAsInt, 31);
        int samplesHash = this.samples == null ? 0 : this.samples.hashCode();
        int samplesAsInt = 31 * (samplesHash + itemheightAsInt);
        int bannerIconMapHash = this.bannerIconMap == null ? 0 : this.bannerIconMap.hashCode();
        int bannerIconMapAsInt = 31 * (samplesAsInt + bannerIconMapHash);
        int isImageLoadedAsInt = Callback.mixBoolean(bannerIconMapAsInt, 31, this.isImageLoaded);
        // scoreGroup is the last field and is added without a further multiply. It is dereferenced
        // directly, relying on the constructor's non-null check.
        return this.scoreGroup.hashCode() + isImageLoadedAsInt;
    }

    @Override
    public final String toString() {
        String stylename = this.styleName;
        boolean isplayvideo = this.isPlayVideo;
        String customprompt = this.customPrompt;
        Map<String, BannerIconSet> bannerIconMap = this.bannerIconMap;
        boolean isImageLoaded = this.isImageLoaded;
        StringBuilder sb = StringBuilderUtils.formatInterleaved(this.startVersion, this.endVersion, "StoreMivoViaBean(startVersion=", ", endVersion=", ", styleName=");
        sb.append(stylename);
        sb.append(", styleType=");
        sb.append(this.styleType);
        sb.append(", coverUrl=");
        StringBuilderUtils.appendStrings(sb, this.coverUrl, ", portraitCoverUrl=", this.portraitCoverUrl, ", coverAnimeUrl=");
        StringBuilderUtils.appendStrings(sb, this.coverAnimeUrl, ", coverBannerUrl=", this.coverBannerUrl, ", thumbnailUrl=");
        StringBuilderUtils.appendStrings(sb, this.thumbnailUrl, ", portraitThumbnailUrl=", this.portraitThumbnailUrl, ", thumbnailAnimeUrl=");
        StringBuilderUtils.appendStrings(sb, this.thumbnailAnimeUrl, ", thumbnailBannerUrl=", this.thumbnailBannerUrl, ", titleMap=");
        sb.append(this.titleMap);
        sb.append(", needImageCount=");
        sb.append(this.needImageCount);
        sb.append(", isPlayVideo=");
        sb.append(isplayvideo);
        sb.append(", addedTimeMillis=");
        sb.append(this.addedTimeMillis);
        sb.append(", isNew=");
        sb.append(this.isNew);
        sb.append(", customPrompt=");
        sb.append(customprompt);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", itemWidth=");
        sb.append(this.itemWidth);
        sb.append(", itemHeight=");
        sb.append(this.itemHeight);
        sb.append(", samples=");
        sb.append(this.samples);
        sb.append(", bannerIconMap=");
        sb.append(bannerIconMap);
        sb.append(", isImageLoaded=");
        sb.append(isImageLoaded);
        return ToStringFinisher.endWithString(sb, ", scoreGroup=", this.scoreGroup, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.startVersion);
        dest.writeInt(this.endVersion);
        dest.writeString(this.styleName);
        dest.writeInt(this.styleType);
        dest.writeString(this.coverUrl);
        dest.writeString(this.portraitCoverUrl);
        dest.writeString(this.coverAnimeUrl);
        dest.writeString(this.coverBannerUrl);
        dest.writeString(this.thumbnailUrl);
        dest.writeString(this.portraitThumbnailUrl);
        dest.writeString(this.thumbnailAnimeUrl);
        dest.writeString(this.thumbnailBannerUrl);
        // A nullable map is written as a flag (0 for null, 1 for present), then the size, then key
        // and value pairs. The values go through Java serialization, which is how null and empty
        // stay distinct.
        Map<String, LocalizedText> titleMap = this.titleMap;
        if (titleMap == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(titleMap.size());
            for (Map.Entry<String, LocalizedText> entry : titleMap.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeSerializable(entry.getValue());
            }
        }
        dest.writeInt(this.needImageCount);
        dest.writeInt(this.isPlayVideo ? 1 : 0);
        dest.writeLong(this.addedTimeMillis);
        dest.writeInt(this.isNew ? 1 : 0);
        dest.writeString(this.customPrompt);
        dest.writeString(this.backgroundColor);
        dest.writeInt(this.itemWidth);
        dest.writeInt(this.itemHeight);
        // Parcel's string-list calls carry a null list through as null, so samples needs no
        // presence flag.
        dest.writeStringList(this.samples);
        Map<String, BannerIconSet> bannerIconMap = this.bannerIconMap;
        if (bannerIconMap == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(bannerIconMap.size());
            for (Map.Entry<String, BannerIconSet> entry : bannerIconMap.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeSerializable(entry.getValue());
            }
        }
        dest.writeInt(this.isImageLoaded ? 1 : 0);
        dest.writeString(this.scoreGroup);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int startV = parcel.readInt();
            int endV = parcel.readInt();
            String stylename = parcel.readString();
            int styletype = parcel.readInt();
            String coverurl = parcel.readString();
            String portraitcoverurl = parcel.readString();
            String coveranimeurl = parcel.readString();
            String coverbannerurl = parcel.readString();
            String thumbnailurl = parcel.readString();
            String portraitthumbnailurl = parcel.readString();
            String thumbnailanimeurl = parcel.readString();
            String thumbnailbannerurl = parcel.readString();
            AbstractMap titlemap;
            // Flag 0 restores null. Flag 1 with size 0 restores an empty map.
            if (parcel.readInt() == 0) {
                titlemap = null;
            } else {
                int titleCount = parcel.readInt();
                titlemap = new LinkedHashMap<>(titleCount);
                for (int index = 0; index != titleCount; index++) {
                    titlemap.put(parcel.readString(), parcel.readSerializable());
                }
            }

            int needimagecount = parcel.readInt();

            // Booleans travel as ints; any nonzero value reads as true.
            boolean isplayvideo = parcel.readInt() != 0;

            // Stays null unless the presence flag read below is nonzero.
            LinkedHashMap bannericonmap = null;

            boolean isnew = false;
            long addedtimemillis = parcel.readLong();
            // The addedTimeMillis long is read before the isNew int because that is the order
            // writeToParcel uses.
            if (parcel.readInt() != 0)
                isnew = true;

            String customprompt = parcel.readString();
            String backgroundcolor = parcel.readString();
            int itemwidth = parcel.readInt();
            int itemheight = parcel.readInt();
            // Restores null if null was written, otherwise a new list of the strings.
            ArrayList<String> samples = parcel.createStringArrayList();
            if (parcel.readInt() != 0) {
                int iconCount = parcel.readInt();
                bannericonmap = new LinkedHashMap<>(iconCount);
                for (int index = 0; index != iconCount; index++) {
                    bannericonmap.put(parcel.readString(), parcel.readSerializable());
                }
            }

            boolean isimageloaded = parcel.readInt() != 0;
            String scoregroup = parcel.readString();

            // Uses the full constructor, so all 25 fields come back unmasked. A string that reads
            // back null makes the constructor throw.
            return (new StoreMivoViaBean(startV, endV, stylename, styletype, coverurl, portraitcoverurl, coveranimeurl, coverbannerurl, thumbnailurl, portraitthumbnailurl, thumbnailanimeurl, thumbnailbannerurl, titlemap, needimagecount, isplayvideo, addedtimemillis, isnew, customprompt, backgroundcolor, itemwidth, itemheight, samples, bannericonmap, isimageloaded, scoregroup));
        }

        @Override
        public final Object[] newArray(int size) {
            return new StoreMivoViaBean[size];
        }
    }

    public static final class JsonParser {

        /**
         * Uses opt* accessors throughout, so missing keys yield 0, "", false or 0L instead of
         * exceptions. The JSON keys mix camelCase and snake_case and must match the server
         * exactly.
         */
        public static StoreMivoViaBean parse(JSONObject net_json_source) {
            int startVersion = net_json_source.optInt("startVersion");
            int endVersion = net_json_source.optInt("endVersion");
            String styleName = net_json_source.optString("styleName");
            int styleType = net_json_source.optInt("styleType", 0);
            String coverUrl = net_json_source.optString("cover_url");
            String coverAnimeUrl = net_json_source.optString("cover_anime_url");
            String coverBannerUrl = net_json_source.optString("cover_banner_url");
            String portraitCoverUrl = net_json_source.optString("portrait_cover_url");
            String thumbnailurl = net_json_source.optString("thumbnail_url");
            String animecoverurl = net_json_source.optString("thumbnail_anime_url");
            String bannercoverurl = net_json_source.optString("thumbnail_banner_url");
            String url = net_json_source.optString("portrait_thumbnail_url");
            int needImageCount = net_json_source.optInt("need_image_count");
            String bgcolor = net_json_source.optString("background_color");
            boolean isnew = net_json_source.optBoolean("is_new");
            long addmillis = net_json_source.optLong("addedTimeMillis");
            String score = net_json_source.optString("scoreGroup");
            int itemwidth;
            // A missing or non-object "itemLayout" gives width 0. Height is read the same way from
            // a second lookup.
            JSONObject itemLayoutJson = net_json_source.optJSONObject("itemLayout");
            if (itemLayoutJson != null) {
                itemwidth = itemLayoutJson.optInt("width");
            }else{
                itemwidth = 0;
            }

            int itemheight;
            JSONObject itemLayoutJson2 = net_json_source.optJSONObject("itemLayout");
            if (itemLayoutJson2 != null) {
                itemheight = itemLayoutJson2.optInt("height");
            }else{
                itemheight = 0;
            }

            LinkedHashMap<String, LocalizedText> titlemap;
            // A missing "titleMap" gives an empty map, not null, so getTitle on a parsed bean
            // returns "" instead of hitting the null branch.
            JSONObject titlejson = net_json_source.optJSONObject("titleMap");
            if (titlejson != null) {
                titlemap = new LinkedHashMap<>();
                Iterator<String> keys = titlejson.keys();

                while (keys.hasNext()) {
                    String lang = keys.next();
                    // Each language key maps to the LocalizedText parsed from its nested object.
                    titlemap.put(lang, LocalizedText.parse(titlejson.optJSONObject(lang)));
                }
            } else {
                titlemap = new LinkedHashMap<>();
            }

            // "sample_image" wins over "samples" when it has entries.
            ArrayList<String> samplesarray;
            JSONArray sampleImages = net_json_source.optJSONArray("sample_image");
            // An empty array is treated the same as a missing one. With "sample_image" empty and
            // "samples" ["a","b"], the result is ["a","b"]. With neither present, it is an empty
            // list.
            sampleImages = sampleImages != null ? (sampleImages.length() > 0 ? sampleImages : null) : null;
            if (sampleImages != null) {
                ArrayList<String> imageList = new ArrayList<>();
                int length = sampleImages.length();

                for (int index = 0; index < length; ++index) {
                    imageList.add(sampleImages.optString(index));
                }
                samplesarray = imageList;
            } else {
                JSONArray samplesJson = net_json_source.optJSONArray("samples");
                samplesJson = samplesJson != null ? (samplesJson.length() > 0 ? samplesJson : null) : null;
                if (samplesJson != null) {
                    ArrayList<String> sampleList = new ArrayList<>();
                    int length = samplesJson.length();

                    for (int index = 0; index < length; ++index) {
                        sampleList.add(samplesJson.optString(index));
                    }
                    samplesarray = sampleList;
                } else {
                    samplesarray = new ArrayList<>();
                }
            }

            // The mask makes fields whose bits are set take the masked constructor's defaults in
            // place of the parsed values. isPlayVideo, customPrompt, bannerIconMap and
            // isImageLoaded always start as false, "", null and false.
            return new StoreMivoViaBean(startVersion, endVersion, styleName, styleType, coverUrl, portraitCoverUrl, coverAnimeUrl, coverBannerUrl, thumbnailurl, url, animecoverurl, bannercoverurl, titlemap, needImageCount, addmillis, isnew, bgcolor, itemwidth, itemheight, samplesarray, score, 12730368);
        }
    }
}
