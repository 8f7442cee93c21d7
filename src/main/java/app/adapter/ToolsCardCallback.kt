/*
 * Binds tool-card rows for VideoPlayAdapter. A full bind, from e or from a with no payloads, runs
 * bindCard. bindCard sizes the card, sets the title, logs entrance analytics by styleType, sets
 * the New and retry tags, and loads either an icon or a video. A payload bind refreshes only the
 * tags and the media, so it logs nothing and leaves size and titles as they were. Both paths read
 * the '+'-separated pro style list from AppDataStore on every bind.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsUtils
import app.appdata.AppDataStore
import app.appdata.AppPaths
import app.main.holder.ToolsCardViewHolder
import app.store.StoreStyleBean
import app.text.StringUtils
import app.utils.ResourceUtils
import app.utils.setVisibleOrGone
import snap.ai.aiart.R
import snap.ai.aiart.analytics.ChatEditFlow
import snap.ai.aiart.analytics.EnhanceFlow
import snap.ai.aiart.analytics.RemoveFlow
import snap.ai.aiart.analytics.RetakeFlow
import snap.ai.aiart.databinding.ItemToolsCardBinding

class ToolsCardCallback(val adapter: VideoPlayAdapter)
    : i3.c_2.c_3<StoreStyleBean, RecyclerView.ViewHolder> {

    override fun c(
        context: Context,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val binding = ItemToolsCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return ToolsCardViewHolder(binding)
    }

    override fun a(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: StoreStyleBean?,
        payloads: List<Any>
    ) {
        val toolsCardHolder = holder as ToolsCardViewHolder
        // Any non-empty payload takes this partial path; a null item returns before anything
        // changes.
        if (payloads.isNotEmpty()) {
            val context = adapter.g()
            val binding = toolsCardHolder.binding
            item ?: return

            val styleCollectionVideo = item.collectionZipUrl
            // The stored value is '+'-separated, so "2000+8000" gives ["2000", "8000"]; a null
            // from storage yields an empty list.
            val retryStyleTypes = AppDataStore.getString(AppDataStore.Keys.proStyleTypes(), "")?.split("+")
                ?: emptyList()

            // styleType is compared in its string form, so 8000 matches the entry "8000".
            val showRetry = retryStyleTypes.contains(item.styleType.toString())
            // On this path, styleTypes 2000, 3000 and 5000 never get the New tag, and neither does
            // any type in the retry list.
            val isNew = !showRetry && item.styleType !in listOf(2000, 3000, 5000)
            binding.ivNew?.let {
                val visibility = if (isNew) View.VISIBLE else View.GONE
                if (it.visibility != visibility) {
                    it.visibility = visibility
                }
            }
            if (showRetry) {
                // The retry tag shows only while checkFlag() returns false; the icon is swapped to
                // ic_tag_retry even when hidden.
                val showFlag = AppDataStore.checkFlag().not()
                binding.ivPro?.let{
                    val visibility = if (showFlag) View.VISIBLE else View.GONE
                    if (it.visibility != visibility) {
                        it.visibility = visibility
                    }
                }
                binding.ivPro.setImageResource(R.drawable.ic_tag_retry)
            } else {
                binding.ivPro?.let {
                    if (it.visibility != View.GONE) {
                        it.visibility = View.GONE
                    }
                }
            }

            // A non-blank collectionIconUrl is appended to iconPath; otherwise collectionZipUrl is
            // appended in its place.
            val video = StringUtils.concat(
                AppPaths.iconPath,
                if (item.collectionIconUrl.isNullOrBlank()) styleCollectionVideo else item.collectionIconUrl
            )

            // A non-blank icon URL loads as an image even when a zip URL exists; when both are
            // blank, nothing is loaded.
            when {
                !item.collectionIconUrl.isNullOrBlank() -> {
                    toolsCardHolder.loadIcon(context, video)
                }

                !styleCollectionVideo.isNullOrBlank() -> {
                    toolsCardHolder.loadVideo(video, item)
                }
            }
        } else {
            bindCard(toolsCardHolder, item)
        }
    }

    override fun e(holder: RecyclerView.ViewHolder, position: Int, item: StoreStyleBean?) {
        val toolsCardHolder = holder as ToolsCardViewHolder
        bindCard(toolsCardHolder, item)
    }

    /**
     * A null item changes nothing.
     */
    fun bindCard(holder: ToolsCardViewHolder, item: StoreStyleBean?) {
        val context = adapter.g()
        val binding = holder.binding
        item?.let {
            val styleCollectionVideo = item.collectionZipUrl
            // The video view is hidden before media is chosen, for both branches.
            binding.videoItem.setVisibleOrGone(false)

            val lp = binding.card.layoutParams as ConstraintLayout.LayoutParams
            // Only "small" gives a square card; every other sizeType, null included, gives the
            // 328:160 wide card.
            lp.dimensionRatio = when (item.sizeType) {
                "small" -> {
                    "1:1"
                }

                else -> {
                    "328:160"
                }
            }
            binding.card.layoutParams = lp

            // Analytics fire on each full bind, so a card rebound after scrolling logs again. 8000
            // logs only the flow state, and 5000 sets a subtitle but keeps it hidden. Other types
            // leave the title and subtitle as the holder last had them.
            when (item.styleType) {
                2000 -> {
                    AnalyticsUtils.logEnumState(AnalyticsEvent.Remove_Flow, RemoveFlow.Tab_AITools)
                    AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Entrance, "Tab_AITools_PV")
                    binding.tvTitle.text = ResourceUtils.getString(R.string.erase_unwanted_objects)
                    binding.tvSubtitle.setVisibleOrGone(false)
                }
                3000 -> {
                    AnalyticsUtils.logEnumState(AnalyticsEvent.Enhance_Flow, EnhanceFlow.Tab_AITools)

                    AnalyticsUtils.logEvent(AnalyticsEvent.Enhance_Entrance, "Tab_AITools_PV")
                    binding.tvTitle.text = ResourceUtils.getString(R.string.title_enhance)
                    binding.tvSubtitle.setVisibleOrGone(false)
                }
                5000 -> {
                    AnalyticsUtils.logEnumState(AnalyticsEvent.Retake_Flow, RetakeFlow.Tab_AITools)
                    AnalyticsUtils.logEvent(AnalyticsEvent.Retake_Entrance, "Tab_AITools_PV")
                    binding.tvTitle.text = ResourceUtils.getString(R.string.title_retake)
                    binding.tvSubtitle.text = ResourceUtils.getString(R.string.retake_title)
                    binding.tvSubtitle.setVisibleOrGone(false)
                }
                8000 -> {
                    AnalyticsUtils.logEnumState(AnalyticsEvent.ChatEdit_Flow, ChatEditFlow.Tab_AITools)
                    binding.tvTitle.text = ResourceUtils.getString(R.string.change_details)
                    binding.tvSubtitle.setVisibleOrGone(false)
                }

                else -> {}
            }
            val video =
                StringUtils.concat(
                    AppPaths.iconPath,
                    if (item.collectionIconUrl.isNullOrBlank()) styleCollectionVideo else item.collectionIconUrl
                )

            val retryStyleTypes = AppDataStore.getString(AppDataStore.Keys.proStyleTypes(), "")?.split("+")
                ?: emptyList()

            val showRetry = retryStyleTypes.contains(item.styleType.toString())
            // Here 7000 joins 2000, 3000 and 5000 in never showing the New tag.
            val isNew = !showRetry && item.styleType !in listOf(2000, 3000, 5000, 7000)
            binding.ivNew.setVisibleOrGone(isNew)
            if (showRetry) {
                binding.ivPro.setVisibleOrGone(AppDataStore.checkFlag().not())
                binding.ivPro.setImageResource(R.drawable.ic_tag_retry)
            } else {
                binding.ivPro.setVisibleOrGone(false)
            }

            when {
                // Same icon-over-video choice as the payload path.
                !item.collectionIconUrl.isNullOrBlank() -> {
                    holder.loadIcon(context, video)
                }

                !styleCollectionVideo.isNullOrBlank() -> {
                    holder.loadVideo(video, item)
                }
            }
        }
    }
}
