/*
 * Describes a store package that groups avatar styles. AvatarPackageParser.parse reads the package
 * JSON and collects its styleIds. It keeps the already parsed avatars whose styleId is listed,
 * reads bs, four URL strings and a per-locale title map, and hands everything to the full
 * constructor. Every creation goes through super(0), so the inherited base fields hold empty-JSON
 * defaults and that path's AppDataStore side effect runs each time. equals, hashCode and toString
 * cover only this class's own fields.
 */
package app.store;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 歪頭殺大頭貼組合的封裝
 *
 * <p>將多個大頭貼依 styleIds 組成一個組合，並提供
 * {@link #equals(Object)} / {@link #hashCode()} / {@link #toString()}。
 */
public final class StoreAvatarPackageBean extends BasePackageBean
{
    /** 組合的 bs 值。 */
    public final int bsId;

    /** IAP 封面圖片 URL。 */
    public final String iapCoverUrl;

    /** 原圖 URL。 */
    public final String originalImgUrl;

    /** 套件圖示 URL。 */
    public final String packageIconUrl;

    /** 套件封面 URL。 */
    public final String packageCoverUrl;

    /** 多語系標題（鍵為語系代碼）。 */
    public final LinkedHashMap<String, LocalizedText> titleMap;

    /** 屬於此組合的大頭貼清單，可為 null。 */
    public final ArrayList<AvatarStyleBean> avatarList;

    public StoreAvatarPackageBean()
    {
        // Defaults to bs 50, empty strings, an empty title map and a null avatar list.
        this(50, "", "", "", "", new LinkedHashMap<>(), null);
    }

    public StoreAvatarPackageBean(int bsId, String iapCoverUrl, String originalImgUrl,
                                  String packageIconUrl, String packageCoverUrl,
                                  LinkedHashMap<String, LocalizedText> titleMap,
                                  ArrayList<AvatarStyleBean> avatarList)
    {
        // No package JSON reaches the base class, so inherited fields such as packageId stay ""
        // and versions stay 0.
        super(0);
        this.bsId = bsId;
        this.iapCoverUrl = iapCoverUrl;
        this.originalImgUrl = originalImgUrl;
        this.packageIconUrl = packageIconUrl;
        this.packageCoverUrl = packageCoverUrl;
        this.titleMap = titleMap;
        this.avatarList = avatarList;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof StoreAvatarPackageBean)) return false;
        StoreAvatarPackageBean that = (StoreAvatarPackageBean) o;
        // Two beans with the same own fields are equal even if their inherited base fields differ.
        return bsId == that.bsId
                && java.util.Objects.equals(iapCoverUrl, that.iapCoverUrl)
                && java.util.Objects.equals(originalImgUrl, that.originalImgUrl)
                && java.util.Objects.equals(packageIconUrl, that.packageIconUrl)
                && java.util.Objects.equals(packageCoverUrl, that.packageCoverUrl)
                && java.util.Objects.equals(titleMap, that.titleMap)
                && java.util.Objects.equals(avatarList, that.avatarList);
    }

    @Override
    public int hashCode()
    {
        int result = Integer.hashCode(bsId);
        // The strings and titleMap are dereferenced directly, so they must be non-null; only
        // avatarList is null-guarded.
        result = result * 31 + iapCoverUrl.hashCode();
        result = result * 31 + originalImgUrl.hashCode();
        result = result * 31 + packageIconUrl.hashCode();
        result = result * 31 + packageCoverUrl.hashCode();
        result = result * 31 + titleMap.hashCode();
        return result * 31 + (avatarList == null ? 0 : avatarList.hashCode());
    }

    @Override
    public String toString()
    {
        return "StoreAvatarPackageBean(bs=" + bsId
                + ", iapCoverUrl=" + iapCoverUrl
                + ", originalImgUrl=" + originalImgUrl
                + ", packageIconUrl=" + packageIconUrl
                + ", packageCoverUrl=" + packageCoverUrl
                + ", titleMap=" + titleMap
                + ", avatarList=" + avatarList + ")";
    }

    /**
     * 負責解析 JSON 的工具類別。
     */
    public static final class AvatarPackageParser
    {
        /**
         * 將 [json] 與已解析的 [allAvatars] 來源合併，建構一個 StoreAvatarPackageBean。
         *
         * @param json        大頭貼組合物件的 JSON
         * @param allAvatars  所有已解析大頭貼的清單；依 styleIds 從中挑選
         */
        public static StoreAvatarPackageBean parse(JSONObject json,
                                                    ArrayList<AvatarStyleBean> allAvatars)
        {
            ArrayList<String> targetAvatarIds = new ArrayList<>();
            ArrayList<AvatarStyleBean> finalList = new ArrayList<>();

            // 1. 收集組合 JSON 的 "styleIds" 陣列中的 ID
            JSONArray stylesArray = json.optJSONArray("styleIds");
            // Without styleIds the target list is empty, so finalList comes out empty rather than
            // null.
            if (stylesArray != null)
            {
                for (int s = 0, n = stylesArray.length(); s < n; s++)
                {
                    targetAvatarIds.add(stylesArray.optString(s));
                }
            }

            // 2. 從傳入的來源中挑選符合的大頭貼
            for (AvatarStyleBean allStyle : allAvatars)
            {
                // Result order follows allAvatars, not styleIds. For styleIds ["b","a"] over
                // avatars [a,b,c], the result is [a,b]. A repeated ID in styleIds adds nothing
                // extra, but two avatars sharing an ID are both kept.
                if (targetAvatarIds.contains(allStyle.styleId))
                {
                    finalList.add(allStyle);
                }
            }

            // 3. 使用上面解析的 finalList 建構返回的 bean
            int bsId = json.optInt("bs");
            String iapCoverUrl = json.optString("iap_cover_url");
            String packageIconUrl = json.optString("package_icon_url");
            String packageCoverUrl = json.optString("package_cover_url");
            String originalImgUrl = json.optString("original_img_url");

            // 解析 titleMap 物件為 Map<String, LocalizedText> — 如果缺失，預設為空地圖。
            LinkedHashMap<String, LocalizedText> titleMap = new LinkedHashMap<>();
            JSONObject titleObj = json.optJSONObject("titleMap");
            if (titleObj != null)
            {
                Iterator<String> it = titleObj.keys();
                while (it.hasNext())
                {
                    String locale = it.next();
                    // A locale whose value is not an object gives null here, so parse stores an
                    // entry with all fields null. Keys keep the order returned by keys().
                    JSONObject localeObj = titleObj.optJSONObject(locale);
                    titleMap.put(locale, LocalizedText.parse(localeObj));
                }
            }


            // finalList is never null on this path, unlike the no-argument default.
            StoreAvatarPackageBean avatarPackageBean = new StoreAvatarPackageBean(
                    bsId, iapCoverUrl, originalImgUrl, packageIconUrl, packageCoverUrl, titleMap, finalList
            );

            return avatarPackageBean;
        }
    }
}
