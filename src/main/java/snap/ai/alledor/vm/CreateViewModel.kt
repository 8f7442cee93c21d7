/*
 * Keeps the state of a creation result screen: a list of EffectItem style results, indices for the
 * shown style and image, prompt text, and the save gating. The current* getters read styleResults
 * at styleIndex and imageIndex, and currentResultModel also resets imageIndex to 0 when the index
 * is out of range or the style is type 3 or 4. checkNsfw fills a result's nsfw field, isNsfw reads
 * it back, and onSaveClick checks a stored gate mode before showing a loaded interstitial ad.
 */
package snap.ai.alledor.vm

import android.app.Application
import androidx.exifinterface.media.ExifInterface
import app.aitask.PathUtils
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.appdata.AppDataStore
import app.effect.EffectItem
import androidx.appcompat.app.AppCompatActivity
import app.store.StoreStyleBean
import app.utils.AppUtils2
import app.utils.RateDialogUtils
import snap.ai.alledor.ad.AdPreloader
import snap.ai.alledor.ad.InterstitialAd
import snap.ai.alledor.model.avatar.ResultModel
import snap.ai.aiart.vm.BaseViewModel
import app.history.HistoryManager

class CreateViewModel(application: Application) : BaseViewModel(application) {

    @JvmField val uniqueId = hashCode() + 10
    @JvmField var lastPrompt = ""
    @JvmField var promptText = ""
    @JvmField val styleResults = arrayListOf<EffectItem>()

    @JvmField var styleIndex: Int = 0
    @JvmField var imageIndex: Int = 0
    @JvmField var resultIndex: Int = 0
    @JvmField var isPending: Boolean = false

    @JvmField var isAdShown: Boolean = false
    /** The uploaded name of the source photo (empty until it has been uploaded). */
    @JvmField var defaultPromptText: String = ""

    /**
     * Clears the static callback and host held by AdPreloader so it keeps no reference to this
     * screen after it closes.
     */
    override fun onCleared() {
        AdPreloader.loadCallback = null
        AdPreloader.hostHolder = null
    }

    val currentStyle: StoreStyleBean
        get() {
            // Falls back to the last item when styleIndex is past the end; for example, with 2
            // items and styleIndex 5 it returns item 1.
            val style = if (styleResults.size > this.styleIndex) {
                styleResults[this.styleIndex]
            } else {
                styleResults[styleResults.size - 1]
            }
            return style.style
        }

    suspend fun checkNsfw() {
        // Any failure reading the current result, such as an index out of range, ends the check
        // with nothing changed.
        val resultModel = try {
            currentResultModel
        } catch (e: Exception) {
            return
        }
        // A non-null nsfw means the check has already run, so each result is checked at most once.
        val imgUrl = resultModel.nsfw
        if (imgUrl != null) {
            return
        }
        // Type 3 styles are checked on their sticker image and others on the main URL; when there
        // is nothing to check, an empty nsfw is recorded so it is not retried.
        val nsfwUrl = if (currentStyle.isStyleType3()) {
            resultModel.stickerUrl ?: ""
        } else {
            resultModel.url
        }
        if (nsfwUrl.isEmpty()) {
            resultModel.nsfw = ""
            return
        }

        val base = PathUtils.getRemoteConfigString(null, "gcs_base_url", "https://cdn.service.example/hs-us/", null)
        // Values starting with http or / are used as they are; anything else is treated as
        // relative to the base URL from remote config.
        val imageUrl = if (nsfwUrl.startsWith("http") || nsfwUrl.startsWith("/")) nsfwUrl else base + nsfwUrl
        // A result the server flags carries a note in its EXIF UserComment.
        val flagged = withContext(Dispatchers.IO) {
            try {
                // Glide fetches the image as a file, blocking on the IO dispatcher; any error
                // yields null and leaves nsfw null, so a later call tries again.
                val file = Glide.with(appContext).asFile().load(imageUrl).submit().get()
                !ExifInterface(file).getAttribute(ExifInterface.TAG_USER_COMMENT).isNullOrBlank()
            } catch (e: Exception) {
                null
            }
        } ?: return
        resultModel.nsfw = if (flagged) "1" else ""
    }

    fun findLastCompleteItem(): EffectItem? {
        return styleResults.lastOrNull { it.style.isStyleType4() }
    }

    val currentResultModel: ResultModel
        get() {
            val isType3 = currentStyle.isStyleType3()
            if (isType3 || currentStyle.isStyleType4()) {
                // Type 3 and 4 styles show only their first result, so imageIndex is pinned to 0.
                imageIndex = 0
                return styleResults[styleIndex].results[0]
            }
            // This getter has a side effect: with 3 results and imageIndex 3, the index resets to
            // 0 and the first result is returned.
            if (styleResults[styleIndex].results.size > imageIndex) {
                return styleResults[styleIndex].results[imageIndex]
            } else {
                imageIndex = 0
                return styleResults[styleIndex].results[0]
            }
        }

    val currentImages: ArrayList<ResultModel>
        get() = styleResults[styleIndex].results

    fun canSwitchImage(): Boolean {
        // Switching is allowed only when the current style has more than 3 results and results 1
        // and 2 share a URL; a single result always blocks it.
        if (currentImages.size == 1 ||
            (styleResults.size > this.styleIndex
                    && !(currentImages.size > 3
                    && currentImages[1].url == currentImages[2].url))
        ) {
            return false
        }
        return true
    }

    val currentPromptText: String
        get() {
            return if (styleResults.isNotEmpty()
                && styleResults[styleIndex].results.isNotEmpty()
            ) {
                styleResults[styleIndex].prompt
            } else {
                defaultPromptText
            }

        }

    val currentImageUrl: String
        get() {
            // Uses the last result of the last type 4 style, and falls back to defaultPromptText
            // when there is no such style or its URL is empty.
            val model = findLastCompleteItem()
            val result = model?.results?.run {
                this.lastOrNull()
            }
            var imageUrl = result?.url ?: ""
            if (imageUrl.isEmpty()) {
                imageUrl = defaultPromptText
            }
            return imageUrl
        }

    fun isNsfw(): Boolean {
        // A style-level flag wins; otherwise a non-blank nsfw on the current result counts, and
        // errors such as bad indices count as not flagged.
        val flagged = styleResults.getOrNull(styleIndex)?.flagged
        if (flagged == true) {
            return true
        }
        return try {
            val result = currentResultModel.nsfw
            when {
                result.isNullOrBlank() -> false
                else -> true
            }
        } catch (e: Exception) {
            false
        }
    }

    fun isPromptDefault(): Boolean {
        // With no styles, or no results for the current style, the prompt counts as the default.
        return if (styleResults.isNotEmpty() && styleResults[styleIndex].results.isNotEmpty()) {
            styleResults[styleIndex].prompt == defaultPromptText
        } else {
            true
        }
    }

    /** The save gate: false when the user is sent to Pro or asked for a rating first, true when the save goes on. */
    fun onSaveClick(host: AppCompatActivity): Boolean {
        // Modes 2 and 4 need checkFlag to pass or the Pro screen opens; modes 1, 3, 6 and 9 need a
        // stored rating or the rate dialog shows; other modes go straight on.
        val needPremium = AppDataStore.getInt(AppDataStore.Keys.saveGateMode(), 0)
        if (needPremium == 2 || needPremium == 4) {
            val flag = AppDataStore.checkFlag()
            if (!flag) {
                AppUtils2.startProActivity(host,  "Save")
                return false
            }
        } else {
            if (needPremium == 1 || needPremium == 3 || needPremium == 6 || needPremium == 9) {
                val rated = AppDataStore.getBoolean(AppDataStore.Keys.rated(), false)
                if (!rated) {
                    RateDialogUtils.defaultCallback = {}
                    RateDialogUtils.showRateDialog(host)
                    return false
                }
            }
        }

        // The interstitial is shown only if one is already loaded; the save goes on either way.
        val ad = InterstitialAd.instance
        if (ad.interstitialAd != null) {
            ad.show(host)
        }
        return true
    }
}
