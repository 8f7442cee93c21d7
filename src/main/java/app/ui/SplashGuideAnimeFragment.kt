/*
 * Two separate jobs are set up when the view is created: the next button moves the host activity's
 * pager forward, and a coroutine in the view's lifecycle scope loads the banner animation. That
 * coroutine is cancelled with the view, so a late load doesn't reach a destroyed binding.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.alledor.store.CloudStoreManager
import kotlinx.coroutines.launch
import snap.ai.aiart.databinding.ActivitySplashGuideBinding
import snap.ai.aiart.databinding.FragmentSplashGuideAnimeBinding
import snap.ai.aiart.vm.NoViewModel
import snap.ai.alledor.activity.SplashGuideActivity

/**
 * The first onboarding page: the animated introduction. "Next" turns to the choice page; the
 * animation is the guide's (the first guide page with one).
 */
class SplashGuideAnimeFragment : BaseBindingFragment<FragmentSplashGuideAnimeBinding, NoViewModel>() {

    override fun getLogTag(): String = "SplashGuideAnimeFragment"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSplashGuideAnimeBinding =
        FragmentSplashGuideAnimeBinding.inflate(inflater, container, false)

    override fun createViewModelLazy(): Lazy<NoViewModel> = viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Moved here from case 2 of the merged app.listeners.ActivityClickListener: turn to the choice page.
        binding.btnNext.setOnClickListener {
            // Outside SplashGuideActivity the button does nothing.
            val activity = activity as? SplashGuideActivity ?: return@setOnClickListener
            val pager = (activity.vb as ActivitySplashGuideBinding).viewPager
            // Only page 0 moves on, to page 1, so repeated taps never go past the choice page.
            if (pager.currentItem < 1) {
                pager.currentItem = pager.currentItem + 1
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The first guide page with a non-empty anim URL is used; if there is none, the banner
            // gets no animation.
            val animUrl = CloudStoreManager.getSplashGuide().firstOrNull { it.animUrl.isNotEmpty() }?.animUrl
            if (animUrl != null) {
                binding.ivBanner.setAnimationFromUrl(animUrl)
                binding.ivBanner.playAnimation()
            }
        }
    }
}
