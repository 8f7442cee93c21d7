/*
 * Reads the cached home configuration JSON from app-private file storage, parses it into style
 * categories with their items, and publishes the result into the shared AvatarRepository state.
 * The config version is stored first, then the per-kind counters on AvatarRepository are reset and
 * bumped as categories are walked, and those running counts feed item indexes. Every item must
 * pass a version window check against AvatarRepository.currentVersion() to be kept. After the
 * categories and banners lists are replaced under their own locks, message 256 is sent on the main
 * thread; any exception is logged and reported, not thrown.
 */
package app.alledor.store

import app.appdata.AppDataStore
import app.appdata.AppPaths
import banner.BannerIconSet as BannerIcon
import app.model.StyleCategory
import cloudstore.DebugLog
import app.media2.Logger
import app.store.LocalizedText
import app.store.StoreMivoViaBean
import app.store.StoreStyleBean
import app.utils.AppUtils2
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Holds no state of its own; everything it reads and writes lives on AvatarRepository,
 * AvatarBannerIndex and CloudStoreManager.
 */
class AvatarListLoader {

    /**
     * Suspends only to switch to the main thread for thumbnail loads and the final message; file
     * reading and parsing run on the caller's dispatcher.
     */
    suspend fun loadServerAiAvatarList() {
        try {
            val homeFile = AppUtils2.getContext().getFileStreamPath("home_config.json")
            val jsonStr = if (homeFile.exists()) homeFile.readText() else null
            if (jsonStr == null) {
                Logger.log("CloudStoreManager", "loadServerAiAvatarList, jsonStr is null")
                return
            }
            val map = JSONObject(jsonStr)
            AppDataStore.set(AppDataStore.Keys.configVersionKey, map.optInt("version"))
            // Empty entries are dropped, and a missing array gives an empty list, which later
            // skips sorting entirely.
            val categoryOrderList = map.optJSONArray("categoryOrder")?.let { jsonArray ->
                val list = ArrayList<String>()
                for (i in 0 until jsonArray.length()) {
                    val value = jsonArray.optString(i, "")
                    if (value.isNotEmpty()) {
                        list.add(value)
                    }
                }
                list
            } ?: emptyList()
            // The counters must be zeroed before the loop because each category bumps them as it
            // is parsed, so a category's counts cover itself and every earlier category.
            AvatarRepository.hasLoaded = false
            AvatarRepository.savedCount11 = 0
            AvatarRepository.savedCountFixed = 0
            AvatarRepository.savedCount3 = 0
            AvatarRepository.savedCount8 = 0
            val jsonArray = map.optJSONArray("category")
            val categoryList = ArrayList<StyleCategory>(jsonArray?.length() ?: 0)
            if (jsonArray != null) {
                for (i2 in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.optJSONObject(i2) ?: continue
                    val styleCategory = StyleCategory()
                    jsonObject.optString("tabIcon")
                    styleCategory.type = jsonObject.optInt("categoryType")
                    styleCategory.isNew = jsonObject.optBoolean("is_new")
                    styleCategory.groupSize = jsonObject.optInt("gridItemCount")

                    jsonObject.optJSONObject("itemLayout")?.let {
                        styleCategory.itemWidth = it.optInt("width")
                        styleCategory.itemHeight = it.optInt("height")
                    }
                    // This counter tests the raw type field, while the three below test
                    // categoryKind().
                    val list4 = listOf(0, 1, 2, 3, 7, 8, 9, 10)
                    if (list4.contains(styleCategory.type)) {
                        AvatarRepository.savedCountFixed++
                    }
                    if (styleCategory.categoryKind() == 3) {
                        AvatarRepository.savedCount3++
                    }
                    if (styleCategory.categoryKind() == 8) {
                        AvatarRepository.savedCount8++
                    }
                    if (styleCategory.categoryKind() == 11) {
                        AvatarRepository.savedCount11++
                    }
                    // Runs once for each category of kind 0 or 4, before its items are parsed.
                    if (listOf(0, 4).contains(styleCategory.categoryKind())) {
                        AvatarRepository.onAvatarCategoryParsed()
                    }
                    val hashMap = HashMap<String, LocalizedText>()
                    jsonObject.optJSONObject("titleMap")?.let { jSONObject7 ->
                        val keys = jSONObject7.keys()
                        while (keys.hasNext()) {
                            val next = keys.next()
                            // A key whose value is not a JSON object hits the continue and is left
                            // out of the map.
                            hashMap[next] =
                                LocalizedText.parse(
                                    jSONObject7.optJSONObject(next) ?: continue
                                )
                        }
                    }
                    styleCategory.titleMap = hashMap
                    // This one map is assigned by reference to every item of kind 0 or 4 parsed in
                    // this category.
                    val hashMap2 = HashMap<String, BannerIcon>()
                    jsonObject.optJSONObject("banner_icons")?.let { jSONObject8 ->
                        val keys2 = jSONObject8.keys()
                        while (keys2.hasNext()) {
                            val next2 = keys2.next()
                            val optJSONObject =
                                jSONObject8.optJSONObject(next2) ?: continue
                            hashMap2[next2] = BannerIcon(
                                next2,
                                optJSONObject.optString("icon_use"),
                                optJSONObject.optString("icon_try"),
                                optJSONObject.optString("icon_unlock"),
                                optJSONObject.optString("icon_join")
                            )
                        }
                    }
                    // arrayList2 collects recently added items and arrayList4 the rest; both end
                    // up in arrayList3 with recent items first, each group keeping its JSON order.
                    val arrayList2 = ArrayList<StoreStyleBean>()
                    val arrayList3 = ArrayList<StoreStyleBean>()
                    jsonObject.optJSONArray("items")?.let { jSONArray2 ->
                        val arrayList4 = ArrayList<StoreStyleBean>()
                        for (i3 in 0 until jSONArray2.length()) {
                            val jSONObject9 = jSONArray2.optJSONObject(i3) ?: continue
                            val i4 = styleCategory.categoryKind()
                            // Kinds 0 and 4 fill items, kind 8 fills altItems, and every other
                            // kind fills styles.
                            if (i4 == 0 || i4 == 4) {
                                if (jSONObject9.optInt("type") == 5) {
                                    val parse =
                                        StoreMivoViaBean.JsonParser.parse(jSONObject9)
                                    parse.bannerIconMap = hashMap2
                                    // Version window: with current version 120, startVersion 100
                                    // and endVersion 0 the item is kept; with endVersion 110 it is
                                    // dropped.
                                    if (AvatarRepository.currentVersion() >= parse.startVersion && (parse.endVersion == 0 || AvatarRepository.currentVersion() <= parse.endVersion)) {
                                        styleCategory.items.add(parse)
                                        // Starts a Glide load of the thumbnail on the main thread;
                                        // the returned target is not awaited, so parsing continues
                                        // right away.
                                        withContext(Dispatchers.Main) {
                                            Glide.with(AppUtils2.getContext())
                                                .load(AppPaths.baseUrl + parse.thumbnailUrl)
                                                .submit()
                                        }
                                    }
                                } else {
                                    val storeStyleBean =
                                        StoreStyleBean(jSONObject9)
                                    storeStyleBean.bannerIconMap = hashMap2
                                    if (AvatarRepository.currentVersion() >= storeStyleBean.startVersion && (storeStyleBean.endVersion == 0 || AvatarRepository.currentVersion() <= storeStyleBean.endVersion)) {
                                        styleCategory.items.add(storeStyleBean)
                                        // Among non-type-5 items here, only type 4 gets its
                                        // thumbnail preloaded.
                                        if (storeStyleBean.type == 4) {
                                            withContext(Dispatchers.Main) {
                                                Glide.with(AppUtils2.getContext())
                                                    .load(AppPaths.baseUrl + storeStyleBean.thumbnailUrl)
                                                    .submit()
                                            }
                                        }
                                    }
                                }
                            } else if (i4 != 8) {
                                val styleBean =
                                    StoreStyleBean(jSONObject9)
                                // Kind 5 items that carry styleFrom 0 are switched to 1; any other
                                // value is kept.
                                if (styleCategory.categoryKind() == 5 && styleBean.styleFrom == 0) {
                                    styleBean.styleFrom = 1
                                }
                                if (listOf(2, 5, 7, 9).contains(styleCategory.categoryKind()) &&
                                    AvatarRepository.isIndexEnabled()
                                ) {
                                    // position of the category, leaving out the first two and the counted categories
                                    styleBean.index = if (styleCategory.categoryKind() == 5) {
                                        // Example: category at i2 = 6 with savedCountFixed 3 and
                                        // savedCount11 1 gives index 6 - 2 - 3 - 1 = 0.
                                        i2 - 2 - AvatarRepository.savedCountFixed - AvatarRepository.savedCount11
                                    } else {
                                        i2 - 2 - AvatarRepository.savedCount3 - AvatarRepository.savedCount8 -
                                            AvatarRepository.savedCount11
                                    }
                                }
                                if (AvatarRepository.currentVersion() >= styleBean.startVersion && (styleBean.endVersion == 0 || AvatarRepository.currentVersion() <= styleBean.endVersion)) {
                                    if (styleBean.addedTimeMillis > 0L) {
                                        // Set only when null, so all later dated items are
                                        // compared against that same stored instant.
                                        if (CloudStoreManager.cachedTimeMillis == null) {
                                            CloudStoreManager.cachedTimeMillis = System.currentTimeMillis()
                                        }
                                        // Example: stored time 1,000,000,000,000 and
                                        // addedTimeMillis 999,500,000,000 differ by 500,000,000,
                                        // which is within 604800000, so the item goes to the
                                        // recent group.
                                        if (CloudStoreManager.cachedTimeMillis!! - styleBean.addedTimeMillis
                                                .toLong() <= 604800000L
                                        ) {
                                            arrayList2.add(styleBean)
                                        } else {
                                            arrayList4.add(styleBean)
                                        }
                                    } else {
                                        arrayList4.add(styleBean)
                                    }
                                }
                            } else {
                                val parse2 =
                                    StoreMivoViaBean.JsonParser.parse(jSONObject9)
                                // Unlike kind 0 and 4 items, these get no bannerIconMap.
                                if (AvatarRepository.currentVersion() >= parse2.startVersion && (parse2.endVersion == 0 || AvatarRepository.currentVersion() <= parse2.endVersion)) {
                                    styleCategory.altItems.add(parse2)
                                }
                            }
                        }
                        arrayList3.addAll(arrayList4)
                    }
                    // Recent items are inserted at the front; when the items array is missing,
                    // styles ends up as an empty list.
                    arrayList3.addAll(0, arrayList2)
                    styleCategory.styles = arrayList3
                    // Adding at index size appends, so categories keep their JSON order until
                    // sorting.
                    categoryList.add(categoryList.size, styleCategory)
                }
            }
            // Sorting by categoryOrder happens only when that list has at least one entry;
            // otherwise JSON order stands.
            val list = if (categoryOrderList.isNotEmpty()) {
                AvatarRepository.sortByOrder(
                    AvatarRepository.instance,
                    categoryList,
                    categoryOrderList
                )
            } else {
                categoryList
            }
            // Clearing and refilling inside one lock keeps readers that lock the same list from
            // seeing it half-filled.
            synchronized(AvatarRepository.categories) {
                AvatarRepository.categories.clear()
                AvatarRepository.categories.addAll(list)
            }
            // Indexes are built from the shared list after the lock is released.
            AvatarBannerIndex.buildAvatarIndexes(AvatarRepository.categories)
            // Banners are replaced only when the array is present; without it the earlier banners
            // stay.
            map.optJSONArray("banner")?.let { jSONArray3 ->
                val arrayList5 = ArrayList<StoreStyleBean>(jSONArray3.length())
                for (i5 in 0 until jSONArray3.length()) {
                    val optJSONObject2 = jSONArray3.optJSONObject(i5) ?: continue
                    val storeStyleBean2 = StoreStyleBean(optJSONObject2)
                    if (AvatarRepository.currentVersion() >= storeStyleBean2.startVersion && (storeStyleBean2.endVersion == 0 || AvatarRepository.currentVersion() <= storeStyleBean2.endVersion)) {
                        arrayList5.add(storeStyleBean2)
                    }
                }
                synchronized(AvatarRepository.banners) {
                    AvatarRepository.banners.clear()
                    AvatarRepository.banners.addAll(arrayList5)
                }
            }
            withContext(Dispatchers.Main) {
                // Sent only after categories and any banners have been updated, so a handler
                // reacting to 256 sees the new lists.
                AvatarRepository.handler.sendEmptyMessage(256)
            }
        } catch (e: Exception) {
            // Reached on malformed JSON or any parser error; counters and lists already changed
            // before the failure stay as they are.
            DebugLog.logError("loadServerAiAvatarList error: ", e.message, "CloudStoreManager")
            AppUtils2.reportException(e)
        }
    }
}
