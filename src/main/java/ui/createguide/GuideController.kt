/*
 * Drives the create screen's coach marks. On a first run it steps through six indexed guides, and
 * later it shows only the live-photo, review and chat-edit guides whose AppDataStore flags are
 * still false. showGuideStep picks the mode, and showGuide dims the screen and installs a
 * HintDismissListener. A tap on that listener runs the guide's dismiss action, which shows the
 * next step, pops the next queued guide or ends the run. Every ending calls flushPendingQueue,
 * which runs the actions held in pendingQueue. currentStep and pendingCallback describe the guide
 * on screen, and resetGuides clears them.
 */
package ui.createguide

import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.appdata.AppDataStore
import app.video2.GuideConfig
import snap.ai.aiart.R
import snap.ai.aiart.activity.CreateActivity
import snap.ai.aiart.databinding.ActivityCreateBinding
import snap.ai.alledor.vm.CreateViewModel
import snap.ai.aiart.widget.NewFeatureHintView
import app.utils.AppUtils2
import app.utils.DensityUtils
import app.utils.ViewUtils
import androidx.datastore.preferences.core.Preferences
import java.util.ArrayList

class GuideController(
    val activity: CreateActivity,
    @JvmField
    val binding: ActivityCreateBinding,
    val viewModel: CreateViewModel
) {

    /**
     * Index of the chained guide on screen, or -1 for none. showGuideStep sets it before its range
     * check, so an out-of-range step is put back to -1 at once by resetGuides.
     */
    var currentStep = -1
    /**
     * Actions held while a guide is on screen or a flush is scheduled (the first-score notice); the
     * flush after the guides runs them.
     */
    @JvmField
    val pendingQueue = mutableListOf<() -> Any?>()
    /**
     * Dismiss action of the guide on screen, set by showGuide. resetGuides and an empty queue
     * clear it.
     */
    var pendingCallback: (() -> Unit)? = null
    /**
     * Cleared at the start of every flush, even when nothing is queued.
     */
    @JvmField
    var flushScheduled = false

    /**
     * Hides every guide layout and anchor highlight and clears guideViewBg's tag. It leaves the
     * dim backgrounds and the previous-result hint alone, and resetGuides and showGuide hide
     * those.
     */
    fun hideAllGuides() {
        binding.apply {
            ViewUtils.setVisible(livePhotoGuideLayout, false)
            ViewUtils.setVisible(livePhotoSelect, false)
            ViewUtils.setVisible(changePhotoGuideLayout, false)
            ViewUtils.setVisible(changePhotoSelect, false)
            ViewUtils.setVisible(chatEditGuideLayout, false)
            ViewUtils.setVisible(chatEditSelect, false)
            ViewUtils.setVisible(originalGuideLayout, false)
            ViewUtils.setVisible(originalSelect, false)
            ViewUtils.setVisible(styleGuideLayout, false)
            ViewUtils.setVisible(reviewGuideLayout, false)
            ViewUtils.setVisible(reviewSelectLayout, false)
            guideViewBg.tag = null
        }
    }

    /**
     * Full teardown: every guide view and dim is hidden and the step and dismiss action are
     * forgotten, so no guide counts as on screen.
     */
    fun resetGuides() {
        hideAllGuides()
        binding.apply {
            ViewUtils.setVisible(guideViewBg, false)
            ViewUtils.setVisible(guideViewBg3, false)
            ViewUtils.setVisible(guideTabBg, false)
            ViewUtils.setVisible(previousGuideLayout, false)
        }
        currentStep = -1
        pendingCallback = null
    }

    /**
     * Moves the queued actions into a copy before clearing, so anything queued while that copy
     * runs waits for the next flush instead of being changed underneath it.
     */
    fun flushPendingQueue() {
        flushScheduled = false
        if (pendingQueue.isEmpty()) return
        val toShow = ArrayList(pendingQueue)
        pendingQueue.clear()
        // The held actions run together 500 ms later on the UI thread through the root view, in
        // the order they were queued.
        binding.root.postDelayed({ toShow.forEach { it() } }, 500)
    }

    fun showGuideStep(step: Int) {
        // Any of these cases ends the guides without showing one: no style results, an activity
        // going away, or a try-free style while AppDataStore.checkFlag() is false. Held actions
        // are still flushed.
        if (viewModel.styleResults.isEmpty() ||
            activity.isDestroyed ||
            activity.isFinishing ||
            (viewModel.currentStyle.isTryFree && !AppDataStore.checkFlag())
        ) {
            flushPendingQueue()
            return
        }

        val guideShow = AppDataStore.getBoolean(AppDataStore.Keys.GUIDE_SHOWN, false)
        val editGuideShow = AppDataStore.getBoolean(AppDataStore.Keys.EDIT_GUIDE_SHOWN, false)
        val reviewSaveShow = AppDataStore.getBoolean(AppDataStore.Keys.REVIEW_SAVE_SHOWN, false)
        val reviewGuideShow = AppDataStore.getBoolean(AppDataStore.Keys.REVIEW_GUIDE_SHOWN, false)

        // After the first run, only guides whose flag is false are shown, in the order live photo,
        // review, chat edit. Each pair holds a config supplier and the action run on dismissal,
        // which sets that same flag.
        if (guideShow) {
            val missingGuides = ArrayList<Pair<() -> Any?, () -> Unit>>()

            // The supplier builds its config only when showGuideQueue reaches it.
            if (!reviewSaveShow) {
                missingGuides.add(
                    Pair(
                        FragmentAction(this, 1),
                        GuideDoneAction(0))
                )
            }
            if (!reviewGuideShow) {
                missingGuides.add(
                    Pair(
                        GuideSupplier(this, 0),
                        TaskCallback(2))
                )
            }
            if (!editGuideShow) {
                missingGuides.add(
                    Pair(
                        ControllerAction(this, 1),
                        ResultAction(4))
                )
            }

            if (missingGuides.isNotEmpty()) {
                showGuideQueue(missingGuides)
                return
            }

            // With nothing missing, an open review highlight ends the guides here.
            if (binding.reviewSelectLayout.visibility == View.VISIBLE) {
                resetGuides()
                flushPendingQueue()
                return
            }
        }

        // Once the first run is seen, every valid index 0..5 just flushes. Only an index outside
        // that range goes on, and the range check below then resets.
        if (guideShow && step in 0..5) {
            flushPendingQueue()
            return
        }

        // Chain order: 0 live photo, 1 chat edit, 2 change photo, 3 compare, 4 more style, 5
        // review. The configs are rebuilt on each call.
        val guides = listOf(
            buildLivePhotoGuide(),
            buildChatEditGuide(),
            GuideConfig(
                anchorView = binding.changePhotoSelect,
                guideLayout = binding.changePhotoGuideLayout,
                guideView = binding.changePhotoGuideView,
                layoutRes = R.layout.view_change_photo_guide,
                tag = "changePhotoGuide",
                text = activity.getString(R.string.guide_change_photo),
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                margin = DensityUtils.dpToPx(10f).toInt(),
                onShow = null
            ),

            GuideConfig(
                anchorView = binding.originalSelect,
                guideLayout = binding.originalGuideLayout,
                guideView = binding.originalGuideView,
                layoutRes = R.layout.view_create_guide2,
                tag = "compareGuide",
                text = activity.getString(R.string.retake_guide10),
                gravity = Gravity.BOTTOM or Gravity.END,
                margin = DensityUtils.dpToPx(10f).toInt(),
                onShow = null
            ),

            GuideConfig(
                anchorView = null,
                guideLayout = binding.styleGuideLayout,
                guideView = binding.styleGuideView,
                layoutRes = R.layout.view_create_guide,
                tag = "moreStyleGuide",
                text = activity.getString(R.string.guide2),
                gravity = Gravity.BOTTOM or Gravity.START,
                margin = DensityUtils.dpToPx(5f).toInt(),
                backgroundRes = R.color.bg_more_style_guide,
                onShow = MultiAction(this, 2),
                onDismiss = ResultHolder(this, 2)
            ),

            buildReviewGuide()
        )

        currentStep = step
        if (step !in guides.indices) {
            resetGuides()
            flushPendingQueue()
            return
        }

        // Every step but the last shows the next one on dismissal. For example, dismissing step 4
        // calls showGuideStep(5), and dismissing step 5 runs ResultCallback, which sets
        // GUIDE_SHOWN and flushes.
        if (step == guides.lastIndex) {
            showGuide(guides[step], ResultCallback(this, 2))
        } else {
            showGuide(guides[step], RetakeRetryTask(step, 0, this))
        }
    }

    /**
     * Its onShow sets EDIT_GUIDE_SHOWN as soon as the guide appears, whether the chain or the
     * queue reaches it.
     */
    fun buildChatEditGuide() = GuideConfig(
        anchorView = binding.chatEditSelect,
        guideLayout = binding.chatEditGuideLayout,
        guideView = binding.chatEditGuideView,
        layoutRes = R.layout.view_create_guide,
        tag = "chatEditGuide",
        text = activity.getString(R.string.retake_guide7),
        gravity = Gravity.BOTTOM or Gravity.START,
        margin = DensityUtils.dpToPx(10f).toInt(),
        onShow = ScaleDragDetector(0)
    )

    /**
     * Its onShow sets REVIEW_GUIDE_SHOWN as the guide appears, so the flag is set even if it is
     * never dismissed.
     */
    fun buildReviewGuide() = GuideConfig(
        anchorView = binding.reviewSelectLayout,
        guideLayout = binding.reviewGuideLayout,
        guideView = binding.reviewGuideView,
        layoutRes = R.layout.view_create_guide3,
        tag = "reviewGuide",
        text = activity.getString(R.string.guide12),
        gravity = Gravity.TOP or Gravity.END,
        margin = DensityUtils.dpToPx(10f).toInt(),
        backgroundRes = R.color.bg_create_guide,
        onShow = GuideShowAction(0),
        onDismiss = null
    )

    /**
     * Its onShow sets REVIEW_SAVE_SHOWN as the guide appears, so this live-photo guide is what the
     * review-save flag tracks.
     */
    fun buildLivePhotoGuide() = GuideConfig(
        anchorView = binding.livePhotoSelect,
        guideLayout = binding.livePhotoGuideLayout,
        guideView = binding.livePhotoGuideView,
        layoutRes = R.layout.view_create_guide,
        tag = "livePhotoGuide",
        text = activity.getString(R.string.live_photo_guide3),
        gravity = Gravity.BOTTOM or Gravity.START,
        margin = DensityUtils.dpToPx(10f).toInt(),
        onShow = ActionHolder(1)

    )

    /**
     * First the old guides and extra dims are hidden, then the anchor, layout and dim are shown,
     * the hint is started, and onShow runs last. That order lets an onShow such as MultiAction
     * show guideViewBg3 and guideTabBg again after they were cleared here.
     */
    fun showGuide(config: GuideConfig, action: () -> Unit) {
        hideAllGuides()
        binding.apply {
            ViewUtils.setVisible(guideViewBg, false)
            ViewUtils.setVisible(guideViewBg3, false)
            ViewUtils.setVisible(guideTabBg, false)
            pendingCallback = action

            // A null anchor, layout or view just skips that part. The more-style guide has no
            // anchor.
            config.anchorView?.let { anchor ->
                ViewUtils.setVisible(anchor, true)
            }
            config.guideLayout?.let { guideLayout ->
                ViewUtils.setVisible(guideLayout, true)
            }
            ViewUtils.setVisible(guideViewBg, true)
            guideViewBg.setBackgroundResource(config.backgroundRes)

            config.guideView?.let { guideView ->
                NewFeatureHintView.show(
                    guideView,
                    config.layoutRes,
                    config.tag,
                    config.text,
                    config.gravity,
                    config.margin,
                    0,
                    true
                )
                guideView.start()
            }
            config.onShow?.invoke()

            // The whole dim background is the dismiss target, so a tap anywhere on it ends this
            // guide.
            guideViewBg.setOnClickListener(HintDismissListener(config, this@GuideController, action))
        }
    }

    /**
     * Shows the previous-result hint outside the chain. It hides no other guide, leaves
     * currentStep alone, and stores its shown flag before anything is displayed.
     */
    fun showPreviousGuide() {
        AppDataStore.set(AppDataStore.Keys.PREVIOUS_GUIDE_SHOWN, true)
        binding.apply {
            if (previousGuideLayout.visibility != View.VISIBLE) previousGuideLayout.visibility = View.VISIBLE
            if (guideViewBg.visibility != View.VISIBLE) guideViewBg.visibility = View.VISIBLE
            guideViewBg.setBackgroundResource(R.color.bg_more_style_guide)
            btnTop.setImageResource(R.drawable.ic_create_top)
            // On that one device model the hint uses its own layout with no extra margin and is
            // shifted by a negative bottom margin read from a dimen. Elsewhere the margin is 10
            // dp.
            if (Build.MODEL == "Moto G (5) Plus") {
                previousGuideView.layoutParams =
                    (previousGuideView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        bottomMargin =
                            -AppUtils2.getDimensionPixelSize2(R.dimen.dp_view_top_height_moto)
                    }
                NewFeatureHintView.show(
                    previousGuideView,
                    R.layout.view_create_guide3_retake_moto,
                    "guide5",
                    activity.getString(R.string.guide11),
                    Gravity.BOTTOM or Gravity.START,
                    0,
                    0,
                    true
                )
            } else {
                NewFeatureHintView.show(
                    previousGuideView,
                    R.layout.view_create_guide3_retake,
                    "guide5",
                    activity.getString(R.string.guide11),
                    Gravity.BOTTOM or Gravity.START,
                    DensityUtils.dpToPx(10f).toInt(),
                    0,
                    true
                )
            }
            previousGuideView.start()
            guideViewBg.setOnClickListener(ViewClickHandler(this@GuideController, 1))
        }
    }

    /**
     * Shows queued guides one at a time. The head is removed from this same list, and the list is
     * handed to ActionThenRefresh, so each dismissal pops the next entry until the empty case ends
     * the queue. For example, two missing guides give two shows and then one flush.
     */
    fun showGuideQueue(list: ArrayList<Pair<() -> Any?, () -> Unit>>) {
        if (list.isEmpty()) {
            currentStep = -1
            pendingCallback = null
            flushPendingQueue()
            return
        }
        val (nextProvider, nextAction) = list.removeAt(0)
        // Each of the three suppliers added in showGuideStep returns a GuideConfig, so this cast
        // holds for them.
        showGuide(nextProvider() as GuideConfig, ActionThenRefresh(nextAction, this, list))
    }

    // The guide's small actions (merged lambda classes in the app: the cases these lines use).

    /** The queued live-photo guide ("review save"; FragmentAction's case 1). */
    class FragmentAction(val controller: GuideController, val kind: Int) : () -> Any? {
        override fun invoke(): Any? = controller.buildLivePhotoGuide()
    }

    /** The queued review guide (as DeferredAction's case 1). */
    class GuideSupplier(val controller: GuideController, val kind: Int) : () -> Any? {
        override fun invoke(): Any? = controller.buildReviewGuide()
    }

    /** The queued chat-edit guide. */
    class ControllerAction(val controller: GuideController, val kind: Int) : () -> Any? {
        override fun invoke(): Any? = controller.buildChatEditGuide()
    }

    /**
     * Marks one of the later guides shown: when it shows (ActionHolder live photo, ScaleDragDetector
     * chat edit, GuideShowAction review) and when it is dismissed from the queue (GuideDoneAction,
     * ResultAction, TaskCallback), so the first run's chain leaves none of them to show again.
     */
    open class MarkShown(private val key: Preferences.Key<Boolean>) : () -> Unit {
        override fun invoke() {
            AppDataStore.set(key, true)
        }
    }

    class ActionHolder(kind: Int) : MarkShown(AppDataStore.Keys.REVIEW_SAVE_SHOWN)
    class GuideDoneAction(kind: Int) : MarkShown(AppDataStore.Keys.REVIEW_SAVE_SHOWN)
    class ScaleDragDetector(kind: Int) : MarkShown(AppDataStore.Keys.EDIT_GUIDE_SHOWN)
    class ResultAction(kind: Int) : MarkShown(AppDataStore.Keys.EDIT_GUIDE_SHOWN)
    class GuideShowAction(kind: Int) : MarkShown(AppDataStore.Keys.REVIEW_GUIDE_SHOWN)
    class TaskCallback(kind: Int) : MarkShown(AppDataStore.Keys.REVIEW_GUIDE_SHOWN)

    /** The more-style guide dims the style tabs too (MultiAction's case 2); ResultHolder undims them. */
    class MultiAction(val controller: GuideController, val kind: Int) : () -> Unit {
        override fun invoke() {
            ViewUtils.setVisible(controller.binding.guideViewBg3, true)
            ViewUtils.setVisible(controller.binding.guideTabBg, true)
        }
    }

    class ResultHolder(val controller: GuideController, val kind: Int) : () -> Unit {
        override fun invoke() {
            ViewUtils.setVisible(controller.binding.guideViewBg3, false)
            ViewUtils.setVisible(controller.binding.guideTabBg, false)
        }
    }

    /** An indexed guide dismissed: the next step of the first run's chain. */
    class RetakeRetryTask(val step: Int, val kind: Int, val controller: GuideController) : () -> Unit {
        override fun invoke() {
            // No range check here, because showGuideStep handles a step past the end.
            controller.showGuideStep(step + 1)
        }
    }

    /** The last guide of the chain dismissed: the guides count as seen; what waited runs. */
    class ResultCallback(val controller: GuideController, val kind: Int) : () -> Unit {
        override fun invoke() {
            AppDataStore.set(AppDataStore.Keys.GUIDE_SHOWN, true)
            // Resetting before the flush means the held actions start with no guide on screen.
            controller.resetGuides()
            controller.flushPendingQueue()
        }
    }

    /** A queued guide dismissed: its action, then the rest of the queue. */
    class ActionThenRefresh(
        val action: () -> Unit,
        val controller: GuideController,
        val rest: ArrayList<Pair<() -> Any?, () -> Unit>>
    ) : () -> Unit {
        override fun invoke() {
            action()
            // rest is the list that showGuideQueue already removed this entry from.
            controller.showGuideQueue(rest)
        }
    }

    /** A tap on the dim background dismisses the guide showing, then runs its action. */
    class HintDismissListener(
        val config: GuideConfig,
        val controller: GuideController,
        val action: () -> Unit
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // onDismiss runs first, and the views are hidden before action. action may show the
            // next guide, and hiding afterwards would hide that guide's views.
            config.onDismiss?.invoke()
            controller.hideAllGuides()
            ViewUtils.setVisible(controller.binding.guideViewBg, false)
            action()
        }
    }

    /** The previous-result hint dismissed (ViewClickHandler's case 1): the top arrow pulses instead. */
    class ViewClickHandler(val controller: GuideController, val kind: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            val binding = controller.binding
            ViewUtils.setVisible(binding.previousGuideLayout, false)
            ViewUtils.setVisible(binding.guideViewBg, false)
            ViewUtils.setVisible(binding.animTopArrow, true)
            // The arrow's own animator starts only after the hint and dim are hidden.
            binding.animTopArrow.animator.start()
        }
    }

    companion object {
        /**
         * For a non-VIP user, true while any of GUIDE_SHOWN, EDIT_GUIDE_SHOWN or REVIEW_SAVE_SHOWN
         * is false. REVIEW_GUIDE_SHOWN is not read, and VIP access always gives false.
         */
        @JvmStatic
        fun needsGuideSetup(hasVipAccess: Boolean): Boolean {
            if (hasVipAccess) return false
            val firstShown = AppDataStore.getBoolean(AppDataStore.Keys.GUIDE_SHOWN, false)
            val reviewShown = AppDataStore.getBoolean(AppDataStore.Keys.EDIT_GUIDE_SHOWN, false)
            val reviewSaveShown = AppDataStore.getBoolean(AppDataStore.Keys.REVIEW_SAVE_SHOWN, false)
            return !firstShown || !reviewShown || !reviewSaveShown
        }
    }
}
