package snap.ai.alledor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.TaskListAdapter
import app.db.VideoTaskLambda
import app.mivovia.MivoViaManager
import app.mivovia.launchBody
import app.ui.BaseBindingFragment
import app.ui.VideoTaskInitObserver
import app.ui.VideoTaskObserverCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lorlera.VideoResultActivity
import navigation.Navigator
import snap.ai.aiart.App
import snap.ai.aiart.databinding.FragmentVideoTaskListBinding
import snap.ai.aiart.vm.VideoTaskViewModel
import snap.ai.alledor.activity.MivoViaTaskListActivity
import snap.ai.alledor.room.DependencyProvider

/**
 * The list of the user's AI video tasks: progress cards while a task waits or generates, result
 * cards once it is done or failed. A done card opens the result player; a failed one retries.
 * Showing the list also creates stored tasks not yet submitted and starts the polling.
 */
class VideoTaskListFragment : BaseBindingFragment<FragmentVideoTaskListBinding, VideoTaskViewModel>() {

    @JvmField
    var adapter: TaskListAdapter? = null

    /** Opened from a creation flow: the first tasks in progress are counted once. */
    @JvmField
    var fromFlow = false

    @JvmField
    val pageKey = "VideoTaskListFragment"

    @JvmField
    var topSpaceView: View? = null

    override fun getLogTag(): String = pageKey

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVideoTaskListBinding =
        FragmentVideoTaskListBinding.inflate(inflater, container, false)

    override fun createViewModelLazy(): Lazy<VideoTaskViewModel> = viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fromFlow = arguments?.getBoolean("fromFlow") ?: false
        topSpaceView = binding.topSpace
        binding.btnBack.setOnClickListener { close() }
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launchBody(VideoTaskObserverCoroutine(this, null), Dispatchers.IO)
        scope.launchBody(VideoTaskInitObserver(this, null))
        // Every second the running rows redraw their progress.
        viewModel.elapsedSeconds.observe(viewLifecycleOwner) { VideoTaskLambda(this, 1).invoke(it) }
        MivoViaManager.scope.launch {
            val unCreated = DependencyProvider.getDB().videoTaskDao.getUnCreatedTasks()
            MivoViaManager.createTasks(ArrayList(unCreated))
            App.handler.post(MivoViaManager.checkRunnable)
        }
    }

    /** Back: a list screen of its own closes, a list shown over another screen is removed. */
    fun close() {
        val host = activity ?: return
        if (host is MivoViaTaskListActivity || host is VideoResultActivity) {
            host.finish()
        } else {
            Navigator.removeFragment(host, VideoTaskListFragment::class.java, null)
        }
    }
}
