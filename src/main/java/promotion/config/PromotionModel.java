/*
 * Models one promotion sale as parsed from JSON: version bounds, start and end times, plan and
 * offer tags, a resource name, and one config per visual section. The constructor stores the
 * fifteen parsed values and from them derives the resource descriptors the paywall checks, so a
 * model's resources always follow its configs. Parser is the JSON entry point and reads every key
 * with opt* calls, replacing each missing or non-object section with that config's default.
 * equals, hashCode and toString cover only the parsed values.
 */
package promotion.config;

import hashcode.HashCodes;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import hashing.HashHelper;

import json.JsonArrays;

import parsing.TextConfigParser;

public final class PromotionModel {
    /**
     * The three version numbers default to 0 when Parser finds no key.
     */
    public final int version;
    public final int startVersion;
    public final int endVersion;
    /**
     * Times are kept as the raw JSON strings, "" when absent; nothing here parses them.
     */
    public final String promotionStartTime;
    public final String promotionEndTime;
    public final String basePlanTag;
    public final String offerTag;
    /**
     * Also copied into resourceFolder by the constructor.
     */
    public final String resourceName;
    public final BackgroundConfig background;
    public final SaleTitleConfig saleTitle;
    public final TextConfig discount;
    public final PriceCardConfig originalPriceCard;
    public final NowPriceCardConfig nowPriceCard;
    public final ButtonConfig button;
    public final TextConfig bottomContent;
    /**
     * The sale's resources as the paywall checks them: the zip they come in (resourceFolder), and
     * the files it must hold — the background (headerResource), the title images (textResources),
     * the button image (buttonResource) and its animation (animationResource: the button's Lottie
     * folder, else the price card image). This model has no separate close image (closeResource
     * names none).
     */
    public final String resourceFolder;
    public final Resource headerResource;
    public final promotion.TextResources textResources;
    public final Resource buttonResource;
    public final Resource closeResource;
    public final promotion.AnimationResource animationResource;

    /** A file of the sale's resources, by name ("" for none). */
    public static final class Resource {
        public final String fileName;

        public Resource(String fileName) {
            // A null name from a config field becomes "", so readers of fileName need no null
            // check.
            this.fileName = fileName == null ? "" : fileName;
        }
    }

    public PromotionModel() {
        // Zero versions, empty strings and each section's default config, so the header and button
        // resources both name "".
        this(0, 0, 0, "", "", "", "", "", new BackgroundConfig(0), new SaleTitleConfig(0), new TextConfig(0), new PriceCardConfig(0), new NowPriceCardConfig(0), new ButtonConfig(0), new TextConfig(0));
    }

    /**
     * Reads fields off background, saleTitle, button and nowPriceCard, so those must be non-null;
     * hashCode also calls hashCode on every config argument and bottomContent.
     */
    public PromotionModel(int i, int i2, int i3, String str, String str2, String str3, String str4, String str5, BackgroundConfig backgroundConfig, SaleTitleConfig saleTitleConfig, TextConfig textConfig, PriceCardConfig priceCardConfig, NowPriceCardConfig nowPriceCardConfig, ButtonConfig buttonConfig, TextConfig textConfig2) {
        this.version = i;
        this.startVersion = i2;
        this.endVersion = i3;
        this.promotionStartTime = str;
        this.promotionEndTime = str2;
        this.basePlanTag = str3;
        this.offerTag = str4;
        this.resourceName = str5;
        this.background = backgroundConfig;
        this.saleTitle = saleTitleConfig;
        this.discount = textConfig;
        this.originalPriceCard = priceCardConfig;
        this.nowPriceCard = nowPriceCardConfig;
        this.button = buttonConfig;
        this.bottomContent = textConfig2;
        // Derived fields are set after the inputs and never compared or printed; equals and
        // hashCode cover only the fifteen parsed values they are built from.
        this.resourceFolder = str5;
        this.headerResource = new Resource(backgroundConfig.image);
        this.textResources = new promotion.TextResources(saleTitleConfig.leftIcon, saleTitleConfig.rightIcon);
        this.buttonResource = new Resource(buttonConfig.image);
        this.closeResource = new Resource("");
        this.animationResource = new promotion.AnimationResource(buttonConfig.lottieDirName, nowPriceCardConfig.image);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromotionModel)) {
            return false;
        }
        PromotionModel promotionModel = (PromotionModel) other;
        // Versions are compared as ints and the rest with null-safe Intrinsics.areEqual, stopping
        // at the first difference.
        if (this.version != promotionModel.version || this.startVersion != promotionModel.startVersion || this.endVersion != promotionModel.endVersion || !Intrinsics.areEqual(this.promotionStartTime, promotionModel.promotionStartTime) || !Intrinsics.areEqual(this.promotionEndTime, promotionModel.promotionEndTime) || !Intrinsics.areEqual(this.basePlanTag, promotionModel.basePlanTag) || !Intrinsics.areEqual(this.offerTag, promotionModel.offerTag) || !Intrinsics.areEqual(this.resourceName, promotionModel.resourceName) || !Intrinsics.areEqual(this.background, promotionModel.background) || !Intrinsics.areEqual(this.saleTitle, promotionModel.saleTitle) || !Intrinsics.areEqual(this.discount, promotionModel.discount) || !Intrinsics.areEqual(this.originalPriceCard, promotionModel.originalPriceCard) || !Intrinsics.areEqual(this.nowPriceCard, promotionModel.nowPriceCard) || !Intrinsics.areEqual(this.button, promotionModel.button) || !Intrinsics.areEqual(this.bottomContent, promotionModel.bottomContent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = this.version;
        int i2 = this.startVersion;
        // Folds the fifteen compared fields in declaration order: the helpers take the versions
        // and the five strings, then the running value is multiplied by 31 before each config's
        // hash is added, ending with bottomContent.
        return this.bottomContent.hashCode() + ((this.button.hashCode() + ((this.nowPriceCard.hashCode() + ((this.originalPriceCard.hashCode() + ((this.discount.hashCode() + ((this.saleTitle.hashCode() + ((this.background.hashCode() + HashCodes.combineHash(HashCodes.combineHash(HashCodes.combineHash(HashCodes.combineHash(HashCodes.combineHash(HashHelper.combineInt(this.endVersion, HashHelper.combineInt(i2, Integer.hashCode(i) * 31, 31), 31), 31, this.promotionStartTime), 31, this.promotionEndTime), 31, this.basePlanTag), 31, this.offerTag), 31, this.resourceName)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PromotionModel(version=");
        sb.append(this.version);
        sb.append(", startVersion=");
        sb.append(this.startVersion);
        sb.append(", endVersion=");
        sb.append(this.endVersion);
        sb.append(", promotionStartTime=");
        sb.append(this.promotionStartTime);
        sb.append(", promotionEndTime=");
        sb.append(this.promotionEndTime);
        sb.append(", basePlanTag=");
        sb.append(this.basePlanTag);
        sb.append(", offerTag=");
        sb.append(this.offerTag);
        sb.append(", resourceName=");
        sb.append(this.resourceName);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", saleTitle=");
        sb.append(this.saleTitle);
        sb.append(", discount=");
        sb.append(this.discount);
        sb.append(", originalPriceCard=");
        sb.append(this.originalPriceCard);
        sb.append(", nowPriceCard=");
        sb.append(this.nowPriceCard);
        sb.append(", button=");
        sb.append(this.button);
        sb.append(", bottomContent=");
        sb.append(this.bottomContent);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Turns one promotion JSON object into a PromotionModel; no key is required, and a section
     * that is absent or not a JSON object falls back like a missing one.
     */
    public static final class Parser {
        // Missing sections fall back to their default configs.
        public static PromotionModel parse(JSONObject object) {
            // Missing versions give 0 and missing strings give "".
            int version = object.optInt("version", 0);
            int startVersion = object.optInt("startVersion", 0);
            int endVersion = object.optInt("endVersion", 0);
            String promotionStartTime = object.optString("promotionStartTime", "");
            String promotionEndTime = object.optString("promotionEndTime", "");
            String basePlanTag = object.optString("basePlanTag", "");
            String offerTag = object.optString("offerTag", "");
            String resourceName = object.optString("resourceName", "");
            JSONObject backgroundObject = object.optJSONObject("background");
            BackgroundConfig background;
            if (backgroundObject == null) {
                background = new BackgroundConfig(0);
            } else {
                String image = backgroundObject.optString("image", "");
                // colors must be a JSON array; absent or non-array values give the shared empty
                // list.
                JSONArray colorsArray = backgroundObject.optJSONArray("colors");
                List colors = colorsArray != null ? JsonArrays.toList(colorsArray) : EmptyList.INSTANCE;
                background = new BackgroundConfig(image, colors);
            }
            JSONObject saleTitleObject = object.optJSONObject("saleTitle");
            SaleTitleConfig saleTitle;
            if (saleTitleObject == null) {
                saleTitle = new SaleTitleConfig(0);
            } else {
                String leftIcon = saleTitleObject.optString("leftIcon", "");
                String rightIcon = saleTitleObject.optString("rightIcon", "");
                // The title's text object sits directly under saleTitle.text, one level less than
                // the price card texts.
                TextConfig text = TextConfigParser.parse(saleTitleObject.optJSONObject("text"));
                saleTitle = new SaleTitleConfig(leftIcon, rightIcon, text);
            }
            JSONObject discountObject = object.optJSONObject("discount");
            TextConfig discount;
            if (discountObject == null) {
                discount = new TextConfig(0);
            } else {
                // Only discount.text is read; a discount object without text passes null on to
                // TextConfigParser.
                discount = TextConfigParser.parse(discountObject.optJSONObject("text"));
            }
            JSONObject originalPriceCardObject = object.optJSONObject("originalPriceCard");
            PriceCardConfig originalPriceCard;
            if (originalPriceCardObject == null) {
                originalPriceCard = new PriceCardConfig(0);
            } else {
                String image = originalPriceCardObject.optString("image", "");
                JSONObject originalTextObject = originalPriceCardObject.optJSONObject("originalText");
                // Price texts are wrapped twice (originalPriceCard.originalText.text); a missing
                // wrapper sends null to TextConfigParser rather than skipping the call.
                TextConfig originalText = TextConfigParser.parse(originalTextObject != null ? originalTextObject.optJSONObject("text") : null);
                JSONObject originalPriceObject = originalPriceCardObject.optJSONObject("originalPrice");
                TextConfig originalPrice = TextConfigParser.parse(originalPriceObject != null ? originalPriceObject.optJSONObject("text") : null);
                originalPriceCard = new PriceCardConfig(image, originalText, originalPrice);
            }
            JSONObject nowPriceCardObject = object.optJSONObject("nowPriceCard");
            NowPriceCardConfig nowPriceCard;
            if (nowPriceCardObject == null) {
                nowPriceCard = new NowPriceCardConfig(0);
            } else {
                String image = nowPriceCardObject.optString("image", "");
                JSONObject nowTextObject = nowPriceCardObject.optJSONObject("nowText");
                // Example: {"image":"p.png","nowPrice":{"text":{...}}} gives image "p.png",
                // nowPrice from the inner object, and nowText and yearText parsed from null.
                TextConfig nowText = TextConfigParser.parse(nowTextObject != null ? nowTextObject.optJSONObject("text") : null);
                JSONObject nowPriceObject = nowPriceCardObject.optJSONObject("nowPrice");
                TextConfig nowPrice = TextConfigParser.parse(nowPriceObject != null ? nowPriceObject.optJSONObject("text") : null);
                JSONObject yearTextObject = nowPriceCardObject.optJSONObject("yearText");
                TextConfig yearText = TextConfigParser.parse(yearTextObject != null ? yearTextObject.optJSONObject("text") : null);
                nowPriceCard = new NowPriceCardConfig(image, nowText, nowPrice, yearText);
            }
            JSONObject buttonObject = object.optJSONObject("button");
            ButtonConfig button;
            if (buttonObject == null) {
                button = new ButtonConfig(0);
            } else {
                String image = buttonObject.optString("image", "");
                // An absent lottieDirName gives "", which the constructor then passes on to the
                // animation resource.
                String lottieDirName = buttonObject.optString("lottieDirName", "");
                TextConfig text = TextConfigParser.parse(buttonObject.optJSONObject("text"));
                button = new ButtonConfig(image, lottieDirName, text);
            }
            JSONObject bottomContentObject = object.optJSONObject("bottomContent");
            // Absent gives the default style; present reads bottomContent.text.
            TextConfig bottomContent = bottomContentObject == null ? new TextConfig(0) : TextConfigParser.parse(bottomContentObject.optJSONObject("text"));
            // Argument order must match the constructor: versions, times, tags, resourceName, then
            // the sections.
            return new PromotionModel(version, startVersion, endVersion, promotionStartTime, promotionEndTime, basePlanTag, offerTag, resourceName, background, saleTitle, discount, originalPriceCard, nowPriceCard, button, bottomContent);
        }
    }
}
