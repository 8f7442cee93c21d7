/*
 * Hosts a single LorleRaFragment. start puts the task uid into the intent, and onCreate copies it
 * into the fragment's arguments under the same ARG_UID key.
 */
package lorlera

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import navigation.Navigator
import snap.ai.aiart.R
import snap.ai.aiart.activity.BaseActivity
import snap.ai.aiart.databinding.ActivityMivoViaTaskListBinding
import snap.ai.aiart.vm.NoViewModel

/**
 * Screen of one video task's result (from the video success notice or dialog): the result player
 * of the task given by its uid.
 */
class VideoResultActivity : BaseActivity<ActivityMivoViaTaskListBinding, NoViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context, uid: String) {
            context.startActivity(Intent(context, VideoResultActivity::class.java).putExtra(LorleRaFragment.ARG_UID, uid))
        }
    }

    override fun getTAG(): String = "VideoResultActivity"

    override fun getVB(): ActivityMivoViaTaskListBinding = ActivityMivoViaTaskListBinding.inflate(layoutInflater)

    override fun getVM(): Lazy<NoViewModel> =
        ViewModelLazy(NoViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first creation adds the fragment. After recreation the fragment manager
        // restores it, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val args = Bundle().apply { putString(LorleRaFragment.ARG_UID, intent.getStringExtra(LorleRaFragment.ARG_UID)) }
            // The fragment goes into result_container with no back stack entry, no state-loss
            // allowance and no animations. A missing extra reaches the fragment as null and
            // becomes an empty uid there.
            Navigator.addFragment(this, LorleRaFragment::class.java, args, R.id.result_container, false, false, null, null)
        }
    }
}
