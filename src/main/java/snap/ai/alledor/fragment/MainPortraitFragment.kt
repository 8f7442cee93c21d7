package snap.ai.alledor.fragment

import adapter.PortraitStyleAdapter
import adapter.StyleBanner

import ads.AdLoader

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import base.BaseBindingFragment
import base.PortraitLoadTask
import base.TopBannerDialog
import base.TopBannerDialogListener

import callback.AvatarClickCallback

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import common.LayoutUtil
import common.LogUtil

import config.AppPrefs
import config.AppState
import config.ServerConfig

import data.AvatarRepository

import entity.Avatar

import kotlinx.coroutines.launch

import model.AvatarGroup

import network.NetworkMonitor

import notch.NotchHelper

import photoeditor.aiart.animefilter.snapai.R

import snap.ai.alledor.activity.EffectListActivity
import snap.ai.alledor.activity.GalleryNewActivity
import snap.ai.alledor.activity.ItemChildClickHandler
import snap.ai.alledor.activity.ItemChildClickListener
import snap.ai.alledor.activity.MainActivity
import snap.ai.alledor.databinding.FragmentMainPortraitBinding
import snap.ai.alledor.utils.ErrorLogger
import snap.ai.alledor.utils.PermissionUtils
import snap.ai.alledor.vm.NoViewModel

import statusbar.StatusBarHelper

import store.StoreManager

import text.StringDecoder

import util.NetworkUtil
import util.SelectionNotifier
import util.ToastUtil

import widget.StateHolder

class MainPortraitFragment : BaseBindingFragment<FragmentMainPortraitBinding, NoViewModel>(),
    StoreManager.OnStoreDataChangedListener,
    SelectionNotifier.Listener, StyleBanner.Callback, StoreGuide.Listener {

    private var adapter: PortraitStyleAdapter? = null

    private var topSpace: View? = null
    private var stateHolder: StateHolder? = null

    private var returnedFromStore = false

    // 标志：是否有未处理的 onResume 刷新请求
    private var pendingRefresh = false
    private var adLoader: AdLoader? = null
    private var retryCount = 0

    private val avatarList = ArrayList<AvatarGroup>()

    private var prefix = ""

    private val permissionUtils = PermissionUtils(this)

    private var selectedMap: MutableMap<Int, Boolean> = LinkedHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 添加生命周期观察器
        lifecycle.addObserver(lifecycleObserver)
    }

    // 生命周期观察器
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            // 根据状态栏高度调整顶部留白
            if (AppPrefs.readInt(AppPrefs.Keys.statusBarHeight()) <= 0) {
                NotchHelper.detect(
                    a0(),
                    com.applovin.exoplayer2.e.b.c_2(this@MainPortraitFragment, 10)
                )
            } else {
                NotchHelper.enable(a0())
                StatusBarHelper.immerse(a0())
                val statusBarHeight = AppPrefs.getInt(AppPrefs.Keys.statusBarHeight(), 0)
                topSpace?.let {
                    it.layoutParams.height = statusBarHeight
                    it.requestLayout()
                }
            }
        }
    }

    override fun onDestroyView() {
        // 移除生命周期观察器
        lifecycle.removeObserver(lifecycleObserver)
        super.onDestroyView()
        StoreManager.removeListener(this)
        SelectionNotifier.unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        AppState.isPortraitVisible = !hidden
        if (!hidden) {
            lifecycleScope.launch(block = PortraitLoadTask(this, null))
            loadTopBanner()
        }
    }


    override fun onPause() {
        super.onPause()
        if (returnedFromStore) {
            // 标记需要刷新
            pendingRefresh = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (avatarList.isEmpty()) {
            val tempList = AvatarRepository.loadAvatarGroups()
            if (tempList.isNotEmpty()) {
                avatarList.addAll(tempList)
                avatarList.add(AvatarGroup())
                binding.recyclerViewStyleList.setItemViewCacheSize(avatarList.size)
                adapter?.notifyItemChanged(0, "refreshBannerList")
                adapter?.notifyDataSetChanged()
            }
        }
        // 处理未完成的刷新请求
        if (returnedFromStore && pendingRefresh) {
            // 清除标记
            returnedFromStore = false
            pendingRefresh = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(StringDecoder.decode(""), pendingRefresh)
        outState.putBoolean(StringDecoder.decode(""), returnedFromStore)
        outState.putString(StringDecoder.decode(""), prefix)
    }

    override fun onStart() {
        super.onStart()
        topSpace = binding.topSpace
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            pendingRefresh = savedInstanceState.getBoolean(StringDecoder.decode(""))
            returnedFromStore =
                savedInstanceState.getBoolean(StringDecoder.decode(""))
            prefix =
                savedInstanceState.getString(StringDecoder.decode("")) ?: ""
        }
        StoreManager.addListener(this)
        SelectionNotifier.register(this)
        adapter?.let {
            it.notifyItemChanged(0, "refreshBannerList")
            it.refreshItems()
        }
        val tempList = AvatarRepository.loadAvatarGroups()
        if (tempList.isNotEmpty()) {
            avatarList.clear()
            avatarList.addAll(tempList)
            avatarList.add(AvatarGroup())
            binding.recyclerViewStyleList.setItemViewCacheSize(avatarList.size)
        }
        binding.recyclerViewStyleList.layoutManager =
            LinearLayoutManager(b0())
        val activity = k() as MainActivity
        if (!activity.selectedStyle.isBlank()) {
            val selectedPosition = avatarList.indexOfFirst {
                it.categoryName() == (k() as MainActivity).selectedStyle
            }
            binding.recyclerViewStyleList.scrollToPosition(selectedPosition + 1)
        }
        val avatarClickCallback = AvatarClickCallback(this, 11)
        // 缓存全部条目视图
        binding.recyclerViewStyleList.setItemViewCacheSize(avatarList.size)
        val styleAdapter = PortraitStyleAdapter(lifecycle, avatarClickCallback, avatarList, this)
        adapter = styleAdapter
        styleAdapter.itemListener = PortraitStyleListener(this)
        styleAdapter.addChildClickListener(R.id.h1, ItemChildClickListener(this, 1))
        adapter?.addChildClickListener(R.id.h0, ItemChildClickHandler(this, 1))
        binding.recyclerViewStyleList.adapter = adapter
        binding.recyclerViewStyleList.addOnScrollListener(scrollListener)
        if (avatarList.isEmpty()) {
            LogUtil.log(
                6,
                logTag(),
                StringDecoder.decode("")
            )
            val size = 3
            val secondRowSize = 4
            val item = Avatar()
            item.styleName = ""
            item.coverUrl = ""
            val item1 = AvatarGroup()
            item1.type = 4
            for (index in 0 until size) {
                item1.avatars.add(item)
            }
            val item2 = AvatarGroup()
            item2.type = 5
            for (index in 0 until secondRowSize) {
                item2.avatars.add(item)
            }
            avatarList.add(item1)
            avatarList.add(item2)
            avatarList.add(item2)
            avatarList.add(AvatarGroup())
            adapter?.notifyItemChanged(0, "refreshBannerList")
        }
        refreshData()
        loadTopBanner()
        if (!PermissionUtils.hasPermission() && x() && adLoader == null) {
            adLoader = AdLoader(b0())
        }

        AppPrefs.observe(AppPrefs.Keys.bannerRefresh(), lifecycleScope) {
            adapter?.let {
                it.notifyItemChanged(0, "refreshBannerList")
                it.refreshItems()
            }
        }

        AppPrefs.observe(AppPrefs.Keys.clickedNewStyles(), lifecycleScope) {
            avatarList.forEachIndexed { index, group ->
                if (group.isNew) {
                    adapter?.notifyItemChanged(index + 1)
                }
            }
        }
        AppPrefs.observe(AppPrefs.Keys.listRefreshTag(), lifecycleScope) {
            adapter?.refreshItems()
        }
        AppPrefs.observe(AppPrefs.Keys.configRefreshTag(), lifecycleScope) {
            adapter?.refreshItems()
        }
        lifecycleScope.launch(block = PortraitLoadTask(this, null))
        NetworkMonitor.observe(this) { networkState ->
            val ordinal = networkState.ordinal
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                LogUtil.log(6, logTag(), StringDecoder.decode(""))
            } else {
                LogUtil.log(6, logTag(), "当前网络已链接 $networkState")
                refreshData()
            }
        }
        AppPrefs.observe(AppPrefs.Keys.statusBarHeight(), lifecycleScope) { statusBarHeight ->
            statusBarHeight?.let { height ->
                topSpace?.let {
                    it.layoutParams.height = height
                    it.requestLayout()
                }
            }
        }

    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    (k() as MainActivity).setTabBarVisible(false)
                }

                RecyclerView.SCROLL_STATE_IDLE -> {
                    (k() as MainActivity).setTabBarVisible(true)
                }
            }
        }
    }

    private val storeLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        com.applovin.exoplayer2.a.f0_2(this, 9)
    )

    override fun onSelectionChanged(selectedMap: LinkedHashMap<Int, Boolean>) {
        this.selectedMap = selectedMap
    }

    override fun onTextReceived(text: String) {
    }

    override fun logTag(): String {
        return StringDecoder.decode("")
    }

    override fun onStoreDataChanged(i: Int) {
        LogUtil.log(6, logTag(), "onStoreDataChanged: $i")
        if (i == 1) {

            val tempList = AvatarRepository.loadAvatarGroups()
            avatarList.clear()
            avatarList.addAll(tempList)
            avatarList.add(AvatarGroup())
            binding.recyclerViewStyleList.setItemViewCacheSize(avatarList.size)
            LogUtil.log(6, logTag(), "storeDataChanged: avatarList.size = ${avatarList.size}")
            if (avatarList.isEmpty()) {
                LogUtil.log(
                    6,
                    logTag(),
                    "storeDataChanged: serverStoreAvatarList.size = ${StoreManager.serverStoreAvatarList.size}"
                )
            }
            adapter?.let {
                it.notifyItemChanged(0, "refreshBannerList")
                it.notifyDataSetChanged()
            }
            loadTopBanner()
        }
    }

    fun refreshData() {
        if (avatarList.isEmpty() || avatarList[0].category == null) {
            // 数据没获取到重试
            StoreManager.loadStoreData()
        }
        if (k() is MainActivity) {
            val activity = (k() as MainActivity)
            when (activity.currentTab) {
                2 -> {
                    loadTopBanner()
                }
            }
        }
    }

    /**
     * 加载顶部横幅
     */
    fun loadTopBanner() {
        LogUtil.log(6, logTag(), StringDecoder.decode(""))
        if (NetworkUtil.isAvailable(b0())
            && !AppPrefs.readBoolean(AppPrefs.Keys.proStatus())
            && !AppPrefs.getBoolean(AppPrefs.Keys.bannerDisabled(), false)
            && AppPrefs.getInt(AppPrefs.Keys.bannerMode(), 1) == 2
        ) {
            LogUtil.log(6, logTag(), StringDecoder.decode(""))
            val templatePhotoList =
                (StoreManager.serverStoreAvatarList.find { it.type == 4 }
                    ?.let { ArrayList(it.avatars) } ?: ArrayList())
                    .filter { it.showInBanner }
            if (templatePhotoList.isNotEmpty()) {
                LogUtil.log(6, logTag(), StringDecoder.decode(""))
                val thumbnailUrl = ServerConfig.baseUrl + templatePhotoList[0].bannerPath
                val context = b0()
                Glide.with(context)
                    .load(thumbnailUrl)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            LogUtil.log(
                                6,
                                logTag(),
                                StringDecoder.decode("")
                            )
                            val avatar = templatePhotoList[0]
                            if (!AppPrefs.readBoolean(AppPrefs.Keys.proStatus())
                                && !AppPrefs.getBoolean(AppPrefs.Keys.bannerDisabled(), false)
                                && AppPrefs.getInt(AppPrefs.Keys.bannerMode(), 1) == 2
                            ) {
                                // 只弹出一次
                                if (retryCount <= 0) {
                                    retryCount++
                                    TopBannerDialog().apply {
                                        listener = TopBannerDialogListener(
                                            avatar,
                                            this,
                                            this@MainPortraitFragment
                                        )
                                        val bundle = Bundle().apply {
                                            putInt(StringDecoder.decode(""), 1)
                                            putString(StringDecoder.decode(""), thumbnailUrl)
                                        }
                                        f0(bundle)
                                        show(
                                            l(),
                                            StringDecoder.decode("")
                                        )
                                    }
                                }
                            }
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            LogUtil.log(
                                6,
                                logTag(),
                                StringDecoder.decode("")
                            )
                            return false
                        }
                    })
                    .preload()
            }
        }
    }

    /**
     * 打开效果列表
     */
    fun openEffectList(i: Int, isSpecial: Boolean) {
        val intent = Intent(b0(), EffectListActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), i - 2)
        intent.putExtra(StringDecoder.decode(""), 1)
        g0(intent)
        if (LayoutUtil.isRtl(b0())) {
            a0().overridePendingTransition(R.anim.ap, R.anim.av)
        } else {
            a0().overridePendingTransition(R.anim.ao, R.anim.au)
        }
        if (isSpecial) {
            if (AppState.needRefresh) {
                AppState.needRefresh = false
                adapter?.notifyDataSetChanged()
            }
        }

    }

    fun onGalleryResult(item: AvatarGroup?, avatar: Avatar) {
        GalleryNewActivity.start(
            b0(), false, avatar, item?.categoryName() ?: "", true, 0, 1
        )
        if (item != null && item.isNew) {
            val savedNames = AppPrefs.getString(AppPrefs.Keys.clickedNewStyles(), "")
            if (savedNames?.contains(item.categoryName()) != true) {
                AppPrefs.putString(AppPrefs.Keys.clickedNewStyles(), item.categoryName())
            }
        }
        resetStoreFlag()
    }

    // 重置标志位
    fun resetStoreFlag() {
        if (AppState.needRefresh) {
            AppState.needRefresh = false
            adapter?.refreshItems()
        }
    }

    override fun onOpenStore() {
        val appStoreUrl =
            Uri.parse(StringDecoder.decode(""))
        val intent =
            Intent(StringDecoder.decode(""), appStoreUrl)
        intent.setPackage(StringDecoder.decode(""))
        try {
            storeLauncher.launch(intent)
            returnedFromStore = true
        } catch (e: ActivityNotFoundException) {
            ToastUtil.show(
                v(
                    R.string.cc,
                    u(R.string.hg)
                )
            )
            ErrorLogger.record(e)
        }
    }
}
