package retrofit

import app.media2.Logger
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
        callback.apply(googleResult)
        return
    }

    // 2. Google 失败，尝试 Bing 翻译
    val bingResult = RetrofitUtil.translateWithBing(text)
    if (!bingResult.isNullOrEmpty()) {
        Logger.debug("translateEn", "bing: $bingResult")
   }
    // 3. 返回最终结果（可能是 Bing 成功结果，或 null 表示全部失败）
    callback.apply(bingResult)
}
