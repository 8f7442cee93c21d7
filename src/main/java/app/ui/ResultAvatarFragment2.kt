/*
 * A full-size viewer over ResultAvatarActivity's results. onViewCreated copies the images of the
 * activity's current tab into imageList, builds a non-looping banner on them and jumps to the
 * tapped image. Every page change refreshes the counter, the like box and the enhance button. The
 * action buttons act on currentImage and write back through the activity: effectGroups for likes,
 * savedStyles and task for saves, and pendingFragment on close.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.adapter.LargeAvatarAdapter
import app.avatar.AvatarTaskManager2
import app.model.GeneratedImage
import app.utils.AppUtils2
import com.zhpan.bannerview.BannerViewPager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.Navigator
import snap.ai.aiart.R
import snap.ai.aiart.activity.ResultAvatarActivity
import snap.ai.aiart.databinding.FragmentLargeAvatarBinding
import snap.ai.aiart.vm.ResultAvatarViewModel
import snap.ai.alledor.room.DependencyProvider
import strings.StringDecoder

/**
 * One avatar large, over the results: swipes through the images of the tab it was opened from, and
 * enhances, likes, saves or shares the one in view. The tapped image comes in the arguments.
 */
class ResultAvatarFragment2 : BaseBindingFragment<FragmentLargeAvatarBinding, ResultAvatarViewModel>() {

    @JvmField
    val logTag = "ResultAvatarFragment2"

    /** The images of the tab, in its order. */
    @JvmField
    var imageList = ArrayList<GeneratedImage>()

    lateinit var bannerPager: BannerViewPager<GeneratedImage>

    override fun getLogTag(): String = logTag

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLargeAvatarBinding =
        FragmentLargeAvatarBinding.inflate(inflater, container, false)

    override fun createViewModelLazy(): Lazy<ResultAvatarViewModel> = activityViewModels()

    private val host: ResultAvatarActivity
        get() = requireActivity() as ResultAvatarActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val image = arguments?.getParcelable<GeneratedImage>(StringDecoder.decode("", ""))
        val groups = host.effectGroups
        val tab = host.vb.vp.currentItem
        // A tab index outside effectGroups gives an empty list. The copy keeps changes to this
        // list off the group's own list, but the image objects are shared.
        imageList = if (tab in groups.indices) ArrayList(groups[tab].images) else ArrayList()
        // An empty tab still shows the tapped image alone, as a one-page banner.
        if (imageList.isEmpty() && image != null) {
            imageList.add(image)
        }
        viewModel.avatarSource = image
        binding.topBar.ivBack.setOnClickListener { close() }
        binding.btnEnhance.setOnClickListener { enhance() }
        binding.btnLike.setOnClickListener { like(binding.btnLike.isChecked) }
        binding.btnSave.setOnClickListener { save() }
        binding.btnShare.setOnClickListener { share() }
        initBanner()
        // indexOf gives -1 when the image is null or absent, so coerceAtLeast(0) starts on the
        // first page; for example, an image at index 3 of 6 opens on page 4, shown as 4/6.
        selectPage(imageList.indexOf(image).coerceAtLeast(0))
    }

    fun initBanner() {
        bannerPager = binding.bannerView as BannerViewPager<GeneratedImage>
        bannerPager.setAdapter(LargeAvatarAdapter())
        // With no looping, banner positions match imageList indices, which currentImage and
        // showPage rely on.
        bannerPager.setCanLoop(false)
        bannerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showPage(position)
            }
        })
        bannerPager.create(imageList)
    }

    fun selectPage(index: Int) {
        bannerPager.setCurrentItem(index, false)
        showPage(index)
    }

    /** The image in view, or null when there is none. */
    fun currentImage(): GeneratedImage? = imageList.getOrNull(bannerPager.currentItem)

    private fun showPage(position: Int) {
        val image = imageList.getOrNull(position) ?: return
        binding.tvImageCount.text = "${position + 1}/${imageList.size}"
        binding.btnLike.isChecked = image.isLiked
        binding.btnEnhance.isEnabled = !image.isEnhanced
        // An enhanced image gets the disabled picture and a disabled button, so enhance can't be
        // started for it.
        binding.btnEnhance.setImageResource(if (image.isEnhanced) R.drawable.btn_enhance_disable else R.drawable.btn_enhance_normal)
    }

    fun close() {
        // Cleared first so the activity stops holding this fragment, which ResultAvatarItemClick
        // stored there when it opened it.
        host.pendingFragment = null
        Navigator.removeFragment(requireActivity(), ResultAvatarFragment2::class.java, null)
    }

    /** Enhancing is the enhance feature's own page; this only shows where it goes. */
    private fun enhance() {
        val image = currentImage() ?: return
        if (image.isEnhanced) {
            return
        }
        host.showEnhanceLayout(true)
    }

    private fun like(liked: Boolean) {
        val image = currentImage() ?: return
        // The flag is set on the shared object at once, so the page shows the new state before the
        // database write finishes.
        image.isLiked = liked
        lifecycleScope.launch {
            // The update runs off the main thread; the grids are refreshed only after it returns,
            // back on the lifecycle scope's main thread.
            withContext(Dispatchers.IO) {
                DependencyProvider.getHistoryRepository().dao.update(image)
            }
            // The grids show the like too.
            host.effectGroups.forEachIndexed { index, group ->
                group.images.filter { it.imageId == image.imageId }.forEach { it.isLiked = liked }
                // Every tab is refreshed, even one without a match, since any group may hold an
                // image with the same imageId.
                host.updateTabImages(index)
            }
        }
    }

    /** Saves the image in view to the gallery. */
    fun save() {
        val image = currentImage() ?: return
        binding.loadingLayout.visibility = View.VISIBLE
        AvatarTaskManager2.saveImage(listOf(image), host.savedStyles, host.task?.gender ?: "", "Single", requireContext()) {
            // The save can finish after the view is destroyed, so the binding is only touched
            // while a view exists.
            if (view != null) {
                binding.loadingLayout.visibility = View.GONE
            }
        }
    }

    /** Shares the image in view once it is saved. */
    private fun share() {
        val image = currentImage() ?: return
        // A saved image that has a path is shared at once; otherwise it is saved first and shared
        // from the callback.
        if (image.isSaved && image.filePath.isNotEmpty()) {
            AppUtils2.shareFile(requireActivity(), image.filePath, "image/jpeg")
            return
        }
        binding.loadingLayout.visibility = View.VISIBLE
        AvatarTaskManager2.saveImage(listOf(image), host.savedStyles, host.task?.gender ?: "", "Single", requireContext()) {
            if (view != null) {
                binding.loadingLayout.visibility = View.GONE
                // Shares only when isSaved is true after the save returns; otherwise only the
                // loading layer is hidden.
                if (image.isSaved) {
                    AppUtils2.shareFile(requireActivity(), image.filePath, "image/jpeg")
                }
            }
        }
    }
}
