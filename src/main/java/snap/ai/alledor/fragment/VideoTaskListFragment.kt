/*
 * Shows the AI video task list and, as soon as its view exists, starts the work that feeds it.
 * That work is two observer coroutines tied to the view, a progress redraw each second, and a job
 * in MivoViaManager.scope that creates the stored tasks never submitted and then posts the check
 * runnable. Network events from EventBus reach onNetworkChanged between the register in
 * onViewCreated and the unregister in onDestroyView. A lost network cancels the running upload and
 * marks every pending task without a server image path as failed in the database, in memory and
 * for the listeners.
 */
package snap.ai.alledor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.TaskListAdapter
import app.db.VideoTaskLambda
import app.media2.Logger
import app.mivovia.MivoViaManager
import app.mivovia.MivoViaTask
import app.mivovia.launchBody
import app.ui.BaseBindingFragment
import app.ui.VideoTaskInitObserver
import app.ui.VideoTaskObserverCoroutine
import events.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lorlera.VideoResultActivity
import navigation.Navigator
import snap.ai.aiart.App
import snap.ai.aiart.databinding.FragmentVideoTaskListBinding
import snap.ai.aiart.vm.VideoTaskViewModel
import snap.ai.alledor.activity.MivoViaTaskListActivity
import snap.ai.alledor.room.DependencyProvider
import strings.StringDecoder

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
        // Without arguments the flag stays false.
        fromFlow = arguments?.getBoolean("fromFlow") ?: false
        topSpaceView = binding.topSpace
        binding.btnBack.setOnClickListener { close() }
        // The view's scope ends these coroutines when the view is destroyed, even if the fragment
        // itself stays.
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launchBody(VideoTaskObserverCoroutine(this, null), Dispatchers.IO)
        scope.launchBody(VideoTaskInitObserver(this, null))
        // Every second the running rows redraw their progress.
        viewModel.elapsedSeconds.observe(viewLifecycleOwner) { VideoTaskLambda(this, 1).invoke(it) }
        // This job runs in the manager's own scope, so it finishes even after the view is gone.
        // The check runnable is posted only after createTasks returns, so the first check sees the
        // new tasks.
        MivoViaManager.scope.launch {
            val unCreated = DependencyProvider.getDB().videoTaskDao.getUnCreatedTasks()
            MivoViaManager.createTasks(ArrayList(unCreated))
            App.handler.post(MivoViaManager.checkRunnable)
        }
        // The event is cast to Enum, so only enum statuses may be posted to this subscriber.
        EventBus.register(this) { status -> onNetworkChanged(status as Enum<*>) }
    }

    override fun onDestroyView() {
        // Unregistering before super means no event arrives while the view is being torn down.
        EventBus.unregister(this)
        super.onDestroyView()
    }

    /**
     * A network change (case 0 of NetworkStateHandler moved here). When the network goes away, the
     * flag marks the coming upload error as expected, the upload in progress is cancelled, and the
     * tasks still uploading are marked failed (their cards then offer the retry) instead of staying
     * pending for good.
     */
    fun onNetworkChanged(status: Enum<*>) {
        // Ordinals 0 to 2 count as connected; every other status is handled as a lost network.
        if (status.ordinal in 0..2) {
            Logger.log(6, pageKey, "network connected $status")
            return
        }
        Logger.debug(pageKey, StringDecoder.decode("", ""))
        MivoViaTask.enabled = true
        MivoViaTask.uploadTask?.cancel()
        // This uses the fragment's own scope, not the view's, so the update goes on while the view
        // is rebuilt.
        lifecycleScope.launch(Dispatchers.IO) {
            val dao = DependencyProvider.getDB().videoTaskDao
            // filter copies the matching beans into a new list, so removing them from pendingTasks
            // inside the loop does not disturb the iteration. A blank serviceImagePath means the
            // image never reached the server.
            for (bean in MivoViaTask.pendingTasks.values.filter { it.serviceImagePath.isBlank() }) {
                // Status -1 is the failed state, for which the cards show a retry.
                dao.updateStatusByUid(bean.uid, -1)
                MivoViaTask.pendingTasks.remove(bean.uid)
                MivoViaTask.mivoViaTaskListeners.forEach { it.onTaskFailed(bean) }
            }
        }
    }

    /** Back: a list screen of its own closes, a list shown over another screen is removed. */
    fun close() {
        // A fragment that is no longer attached has no activity, and then nothing happens.
        val host = activity ?: return
        if (host is MivoViaTaskListActivity || host is VideoResultActivity) {
            host.finish()
        } else {
            Navigator.removeFragment(host, VideoTaskListFragment::class.java, null)
        }
    }
}
