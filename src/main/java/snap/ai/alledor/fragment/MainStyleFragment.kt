package snap.ai.alledor.fragment

import app.adapter.BannerImageAdapter as BannerAdapter
import app.adapter.StyleListAdapter as MainStyleAdapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.ResultDispatcher as StyleClickHandler

import strings.StringDecoder as StringCodec

import app.appdata.AppDataStore as AppPrefs
import app.appdata.AppState
import app.appdata.AppPaths as ServerConfig

import app.store.StoreStyleBean as StyleItem

import app.utils.CountryUtils as ConfigNotifier
import app.utils.NetworkUtils
import app.toast.ToastUtils

import dialog.NewStyleDialogHelper

import kotlinx.coroutines.delay
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.launch

import app.media2.Logger as LogUtil

import app.model.StyleCategory as StyleSection

import network.NetworkMonitor

import notch.NotchManager

import snap.ai.aiart.R

import snap.ai.alledor.activity.GalleryNewActivity
import snap.ai.alledor.activity.MivoViaActivity
import snap.ai.aiart.activity.MainActivity
import snap.ai.aiart.activity.EffectListActivity
import snap.ai.alledor.analytics.UserFlow
import snap.ai.aiart.databinding.FragmentMainStyleBinding
import app.utils.AppUtils
import app.utils.PermissionManager as PermissionUtils
import snap.ai.aiart.vm.NoViewModel

import app.alledor.store.CloudStoreManager as StyleStore

import app.template.AspectRatios as StyleRepository

import app.analytics.AnalyticsUtils
import app.analytics.AnalyticsEvent
import app.store.StoreMivoViaBean
import app.utils.AppUtils2
import snap.ai.aiart.activity.EditeImageActivity
import snap.ai.aiart.activity.MivoViaCreateActivity
import snap.ai.alledor.activity.SelectActivity

import ui.StylePopCallback
import ui.StyleProgressPopDialog

import app.ui.BaseBindingFragment
import app.ui.InsUnlockFragment
import app.ui.ItemRemoveListener
import app.ui.ItemModeClickListener
import app.ui.ItemSaveClickListener
import app.ui.EffectClickListener
import app.ui.EffectTagClickListener
import app.ui.AvatarItemClickListener
import app.ui.MainPageClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zhpan.bannerview.BannerViewPager
import app.video.ContextHolder
import app.ui.ViewHolderDistanceComparator
import app.main.holder.HomeVideoViewHolder
import app.main.holder.ListStyleViewHolder
import snap.ai.alledor.room.AvatarDatabase

class MainStyleFragment : BaseBindingFragment<FragmentMainStyleBinding, NoViewModel>(), StyleStore.ChangeListener,
    BannerAdapter.ImageLoadListener, ConfigNotifier.StoreDataChangeListener, InsUnlockFragment.RetryListener, app.ui.Marker {

    private val tag = StringCodec.decode("")
    private var adapter: MainStyleAdapter? = null
    private val avatarList = mutableListOf<StyleSection>()

    /** The rows shown (the same list): the home catalogue's categories, then an empty one for the footer. */
    @JvmField
    val styleList = avatarList as ArrayList<StyleSection>

    /** The pages of the new/hot row (the categories of new.json). */
    @JvmField
    val serverStyleList = ArrayList<StyleSection>()

    /** The style waiting for its unlock by following on Instagram (the rating page below). */
    @JvmField
    var avatarId2: String = ""
    private var awaitingResult = false
    private var returnedFromResult = false
    // The tab's layout has no top space view in this program, so this stays null.
    private var topSpaceView: View? = null
    private var newStyleDialogHelper: NewStyleDialogHelper? = null
    private val permissionHelper = PermissionUtils(this)

    /** Which banner pages have their image loaded; a page opens only once it has. */
    @JvmField
    var imageLoadedMap: Map<Int, Boolean> = mutableMapOf()
    private var showPopCount: Int = 0
    private var pendingText: String = ""

    companion object {
        const val DEFAULT_ID = 0

        @JvmStatic
        fun clearFlagAndRefresh(fragment: MainStyleFragment) {
            AppState.isNewDialogShowing = false
            fragment.adapter?.refreshItems()
        }

        /** Opens the picker for [item]; [mask] is the caller's flag word and is not read. */
        @JvmStatic
        fun openGallery(fragment: MainStyleFragment, section: StyleSection?, item: StyleItem?, mask: Int) {
            fragment.openGalleryWithSection(section, item)
        }
    }

    /** Which cards of the video rows are nearest the middle: scratch for the comparator. */
    @JvmField
    val viewLocation = IntArray(2)
    @JvmField
    val recyclerLocation = IntArray(2)

    /** Plays the banner videos. */
    @JvmField
    val contextHolderLazy: Lazy<ContextHolder> = lazy { ContextHolder(requireContext()) }


    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            if (AppPrefs.getInt(AppPrefs.Keys.topInset()) <= 0) {
                NotchManager.getNotchInfo(requireActivity()) { AppPrefs.set(AppPrefs.Keys.topInset(), it.notchHeight) }
            } else {
                NotchManager.setDisplayInNotch(requireActivity())
                val topSpacePx = AppPrefs.getInt(AppPrefs.Keys.topInset(), 0)
                topSpaceView?.apply {
                    layoutParams.height = topSpacePx
                    requestLayout()
                }
            }
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> (activity as MainActivity).updateVideoLayout(false, false)

                RecyclerView.SCROLL_STATE_IDLE -> {
                    (activity as MainActivity).updateVideoLayout(true, true)
                    updatePlayback()
                }
            }
        }

    }

    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreate(lifecycleOwner: Bundle?) {
        super.onCreate(lifecycleOwner)
        lifecycle.addObserver(lifecycleObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        NetworkMonitor.stop(this)
    }

    override fun onDestroyView() {
        lifecycle.removeObserver(lifecycleObserver)
        binding.recyclerViewStyleList.removeOnScrollListener(scrollListener)
        super.onDestroyView()
        StyleStore.removeListener(this)
        ConfigNotifier.removeStoreDataChangeListener(this)
        if (contextHolderLazy.isInitialized()) contextHolderLazy.value.release()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        AppState.isStyleTabVisible = !hidden
        if (!hidden) {
            refreshAvatar()
            loadNewStyleImage()
        }
    }

    override fun onPause() {
        super.onPause()
        if (awaitingResult) {
            returnedFromResult = true
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            delay(500)
            LogUtil.log(3, tag, StringCodec.decode(""))
            showNewStylePopup()
        }

        // 恢复处理avatarList数据
        if (avatarList.isEmpty()) {
            val localList = StyleRepository.loadSections()
            if (localList.isNotEmpty()) {
                avatarList.addAll(localList)
                avatarList.add(StyleSection())
                binding.recyclerViewStyleList.setItemViewCacheSize(avatarList.size)
                adapter?.apply {
                    notifyItemChanged(0, "refreshBannerList")
                    notifyDataSetChanged()
                }
            }
        }

        if (awaitingResult && returnedFromResult) {
            awaitingResult = false
            returnedFromResult = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(StringCodec.decode(""), returnedFromResult)
        outState.putBoolean(StringCodec.decode(""), awaitingResult)
        outState.putString(StringCodec.decode(""), pendingText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StyleStore.addListener(this)
        ConfigNotifier.addStoreDataChangeListener(this)
        AppUtils.isInitialized()
        savedInstanceState?.apply {
            returnedFromResult = getBoolean(StringCodec.decode(""))
            awaitingResult = getBoolean(StringCodec.decode(""))
            pendingText = getString(StringCodec.decode("")) ?: ""
        }

        AppPrefs.isPro()

        adapter?.apply {
            notifyItemChanged(0, "refreshBannerList")
            refreshItems()
        }

        val localList = StyleRepository.loadSections()
        if (localList.isNotEmpty()) {
            avatarList.clear()
            avatarList.addAll(localList)
            avatarList.add(StyleSection())
            binding.recyclerViewStyleList.setItemViewCacheSize(avatarList.size)
        }

        binding.recyclerViewStyleList.layoutManager = LinearLayoutManager(requireContext())
        val clickListener = StyleClickHandler(
            this
        )

        binding.recyclerViewStyleList.setItemViewCacheSize(avatarList.size)

        adapter = MainStyleAdapter(
            this,
            avatarList,
            clickListener,
            lifecycle,
            bannerClick()
        ).apply {
            scrollHelper = { updatePlayback() }
            addOnItemChildClickListener(R.id.ll0, child(ItemRemoveListener(this@MainStyleFragment)))
            addOnItemChildClickListener(R.id.ll1, child(ItemModeClickListener(this@MainStyleFragment, 0)))
            addOnItemChildClickListener(R.id.ll2, child(ItemSaveClickListener(this@MainStyleFragment, 0)))
            addOnItemChildClickListener(R.id.ll3, child(EffectClickListener(this@MainStyleFragment)))
            addOnItemChildClickListener(R.id.ll4, child(EffectTagClickListener(this@MainStyleFragment)))
            addOnItemChildClickListener(R.id.btnMore, child(AvatarItemClickListener(this@MainStyleFragment)))
            addOnItemChildClickListener(R.id.btnMainFeedback, child(MainPageClickListener(this@MainStyleFragment)))
            submitList(avatarList)
        }

        binding.recyclerViewStyleList.adapter = adapter
        binding.recyclerViewStyleList.addOnScrollListener(scrollListener)

        // 添加默认数据逻辑
        if (avatarList.isEmpty()) {
            LogUtil.log(
                Log.ERROR,
                tag,
                StringCodec.decode("")
            )
            // 设置默认的simpleList
            val simpleList = StyleItem().apply {
                styleId = ""
                collectionIconUrl = ""
            }

            // 先添加simpleList作为一个单独的节
            StyleSection().apply {
                type = 0
                repeat(3) {  // 只添加3个
                    items.add(simpleList)
                }
            }.also { avatarList.add(it) }

            val section2 = StyleSection().apply {
                layoutType = 5
                repeat(4) {  // 只添加4个
                    styles.add(simpleList)
                }
            }

            avatarList.add(section2)
            avatarList.add(section2)

            avatarList.add(StyleSection())

            // 通知列表更新
            adapter?.apply {
                notifyItemChanged(0, "refreshBannerList")
            }
        }

        refreshStyleData()
        loadNewStyleImage()
        loadServerStyleList()

        AppPrefs.observe(AppPrefs.Keys.proStatusKey(), lifecycleScope) { _: Any? ->
            // 通知刷新布局
            adapter?.apply {
                notifyItemChanged(0, "refreshBannerList")
                refreshItems()
            }
        }

        AppPrefs.observe(AppPrefs.Keys.clickedNewStyles(), lifecycleScope) { _: Any? ->
            avatarList.forEachIndexed { index, section ->
                if (section.isNew) {
                    adapter?.notifyItemChanged(index + 1)
                }
            }
        }

        refreshAvatar()

        NetworkMonitor.observe(this) { status ->
            when (status.ordinal) {
                0, 1, 2 -> {
                    LogUtil.log(6, tag, "当前网络已链接 $status")
                    refreshStyleData()
                }

                else -> LogUtil.log(6, tag, StringCodec.decode(""))
            }
        }

        AppPrefs.observe(
            AppPrefs.Keys.topInset(),
            lifecycleScope,
        ) { topSpacePx: Any? ->
            // 更新顶部间距
            (topSpacePx as Int?)?.let {
                topSpaceView?.apply {
                    layoutParams.height = it
                    requestLayout()
                }
            }
        }
    }

    override fun onLoaded(statusMap: Map<Int, Boolean>) {
        imageLoadedMap = statusMap
    }

    override fun onStoreDataChanged(query: String?) {
        if (TextUtils.isEmpty(query)) return
        if (isAdded) {
            adapter?.refreshItems()
        }
    }

    /** The Instagram unlock page's retry: opens the follow page. */
    override fun onRetry() {
        val uri =
            Uri.parse(StringCodec.decode(""))
        val intent = Intent(
            StringCodec.decode(""), uri
        ).apply {
            setPackage(StringCodec.decode(""))
        }

        try {
            intentLauncher.launch(intent)
            awaitingResult = true
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show(
                getString(
                    R.string.cc,
                    getString(R.string.hg)
                )
            )
            AppUtils.logException(e)
        }
    }

    override fun onStoreDataChanged(event: Int) {
        LogUtil.log(Log.ERROR, tag, "onStoreDataChanged: $event")
        when (event) {
            1 -> {
                // 从 StyleRepository 获取最新的 avatarList
                val serverStoreAvatarList = StyleRepository.loadSections()

                // 更新 avatarList
                avatarList.apply {
                    clear()
                    addAll(serverStoreAvatarList)
                    add(StyleSection())
                }

                binding.recyclerViewStyleList.setItemViewCacheSize(avatarList.size)
                LogUtil.log(
                    Log.ERROR,
                    tag,
                    "storeDataChanged: avatarList.size = ${avatarList.size}"
                )
                if (avatarList.isEmpty()) {
                    LogUtil.log(
                        Log.ERROR,
                        tag,
                        "storeDataChanged: serverStoreAvatarList.size = ${StyleStore.categories.size}"
                    )
                }
                // 通知适配器数据发生变化
                adapter?.apply {
                    notifyItemChanged(0, "refreshBannerList")
                    notifyDataSetChanged()
                }
                loadNewStyleImage()
            }

            2 -> {
                LogUtil.log(Log.DEBUG, tag, StringCodec.decode(""))
                loadServerStyleList()
                showNewStylePopup()
            }
        }
    }

    override fun getLogTag(): String = tag

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainStyleBinding =
        FragmentMainStyleBinding.inflate(inflater, container, false)

    override fun createViewModelLazy(): Lazy<NoViewModel> = viewModels()

    fun getAppContext(): Context = requireContext()

    /** Starts [intent] from this tab. */
    fun launchIntent(intent: Intent) {
        startActivity(intent)
    }

    /**
     * A tap on banner page [index] opens what the banner names, once its picture is in (moved here
     * from app.dispatch.ViewActionHandler kind 0).
     */
    private fun bannerClick() = BannerViewPager.OnPageClickListener { index ->
        val item = styleList[0].items.getOrNull(index)
        val event = if (AppPrefs.checkFlag()) AnalyticsEvent.StyleMainpage_ProClick else AnalyticsEvent.StyleMainpage_Click
        if (item is StoreMivoViaBean && item.styleName.isNotBlank()) {
            AnalyticsUtils.logEvent(event, "Banner_" + item.styleName)
            if (!NetworkUtils.checkInternetConnection(hostActivity)) ToastUtils.show(R.string.no_network_connection_error)
            else if (imageLoadedMap[index] == true) MivoViaCreateActivity.start(requireContext(), item)
        } else if (item is StyleItem && (!item.styleId.isNullOrBlank() || !item.styleCategory.isNullOrBlank())) {
            AnalyticsUtils.logEvent(event, "Banner_" + item.styleId)
            AnalyticsUtils.logStyleClick(item, AppPrefs.checkFlag())
            if (!NetworkUtils.checkInternetConnection(hostActivity)) ToastUtils.show(R.string.no_network_connection_error)
            else if (imageLoadedMap[index] == true) when (item.styleType) {
                2 -> launchIntent(Intent(requireContext(), SelectActivity::class.java).putExtra(StringCodec.decode(""), StringCodec.decode("")))
                4 -> openMivoVia("")
                6 -> EditeImageActivity.Launcher.start(requireContext(), null, 14)
                else -> if (!item.styleCategory.isNullOrBlank()) {
                    // The banner's category among the categories listed as effects.
                    val at = styleList.indexOfFirst { it.name == item.styleCategory }
                    openEffectList(if (at < 0) 0 else at - styleList.subList(0, at).count { it.type in listOf(0, 1, 3, 8, 11) })
                } else if (!item.isFree && (!item.isLimitedFree || item.styleId != "" && (AppPrefs.getString(AppPrefs.Keys.unlockedStylesKey(), null) ?: "").contains("+" + item.styleId + "+"))
                    && !AppPrefs.checkFlag()) {
                    val prefix = if (AppUtils2.checkSpecialCountry()) StringCodec.decode("") else ""
                    AppUtils2.openProActivity(requireContext(), prefix + StringCodec.decode("") + "_" + item.styleId)
                    requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
                } else selectImage(null, item)
            }
        }
    }

    /** A card tap in a row handed on as a child click of the rows' adapter. */
    private fun child(listener: BaseQuickAdapter.OnItemClickListener<*>) =
        BaseQuickAdapter.OnItemChildClickListener<StyleSection> { a, v, p ->
            @Suppress("UNCHECKED_CAST")
            (listener as BaseQuickAdapter.OnItemClickListener<StyleSection>).onClick(a, v, p)
        }

    /** The pages of the new/hot row, from the categories of new.json. */
    private fun loadServerStyleList() {
        serverStyleList.clear()
        synchronized(StyleStore.styleCache) {
            for (section in StyleStore.styleCache) {
                if (section is StyleSection) serverStyleList.add(section)
            }
        }
    }

    /**
     * Plays the video card nearest the middle of the list and pauses the others, once the list has
     * stopped moving.
     */
    fun updatePlayback() {
        val list = binding?.recyclerViewStyleList ?: return
        list.getLocationInWindow(recyclerLocation)
        val holders = ArrayList<HomeVideoViewHolder>()
        for (i in 0 until list.childCount) {
            val rowHolder = list.getChildViewHolder(list.getChildAt(i))
            if (rowHolder is ListStyleViewHolder) {
                val inner = rowHolder.binding.recyclerViewImageStyle
                for (j in 0 until inner.childCount) {
                    val holder = inner.getChildViewHolder(inner.getChildAt(j))
                    if (holder is HomeVideoViewHolder) holders.add(holder)
                }
            }
        }
        if (holders.isEmpty()) return
        @Suppress("UNCHECKED_CAST")
        val sorted = holders.sortedWith(ViewHolderDistanceComparator<HomeVideoViewHolder>(this, list.height / 2) as Comparator<HomeVideoViewHolder>)
        sorted.forEachIndexed { index, holder ->
            val video = holder.video ?: return@forEachIndexed
            video.isPlayVideo = index == 0 && isResumed && !isHidden
            if (video.isPlayVideo) holder.updatePlayState(video) else holder.stopPlayback()
        }
    }

    /** Reloads the rows when the catalogue came in while the tab was away. */
    fun checkAvatarList() {
        if (avatarList.isEmpty() || avatarList.size == 1) {
            onStoreDataChanged(1)
        }
    }

    /** A tap on the card [position] of a category row. */
    fun onItemClick(section: StyleSection?, position: Int) {
        onStyleItemClick(section, position)
    }

    /** A tap on the first (large) card of a category row. */
    fun selectCategory(section: StyleSection?, position: Int) {
        onStyleItemClick(section, position)
    }

    /** Picks a photo for [item] of [section] (the style card's tap once its lock checks pass). */
    fun selectImage(section: StyleSection?, item: StyleItem) {
        openGalleryWithSection(section, item)
    }

    /** Opens the effect list at the [index]-th category of effects. */
    fun openEffectList(index: Int) {
        val intent = Intent(requireContext(), EffectListActivity::class.java)
        intent.putExtra(StringCodec.decode(""), index)
        intent.putExtra(StringCodec.decode(""), 0)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left_per_2)
    }

    /** Opens the video styles at the category [id]. */
    fun openMivoVia(id: String) {
        val intent = Intent(requireContext(), MivoViaActivity::class.java)
        intent.putExtra(StringCodec.decode(""), id)
        startActivity(intent)
    }

    /** Redraws the rows once when a style was opened from outside the list (a "new" mark went). */
    fun refreshIfFlagged() {
        if (AppState.isReady) {
            AppState.isReady = false
            adapter?.refreshItems()
        }
    }

    /**
     * @return true 表示已跳转，调用方不再继续；false 表示可以继续其他逻辑
     */
    fun showInterstitialIfNeeded(sceneId: Int): Boolean {
        if (AppPrefs.isPro()) return false

        val sceneIds = AppPrefs.getString(AppPrefs.Keys.gatedSceneIds(), "") ?: return false
        return if (sceneIds.split(StringCodec.decode("")).contains(sceneId.toString())) {
            AppUtils.openPage(
                requireContext(),
                StringCodec.decode("")
            )
            requireActivity().overridePendingTransition(
                R.anim.aw,
                R.anim.an
            )
            true  // 表示已处理跳转
        } else {
            false  // 继续其他逻辑
        }
    }

    fun refreshStyleData() {
        if (avatarList.isEmpty() || avatarList.first().items.isEmpty()) {
            StyleStore.fetchAvatars()
        }
        if (activity is MainActivity) {
            if ((activity as MainActivity).currentTab == 0) {
                loadNewStyleImage()
            }
        }
    }

    fun loadNewStyleImage() {
        LogUtil.log(Log.ERROR, tag, StringCodec.decode(""))
        updatePlayback()
        if (!NetworkUtils.isConnected(requireContext()) ||
            AppPrefs.getBoolean(AppPrefs.Keys.newStylePopShown()) ||
            AppPrefs.getBoolean(
                AppPrefs.Keys.styleImagePopDisabled(),
                false
            ) ||
            AppPrefs.getInt(
                AppPrefs.Keys.styleImagePopSwitch(),
                1
            ) != 1
        ) return

        LogUtil.log(Log.ERROR, tag, StringCodec.decode(""))

        // 遍历节获取类型为 0 的首个列表
        var popularList: List<StyleItem> = emptyList()
        for (section in StyleStore.categories) {
            if (section.type == 0) {
                popularList = ArrayList(section.styles)
                break
            }
        }

        val itemsToLoad = popularList.filter { item: StyleItem ->
            item.isNew
        }

        if (itemsToLoad.isNotEmpty()) {
            LogUtil.log(
                Log.ERROR,
                tag,
                StringCodec.decode("")
            )
            val url = "${ServerConfig.baseUrl}${itemsToLoad[0].thumbnailUrl}"

            Glide.with(requireContext())
                .asDrawable()
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        val item = itemsToLoad[0]
                        LogUtil.log(
                            Log.ERROR,
                            tag,
                            StringCodec.decode("")
                        )
                        if (!AppPrefs.getBoolean(AppPrefs.Keys.newStylePopShown()) &&
                            !AppPrefs.getBoolean(
                                AppPrefs.Keys.styleImagePopDisabled(),
                                false
                            ) &&
                            AppPrefs.getInt(
                                AppPrefs.Keys.styleImagePopSwitch(),
                                1
                            ) == 1
                        ) {
                            if (showPopCount <= 0) {
                                showPopCount += 1
                                LogUtil.log(
                                    Log.ERROR,
                                    tag,
                                    StringCodec.decode("")
                                )
                                val dialogStyleProgressPop = StyleProgressPopDialog()
                                dialogStyleProgressPop.callback =
                                    StylePopCallback(
                                        item,
                                        dialogStyleProgressPop,
                                        this@MainStyleFragment
                                    )
                                val bundle = Bundle().apply {
                                    putInt(StringCodec.decode(""), 0)
                                    putString(
                                        StringCodec.decode(""),
                                        url
                                    )
                                }
                                dialogStyleProgressPop.arguments = bundle
                                dialogStyleProgressPop.show(
                                    childFragmentManager,
                                    StringCodec.decode("")
                                )
                            }
                        }
                        return false
                    }

                    override fun onLoadFailed(
                        e_: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                }).preload()
        }
    }

    fun refreshAvatar() {
        lifecycleScope.launch {
            adapter?.refreshItems()
        }
    }

    fun showNewStylePopup() {
        val isShowNewPop = AppState.isShowNewPop
        val isFirstInstall = AppState.isFirstInstall
        val newStyleList = serverStyleList
        LogUtil.log(
            Log.DEBUG,
            tag,
            "isShowNewPop: $isShowNewPop, isFirstInstall: $isFirstInstall, newStyleList: ${newStyleList.size}"
        )
        if (isShowNewPop && !isFirstInstall && newStyleList.isNotEmpty()) {
            val section = newStyleList.first()
            var firstItem: StyleItem? = null
            if (section.styles.isNotEmpty()) {
                firstItem = section.styles.first()
            }

            lifecycleScope.launch {
                NewStyleDialogTask(firstItem, this@MainStyleFragment).run()
            }
        }
    }

    private class NewStyleDialogTask(
        private val item: StyleItem?,
        private val fragment: MainStyleFragment
    ) {
        suspend fun run() {
            delay(500)
            item?.let { newItem ->
                if (fragment.newStyleDialogHelper == null) {
                    fragment.newStyleDialogHelper =
                        NewStyleDialogHelper(fragment.requireContext())
                }

                LogUtil.log(
                    Log.DEBUG,
                    fragment.tag,
                    StringCodec.decode("")
                )
                fragment.newStyleDialogHelper?.apply {
                    showNewStyleListPopup(
                        newItem,
                        DialogConfirmAction(fragment, newItem),
                        DialogDismissAction(fragment)
                    )
                }

                AppState.isNewDialogShowing = true
                fragment.adapter?.refreshItems()
            }
        }

        private class DialogConfirmAction(
            private val fragment: MainStyleFragment,
            private val item: StyleItem
        ) : () -> Unit {
            override fun invoke() {
                if (!NetworkUtils.isConnected(fragment.requireContext())) {
                    ToastUtils.show(R.string.no_network_tips)
                    return
                }

                AppState.isFromNewStylePop = true

                if (PermissionUtils.Companion.hasStoragePermission(fragment.requireContext())) {
                    fragment.openGalleryWithSection(null, item)
                    fragment.newStyleDialogHelper?.dismissDialog()
                    clearFlagAndRefresh(fragment)
                } else {
                    fragment.permissionHelper.request {
                        fragment.openGalleryWithSection(null, item)
                    }
                }
            }
        }

        private class DialogDismissAction(private val fragment: MainStyleFragment) :
            () -> Unit {
            override fun invoke() {
                fragment.newStyleDialogHelper?.dismissDialog()
                clearFlagAndRefresh(fragment)
            }
        }
    }

    fun onStyleItemClick(adapterRef: StyleSection?, position: Int) {
        adapterRef?.apply {
            val item = items.getOrNull(position) as? StyleItem ?: return
            when (item.styleType) {
                2000 -> {
                    if (showInterstitialIfNeeded(2000)) return
                    if (!PermissionUtils.Companion.hasStoragePermission(requireContext())) permissionHelper.request {
                        openGallery(item)
                    } else openGallery(item)
                }

                3000 -> {
                    if (showInterstitialIfNeeded(3000)) return
                    if (!NetworkUtils.isConnected(requireContext())) {
                        ToastUtils.show(R.string.no_network_tips)
                        return
                    }
                    if (!PermissionUtils.Companion.hasStoragePermission(requireContext())) permissionHelper.request {
                        openGallery(item)
                    } else openGallery(item)
                }

                5000 -> {
                    if (!NetworkUtils.isConnected(requireContext())) {
                        ToastUtils.show(R.string.no_network_tips)
                        return
                    }
                    if (!PermissionUtils.Companion.hasStoragePermission(requireContext())) permissionHelper.request {
                        openGallery(item)
                    } else openGallery(item)
                }

                6000 -> {
                    if (activity is MainActivity) {
                        (activity as? MainActivity)?.apply {
                            currentTab = 1
                            switchPage()
                            AnalyticsUtils.logNewUserFlow(
                                UserFlow.Tab_Portrait
                            )
                        }
                    }
                }
            }

        }
    }

    fun openGallery(item: StyleItem?) {
        AppState.isGalleryOpened = true

        GalleryNewActivity.Launcher.start(
            requireContext(),
            true,
            item,
            "",
            item?.styleType ?: 2000,
            0,
            null,
            false
        )
    }

    fun openGalleryWithSection(
        section: StyleSection?,
        item: StyleItem?
    ) {
        // 跳转到 GalleryNewActivity
        GalleryNewActivity.Launcher.start(
            requireContext(),
            true,
            item,
            section?.key() ?: "",
            if (item != null && item.isStyleType5000()) 5000 else 1000,
            0,
            null,
            false
        )

        // 如果是新风格，只在首次点击时记录
        if (section != null && section.isNew) {
            val clickedStyles = AppPrefs.getString(AppPrefs.Keys.clickedNewStyles(), "")
            if (clickedStyles == null || !clickedStyles.contains(section.title(), false)) {
                AppPrefs.putString(
                    AppPrefs.Keys.clickedNewStyles(),
                    section.title()
                )
            }
        }

        clearNewFlag()
    }

    fun clearNewFlag() {
        if (AppState.hasNewFlag) {
            AppState.hasNewFlag = false
            adapter?.refreshItems()
        }
    }

}
