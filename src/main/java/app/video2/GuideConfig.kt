package app.video2

import android.view.View
import snap.ai.aiart.R
import snap.ai.aiart.widget.NewFeatureHintView

/**
 * One hint of the create screen's first-run guides (GuideController.showGuide): the button it
 * points at (anchorView, shown while it is up), its frame and bubble, the bubble's layout, tag,
 * text, placement and margin, the dim background's colour, and what runs when it shows and when
 * it is dismissed.
 */
class GuideConfig(
    val anchorView: View?,
    val guideLayout: View?,
    val guideView: NewFeatureHintView?,
    val layoutRes: Int,
    val tag: String,
    val text: String,
    val gravity: Int,
    val margin: Int,
    val backgroundRes: Int = R.color.bg_create_guide,
    val onShow: (() -> Unit)?,
    val onDismiss: (() -> Unit)? = null
)
