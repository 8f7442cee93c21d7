package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.alledor.store.CloudStoreManager
import app.listeners.ActivityClickListener
import kotlinx.coroutines.launch
import snap.ai.aiart.databinding.FragmentSplashGuideAnimeBinding
import snap.ai.aiart.vm.NoViewModel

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
        binding.btnNext.setOnClickListener(ActivityClickListener(this, 2))
        viewLifecycleOwner.lifecycleScope.launch {
            val animUrl = CloudStoreManager.getSplashGuide().firstOrNull { it.animUrl.isNotEmpty() }?.animUrl
            if (animUrl != null) {
                binding.ivBanner.setAnimationFromUrl(animUrl)
                binding.ivBanner.playAnimation()
            }
        }
    }
}
