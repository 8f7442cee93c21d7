package snap.ai.alledor.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseBindingFragment
import com.applovin.exoplayer2.a.f0_2
import com.applovin.exoplayer2.i.o
import com.bumptech.glide.Glide
import config.PreferenceStore
import config.ServerConfig
import config.SessionState
import decoder.StringDecoder
import loader.PlaceholderTarget
import loader.ToolAssetLoader
import logging.Logger
import model.ToolItem
import network.NetworkMonitor
import photoeditor.aiart.animefilter.snapai.R
import recycler.BaseListAdapter
import repository.ToolRepository
import screen.ScreenInsets
import snap.ai.alledor.activity.GalleryNewActivity
import snap.ai.alledor.analytics.EnhanceFlow
import snap.ai.alledor.analytics.RemoveFlow
import snap.ai.alledor.analytics.RetakeFlow
import snap.ai.alledor.databinding.FragmentMainToolsBinding
import snap.ai.alledor.databinding.ItemToolsCardBinding
import snap.ai.alledor.utils.AppUtils
import snap.ai.alledor.utils.PermissionUtils
import snap.ai.alledor.vm.NoViewModel
import statusbar.StatusBarHelper
import tracking.Analytics

class MainToolsFragment :
    BaseBindingFragment<FragmentMainToolsBinding, NoViewModel>(),
    ToolAssetLoader.OnStatusChangedListener {
    private val logTag = StringDecoder.decode("")
    val tools = ArrayList<ToolItem>()
    private lateinit var adapter: ToolsAdapter
    private val permissionUtils = PermissionUtils(this)
    private var topSpaceView: View? = null

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            val newHeight: Int = if (PreferenceStore.getInt(
                    PreferenceStore.Keys.topSpaceHeight()
                ) <= 0
            ) {
                // No height stored yet: measure it first
                ScreenInsets.requestInsets(requireActivity(), o(this@MainToolsFragment, 11))
                return
            } else {
                ScreenInsets.applyInsets(requireActivity())
                StatusBarHelper.setup(requireActivity())
                PreferenceStore.getInt(PreferenceStore.Keys.topSpaceHeight(), 0)
            }
            topSpaceView?.let { view ->
                view.layoutParams.height = newHeight
                view.requestLayout()
            }
        }
    }

    override fun getLogTag() = logTag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(lifecycleObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(lifecycleObserver)
        NetworkMonitor.unregister(this)
        ToolAssetLoader.removeListener(this)
    }

    override fun onBindingReady() {
        super.onBindingReady()
        topSpaceView = (requireBinding() as FragmentMainToolsBinding).topSpace
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolAssetLoader.addListener(this)

        tools.clear()
        tools += ToolRepository.getTools()

        if (tools[0].animationPath.isNullOrEmpty()) {
            ToolAssetLoader.load()
        }

        tools.forEachIndexed { _, item ->
            item.previewPath?.takeUnless { it.isBlank() }?.let { path ->
                Glide.with(this).load(ServerConfig.baseUrl + path).preload()
            }
        }

        adapter = ToolsAdapter().apply {
            submitList(tools)
            onItemClickListener = f0_2(this@MainToolsFragment, 1)
        }

        (requireBinding() as FragmentMainToolsBinding).rvTools.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MainToolsFragment.adapter
        }

        PreferenceStore.observe(
            PreferenceStore.Keys.proToolTypes(),
            lifecycleScope
        ) {
            for (i in 0 until tools.size) {
                adapter.notifyItemChanged(i, StringDecoder.decode(""))
            }
        }

        PreferenceStore.observe(
            PreferenceStore.Keys.proState(),
            lifecycleScope
        ) {
            for (i in 0 until tools.size) {
                adapter.notifyItemChanged(i, StringDecoder.decode(""))
            }
        }

        NetworkMonitor.register(this) { status ->
            when (status.ordinal) {
                0, 1, 2 -> {
                    Logger.log(6, logTag, "当前网络已链接 $status")
                    val toolsList = tools
                    val firstValidAnimPath = toolsList[0].animationPath
                    if (firstValidAnimPath.isNullOrEmpty()) {
                        ToolAssetLoader.load()
                    }
                }

                else -> {
                    Logger.log(6, logTag, StringDecoder.decode(""))
                }
            }
        }

        PreferenceStore.observe(
            PreferenceStore.Keys.topSpaceHeight(),
            lifecycleScope
        ) { statusBarHeight ->
            statusBarHeight ?: return@observe
            topSpaceView?.let { view ->
                view.layoutParams.height = statusBarHeight
                view.requestLayout()
            }
        }
    }

    override fun onStatusChanged(status: Int) {
        if (status == 1) {
            val newList = ToolRepository.getTools()
            tools.clear()
            tools += newList
            tools.forEachIndexed { pos, _ ->
                adapter.notifyItemChanged(pos, StringDecoder.decode(""))
            }
        }
    }

    fun tryOpenTool(toolType: Int): Boolean {
        if (!PreferenceStore.isPremium()) {
            val proToolsString = PreferenceStore.getString(PreferenceStore.Keys.proToolTypes(), "")
            val proToolTypes =
                proToolsString?.split(StringDecoder.decode(""))
            if (proToolTypes?.contains(toolType.toString()) == true) {
                AppUtils.launchProPage(requireContext(), StringDecoder.decode(""))
                requireActivity().overridePendingTransition(R.anim.aw, R.anim.an)
                return true
            }
        }
        return false
    }

    fun openTool(tool: ToolItem?) {
        SessionState.galleryFlag = false

        GalleryNewActivity.start(
            requireContext(),
            false,
            tool,
            "",
            true,
            tool?.type ?: 2000,
            0
        )
    }

    private class ToolsAdapter : BaseListAdapter(0) {
        private class ToolViewHolder private constructor(
            val binding: ItemToolsCardBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            constructor(parent: ViewGroup) : this(
                ItemToolsCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onCreateViewHolder(
            context: android.content.Context,
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return ToolViewHolder(parent)
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            data: Any?
        ) {
            val viewHolder = holder as ToolViewHolder
            val tool = data as ToolItem? ?: return

            when (tool.type) {
                2000 -> {
                    Analytics.logFlow(108, RemoveFlow.Tab_AITools)
                    Analytics.logEvent(109, StringDecoder.decode(""))
                    viewHolder.binding.tvTitle.text = AppUtils.getString(R.string.nc)
                    viewHolder.binding.tvSubtitle?.isGone = true
                }

                3000 -> {
                    Analytics.logFlow(113, EnhanceFlow.Tab_AITools)
                    Analytics.logEvent(114, StringDecoder.decode(""))
                    viewHolder.binding.tvTitle.text = AppUtils.getString(R.string.ad)
                    viewHolder.binding.tvSubtitle?.isGone = true
                }

                5000 -> {
                    Analytics.logFlow(116, RetakeFlow.Tab_AITools)
                    Analytics.logEvent(117, StringDecoder.decode(""))
                    viewHolder.binding.tvTitle.text = AppUtils.getString(R.string.ns)
                    viewHolder.binding.tvSubtitle.text = AppUtils.getString(R.string.nx)
                    viewHolder.binding.tvSubtitle?.isVisible = true
                }
            }

            val baseUrl = ServerConfig.baseUrl +
                (if (tool.imagePath.isNullOrBlank()) tool.animationPath else tool.imagePath)
            val entry = PreferenceStore.getString(PreferenceStore.Keys.proToolTypes(), "")
            val isPro = entry?.split(StringDecoder.decode(""))?.contains(tool.type.toString()) == true
            val isNew = !isPro && tool.type !in listOf(2000, 3000)
            viewHolder.binding.ivNew?.isVisible = isNew
            if (isPro) {
                viewHolder.binding.ivPro?.isVisible = !PreferenceStore.isPremium()
                viewHolder.binding.ivPro.setImageResource(R.drawable.py)
            } else {
                viewHolder.binding.ivPro?.isGone = true
            }
            when {
                !tool.imagePath.isNullOrBlank() -> bindImage(
                    baseUrl,
                    viewHolder
                )

                !tool.animationPath.isNullOrBlank() -> bindAnimation(
                    baseUrl, tool, viewHolder
                )
            }
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            data: Any?,
            payloads: List<Any>
        ) {
            val viewHolder = holder as ToolViewHolder
            val tool = data as ToolItem?
            super.onBindViewHolder(viewHolder, position, data, payloads)
            if (payloads.isNotEmpty() && tool != null) {
                val proList = PreferenceStore.getString(PreferenceStore.Keys.proToolTypes(), "")
                val isProTab = proList?.split(StringDecoder.decode(""))?.contains(tool.type.toString()) == true
                val isNewTab = !isProTab && tool.type !in listOf(2000, 3000)
                viewHolder.binding.ivNew?.isVisible = isNewTab
                if (isProTab) {
                    viewHolder.binding.ivPro?.isVisible = !PreferenceStore.isPremium()
                    viewHolder.binding.ivPro.setImageResource(R.drawable.py)
                } else {
                    viewHolder.binding.ivPro?.isGone = true
                }

                val url = ServerConfig.baseUrl +
                    (if (tool.imagePath.isNullOrBlank()) tool.animationPath else tool.imagePath)
                when {
                    !tool.imagePath.isNullOrBlank() -> bindImage(
                        url,
                        viewHolder
                    )

                    !tool.animationPath.isNullOrBlank() -> bindAnimation(
                        url,
                        tool,
                        viewHolder
                    )
                }
            }
        }

        private fun bindImage(url: String, holder: ToolViewHolder) {
            val binding = holder.binding
            binding.animItem?.isGone = true
            binding.imageItem?.isVisible = true
            binding.imageItem.let { imageView ->
                Glide.with(imageView).load(url)
                    .into(PlaceholderTarget(binding.ivPlaceholder, imageView))
            }
        }

        private fun bindAnimation(
            animationUrl: String,
            tool: ToolItem,
            holder: ToolViewHolder
        ) {
            val binding = holder.binding
            binding.animItem?.isVisible = true
            binding.imageItem?.isGone = true
            binding.ivPlaceholder?.isVisible = true

            binding.animItem.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    holder.binding.ivPlaceholder?.isGone = true
                }
            })
            // Load failures are ignored
            binding.animItem.setFailureListener { }
            binding.animItem.setAnimationFromUrl(animationUrl, tool.animationPath)
            binding.animItem.playAnimation()
        }
    }
}
