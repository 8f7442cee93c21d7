/*
 * Provides one shared OkHttp client and per-base-URL Retrofit instances, and uses them to
 * translate text into English through Google or Bing and to queue downloads. The client stores
 * cookies in an in-memory map keyed by host, and a network interceptor wraps every response body.
 * Translation calls go through an ApiService that is created on first use from the first
 * getRetrofit result, and each call passes a full URL. Bing first needs a key, token and IG value,
 * which are scraped from its translator page and cached in AppDataStore. Both translators log any
 * failure and return null instead of throwing.
 */
package retrofit

import app.appdata.AppDataStore
import app.appdata.AppDataStore.Keys
import app.appdata.AppPaths
import kotlinx.coroutines.Dispatchers
import app.media2.Logger
import api.ApiService
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import snap.ai.aiart.UserManager
import cloudstore.DebugLog

object RetrofitUtil {
    /** 应用全局协程作用域（IO 调度器级别） */
    @JvmField
    val scope = UserManager.getOrCreateStats(Dispatchers.IO)

    // ========== 懒加载实例 ==========
    private val okHttpClientLazy = lazy { buildOkHttpClient() }
    private val converterLazy = lazy { GsonConverterFactory.create() } // Gson 转换器
    /**
     * Created once, so it stays bound to whatever base URL AppPaths held at first use.
     */
    private val translateServiceLazy = lazy { getRetrofit().create(ApiService::class.java) }

    /**
     * Shared by the cookie jar and the interceptor; one host maps to one list.
     */
    private val cookieStore = mutableMapOf<String, List<Cookie>>()
    private val retrofitCache = mutableMapOf<String, Retrofit>()

    private fun buildOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .cookieJar(object : CookieJar {
                override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                    // Replaces the host's previous list rather than merging into it.
                    cookieStore[url.host] = cookies
                }

                override fun loadForRequest(url: HttpUrl): List<Cookie> {
                    return cookieStore[url.host] ?: listOf()
                }
            })
            .addNetworkInterceptor(RetrofitResponseInterceptor())
            .build()
    }

    /**
     * 获取 Bing Token（带缓存，避免重复请求）
     * 内部处理 HTML 解析逻辑
     */
    private suspend fun fetchBingToken(): Triple<String, String, String>? {
        // 1. 尝试从缓存读取
        val cachedKey = AppDataStore.getStringOrNull(Keys.bingKey)
        val cachedToken = AppDataStore.getString(Keys.bingToken, null)
        val cachedIg = AppDataStore.getString(Keys.bingIg, null)

        // All three values must be non-empty to skip the network; for example, a cached key and
        // token with an empty IG still triggers a fresh page fetch.
        if (!cachedKey.isNullOrEmpty() && !cachedToken.isNullOrEmpty() && !cachedIg.isNullOrEmpty()) {
            return Triple(cachedKey, cachedToken, cachedIg)
        }

        return try {
            // 2. 请求页面
            val response = translateServiceLazy.value.getPage("https://www.bing.com/translator")
            val htmlContent = response.string()

            // 3. 解析 HTML
            val helperIndex = htmlContent.indexOf("params_AbusePreventionHelper")
            val igIndex = htmlContent.indexOf("IG:")

            // Takes fixed-width slices at fixed offsets after the two markers; any exception from
            // slicing or from JSONArray parsing is caught below and yields null.
            val igX = htmlContent.substring(igIndex + 4, igIndex + 36)
            val string = htmlContent.substring(helperIndex + 31, helperIndex + 89)

            val jsonArray = JSONArray(string)

            val key = jsonArray.get(0).toString()
            val token = jsonArray[1].toString()

            // The cache is written only after this check passes, so the cache never receives
            // partial values.
            if (key.isEmpty() || token.isEmpty() || igX.isEmpty()) {
                throw IllegalStateException("bing json error1")
            }

            // 4. 写入缓存
            AppDataStore.set(Keys.bingKey, key)
            AppDataStore.set(Keys.bingToken, token)
            AppDataStore.set(Keys.bingIg, igX)
            Logger.debug("translateEn", "key: ***; token: ***; IG: $igX")

            Triple(key, token, igX)
        } catch (e: Exception) {
            DebugLog.logError("bing 翻译失败1: ", e.message, "translateEn")
            null
        }
    }

    /**
     * 获取 Bing 翻译结果
     */
    internal suspend fun translateWithBing(q: String): String? {
        // 1. 获取 Token 信息
        val bingToken = fetchBingToken() ?: return null

        // 2. 构建请求参数
        val formMap = HashMap<String, Any>()
        formMap["fromLang"] = "auto-detect"
        formMap["text"] = q
        formMap["to"] = "en"
        // Triple order is key, token, IG, so token is second and key is first.
        formMap["token"] = bingToken.second
        formMap["key"] = bingToken.first
        formMap["tryFetchingGenderDebiasedTranslations"] = true
        formMap["IID"] = "translator.5027"
        formMap["IG"] = bingToken.third
        formMap["isVertical"] = 1

        // 3. 执行翻译请求并解析
        return try {
            val bingResponse = translateServiceLazy.value.postForm("https://www.bing.com/ttranslatev3", formMap)
            val resultJson = bingResponse.string()

            // 提取并校验 text
            val text = JSONArray(resultJson)[0].toString()
                .let(::JSONObject).optString("translations")
                .let(::JSONArray).getJSONObject(0).toString()
                .let(::JSONObject).optString("text")

            if (text == null || text.isEmpty()) {
                throw IllegalStateException("bing json error")
            }
            text
        } catch (e: Exception) {
            DebugLog.logError("bing 翻译失败2: ", e.message, "translateEn")
            null
        }
    }

    /**
     * 获取 Google 翻译结果
     */
    internal suspend fun translateWithGoogle(s: String): String? {
        // 构建 Google 翻译请求参数
        val params = hashMapOf(
            "client" to "gtx",
            "sl" to "auto",
            "tl" to "en",
            "dt" to "t",
            "q" to s,
        )

        return try {
            // Query parameters come from the map: source language auto, target en, text in q.
            val response = translateServiceLazy.value.get("https://translate.googleapis.com/translate_a/single", params)
            val responseItem = response.string()

            // 提取并校验 text
             JSONArray(responseItem).get(0).toString()
                .let(::JSONArray).get(0).toString()
                .let(::JSONArray).get(0).toString()
                 .let { if (it == null || it.isEmpty()) {
                         throw IllegalStateException("google json error")
                     }
                     it
                 }
        } catch (e: Exception) {
            DebugLog.logError("google 翻译失败: ", e.message, "translateEn")
            null
        }
    }

    /**
     * As a network interceptor it sees each response that comes off the wire and rebuilds it with
     * its body wrapped in TrackingSource; a null body is passed on unchanged.
     */
    class RetrofitResponseInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            val builder = response.newBuilder()
            val body = response.body
            val interceptor = cookieStore[response.request.url.host]
            builder.body(if (body != null) TrackingSource(body) else null)
            return builder.build()
        }
    }

    fun getRetrofit(): Retrofit {
        var baseUrl = AppPaths.baseUrl
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/"
        }
        // The cache key is the normalized URL, so both spellings share one instance, which always
        // uses the same OkHttp client.
        var retrofit = retrofitCache[baseUrl]
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClientLazy.value)
                .build()
            retrofitCache[baseUrl] = retrofit
        }
        return retrofit
    }

    @JvmStatic
    fun enqueueDownload(url: String, path: String, listener: StateListener) {
        // Builds a new service on each call and runs the download asynchronously; DownloadCallback
        // gets the listener and the target path.
        getRetrofit().create(ApiService::class.java)
            .download(url)
            .enqueue(DownloadCallback(listener, path))
    }
}
