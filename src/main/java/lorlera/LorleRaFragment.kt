/*
 * Loads one video task row by its uid off the main thread, then plays the clip with ExoPlayer,
 * takes a one-time good or bad review, and saves or shares the clip. show fills taskId, filePath,
 * isShareMode and task, and the save path reads them. saveVideo starts a save coroutine, and
 * afterwards refreshSaveState or resetSaveState puts the save button back. The player lives from
 * play until onDestroyView.
 */
package lorlera

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsUtils
import app.mivovia.VideoCacheUtil
import app.mivovia.launchBody
import app.model.MivoViaTask
import app.ui.BaseBindingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.Navigator
import snap.ai.aiart.R
import snap.ai.aiart.databinding.FragmentLorleRaBinding
import snap.ai.aiart.vm.NoViewModel
import snap.ai.alledor.room.DependencyProvider
import java.io.File

/**
 * The result of a video task: plays the clip (its downloaded file, else the url through the
 * cache), takes a good or bad review and saves the clip (the download, or its cached parts) to the
 * gallery (then shares it).
 */
class LorleRaFragment : BaseBindingFragment<FragmentLorleRaBinding, NoViewModel>() {

    companion object {
        /**
         * Key of the task uid, used both in the fragment's arguments and in VideoResultActivity's
         * intent extra.
         */
        const val ARG_UID = "mivo_via_task_uid"

        /** The save failed or found nothing to save: the save button is offered again. */
        @JvmStatic
        fun resetSaveState(fragment: LorleRaFragment) {
            // Returns at once while viewCreated is false, so binding is read only once the view
            // exists.
            if (!fragment.viewCreated) return
            val b = fragment.binding
            b.btnSave.isEnabled = true
            b.saveLayout.visibility = View.VISIBLE
            b.lottieLoading.visibility = View.GONE
        }
    }

    /** The uid of the task shown. */
    @JvmField
    var taskId: String = ""

    @JvmField
    var videoUrl: String = ""

    /** The clip's file: the download, or the gallery copy once saved. */
    @JvmField
    var filePath: String = ""

    /** Once saved, the save button shares the file. */
    @JvmField
    var isShareMode = false

    @JvmField
    var saveRequested = false

    /**
     * A non-blank value makes refreshSaveState switch to share mode and mark the row saved.
     */
    @JvmField
    var savedFileName = ""

    /**
     * Null until the row loads; saveVideo does nothing while it is null.
     */
    @JvmField
    var task: MivoViaTask? = null

    @JvmField
    var player: ExoPlayer? = null

    override fun getLogTag(): String = "LorleRaFragment"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLorleRaBinding =
        FragmentLorleRaBinding.inflate(inflater, container, false)

    override fun createViewModelLazy(): Lazy<NoViewModel> = viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        taskId = arguments?.getString(ARG_UID).orEmpty()
        binding.backIv.setOnClickListener { close() }
        binding.ivHome.setOnClickListener { activity?.finish() }
        binding.ivGoodReview.setOnClickListener { review(1) }
        binding.ivBadReview.setOnClickListener { review(2) }
        binding.btnSave.setOnClickListener { saveVideo() }
        // The row is read on Dispatchers.IO and shown back on the view's lifecycle scope.
        // viewCreated is checked again in case the view went away in the meantime.
        viewLifecycleOwner.lifecycleScope.launch {
            val loaded = withContext(Dispatchers.IO) { DependencyProvider.getDB().videoTaskDao.getTaskById(taskId) }
            if (loaded != null && viewCreated) show(loaded)
        }
    }

    private fun show(loaded: MivoViaTask) {
        task = loaded
        videoUrl = loaded.videoDownLoadUrl
        filePath = loaded.videoSavePath
        isShareMode = loaded.isSave
        binding.styleName.text = loaded.styleName
        // The review row shows only while feedbackState is 0. review stores 1 or 2, so a task that
        // has been reviewed is never asked again.
        binding.reviewLayout.visibility = if (loaded.feedbackState == 0) View.VISIBLE else View.GONE
        refreshSaveState()
        play()
    }

    /** Plays the downloaded file when it is there, else the url through the video cache. */
    private fun play() {
        val context = requireContext()
        val exo = ExoPlayer.Builder(context).build()
        val file = File(filePath)
        // A blank path, or a path that is not a regular file, falls back to streaming videoUrl
        // through the shared cache data source.
        if (filePath.isNotBlank() && file.isFile) {
            exo.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)))
        } else {
            val source = ProgressiveMediaSource.Factory(VideoCacheUtil.getCacheDataSourceFactory())
                .createMediaSource(MediaItem.fromUri(videoUrl))
            exo.setMediaSource(source)
        }
        // REPEAT_MODE_ONE loops the clip, and playWhenReady together with prepare starts playback
        // as soon as the clip buffers.
        exo.repeatMode = Player.REPEAT_MODE_ONE
        exo.playWhenReady = true
        exo.prepare()
        binding.playerView.player = exo
        player = exo
    }

    private fun review(state: Int) {
        binding.reviewLayout.visibility = View.GONE
        AnalyticsUtils.logEvent(AnalyticsEvent.VideoFeedback, if (state == 1) "Good" else "Bad")
        // The uid is captured before the IO job starts, and the job writes the row's feedbackState
        // off the main thread.
        val uid = taskId
        DependencyProvider.getDB().let { db ->
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { db.videoTaskDao.updateFeedbackState(uid, state) }
        }
    }

    /** Saves the clip to the gallery; a saved clip is shared instead. */
    fun saveVideo() {
        val current = task ?: return
        if (isShareMode) {
            app.utils.AppUtils2.shareFile(requireActivity(), filePath, "video/mp4")
            return
        }
        // Whether the clip was downloaded is judged from the row's videoSavePath, not from
        // filePath.
        val source = File(current.videoSavePath)
        // The button, save row and loading animation switch to the busy state; refreshSaveState or
        // resetSaveState switches them back.
        binding.btnSave.isEnabled = false
        binding.saveLayout.visibility = View.GONE
        binding.lottieLoading.visibility = View.VISIBLE
        val fileName = "video_" + System.currentTimeMillis() + ".mp4"
        if (!source.isFile) {
            // Not downloaded: the clip played through the cache is saved from its cached parts.
            val parts = File(requireContext().cacheDir, "save_" + fileName)
            viewLifecycleOwner.lifecycleScope.launchBody(SaveVideoCoroutine(null, parts.path, fileName, this), Dispatchers.IO)
            return
        }
        // The copy saved to the gallery is made from a temporary file, removed afterwards.
        val temp = File(requireContext().cacheDir, "save_" + source.name)
        viewLifecycleOwner.lifecycleScope.launch {
            // The copy overwrites any earlier temporary file of the same name and finishes on IO
            // before the save job starts.
            withContext(Dispatchers.IO) { source.copyTo(temp, true) }
            viewLifecycleOwner.lifecycleScope.launchBody(SaveVideoJobCoroutine(null, temp.path, fileName, this@LorleRaFragment))
        }
    }

    /** Shows the save state: after a save the button shares, and the row is marked saved. */
    fun refreshSaveState() {
        if (!viewCreated) return
        // The DB write runs once per save: the first call that sees a savedFileName flips
        // isShareMode, so later calls skip it. If the row has vanished, nothing is written.
        if (savedFileName.isNotBlank() && !isShareMode) {
            isShareMode = true
            val uid = taskId
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val dao = DependencyProvider.getDB().videoTaskDao
                val row = dao.getTaskById(uid) ?: return@launch
                row.isSave = true
                dao.update(row)
            }
        }
        // The label, the save row and the loading state are restored on every call, whichever
        // branch ran above.
        binding.tvSave.setText(if (isShareMode) R.string.video_share else R.string.video_save)
        binding.saveLayout.visibility = View.VISIBLE
        binding.lottieLoading.visibility = View.GONE
        binding.btnSave.isEnabled = true
    }

    fun close() {
        val host = activity ?: return
        // When VideoResultActivity is the host, the activity itself is finished. In any other
        // host, Navigator removes the fragment by its class-name tag.
        if (host is VideoResultActivity) {
            host.finish()
        } else {
            Navigator.removeFragment(host, LorleRaFragment::class.java, null)
        }
    }

    override fun onDestroyView() {
        // The view drops the player before the player is released, and the field is cleared so the
        // released player is not reached again. This all happens before super.onDestroyView.
        binding.playerView.player = null
        player?.release()
        player = null
        super.onDestroyView()
    }
}
