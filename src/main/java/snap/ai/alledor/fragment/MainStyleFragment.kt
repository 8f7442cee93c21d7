package snap.ai.alledor.fragment

import ai.BannerAdapter
import ai.MainStyleAdapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import callbacks.StyleClickHandler

import codec.StringCodec

import com.applovin.exoplayer2.i.n_2

import config.AppPrefs
import config.AppState
import config.ServerConfig

import d.d_2

import db.AvatarRecord

import dialog.NewStyleDialogHelper

import entity.StyleItem

import helpers.ConfigNotifier
import helpers.NetworkUtils
import helpers.ToastUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import logging.LogUtil

import model.StyleSection

import network.NetworkMonitor

import notch.NotchCompat

import photoeditor.aiart.animefilter.snapai.R

import snap.ai.alledor.activity.GalleryNewActivity
import snap.ai.alledor.activity.H0ClickListener
import snap.ai.alledor.activity.JiClickListener
import snap.ai.alledor.activity.MainActivity
import snap.ai.alledor.activity.TpClickListener
import snap.ai.alledor.analytics.UserFlow
import snap.ai.alledor.databinding.FragmentMainStyleBinding
import snap.ai.alledor.room.AvatarDatabase
import snap.ai.alledor.utils.AppUtils
import snap.ai.alledor.utils.PermissionUtils
import snap.ai.alledor.vm.NoViewModel

import statusbar.StatusBarCompat

import store.StyleStore

import styles.StyleRepository

import tracking.FlowTracker

import ui.BaseFragment
import ui.H1ClickListener
import ui.StylePopCallback
import ui.StyleProgressPopDialog
import ui.TmClickListener
import ui.TnClickListener
import ui.ToClickListener

class MainStyleFragment : BaseFragment<FragmentMainStyleBinding, NoViewModel>(), StyleStore.Listener,
    BannerAdapter.Callback, RateDialog.Listener, ConfigNotifier.Listener {

    private val tag = StringCodec.decode("")
    private var adapter: MainStyleAdapter? = null
    private val avatarList = mutableListOf<StyleSection>()
    private var awaitingResult = false
    private var returnedFromResult = false
    private var avatarData: AvatarRecord? = null
    private var topSpaceView: View? = null
    private var newStyleDialogHelper: NewStyleDialogHelper? = null
    private val permissionHelper = PermissionUtils(this)
    private var styleStatusMap: MutableMap<Int, Boolean> = mutableMapOf()
    private var showPopCount: Int = 0
    private var pendingText: String = ""

    companion object {
        const val DEFAULT_ID = 0

        @JvmStatic
        fun clearFlagAndRefresh(fragment: MainStyleFragment) {
            AppState.isNewDialogShowing = false
            fragment.adapter?.refreshItems()
        }
    }

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            if (AppPrefs.getInt(AppPrefs.Keys.topInset()) <= 0) {
                NotchCompat.measure(a0(), n_2(this@MainStyleFragment))
            } else {
                NotchCompat.fit(a0())
                StatusBarCompat.fit(a0())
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
                RecyclerView.SCROLL_STATE_DRAGGING -> (k() as MainActivity).setBottomBarVisible(false)

                RecyclerView.SCROLL_STATE_IDLE -> {
                    (k() as MainActivity).setBottomBarVisible(true)
                }
            }
        }

    }

    private val intentLauncher = Z(d_2(), com.applovin.exoplayer2.i.o(this, 10))

    override fun B(lifecycleOwner: Bundle?) {
        super.B(lifecycleOwner)
        Y.a(lifecycleObserver)
    }

    override fun D() {
        super.D()
        NetworkMonitor.stop(this)
    }

    override fun E() {
        Y.c(lifecycleObserver)
        binding.recyclerViewStyleList.removeOnScrollListener(scrollListener)
        super.E()
        StyleStore.removeListener(this)
        ConfigNotifier.removeListener(this)
    }

    override fun H(hidden: Boolean) {
        AppState.isStyleTabVisible = !hidden
        if (!hidden) {
            refreshAvatar()
            loadNewStyleImage()
        }
    }

    override fun I() {
        super.I()
        if (awaitingResult) {
            returnedFromResult = true
        }
    }

    override fun J() {
        super.J()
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

    override fun K(outState: Bundle) {
        outState.putBoolean(StringCodec.decode(""), returnedFromResult)
        outState.putBoolean(StringCodec.decode(""), awaitingResult)
        outState.putString(StringCodec.decode(""), pendingText)
    }

    override fun L() {
        super.L()
        topSpaceView = binding.topSpace
    }

    override fun N(view: View, savedInstanceState: Bundle?) {
        super.N(view, savedInstanceState)
        StyleStore.addListener(this)
        ConfigNotifier.addListener(this)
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

        binding.recyclerViewStyleList.layoutManager = LinearLayoutManager(b0())
        // 获取当前选中项
        val currentSelectedId = (k() as MainActivity).selectedStyleId
        // 只有当有有效的选中项时才进行查找
        if (!currentSelectedId.isBlank()) {
            // 查找选中项的位置，未找到时为 -1
            val position = avatarList.indexOfFirst { section ->
                section.title() == (k() as MainActivity).selectedStyleId
            }

            // 使用 +1 是因为列表第 0 项是横幅
            binding.recyclerViewStyleList.scrollToPosition(position + 1)
        }
        val clickListener = StyleClickHandler(
            this,
            9
        )

        binding.recyclerViewStyleList.setItemViewCacheSize(avatarList.size)

        adapter = MainStyleAdapter(
            this,
            avatarList,
            clickListener,
            Y,
            StyleAdapterCallback(this)
        ).apply {
            d(R.id.h1, H1ClickListener(this@MainStyleFragment))
            d(R.id.h0, H0ClickListener(this@MainStyleFragment, 1))
            d(R.id.tm, TmClickListener(this@MainStyleFragment))
            d(R.id.tn, TnClickListener(this@MainStyleFragment))
            d(R.id.to, ToClickListener(this@MainStyleFragment, 0))
            d(R.id.tp, TpClickListener(this@MainStyleFragment, 2))
            d(R.id.ji, JiClickListener(this@MainStyleFragment, 2))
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
                name = ""
                cover = ""
            }

            // 先添加simpleList作为一个单独的节
            StyleSection().apply {
                type = 0
                repeat(3) {  // 只添加3个
                    items.add(simpleList)
                }
            }.also { avatarList.add(it) }

            val section2 = StyleSection().apply {
                type = 2
                repeat(4) {  // 只添加4个
                    items.add(simpleList)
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

        if (!PermissionUtils.checkGranted() && x()) {
            if (newStyleDialogHelper == null) {
                newStyleDialogHelper =
                    NewStyleDialogHelper(b0())
            }
            lifecycleScope.launch {
                launch {
                    val fetchNewStyleList = StyleStore.newStyleList.toMutableList()
                    MapPopupHelper.preload(fetchNewStyleList, tag, newStyleDialogHelper)
                }
            }
        }

        AppPrefs.observe(AppPrefs.Keys.vipState(), lifecycleScope) { _: Boolean? ->
            // 通知刷新布局
            adapter?.apply {
                notifyItemChanged(0, "refreshBannerList")
                refreshItems()
            }
        }

        AppPrefs.observe(AppPrefs.Keys.clickedNewStyles(), lifecycleScope) { _: String ->
            avatarList.forEachIndexed { index, section ->
                if (section.isNew) {
                    adapter?.notifyItemChanged(index + 1)
                }
            }
        }

        AppPrefs.observe(AppPrefs.Keys.styleRefreshKey(), lifecycleScope) { _: String ->
            adapter?.refreshItems()
        }

        AppPrefs.observe(AppPrefs.Keys.itemRefreshKey(), lifecycleScope) { _: String ->
            adapter?.refreshItems()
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
        ) { topSpacePx: Int? ->
            // 更新顶部间距
            topSpacePx?.let {
                topSpaceView?.apply {
                    layoutParams.height = it
                    requestLayout()
                }
            }
        }
    }

    override fun setStyleStatusMap(statusMap: LinkedHashMap<Int, Boolean>) {
        styleStatusMap = statusMap
    }

    override fun onSearchChanged(query: String?) {
        if (TextUtils.isEmpty(query)) return
        if (x()) {
            adapter?.refreshItems()
        }
    }

    override fun openRatingPage() {
        val uri =
            Uri.parse(StringCodec.decode(""))
        val intent = Intent(
            StringCodec.decode(""), uri
        ).apply {
            setPackage(StringCodec.decode(""))
        }

        try {
            intentLauncher.a(intent)
            awaitingResult = true
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show(
                v(
                    R.string.cc,
                    u(R.string.hg)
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
                        "storeDataChanged: serverStoreAvatarList.size = ${StyleStore.sections.size}"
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
                showNewStylePopup()
            }
        }
    }

    override fun getLogTag(): String = tag

    /**
     * @return true 表示已跳转，调用方不再继续；false 表示可以继续其他逻辑
     */
    fun showInterstitialIfNeeded(sceneId: Int): Boolean {
        if (AppPrefs.isPro()) return false

        val sceneIds = AppPrefs.getString(AppPrefs.Keys.gatedSceneIds(), "") ?: return false
        return if (sceneIds.split(StringCodec.decode("")).contains(sceneId.toString())) {
            AppUtils.openPage(
                b0(),
                StringCodec.decode("")
            )
            a0().overridePendingTransition(
                R.anim.aw,
                R.anim.an
            )
            true  // 表示已处理跳转
        } else {
            false  // 继续其他逻辑
        }
    }

    fun refreshStyleData() {
        if (avatarList.isEmpty() || avatarList.first().info == null) {
            StyleStore.fetch()
        }
        if (k() is MainActivity) {
            if ((k() as MainActivity).currentTab == 1) {
                loadNewStyleImage()
            }
        }
    }

    fun loadNewStyleImage() {
        LogUtil.log(Log.ERROR, tag, StringCodec.decode(""))
        if (!NetworkUtils.isConnected(b0()) ||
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
        for (section in StyleStore.sections) {
            if (section.type == 0) {
                popularList = ArrayList(section.items)
                break
            }
        }

        val itemsToLoad = popularList.filter { item: StyleItem ->
            item.isPopular
        }

        if (itemsToLoad.isNotEmpty()) {
            LogUtil.log(
                Log.ERROR,
                tag,
                StringCodec.decode("")
            )
            val url = "${ServerConfig.baseUrl}${itemsToLoad[0].imagePath}"

            com.bumptech.glide.b_2.d(b0())
                .f(b0())
                .m(url)
                .B(object : f4.g_2<Drawable> {
                    override fun a(resource: Drawable?) {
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
                                dialogStyleProgressPop.f0(bundle)
                                dialogStyleProgressPop.o0(
                                    l(),
                                    StringCodec.decode("")
                                )
                            }
                        }
                    }

                    override fun c(
                        e_: q3.r_2?,
                        target: g4.i_2<Drawable>?,
                    ): Boolean {
                        return false
                    }
                }).E()
        }
    }

    fun refreshAvatar() {
        lifecycleScope.launch {
            avatarData = AvatarDatabase.getInstance().avatarRepository().dao.getLatest()
        }
    }

    fun showNewStylePopup() {
        val isShowNewPop = AppState.isShowNewPop
        val isFirstInstall = AppState.isFirstInstall
        val newStyleList = StyleStore.newStyleList
        LogUtil.log(
            Log.DEBUG,
            tag,
            "isShowNewPop: $isShowNewPop, isFirstInstall: $isFirstInstall, newStyleList: ${newStyleList.size}"
        )
        if (isShowNewPop && !isFirstInstall && newStyleList.isNotEmpty()) {
            val section = newStyleList.first()
            var firstItem: StyleItem? = null
            if (section.items.isNotEmpty()) {
                firstItem = section.items.first()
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
                        NewStyleDialogHelper(fragment.b0())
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
                if (!NetworkUtils.isConnected(fragment.b0())) {
                    ToastUtils.show(R.string.lf)
                    return
                }

                AppState.isFromNewStylePop = true

                if (PermissionUtils.hasPermission(fragment.b0())) {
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
            val item = items[position]
            when (items[position].sceneId) {
                2000 -> {
                    if (showInterstitialIfNeeded(2000)) return
                    if (!PermissionUtils.hasPermission(b0())) permissionHelper.request {
                        openGallery(item)
                    } else openGallery(item)
                }

                3000 -> {
                    if (showInterstitialIfNeeded(3000)) return
                    if (!NetworkUtils.isConnected(b0())) {
                        ToastUtils.show(R.string.lf)
                        return
                    }
                    if (!PermissionUtils.hasPermission(b0())) permissionHelper.request {
                        openGallery(item)
                    } else openGallery(item)
                }

                5000 -> {
                    if (!NetworkUtils.isConnected(b0())) {
                        ToastUtils.show(R.string.lf)
                        return
                    }
                    if (!PermissionUtils.hasPermission(b0())) permissionHelper.request {
                        openGallery(item)
                    } else openGallery(item)
                }

                6000 -> {
                    if (k() is MainActivity) {
                        (k() as? MainActivity)?.apply {
                            currentTab = 2
                            switchTab()
                            FlowTracker.track(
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

        GalleryNewActivity.start(
            b0(),
            item = item,
            sectionTitle = "",
            clearSelection = true,
            galleryOpenMode = item?.sceneId ?: 2000
        )
    }

    fun openGalleryWithSection(
        section: StyleSection?,
        item: StyleItem?
    ) {
        // 跳转到 GalleryNewActivity
        GalleryNewActivity.start(
            b0(),
            item = item,
            sectionTitle = section?.title() ?: ""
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
