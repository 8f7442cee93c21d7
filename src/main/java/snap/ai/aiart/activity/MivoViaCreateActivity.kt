package snap.ai.aiart.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsUtils
import app.appdata.AppDataStore
import app.appdata.AppPaths
import app.appdata.AppState
import app.mivovia.MivoViaTask
import app.store.StoreMivoViaBean
import app.toast.ToastUtils
import app.video2.VideoTaskBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import snap.ai.aiart.R
import snap.ai.aiart.UserManager
import snap.ai.aiart.vm.NoViewModel
import snap.ai.alledor.activity.MivoViaTaskListActivity
import snap.ai.alledor.databinding.ActivityMivoViaCreateBinding
import snap.ai.alledor.room.DependencyProvider
import java.io.File
import java.util.UUID
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.model.MivoViaTask as VideoTaskEntity

/**
 * Creates an AI video from a template: one photo card (or two, left and right, for a two-photo
 * template), paid with credits. The photos become the task's photo, the task row is stored and
 * the task is created; the task list then shows its progress.
 */
class MivoViaCreateActivity : BaseActivity<ActivityMivoViaCreateBinding, NoViewModel>() {

    companion object {
        const val EXTRA_TEMPLATE = "mivo_via_template"

        /** Slots of the photo cards: 0 left, 1 right, 2 single. */
        const val SLOT_LEFT = 0
        const val SLOT_RIGHT = 1
        const val SLOT_SINGLE = 2

        @JvmStatic
        fun start(context: Context, bean: StoreMivoViaBean) {
            val intent = Intent(context, MivoViaCreateActivity::class.java).putExtra(EXTRA_TEMPLATE, bean)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    var template: StoreMivoViaBean? = null
    private var pickingSlot = SLOT_SINGLE
    private var creating = false

    private val pickLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) onImagePicked(pickingSlot, uri)
    }

    override fun getTAG(): String = "MivoViaCreateActivity"

    override fun getVB(): ActivityMivoViaCreateBinding = ActivityMivoViaCreateBinding.inflate(layoutInflater)

    override fun getVM(): Lazy<NoViewModel> =
        ViewModelLazy(NoViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    private val twoPhotos: Boolean get() = (template?.needImageCount ?: 1) >= 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        template = intent.getParcelableExtra(EXTRA_TEMPLATE)
        val bean = template
        if (bean == null) {
            finish()
            return
        }
        vb.tvVideoTitle.text = bean.styleName
        vb.tvVideoContent.text = bean.customPrompt
        vb.btnBack.setOnClickListener { finish() }
        vb.btnLeftImage.setOnClickListener { openGallery(SLOT_LEFT) }
        vb.btnRightImage.setOnClickListener { openGallery(SLOT_RIGHT) }
        vb.btnSingleImage.setOnClickListener { openGallery(SLOT_SINGLE) }
        vb.btnRemoveLeftImage.setOnClickListener { removeImage(SLOT_LEFT) }
        vb.btnRemoveRightImage.setOnClickListener { removeImage(SLOT_RIGHT) }
        vb.btnRemoveSingleImage.setOnClickListener { removeImage(SLOT_SINGLE) }
        vb.btnCreate.setOnClickListener { create() }
        vb.btnLeftImage.addOnLayoutChangeListener(CardLayoutChangeListener(this))
        // The cards' photos are kept app-wide: a new screen starts empty, a recreated one shows them again.
        if (savedInstanceState == null) for (slot in SLOT_LEFT..SLOT_SINGLE) setSlotBitmap(slot, null)
        vb.ivLeftImage.setImageBitmap(slotBitmap(SLOT_LEFT))
        vb.ivRightImage.setImageBitmap(slotBitmap(SLOT_RIGHT))
        vb.ivSingleImage.setImageBitmap(slotBitmap(SLOT_SINGLE))
        switchStep(0)
        // A change of the Pro state refreshes the create button.
        AppDataStore.observeLatest(AppDataStore.Keys.adFree, lifecycleScope) { pro ->
            suspendCoroutineUninterceptedOrReturn<Any?> { MivoViaCreateInitContinuation(this, null).invoke(pro == true, it) }
        }
        AnalyticsUtils.logEvent(AnalyticsEvent.MivoVia_PV, bean.styleName)
    }

    /** Step 0: the photo cards of the template; step 1: creating. */
    fun switchStep(step: Int) {
        val two = twoPhotos
        // An empty card offers its add button; a filled one shows its photo and a remove button.
        vb.btnLeftImage.visibility = if (step == 0 && two && slotBitmap(SLOT_LEFT) == null) View.VISIBLE else View.INVISIBLE
        vb.btnRightImage.visibility = if (step == 0 && two && slotBitmap(SLOT_RIGHT) == null) View.VISIBLE else View.INVISIBLE
        vb.btnSingleImage.visibility = if (step == 0 && !two && slotBitmap(SLOT_SINGLE) == null) View.VISIBLE else View.INVISIBLE
        vb.cardLeft.visibility = if (two && slotBitmap(SLOT_LEFT) != null) View.VISIBLE else View.GONE
        vb.cardRight.visibility = if (two && slotBitmap(SLOT_RIGHT) != null) View.VISIBLE else View.GONE
        vb.cardSingle.visibility = if (!two && slotBitmap(SLOT_SINGLE) != null) View.VISIBLE else View.GONE
        vb.btnRemoveLeftImage.visibility = vb.cardLeft.visibility
        vb.btnRemoveRightImage.visibility = vb.cardRight.visibility
        vb.btnRemoveSingleImage.visibility = vb.cardSingle.visibility
        updateCreateButton()
    }

    fun openGallery(slot: Int) {
        pickingSlot = slot
        pickLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun slotBitmap(slot: Int): Bitmap? = when (slot) {
        SLOT_LEFT -> AppState.overlayBitmap
        SLOT_RIGHT -> AppState.frameBitmap
        else -> AppState.stickerBitmap
    }?.takeIf { !it.isRecycled && it.width > 0 && it.height > 0 }

    private fun setSlotBitmap(slot: Int, bitmap: Bitmap?) {
        when (slot) {
            SLOT_LEFT -> AppState.overlayBitmap = bitmap
            SLOT_RIGHT -> AppState.frameBitmap = bitmap
            else -> AppState.stickerBitmap = bitmap
        }
    }

    /** The photo picked for a card: decoded at most 1024 px and shown on its card. */
    fun onImagePicked(slot: Int, uri: Uri) {
        lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.IO) { decode(uri) }
            if (bitmap == null) {
                ToastUtils.show(R.string.face_detect_failed)
                return@launch
            }
            setSlotBitmap(slot, bitmap)
            when (slot) {
                SLOT_LEFT -> vb.ivLeftImage.setImageBitmap(bitmap)
                SLOT_RIGHT -> vb.ivRightImage.setImageBitmap(bitmap)
                else -> vb.ivSingleImage.setImageBitmap(bitmap)
            }
            switchStep(0)
        }
    }

    private fun decode(uri: Uri): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1024) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        return contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    private fun removeImage(slot: Int) {
        setSlotBitmap(slot, null)
        switchStep(0)
    }

    /** The create button is enabled once every card of the template has its photo. */
    fun updateCreateButton() {
        val ready = if (twoPhotos) slotBitmap(SLOT_LEFT) != null && slotBitmap(SLOT_RIGHT) != null
        else slotBitmap(SLOT_SINGLE) != null
        vb.btnCreate.isEnabled = ready && !creating
        vb.btnCreate.alpha = if (ready) 1f else 0.5f
        vb.tvLimitTimes.text = getString(R.string.video_cost_credits, cost().toInt())
    }

    /** Credits one video of this template costs. */
    private fun cost(): Long = UserManager.getStyleScore(template?.styleName, template?.scoreGroup)

    /** Pays the video with credits, then stores and creates the task. */
    fun create() {
        val bean = template ?: return
        if (creating) return
        val photo = if (twoPhotos) {
            val left = slotBitmap(SLOT_LEFT) ?: return
            val right = slotBitmap(SLOT_RIGHT) ?: return
            stitch(left, right)
        } else slotBitmap(SLOT_SINGLE) ?: return
        val cost = cost()
        if (UserManager.canUse(cost) != UserManager.OK || UserManager.consumeScore(3, cost) != UserManager.OK) {
            ToastUtils.show(R.string.credits_not_enough)
            AnalyticsUtils.logEvent(AnalyticsEvent.Credits_PV, "Video")
            return
        }
        creating = true
        switchStep(1)
        AnalyticsUtils.logEvent(AnalyticsEvent.MivoVia_Click, bean.styleName)
        lifecycleScope.launch {
            withContext(NonCancellable) {
                val videoTask = withContext(Dispatchers.IO) { upload(bean, photo, cost) }
                MivoViaTask.checkCreateTask(videoTask, true)
            }
            ensureActive()
            startActivity(Intent(this@MivoViaCreateActivity, MivoViaTaskListActivity::class.java).putExtra("fromFlow", true))
            finish()
        }
    }

    /** Writes the task's photo and stores its row (status 0); the bean to create it with. */
    private fun upload(bean: StoreMivoViaBean, photo: Bitmap, cost: Long): VideoTaskBean {
        val uid = UUID.randomUUID().toString()
        val dir = File(AppPaths.cacheDir).apply { mkdirs() }
        val file = File(dir, "mivovia_$uid.jpg")
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 92, it) }
        val now = System.currentTimeMillis()
        val prompt = bean.customPrompt ?: ""
        val row = VideoTaskEntity(
            0, uid, "", 0, "", "", bean.styleName, bean.styleName, now, file.absolutePath, "", "", "",
            false, false, 0, 0, 0, prompt, "true", "", cost.toString(), bean.scoreGroup
        )
        DependencyProvider.getDB().videoTaskDao.insert(row)
        return VideoTaskBean(uid, "", "", bean.styleName, bean.styleName, file.absolutePath, "", now, prompt, true, "", cost.toString(), bean.scoreGroup, 0)
    }

    /** Two photos side by side at the same height, as one picture. */
    private fun stitch(left: Bitmap, right: Bitmap): Bitmap {
        val height = minOf(left.height, right.height)
        val lw = left.width * height / left.height
        val rw = right.width * height / right.height
        val out = Bitmap.createBitmap(lw + rw, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        canvas.drawBitmap(Bitmap.createScaledBitmap(left, lw, height, true), 0f, 0f, null)
        canvas.drawBitmap(Bitmap.createScaledBitmap(right, rw, height, true), lw.toFloat(), 0f, null)
        return out
    }
}
