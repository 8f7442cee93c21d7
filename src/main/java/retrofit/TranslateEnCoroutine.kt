package retrofit

import app.media2.Logger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import removal.RemovalCallback

/**
 * 英语翻译：协程版本，按顺序尝试 Google → Bing → 无结果
 */
suspend fun translateEn(text: String, callback: RemovalCallback) {
    // 1. 首先尝试 Google 翻译
    val googleResult = RetrofitUtil.translateWithGoogle(text)
    // Bing is called only when Google returns null or an empty string.
    if (!googleResult.isNullOrEmpty()) {
        Logger.debug("translateEn", "google: $googleResult")
        callback.invoke(googleResult)
        return
    }

    // 2. Google 失败，尝试 Bing 翻译
    val bingResult = RetrofitUtil.translateWithBing(text)
    if (!bingResult.isNullOrEmpty()) {
        Logger.debug("translateEn", "bing: $bingResult")
   }
    // 3. 返回最终结果（可能是 Bing 成功结果，或 null 表示全部失败）
    callback.invoke(bingResult)
}

/**
 * translateEn as a coroutine body Java code can launch: RemovalTask starts it on RetrofitUtil.scope
 * and gets the English prompt (or null) through the callback.
 */
class TranslateEnCoroutine(
    private val text: String,
    private val callback: RemovalCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = translateEn(text, callback)
}
