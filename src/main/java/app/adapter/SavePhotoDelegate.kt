/*
 * Binds one saved-result card. Its background height follows the owner's height-to-width ratio,
 * its title and highlight depend on item type and selection, and the create state chooses between
 * the retry, loading and photo views. The preview source then depends on whether a watermark is
 * wanted: a finished result file on disk comes first, then the creation file, then the remote
 * itemUrl. Finished results draw into ivPhoto and clear the loading view, while creation-file
 * previews of non-video items and remote previews draw into ivOriginal.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.holder.SavePhotoHolder
import app.utils.AppUtils2
import app.video2.SaveItemData
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemAdapter
import app.media2.FileUtils
import snap.ai.aiart.R
import snap.ai.aiart.databinding.ItemSavePhotoBinding

class SavePhotoDelegate(private val owner: SaveVideoAdapter) : BaseMultiItemAdapter.OnMultiItemAdapterListener<SaveItemData, SavePhotoHolder> {
    override fun onCreate(
        context: Context,
        parent: ViewGroup, viewType: Int
    ): SavePhotoHolder {
        val binding = ItemSavePhotoBinding.inflate(LayoutInflater.from(context), parent, false)
        return SavePhotoHolder(binding)
    }

    override fun onBind(
        holder: SavePhotoHolder,
        position: Int,
        item: SaveItemData?
    ) {
        val context = owner.context
        val ratioBean = owner.ratioBean
        // The height is dp_299 in pixels times this ratio, truncated by toInt. For example, 600 px
        // times 1.5 gives 900 px.
        val radio = ratioBean.heightRatio / ratioBean.widthRatio
        val binding = holder.binding
        var lp = binding.bgView.layoutParams
        lp.height = (AppUtils2.getDimensionPixelSize(R.dimen.dp_299) * radio).toInt()
        binding.bgView.layoutParams = lp
        lp = binding.container.layoutParams as ViewGroup.MarginLayoutParams
        binding.container.layoutParams = lp
        // A null item still gets the sizing above but no content.
        if (item != null) {
            val itemUrl = item.itemUrl
            val type = item.itemType
            val resWaterMarkPath: String?

            if (item.isSelected) {
                // Selected items get the selected background and highlight text colour. Others
                // have the background cleared, which resets a recycled view.
                binding.bgView.background = ContextCompat.getDrawable(context, R.drawable.v3_custom_save_selected_bg)
                binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_663AEA))
            } else {
                binding.bgView.background = null
                binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_CCC))
            }
            // Types 0, 1 and 2 set the title. Any other type leaves tvName with its previous text.
            when (type) {
                0 -> binding.tvName.text = context.getString(R.string.title_saved_video)

                1 -> binding.tvName.text = context.getString(R.string.edit_save_title)

                2 -> binding.tvName.text = context.getString(R.string.face_swap_saved_content)
            }
            // createState 3 takes priority: the photo hides and retry shows, whatever the type.
            // Otherwise type 0 shows the photo with no loading, and other types show loading only
            // while the state is 0 or 1.
            val createState = item.createType
            if (createState == 3) {
                binding.ivPhoto.visibility = View.GONE
                binding.btnRetry.visibility = View.VISIBLE
                binding.loadingLayout.visibility = View.GONE
            } else if (type == 0) {
                binding.loadingLayout.visibility = View.GONE
                binding.btnRetry.visibility = View.GONE
                binding.ivPhoto.visibility = View.VISIBLE
            } else {
                if (createState == 1 || createState == 0) {
                    binding.loadingLayout.visibility = View.VISIBLE
                } else {
                    binding.loadingLayout.visibility = View.GONE
                }
                binding.ivPhoto.visibility = View.VISIBLE
                binding.btnRetry.visibility = View.GONE
            }
            //要加水印
            if (item.showWaterMask) {
                // When a watermark is wanted, the watermarked result path is tried first, and
                // whether it exists on disk decides the branch.
                resWaterMarkPath =  item.itemResWaterMarkPath

                when {
                    FileUtils.exists(resWaterMarkPath) -> {
                        //有带水印的sd卡图片

                        Glide.with(context)
                            .load(resWaterMarkPath)
                            .into(binding.ivPhoto)

                        // A finished file ends loading even when the create-state step above
                        // showed it.
                        binding.loadingLayout.visibility = View.GONE
                    } else -> {

                    // With no finished watermarked file, the creation file is tried next, then the
                    // remote URL. If neither exists, loading is hidden.
                    val savePath = item.itemCreatePath

                    when {
                        FileUtils.exists(savePath) -> {
                            // Type 0 draws the creation file straight into ivPhoto with loading
                            // hidden. Other types draw it into ivOriginal and keep loading visible
                            // unless the state is 3.
                            if (type == 0) {
                                //先弹出视频预览 sd卡视频 初始化加载
                                binding.loadingLayout.visibility = View.GONE

                                Glide.with(context)
                                    .load(savePath)
                                    .into(binding.ivPhoto)
                            } else {
                                if (createState == 3) {
                                    binding.loadingLayout.visibility = View.GONE
                                } else {
                                    binding.loadingLayout.visibility = View.VISIBLE
                                }
                                //先弹出图片预览 sd卡普通图片 初始化加载
                                Glide.with(context)
                                    .load(savePath)
                                    .into(binding.ivOriginal)
                            }
                        }
                        // The remote URL goes into ivOriginal without touching the loading view,
                        // which keeps whatever the create-state step set.
                        !itemUrl.isBlank() -> {
                            Glide.with(context)
                                .load(itemUrl)
                                .into(binding.ivOriginal)
                        }
                        else -> {
                            binding.loadingLayout.visibility = View.GONE
                        }
                    }
                }
                }
            } else {
                // Without a watermark the same order applies, starting from the unwatermarked
                // result path.
                val resPath = item.itemResPath
                when {
                    FileUtils.exists(resPath) -> {
                        //有不带水印的sd卡图片

                        Glide.with(context)
                            .load(resPath)
                            .into(binding.ivPhoto)

                        binding.loadingLayout.visibility = View.GONE
                    } else -> {
                    val savePath = item.itemCreatePath
                    when {
                        FileUtils.exists(savePath) -> {
                            if (type == 0) {
                                //先弹出视频预览 sd卡视频 初始化加载
                                binding.loadingLayout.visibility = View.GONE

                                Glide.with(context)
                                    .load(savePath)
                                    .into(binding.ivPhoto)
                            } else {
                                if (createState == 3) {
                                    binding.loadingLayout.visibility = View.GONE
                                } else {
                                    binding.loadingLayout.visibility = View.VISIBLE
                                }
                                //先弹出图片预览 sd卡普通图片 初始化加载
                                Glide.with(context)
                                    .load(savePath)
                                    .into(binding.ivOriginal)
                            }
                        }
                        !itemUrl.isBlank() -> {
                            Glide.with(context)
                                .load(itemUrl)
                                .into(binding.ivOriginal)
                        }
                        else -> {
                            binding.loadingLayout.visibility = View.GONE
                        }
                    }
                }
                }
            }
        }
    }
}
