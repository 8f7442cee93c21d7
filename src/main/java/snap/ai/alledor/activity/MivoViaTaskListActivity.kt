/*
 * Hosts VideoTaskListFragment in full_container and sends each back press to the LorleRaFragment
 * shown over the list, if there is one. The result view is found by its class name used as the
 * tag, so it must be added with that tag for back to close it.
 */
package snap.ai.alledor.activity

import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelLazy
import lorlera.LorleRaFragment
import navigation.Navigator
import snap.ai.aiart.R
import snap.ai.aiart.activity.BaseActivity
import snap.ai.aiart.databinding.ActivityMivoViaTaskListBinding
import snap.ai.aiart.vm.NoViewModel
import snap.ai.alledor.fragment.VideoTaskListFragment

/**
 * Screen of the video task list (opened from Home, the video success dialog, a new task): the
 * list fills the screen and a result opens over it.
 */
class MivoViaTaskListActivity : BaseActivity<ActivityMivoViaTaskListBinding, NoViewModel>() {

    override fun getTAG(): String = "MivoViaTaskListActivity"

    override fun getVB(): ActivityMivoViaTaskListBinding = ActivityMivoViaTaskListBinding.inflate(layoutInflater)

    override fun getVM(): Lazy<NoViewModel> =
        ViewModelLazy(NoViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added only on first creation; after recreation the fragment manager restores the list,
        // and adding it again would duplicate it.
        if (savedInstanceState == null) {
            // fromFlow is passed on unchanged, and is false when the launching intent lacks it.
            val args = Bundle().apply { putBoolean("fromFlow", intent.getBooleanExtra("fromFlow", false)) }
            Navigator.addFragment(this, VideoTaskListFragment::class.java, args, R.id.full_container, false, false, null, null)
        }
        // Back closes a result shown over the list before the list itself.
        onBackPressedDispatcher.addCallback(this) {
            (supportFragmentManager.findFragmentByTag(LorleRaFragment::class.java.name) as? LorleRaFragment)?.close() ?: finish()
        }
    }
}
