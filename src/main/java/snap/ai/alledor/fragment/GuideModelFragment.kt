/*
 * Shows one page of a ViewPager2 guide in which the user picks one of four models and then
 * continues or skips. onViewCreated picks the large or small item set from
 * SplashGuideActivity.isLargeLayout, fills images and names, and routes every click to onClick. A
 * pick goes through selectModel, which highlights that item, enables the continue button and
 * writes the key to the activity's selectedModelKey. Continue flags continueClicked and moves the
 * pager one page on, while skip logs events and finishes the activity. A lifecycle observer added
 * in onCreate sizes topSpaceView at start, so it depends on onStart having stored that view.
 */
package snap.ai.alledor.fragment

import ad.ClickGuard
import ad.StringDecoder
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import snap.ai.alledor.activity.SplashGuideActivity
import snap.ai.alledor.analytics.UserFlow
import snap.ai.alledor.databinding.FragmentGuideModelBinding
import snap.ai.alledor.vm.NoViewModel
import photoeditor.aiart.animefilter.snapai.R
import pi.DisplayUtils
import rd.SystemBars
import rj.ResourceUtils
import rj.ViewUtils
import oi.Analytics
import si.BaseBindingFragment
import wd.Immersive

class GuideModelFragment : BaseBindingFragment<FragmentGuideModelBinding, NoViewModel>(), View.OnClickListener {

    companion object {
        /**
         * Pager page that onResume jumps back to when the activity has no default model key.
         */
        const val defaultPosition = 0
    }

    /**
     * Returned by getScreenName.
     */
    private val screenName: String = StringDecoder.decode("NHUdZBdNBmQLbCFyB2cCZQl0")
    private var isLargeLayout = false

    /**
     * Keys in the same order as items 1 to 4, so selectModel(n) stores modelKeys[n - 1].
     */
    private val modelKeys = listOf(
        StringDecoder.decode("HmEYZQ=="),
        StringDecoder.decode("FWUZYR5l"),
        StringDecoder.decode("EG8BcB5l"),
        StringDecoder.decode("A2V0")
    )

    override fun onResume() {
        super.onResume()
        // With no default key, the pager is sent back to the first page; post delays the jump
        // until the pager's pending layout work has run.
        if ((activity as SplashGuideActivity).defaultModelKey.isNullOrBlank()) {
            val viewPager = activity?.findViewById<ViewPager2>(R.id.a4e) as ViewPager2
            viewPager.post {
                viewPager.setCurrentItem(defaultPosition)
            }
        }
    }

    /**
     * Filled in onStart and read by the observer registered in onCreate; while it is null, that
     * observer leaves the height alone.
     */
    private var topSpaceView: View?= null
    override fun onStart() {
        super.onStart()
        topSpaceView = binding.topSpace
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Read once here; selectModel later reuses this value to pick which item set to update.
        isLargeLayout = (requireActivity() as SplashGuideActivity).isLargeLayout

        if (isLargeLayout) {
            val largeHelpTop = ResourceUtils.getDimension(R.dimen.cm_dp_32)
            val pickView: View? = binding.topSpace
            pickView?.let {
                val params = pickView.layoutParams
                // The margin is only grown when the dimension is positive and the params carry
                // margins; it adds to the inflated margin rather than replacing it.
                if (largeHelpTop > 0 && params is ViewGroup.MarginLayoutParams) {
                    params.topMargin += largeHelpTop
                    pickView.requestLayout()
                }
            }
        }

        // 大屏/小屏切换显示
        ViewUtils.setVisible(binding.itemPickModel1Large.root, isLargeLayout)
        // Both item sets stay inflated and get click listeners, but only the set that matches the
        // layout is visible.
        ViewUtils.setVisible(binding.itemPickModel2Large.root, isLargeLayout)
        ViewUtils.setVisible(binding.itemPickModel3Large.root, isLargeLayout)
        ViewUtils.setVisible(binding.itemPickModel4Large.root, isLargeLayout)
        ViewUtils.setVisible(binding.itemPickModel1.root, !isLargeLayout)
        ViewUtils.setVisible(binding.itemPickModel2.root, !isLargeLayout)
        ViewUtils.setVisible(binding.itemPickModel3.root, !isLargeLayout)
        ViewUtils.setVisible(binding.itemPickModel4.root, !isLargeLayout)

        // 标题渐变色
        val gradientColors = intArrayOf(ResourceUtils.getColor(R.color.ca), ResourceUtils.getColor(R.color.c6))
        // The first color starts at x = 0 and the second ends at the end of the span below.
        val gradientPositions = floatArrayOf(0f, 1f)
        // 文本
        binding.tvTitle2.text = getString(R.string.id)
        val paint4Text = binding.tvTitle2.paint
        val textSize = paint4Text.textSize
        // Estimates the text width as character count times text size, e.g. 10 characters at 40 px
        // give a 400 px gradient span.
        val textLength = binding.tvTitle2.text.length * textSize
        val shader = LinearGradient(0f,0f, textLength, 0f, gradientColors, gradientPositions, Shader.TileMode.CLAMP)
        paint4Text.setShader(shader)
        // Appended after the shader is set, so the added text is drawn with the same paint; past
        // the span, CLAMP keeps the last color.
        binding.tvTitle2.append(StringDecoder.decode("kZyo"))
        // 图片图标和文本
        val modelImageViews = when(isLargeLayout) {
            true -> listOf(
                binding.itemPickModel1Large.ivImage,
                binding.itemPickModel2Large.ivImage,
                binding.itemPickModel3Large.ivImage,
                binding.itemPickModel4Large.ivImage,
            )

            else -> listOf(
                binding.itemPickModel1.ivImage,
                binding.itemPickModel2.ivImage,
                binding.itemPickModel3.ivImage,
                binding.itemPickModel4.ivImage,
            )
        }
        val modelNameTextViews = when(isLargeLayout) {
            true -> listOf(
                binding.itemPickModel1Large.tvModelName,
                binding.itemPickModel2Large.tvModelName,
                binding.itemPickModel3Large.tvModelName,
                binding.itemPickModel4Large.tvModelName,
            )

            else -> listOf(
                binding.itemPickModel1.tvModelName,
                binding.itemPickModel2.tvModelName,
                binding.itemPickModel3.tvModelName,
                binding.itemPickModel4.tvModelName,
            )
        }
        val modelImages = when(isLargeLayout) {
            true -> listOf(
                ResourceUtils.getDrawable(R.drawable.p4),
                ResourceUtils.getDrawable(R.drawable.oy),
                ResourceUtils.getDrawable(R.drawable.os),
                ResourceUtils.getDrawable(R.drawable.om)
            )

            else -> listOf(
                ResourceUtils.getDrawable(R.drawable.p1),
                ResourceUtils.getDrawable(R.drawable.ov),
                ResourceUtils.getDrawable(R.drawable.op),
                ResourceUtils.getDrawable(R.drawable.oj)
            )
        }
        val modelNames = listOf(
            getString(R.string.od),
            getString(R.string.o6),
            getString(R.string.o5),
            getString(R.string.of),
        )
        // Images, views and names are all four long and index-aligned, so item i gets image i and
        // name i.
        modelImages.indices.forEach {
            Glide.with(this).load(modelImages[it]).into(modelImageViews[it])
            modelNameTextViews[it].text = modelNames[it]
        }

        // 事件绑定
        listOf(
            binding.itemPickModel1.root,
            binding.itemPickModel2.root,
            binding.itemPickModel3.root,
            binding.itemPickModel4.root,
            binding.itemPickModel1Large.root,
            binding.itemPickModel2Large.root,
            binding.itemPickModel3Large.root,
            binding.itemPickModel4Large.root,
            binding.btnContinue,
            binding.btnSkip
        ).forEach { it?.setOnClickListener(this) }

    }

    override fun getScreenName(): String {
        return screenName
    }

    /**
     * modelIndex is 1-based (onClick passes 1 to 4) and picks the same item in whichever set is
     * visible.
     */
    private fun selectModel(modelIndex: Int) {
        val modelBackgrounds = if (isLargeLayout) {
            listOf(
                binding.itemPickModel1Large.bgView,
                binding.itemPickModel2Large.bgView,
                binding.itemPickModel3Large.bgView,
                binding.itemPickModel4Large.bgView
            )
        } else {
            listOf(
                binding.itemPickModel1.bgView,
                binding.itemPickModel2.bgView,
                binding.itemPickModel3.bgView,
                binding.itemPickModel4.bgView
            )
        }
        val modelLayoutMasks = if (isLargeLayout) {
            listOf(
                binding.itemPickModel1Large.layoutMask,
                binding.itemPickModel2Large.layoutMask,
                binding.itemPickModel3Large.layoutMask,
                binding.itemPickModel4Large.layoutMask
            )
        } else {
            listOf(
                binding.itemPickModel1.layoutMask,
                binding.itemPickModel2.layoutMask,
                binding.itemPickModel3.layoutMask,
                binding.itemPickModel4.layoutMask
            )
        }
        // For modelIndex 3, index 2 shows its background and mask, the other backgrounds go
        // INVISIBLE and keep their space, and the other masks go GONE.
        modelBackgrounds.indices.forEach {
            val isSelected = it + 1 == modelIndex
            val background: View? = modelBackgrounds[it]
            if (background != null) {
                val visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
                // Visibility is only written when it changes.
                if (background.visibility != visibility) {
                    background.visibility = visibility
                }
            }
            val mask: View? = modelLayoutMasks[it]
            if (mask != null) {
                val visibility = if (isSelected) View.VISIBLE else View.GONE
                if (mask.visibility != visibility) {
                    mask.visibility = visibility
                }
            }
        }

        // The continue button is enabled by the first pick and stays enabled on later ones.
        binding.btnContinue.background = ResourceUtils.getDrawable(R.drawable.hf)
        binding.btnContinue.isEnabled = true
        (activity as SplashGuideActivity).selectedModelKey = modelKeys[modelIndex - 1]
    }

    /**
     * Views are matched by identity, so each item's small and large roots lead to the same
     * selectModel call.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.itemPickModel1.root, binding.itemPickModel1Large.root -> selectModel(1)
            binding.itemPickModel2.root, binding.itemPickModel2Large.root -> selectModel(2)
            binding.itemPickModel3.root, binding.itemPickModel3Large.root -> selectModel(3)
            binding.itemPickModel4.root, binding.itemPickModel4Large.root -> selectModel(4)
            binding.btnContinue -> {
                // A second tap that ClickGuard reports as repeated for this button id within the
                // 500L window is dropped, so the pager does not skip two pages.
                if (ClickGuard.isRepeated(binding.btnContinue.id, 500L)) return
                (activity as SplashGuideActivity).continueClicked.value = true
                // The pager is looked up on the host activity by id, and the cast throws if that
                // lookup yields null.
                val viewPager = activity?.findViewById<ViewPager2>(R.id.a4e) as ViewPager2
                viewPager.setCurrentItem(viewPager.currentItem + 1)
            }
            binding.btnSkip -> {
                // Two events are logged before the activity closes.
                Analytics.log(UserFlow.Popup_Pay)
                ResourceUtils.logEvent(requireContext(), StringDecoder.decode("I28EdQJfL2kcc3Q="))
                activity?.let {
                    // The exit animation is set before finish is called.
                    it.overridePendingTransition(R.anim.an, R.anim.am)
                }
                activity?.finish()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The observer fires on every start, so the top spacer is sized again each time the
        // fragment comes back to the foreground.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                val fragment = this@GuideModelFragment
                // 尚未记录顶部高度时先测量，否则直接使用已保存的高度
                if (DisplayUtils.readInt(DisplayUtils.prefsName, DisplayUtils.keys.statusBarHeightKey()) <= 0) {
                    // With no stored height above zero, the height comes from the insets callback
                    // and is applied once it arrives.
                    SystemBars.requestInsets(fragment.requireActivity()) { height ->
                        fragment.topSpaceView?.let {
                            it.layoutParams.height = height
                            it.requestLayout()
                        }
                    }
                } else {
                    // With a stored height, the bars are hidden and immersive mode is enabled
                    // before the saved value is applied right away.
                    SystemBars.hide(fragment.requireActivity())
                    Immersive.enable(fragment.requireActivity())
                    // Falls back to 0 when nothing is stored, which would collapse the spacer.
                    val height = DisplayUtils.getInt(DisplayUtils.keys.statusBarHeightKey(), 0)
                    val topSpace = fragment.topSpaceView
                    if (topSpace != null) {
                        topSpace.layoutParams.height = height
                        topSpace.requestLayout()
                    }
                }
            }
        })
    }
}
