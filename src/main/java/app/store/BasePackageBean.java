/*
 * Parses the fields common to every store package out of one JSON object into final fields:
 * version range, two activation types, package ID, country allow and deny lists, and an optional
 * SalePage. The SalePage is built from the nested "salePage" object, with sample images paired to
 * their sizes and per-language texts. Relative paths are joined to AppPaths.basePath through
 * UrlResolver. The int constructor parses an empty JSONObject, so subclasses built that way get
 * zeros, empty strings and a null salePage. The isActiveType checks read activeTypeUS instead of
 * activeType whenever AppUtils2.isSpecialCountry is set at call time.
 */
package app.store;

import android.text.TextUtils;

import app.appdata.AppDataStore;

import app.appdata.AppPaths;

import app.pool.ImageUrlEntry;

import app.sale.SalePage;

import strings.StringUtils;

import app.utils.AppUtils2;

import app.utils.Size2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 所有商店套件通用的抽象基底類別。
 *
 * <p>從單一套件的 JSON 物件解析通用欄位（版本範圍、啟用類型、
 * 銷售頁面、套件 ID、國家限制）。</p>
 */
public abstract class BasePackageBean implements Serializable
{

    // 原始 JSON 字串
    public final String rawJson;

    // 啟用類型
    public final int activeType;
    // 啟用類型（US）
    public final int activeTypeUS;
    // 起始版本
    public final int startVersion;
    // 結束版本
    public final int endVersion;

    // 銷售頁面資料，JSON 中沒有 salePage 時為 null
    public final SalePage salePage;

    // 套件 ID
    public final String packageId;

    // 啟用和停用國家清單
    public final ArrayList<String> enableCountries = new ArrayList<>();
    public final ArrayList<String> disableCountries = new ArrayList<>();

    /**
     * 以空 JSONObject 建構。
     */
    public BasePackageBean(int ignored)
    {
        // An empty object makes every optInt return 0 and every optString return "". Because
        // activeType ends up 0, this path also writes the false flag into AppDataStore.
        this(new JSONObject());
    }

    /**
     * 從套件 JSON 物件建構。
     *
     * @param json 單一商店套件的 JSON 物件
     */
    public BasePackageBean(JSONObject json)
    {
        // 原始 JSON
        this.rawJson = json.toString();

        // 啟用類型設定
        this.activeType = json.optInt("activeType");
        // optInt yields 0 when the key is missing or not numeric, so an absent field reads the
        // same as an explicit 0.
        this.activeTypeUS = json.optInt("activeTypeUS");

        // 版本範圍
        this.startVersion = json.optInt("startVersion");
        this.endVersion = json.optInt("endVersion");

        // 讀取但未保存的欄位
        json.optInt("order");
        json.optBoolean("showInTab");
        json.optInt("orderInTab");

        // 基礎 URL — 計算完整的 icon/package URL
        String baseURL = json.optString("baseURL");
        // baseURL is concatenated with no separator added: baseURL "pkg/" gives "pkg/icon.png",
        // which the resolver then joins to the base path since it lacks "http".
        UrlResolver.resolveUrl(baseURL + json.optString("iconURL", "icon.png"));
        UrlResolver.resolveUrl(baseURL + json.optString("packageURL", "package.zip"));

        // 解鎖圖示 URL
        String unlockIconUrl = json.optString("unlockIconUrl");
        // optString returns "" for a missing key, so this resolve runs only when the key holds
        // text.
        if (!TextUtils.isEmpty(unlockIconUrl))
        {
            UrlResolver.resolveUrl(baseURL + unlockIconUrl);
        }

        json.optInt("count", 1);

        // 銷售頁面資料
        JSONObject salePageJson = json.optJSONObject("salePage");
        SalePage salePage;
        // optJSONObject returns null both when the key is missing and when it holds a non-object
        // value, so either case leaves salePage null.
        if (salePageJson == null)
        {
            salePage = null;
        }
        else
        {
            salePage = new SalePage();
            UrlResolver.resolveUrl(baseURL + salePageJson.optString("headImageURL", "banner.webp"));

            SalePage.parseSize(salePageJson.optString("headImageSize", "{668,306}"));

            JSONArray sampleImages = salePageJson.optJSONArray("sampleImages");
            JSONArray sampleImageSizes = salePageJson.optJSONArray("sampleImageSizes");
            if (sampleImages != null && sampleImageSizes != null)
            {
                // Pairs images with sizes by index up to the shorter array: 3 images and 2 sizes
                // give 2 entries, and the third image is dropped. If either array is missing,
                // sampleImages is not assigned here.
                int count = Math.min(sampleImages.length(), sampleImageSizes.length());
                salePage.sampleImages = new ArrayList<>(count);
                for (int i = 0; i < count; i++)
                {
                    String imageUrl = UrlResolver.resolveUrl(baseURL + sampleImages.optString(i));

                    Size2 size2 = SalePage.parseSize(sampleImageSizes.optString(i));
                    salePage.sampleImages.add(new ImageUrlEntry(imageUrl, size2));
                }
            }

            salePageJson.optString("titleColor");
            salePageJson.optString("packageSize");
            salePageJson.optString("description");

            // Always a fresh map whenever salePage exists; it stays empty when textMap is missing.
            salePage.localizedTexts = new HashMap<>();
            JSONObject textMap = salePageJson.optJSONObject("textMap");
            if (textMap != null)
            {
                Iterator<String> keys = textMap.keys();
                while (keys.hasNext())
                {
                    String lang = keys.next();
                    // A textMap value may be an object or a bare string; LocalizedText.parse
                    // accepts both.
                    LocalizedText lt = LocalizedText.parse(textMap.opt(lang));
                    salePage.localizedTexts.put(lang, lt);
                }
            }
        }
        this.salePage = salePage;

        // 套件 ID
        this.packageId = json.optString("packageID");
        if (!TextUtils.isEmpty(packageId))
        {
            int i = packageId.lastIndexOf(".");
            if (i >= 0)
            {
                // 取最後一段（結果未使用）
                packageId.substring(i + 1);
            }
        }

        // Checks raw activeType whatever the country flag is, and only ever writes false, so one
        // package with 0 or -1 clears the shared flag for all later readers.
        if (activeType == 0 || activeType == -1)
        {
            AppDataStore.set(AppDataStore.Keys.flagKey.getValue(), Boolean.FALSE);
        }

        // Missing arrays leave the lists empty; entries, including duplicates, are kept in JSON
        // order.
        JSONArray enableCountryArray = json.optJSONArray("enableCountry");
        if (enableCountryArray != null)
        {
            for (int n = enableCountryArray.length(), i = 0; i < n; i++)
            {
                enableCountries.add(enableCountryArray.optString(i));
            }
        }
        JSONArray disableCountryArray = json.optJSONArray("disableCountry");
        if (disableCountryArray != null)
        {
            for (int n = disableCountryArray.length(), i = 0; i < n; i++)
            {
                disableCountries.add(disableCountryArray.optString(i));
            }
        }
    }

    /** 結束版本 */
    public int getEndVersion()
    {
        return endVersion;
    }

    /**
     * 檢查目前適用的啟用類型是否為 2。
     */
    /** A nano (prompt-edit) package; styles say (StoreStyleBean). */
    public boolean isNano() {
        // Always false at this level; only an override can report true.
        return false;
    }

    /** A package the user may try once for free; styles say (StoreStyleBean). */
    public boolean isTryFree() {
        return false;
    }

    /**
     * The country flag is read on each call, so the result can change after construction if that
     * flag changes.
     */
    public boolean isActiveTypeTwo()
    {
        if (AppUtils2.isSpecialCountry)
        {
            return activeTypeUS == 2;
        }
        return activeType == 2;
    }

    /**
     * 檢查目前適用的啟用類型是否為 0。
     */
    public boolean isActiveTypeZero()
    {
        if (AppUtils2.isSpecialCountry)
        {
            return activeTypeUS == 0;
        }
        return activeType == 0;
    }

    /**
     * 檢查目前適用的啟用類型是否為 4。
     */
    public boolean isActiveTypeFour()
    {
        if (AppUtils2.isSpecialCountry)
        {
            return activeTypeUS == 4;
        }
        return activeType == 4;
    }

    /**
     * URL 解析工具：非 http 開頭的相對路徑會接上基礎路徑
     */
    public static final class UrlResolver
    {
        public static String resolveUrl(String urlString)
        {
            // Null and empty input come back unchanged.
            if (TextUtils.isEmpty(urlString)) return urlString;
            // Any prefix "http" keeps the value, which also covers "https". "pkg/a.png" becomes
            // joinPath(basePath, "pkg/a.png").
            if (!urlString.startsWith("http"))
            {
                urlString = StringUtils.joinPath(AppPaths.basePath, urlString);
            }
            return urlString;
        }
    }
}
