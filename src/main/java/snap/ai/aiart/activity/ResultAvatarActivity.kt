/*
 * Loads a finished avatar task by id from the local task and history stores, groups its images by
 * style and shows each group as a ViewPager2 page with tabs. loadResults reads off the main thread
 * and marks the task seen. showGroups then rebuilds effectGroups and sets a fresh adapter. This
 * runs on create, and again whenever the event bus reports a status with ordinal 0 to 2.
 * startGenerate sends the image shown large to RemovalTask in mode 30. showEnhanced swaps the
 * returned copy into every group, the large view and the history store. The save dialog and the
 * large view read and write the public fields here.
 */
package snap.ai.aiart.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.effect.ImageGroup
import app.media2.Logger
import app.model.GeneratedImage
import app.model.TaskInfoModel
import app.ui.AvatarSaveDialogFragment
import app.ui.BaseBindingFragment
import app.ui.EnhanceLoadingFragment
import app.ui.ResultAvatarFragment2
import app.ui.ResultAvatarListFragment
import com.google.android.material.tabs.TabLayoutMediator
import events.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.Navigator
import removal.RemovalBean
import snap.ai.aiart.R
import snap.ai.aiart.databinding.ActivityResultAvatarBinding
import snap.ai.aiart.databinding.FragmentEnhanceLoadingBinding
import snap.ai.aiart.widget.EnhanceProcessView
import snap.ai.aiart.vm.ResultAvatarViewModel
import snap.ai.alledor.activity.ResultAvatarTabConfig
import snap.ai.alledor.net.model.RemovalTask
import snap.ai.alledor.room.DependencyProvider
import strings.StringDecoder

/**
 * The avatars of a finished task: a tab with all of them, then one tab per style, each a grid
 * (ResultAvatarListFragment) in the pager. A tap opens one large (ResultAvatarFragment2), where it is
 * enhanced, liked, saved or shared; the save button opens the save dialog (AvatarSaveDialogFragment: save all,
 * or only the liked ones). The task comes by its server task id in the intent.
 */
class ResultAvatarActivity : BaseActivity<ActivityResultAvatarBinding, ResultAvatarViewModel>() {

    @JvmField
    val tag = "ResultAvatarActivity"

    @JvmField
    var taskId = ""

    @JvmField
    var task: TaskInfoModel? = null

    /** Group 0 holds every image; the others one style each, in the order of the task's styles. */
    @JvmField
    val effectGroups = ArrayList<ImageGroup>()

    /**
     * The styles already counted as saved in this task (the save dialog's clicks hand it to
     * AvatarTaskManager2.saveImage as its saved-style list under this name).
     */
    @JvmField
    val tabTitles = ArrayList<String>()

    /** The task's gender, for the saved-style counts (the save dialog's clicks pass it under this name). */
    @JvmField
    var resultImage = ""

    /** The task's style package ("" for a task without one): the save dialog logs to the package flow when set. */
    @JvmField
    var statusText = ""

    /** The large view, while it is open. */
    @JvmField
    var pendingFragment: ResultAvatarFragment2? = null

    /** The enhance progress page, while it is open. */
    @JvmField
    var resultFragment: BaseBindingFragment<*, *>? = null

    /** The same list as tabTitles. */
    @JvmField
    val savedStyles = tabTitles

    override fun getTAG(): String = tag

    override fun getVB(): ActivityResultAvatarBinding = ActivityResultAvatarBinding.inflate(layoutInflater)

    override fun getVM(): Lazy<ResultAvatarViewModel> = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the shared launchMode to its default each time this page is created.
        launchMode = DEFAULT_STATE
        // A missing extra leaves taskId empty rather than null.
        taskId = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        vb.ivBack.setOnClickListener { finish() }
        vb.btnSave.setOnClickListener { showSaveDialog() }
        // Back closes the avatar shown large before the results.
        onBackPressedDispatcher.addCallback(this) { pendingFragment?.close() ?: finish() }
        loadResults()
        // Registered after the first load; every event is cast to an enum and passed to
        // onNetworkChanged, and onDestroy unregisters it.
        EventBus.register(this) { status -> onNetworkChanged(status as Enum<*>) }
    }

    override fun onDestroy() {
        EventBus.unregister(this)
        super.onDestroy()
    }

    /** A network change (the default case of NetworkStateHandler moved here): once connected again, the task is read anew. */
    fun onNetworkChanged(status: Enum<*>) {
        // Statuses with ordinal 0, 1 or 2 trigger a full reload of the task and tabs; any other
        // status is only logged.
        if (status.ordinal in 0..2) {
            Logger.debug(tag, "network connected $status")
            loadResults()
        } else {
            Logger.debug(tag, StringDecoder.decode("", ""))
        }
    }

    /** Reads the task and its images, then fills the tabs. */
    fun loadResults() {
        lifecycleScope.launch {
            // Both lookups and the seen mark run on the IO dispatcher; the pair of a possibly null
            // task and its image list is unpacked back on the main thread.
            val (taskInfo, images) = withContext(Dispatchers.IO) {
                val info = DependencyProvider.getRemoteRepository().dao.getTaskByTaskId(taskId)
                // The seen mark only runs when the task row exists, using its uid.
                info?.let { DependencyProvider.getRemoteRepository().dao.markSeen(it.uid) }
                info to DependencyProvider.getHistoryRepository().dao.getImagesByTaskId(taskId)
            }
            Logger.log(3, tag, "task $taskId: ${images.size} images")
            task = taskInfo
            // A missing task sets gender and package to empty strings rather than keeping the
            // values from an earlier load.
            resultImage = taskInfo?.gender ?: ""
            statusText = taskInfo?.extra1 ?: ""
            showGroups(taskInfo, images)
        }
    }

    private fun showGroups(taskInfo: TaskInfoModel?, images: List<GeneratedImage>) {
        // Rebuilt from scratch on every load, so a reload after a network change does not
        // duplicate groups.
        effectGroups.clear()
        effectGroups.add(ImageGroup("", getString(R.string.all_images), ArrayList(images)))
        // The task's style ids and names are comma lists in the same order.
        val ids = taskInfo?.avatarIds?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
        val names = taskInfo?.avatarNames?.split(",")?.map { it.trim() } ?: emptyList()
        // The LinkedHashSet keeps the task's style order first and then appends, once each, the
        // styles that only the images mention. For example, ids [s1, s2] with images of s2 and s3
        // give s1, s2, s3, and s1 is then skipped for having no images.
        val styles = LinkedHashSet<String>(ids)
        images.forEach { styles.add(it.styleId) }
        for (style in styles) {
            val ofStyle = images.filterTo(ArrayList()) { it.styleId == style }
            if (ofStyle.isEmpty()) {
                continue
            }
            val index = ids.indexOf(style)
            // The title is the name at the id's position when one exists and is non-empty,
            // otherwise the style id itself, as for a style named only by the images.
            val title = if (index >= 0 && index < names.size && names[index].isNotEmpty()) names[index] else style
            effectGroups.add(ImageGroup(style, title, ofStyle))
        }
        vb.layoutTopTitle.text = getString(R.string.all_images)
        // A new adapter is set on each load; its count and pages read effectGroups live, and page
        // 0 is always the all-images group.
        vb.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = effectGroups.size

            override fun createFragment(position: Int): Fragment {
                val page = ResultAvatarListFragment()
                page.arguments = Bundle().apply {
                    // Each page gets its group's image list as a parcelable list under the decoded
                    // key.
                    putParcelableArrayList(StringDecoder.decode("", ""), effectGroups[position].images)
                }
                return page
            }
        }
        TabLayoutMediator(vb.tab, vb.vp, ResultAvatarTabConfig(this)).attach()
    }

    /** Redraws the grid of one tab after an image of it changed. */
    fun updateTabImages(index: Int) {
        // Relies on FragmentStateAdapter tagging its fragments "f" plus the item id, which by
        // default equals the position; a page not yet created is skipped.
        val page = supportFragmentManager.findFragmentByTag("f$index") as? ResultAvatarListFragment ?: return
        page.avatarItems.clear()
        // The page's list is replaced in place with the group's current images before it redraws.
        page.avatarItems.addAll(effectGroups[index].images)
        page.refreshItems()
    }

    fun showEnhanceLayout(show: Boolean) {
        vb.enhanceLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Enhances (mode 30, on the server) the avatar in the large view while the enhance page shows
     * it; paid: the enhance was paid for (Pro, or a watched ad). The enhanced copy takes the
     * avatar's place in the lists, the view and the database, and goes to the page's scan, which
     * closes the page; a failed enhance closes the page.
     */
    fun startGenerate(paid: Boolean) {
        // Nothing happens unless the large view is open and has a current image.
        val image = pendingFragment?.currentImage() ?: return
        Logger.log(3, tag, "startGenerate: paid=$paid image=${image.imageUrl}")
        // Mode 30 with isInAvatar set sends the avatar's stored URL as the source key.
        val bean = RemovalBean(null, null, false)
        bean.mode = 30
        bean.isInAvatar = "1"
        bean.srcObjectKey = image.imageUrl
        // The listener is set on the shared RemovalTask instance, replacing any earlier one; the
        // callbacks that act hop to the UI thread.
        RemovalTask.Companion.getInstance().listener = object : RemovalTask.RemovalListener {
            // Each progress callback removes EnhanceLoadingFragment on the UI thread.
            override fun onProgress(mode: Int, removalBean: RemovalBean) = runOnUiThread {
                Navigator.removeFragment(this@ResultAvatarActivity, EnhanceLoadingFragment::class.java, null)
            }

            override fun onResult(list: List<String>, removalBean: RemovalBean) {}

            override fun onError(message: String) {}

            // The enhanced copy keeps the original's ids, cache path, timestamp, style, uid, like
            // state and extras, takes the new URL, and sets the third flag to true.
            override fun onBitmap(bitmap: Bitmap, imgUrl: String, removalBean: RemovalBean) = runOnUiThread {
                showEnhanced(image, GeneratedImage(image.imageId, image.taskId, "", image.cachePath, imgUrl, image.timestamp,
                    image.styleId, image.uid, false, false, true, image.isLiked, image.extra0, image.extra1, image.extra2, image.extra3), bitmap)
            }
        }
        RemovalTask.Companion.getInstance().start(30, bean)
    }

    private fun showEnhanced(old: GeneratedImage, enhanced: GeneratedImage, bitmap: Bitmap) {
        // Entries are matched with indexOf, so GeneratedImage equality decides what is replaced.
        // Every group holding the old image, both the all-images group and its style group, has
        // its first match swapped and its tab redrawn.
        effectGroups.forEachIndexed { index, group ->
            val at = group.images.indexOf(old)
            if (at >= 0) {
                group.images[at] = enhanced
                updateTabImages(index)
            }
        }
        // The database write runs on IO without being awaited; nothing below depends on it
        // finishing.
        lifecycleScope.launch(Dispatchers.IO) { DependencyProvider.getHistoryRepository().dao.update(enhanced) }
        val large = pendingFragment
        val at = large?.imageList?.indexOf(old) ?: -1
        // Rebuilds the large view's pager and stays on the replaced image's position.
        if (large != null && at >= 0) {
            large.imageList[at] = enhanced
            large.initBanner()
            large.selectPage(at)
        }
        val page = supportFragmentManager.findFragmentByTag(EnhanceLoadingFragment::class.java.name) as? EnhanceLoadingFragment
        // The scan view is only reached when the loading page exists and has created its view, and
        // the bitmap is applied only if the scan already holds an image.
        val scan = (page?.takeIf { it.viewCreated }?.binding as? FragmentEnhanceLoadingBinding)?.processView
        if (scan?.imageBitmap != null) {
            EnhanceProcessView.applySegmentBitmap(scan, bitmap)
        }
    }

    /** Opens the save dialog (save all, or only the liked ones) once the avatars are shown. */
    fun showSaveDialog() {
        // No dialog opens before the groups exist, and a second tap while one is showing does
        // nothing; an open dialog is found by its class-name tag.
        if (effectGroups.isEmpty() || supportFragmentManager.findFragmentByTag(AvatarSaveDialogFragment::class.java.name) != null) {
            return
        }
        AvatarSaveDialogFragment().show(supportFragmentManager, AvatarSaveDialogFragment::class.java.name)
    }

    companion object {
        /**
         * launchMode lives in the companion, so all instances share it; onCreate resets it to
         * DEFAULT_STATE.
         */
        const val DEFAULT_STATE = 0

        @JvmField
        var launchMode = DEFAULT_STATE
    }
}
