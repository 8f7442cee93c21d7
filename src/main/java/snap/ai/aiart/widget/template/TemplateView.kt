/*
 * Renders a stack of template items (a background, photo layers and stickers) on one canvas and
 * turns touches into selecting, moving, scaling, rotating, copying, deleting and mirroring them.
 * Items live in items in draw order. onDraw paints them, and drawOverlays adds outlines, snap
 * guides and the sticker corner buttons whose hit rects onTouchEvent tests on the next
 * ACTION_DOWN. Each editing action first snapshots items through pushHistory, so undo and redo
 * swap whole lists of states, and applyBitmaps rewrites bitmaps in the live list and in every
 * snapshot alike. setBridge must come before setData, which parses JSON configs and loads them on
 * a coroutine, and saveResult renders the fitted layout and writes it as a JPEG.
 */
package snap.ai.aiart.widget.template

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsUtils
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import app.appdata.AppState
import app.media2.Logger
import app.media2.ResourceHelper
import gesture.GestureListener
import gesture.RotateGestureDetector
import gesture.ScaleDragDetector
import gesture.ScaleDragDetectorFactory
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import snap.ai.aiart.R
import snapping.SnapController
import files.AppFilesDir
import app.widget.template.SetDataCoroutine
import app.widget.template.TemplateBitmapState
import app.widget.template.TemplateBounds
import app.widget.template.TemplateTaskListener
import app.utils.AppUtils2
import app.utils.ImageUtils
import kotlinx.coroutines.coroutineScope
import java.io.File
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin
import kotlin.random.Random
import kotlin.random.nextInt
import snap.ai.alledor.widget.template.TemplateItem
import snap.ai.alledor.widget.template.TemplateOverlayView

/**
 * Implements GestureListener so the scale/drag detector created below calls back into onDrag,
 * onScale and the scale begin/end hooks. onTouchEvent itself handles taps, single-pointer drags
 * and the corner buttons.
 */
class TemplateView(
    context: Context, attrs: AttributeSet?
) : View(context, attrs, 0), GestureListener {

    /**
     * Number of pointers currently down. It is set to 1 on ACTION_DOWN, raised on each extra
     * pointer and lowered on every up or cancel, and finishTouch runs when it falls back to 0.
     */
    var pointerCount = 0
    /**
     * Which gesture owns the current touch: DEFAULT_MODE, LAYER_DRAG_MODE once a drag passes the
     * slop, MODE_GESTURE once a second pointer starts scaling, or MODE_ADJUST from the adjust
     * button. finishTouch sets it back to DEFAULT_MODE.
     */
    var dragMode = DEFAULT_MODE
    /**
     * True once a single-pointer move has gone past touchSlop; a touch that ends without it counts
     * as a tap in finishTouch.
     */
    var isDragStarted = false
    /**
     * Set when ACTION_DOWN lands on a corner button, so the rest of that touch skips dragging and
     * finishTouch skips tap selection.
     */
    var isTouchHandled = false
    /**
     * While true, onTouchEvent ignores every event; unfreeze and a discarding restorePending clear
     * it.
     */
    var isFrozen = false
    /**
     * Whether the picture has changed since the last saveResult. Edits, undo, redo and bitmap
     * swaps set it, and saveResult clears it after rendering.
     */
    var needsSave = false
    /**
     * Copied into needsSave by unfreeze.
     */
    var needsSaveBeforeFreeze = false
    /**
     * When true, onDraw and renderResultBitmap show only the first skipClip item, overlays are
     * skipped and touches are ignored.
     */
    var isNsfw = false
    /**
     * Set by unfreeze and setUnFreezing, and carried through saved instance state.
     */
    var isUnfreezing = false
    /**
     * Makes drawOverlays draw short centre lines while a sticker drag is snapped on that axis. The
     * prev copies hold the last move's values, so haptic feedback fires only when a snap begins.
     */
    var horizontalGuide = false
    var verticalGuide = false
    var prevHorizontalGuide = false
    var prevVerticalGuide = false
    /**
     * Index into items of the selected item, or -1; selectedItem turns an out-of-range value into
     * null.
     */
    var selectedIndex = -1
    /** Set once a template's items are loaded and laid out. */
    @JvmField var hasData = false
    /** The loaded template holds the user's photo as its background. */
    @JvmField var newSource = false
    /**
     * The topmost item hit on ACTION_DOWN, or -1. A drag only starts when this is set, and it
     * selects that item first if it was not already selected.
     */
    var pressedIndex = -1

    /**
     * Pixel sizes read from dimension resources, used for stroke widths, snap thresholds and the
     * dashed-cross inset.
     */
    val dp1: Int = context.resources.getDimensionPixelOffset(R.dimen.cm_dp_1)
    val dp2: Int = context.resources.getDimensionPixelOffset(R.dimen.cm_dp_2)
    val dp16: Int = context.resources.getDimensionPixelOffset(R.dimen.cm_dp_16)

    /**
     * Draws layers and other non-sticker items, both on screen and in the rendered result.
     */
    val bitmapPaint: Paint = Paint().apply { isAntiAlias = true; isFilterBitmap = true }
    /**
     * Draws stickers only.
     */
    val drawFilterPaint: Paint = Paint().apply { isAntiAlias = true; isFilterBitmap = true }
    /**
     * Outline of the selected item; drawOverlays overwrites its colour and stroke width from each
     * item's config before using it.
     */
    val borderPaint: Paint =
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.colorAccentTripleDark)
            style = Paint.Style.STROKE
            strokeWidth = dp2.toFloat()
            isAntiAlias = true
        }
    /**
     * Stroke drawn under the border with a shadow offset one dp to the left, so the outline stands
     * out against any background.
     */
    val shadowPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = dp1.toFloat()
        isAntiAlias = true
        setShadowLayer(
            dp1.toFloat(), -dp1.toFloat(), 0f,
            AppUtils2.getColor(R.color.colorShadowSmall)
        )
    }

    /**
     * Fill of the round corner buttons, drawn over the circle painted with buttonShadowPaint.
     */
    val buttonBgPaint: Paint = Paint().apply {
        color = AppUtils2.getColor(R.color.colorPrimaryDark)
        isAntiAlias = true
    }
    val buttonShadowPaint: Paint = Paint().apply {
        isAntiAlias = true
        setShadowLayer(
            dp2.toFloat(), 0f, dp1.toFloat(),
            AppUtils2.getColor(R.color.colorShadowInner)
        )
    }

    /**
     * Items in draw order, bottom first. Hit tests walk the list from the end so the topmost item
     * wins, and stickers are moved up when selected.
     */
    val items = ArrayList<TemplateBitmapState>()

    /**
     * States set aside to replace items later; restorePending either moves them into items or
     * drops them.
     */
    val pendingItems = ArrayList<TemplateBitmapState>()

    /**
     * Each entry is a full list of states. pushHistory keeps at most 20 entries here and clears
     * redoStack.
     */
    val undoStack = ArrayList<List<TemplateBitmapState>>()
    val redoStack = ArrayList<List<TemplateBitmapState>>()

    /**
     * Holds the down position of the current touch, then the previous move position once a drag
     * starts, so dx and dy in ACTION_MOVE become per-event steps.
     */
    val touchStart = PointF(-1f, -1f)

    /**
     * Item configs carried through onSaveInstanceState and onRestoreInstanceState.
     */
    val restoredConfigs = ArrayList<TemplateItem>()

    /**
     * Distance in pixels a finger must travel before a press turns into a drag.
     */
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Snaps sticker moves to the layout centre and edges with dp2 thresholds; finishTouch resets
     * it.
     */
    val moveSnapper = SnapController(dp2, dp2)
    /**
     * Used for layers, both to snap their rotation to the listed multiples of 45 degrees and to
     * snap their moves inside their frame.
     */
    val polygonRotateSnapper = SnapController(
        dp2, dp2,
        rotateAngles = floatArrayOf(
            -180f,
            -135f,
            -90f,
            -45f,
            0f,
            45f,
            90f,
            135f,
            180f
        )
    )
    /**
     * Length of each of the four centre guide stubs drawn in from the view edges.
     */
    val guideLength: Float = context.resources.getDimension(R.dimen.cm_dp_92)
    val guidePaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.colorAccentTripleDark)
        style = Paint.Style.STROKE
        strokeWidth = dp2.toFloat(); isAntiAlias = true
    }

    /**
     * Snaps sticker rotation to the same 45-degree steps, for both two-finger rotation and the
     * adjust button.
     */
    val rotateSnapper = SnapController(
        dp2, dp2,
        rotateAngles = floatArrayOf(-180f, -135f, -90f, -45f, 0f, 45f, 90f, 135f, 180f)
    )
    /**
     * Dashed stroke for the cross drawn through an item while its rotation is snapped.
     */
    val dashPaint: Paint = Paint().apply {
        color = AppUtils2.getColor(R.color.dotLine)
        style = Paint.Style.STROKE
        strokeWidth = dp1.toFloat()
        isAntiAlias = true
        pathEffect = DashPathEffect(floatArrayOf(dp2.toFloat(), dp2.toFloat()), 0f)
    }
    /**
     * Angle in radians and distance in pixels from the item centre to the finger at the last
     * adjust-button event. Each move applies only the change since then.
     */
    var lastAngle = 0f
    var lastDistance = 0f
    /**
     * True while the last rotation landed on a snap angle. drawOverlays then draws the dashed
     * cross, and finishTouch clears it.
     */
    var rotationSnapped = false

    /**
     * Touch areas of the selected sticker's corner buttons, filled by drawOverlays and tested by
     * onTouchEvent on ACTION_DOWN.
     */
    val btnDeleteRect = RectF()
    val btnCopyRect = RectF()
    val btnMirrorRect = RectF()
    val btnAdjustRect = RectF()

    /**
     * Gets every touch event before onTouchEvent's own handling and calls back into this view's
     * GestureListener methods.
     */
    val scaleDragDetector: ScaleDragDetector =
        ScaleDragDetectorFactory.create(context, this).also { it.templateView = this }

    /**
     * Icons drawn on the corner buttons. A null icon skips that button, and its rect is not
     * refreshed.
     */
    val deleteIcon: Drawable? = AppUtils2.getDrawable(R.drawable.ic_btn_delete)
    val copyIcon: Drawable? = AppUtils2.getDrawable(R.drawable.ic_btn_copy)
    val mirrorIcon: Drawable? = AppUtils2.getDrawable(R.drawable.ic_btn_mirror)
    val adjustIcon: Drawable? = AppUtils2.getDrawable(R.drawable.ic_btn_adjust)

    /**
     * Receives the process and load results from setData and a reset call whenever history
     * changes; setData does nothing while it is null.
     */
    private var bridge: TemplateTaskListener? = null

    /**
     * Called when a tap lands on no item and the selection is cleared.
     */
    var onBlankAreaClickListener: (() -> Unit)? = null

    /**
     * Called when a tap selects an item.
     */
    var onItemSelectedListener: (() -> Unit)? = null

    /**
     * Once set, onDraw leaves drawOverlays out, and invalidate also refreshes this overlay.
     */
    private var overlayView: TemplateOverlayView? = null

    /**
     * Moves the selected sticker by the detector's step, unless the sticker is frozen; layers are
     * never moved here.
     */
    override fun onDrag(event: MotionEvent, dx: Float, dy: Float) {
        // Single-pointer moves and layer drags are handled by onTouchEvent's ACTION_MOVE. Only
        // other multi-touch drags translate the item here.
        if (event.pointerCount == 1 || dragMode == LAYER_DRAG_MODE) return
        val item = selectedItem ?: return
        val cfg = item.templateConfig
        if (cfg.templateType == TEMPLATE_TYPE_STICKER && !cfg.freeze) {
            item.baseMatrix.postTranslate(dx, dy)
            invalidate()
        }
    }

    /**
     * Scales the selected sticker or layer about the gesture focus while the resulting scale stays
     * in [0.2, 10]. The scale is the item's mapped top-edge length over its bitmap width. A 300px
     * top edge on a 150px-wide bitmap is 2.0, and a factor of 1.1 gives 2.2, which is applied. A
     * step that would land outside the range is dropped for that event.
     */
    override fun onScale(event: MotionEvent, scaleFactor: Float, focusX: Float, focusY: Float) {
        if (event.pointerCount == 1) return
        val item = selectedItem ?: return
        val cfg = item.templateConfig
        if (cfg.freeze) return
        val type = cfg.templateType
        if (type != TEMPLATE_TYPE_STICKER && type != TEMPLATE_TYPE_LAYER) return
        val newScale = item.getTopEdgeLength() / (item.bitmap?.width?.toFloat() ?: 1f) * scaleFactor
        if (!(newScale < 0.2f) && !(newScale > 10f)) {
            item.baseMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
            invalidate()
        }
    }

    /**
     * Nothing to finish here; finishTouch resets the mode when the last pointer lifts.
     */
    override fun onScaleEnd() {}

    override fun onScaleBegin() {
        // Record the state once when a multi-touch gesture takes over.
        if (dragMode == DEFAULT_MODE) {
            dragMode = MODE_GESTURE
            // onScaleBegin records history only once, from the default mode, so an ongoing
            // gesture does not push repeatedly.
            pushHistory(this)
            needsSave = true
        }
    }

    /**
     * Converts dp to pixels, preferring the cm_dp_N dimension resource for whole values so results
     * match the sizes used elsewhere. For 16f it looks up cm_dp_16. For 1.5f, or a whole value
     * with no such resource, it multiplies by the display density.
     */
    fun dpToPx(dp: Float): Float {
        if (dp == 0f) return 0f
        val dpInt = dp.toInt()
        if (dp == dpInt.toFloat()) {
            val dimenId = ResourceHelper.getIdentifier(context, "cm_dp_$dpInt")
            if (dimenId != 0) return context.resources.getDimensionPixelOffset(dimenId).toFloat()
        }
        return dp * context.resources.displayMetrics.density
    }

    /**
     * Empties both history stacks but keeps the items and the bridge. clearAll below also drops
     * the items, the pending items and the bridge.
     */
    fun clearHistory() {
        undoStack.clear()
        redoStack.clear()
        bridge?.reset()
    }

    fun clearAll() {
        pendingItems.clear(); items.clear(); undoStack.clear(); redoStack.clear(); bridge = null
    }

    /**
     * For each visible item, draws its outline, the dashed cross while rotation is snapped and,
     * for stickers, the four corner buttons; the centre guides come last. visible marks the
     * selected item here, because finishTouch and selectItem clear it on every other item. Nothing
     * is drawn for NSFW content.
     */
    fun drawOverlays(canvas: Canvas) {
        if (isNsfw) return
        val itemList = items
        val layout = computeLayout(itemList)
        itemList.forEach { s ->
            val visible = s.visible
            val skipClip = s.skipClip
            val sMatrix = s.baseMatrix
            val cfg = s.templateConfig
            if (!visible) return@forEach
            val paint = shadowPaint
            val bp = borderPaint
            // Items marked skipClip get no outline. Stickers are outlined by their bitmap
            // rectangle shrunk by the config insets and mapped through baseMatrix. The insets are
            // fractions of the bitmap's width and height. Layers with a size use their clip path
            // from the current layout.
            if (!skipClip && s.visible) {
                val bd = s.bitmap
                if (bd != null) {
                    val bdColor = cfg.borderColor
                    val vR = cfg.borderInsetV
                    val hR = cfg.borderInsetH
                    bp.apply {
                        color = bdColor
                        strokeWidth = cfg.borderWidth
                    }
                    val type = cfg.templateType
                    if (type == TEMPLATE_TYPE_STICKER) {
                        // A 400x200 bitmap with insets of 0.1 gives a quad from (40,20) to
                        // (360,180) before mapping, listed clockwise from the top-left.
                        val corners = floatArrayOf(
                            bd.width * hR,
                            bd.height * vR,
                            bd.width * (1f - hR),
                            bd.height * vR,
                            bd.width * (1f - hR),
                            bd.height * (1f - vR),
                            bd.width * hR,
                            bd.height * (1f - vR)
                        )
                        sMatrix.mapPoints(corners)
                        val path = Path().apply {
                            moveTo(corners[0], corners[1])
                            lineTo(corners[2], corners[3])
                            lineTo(corners[4], corners[5])
                            lineTo(corners[6], corners[7])
                            close()
                        }
                        canvas.drawPath(path, paint)
                        canvas.drawPath(path, bp)
                    } else if (type == TEMPLATE_TYPE_LAYER && cfg.width > 0 && cfg.height > 0) {
                        val clipPath = s.getClipPath(layout)
                        canvas.drawPath(clipPath, paint)
                        canvas.drawPath(clipPath, bp)
                    }
                }
            }
            // Picks the item's four corners, clockwise from the top-left, the same way as the
            // outline above.
            if (rotationSnapped) {
                val lineLength = dp16.toFloat()
                val linePaint = dashPaint
                val bm = s.bitmap
                if (bm != null) {
                    val tmplType = cfg.templateType
                    val dashVR = cfg.borderInsetV
                    val dashHR = cfg.borderInsetH
                    val points: FloatArray
                    if (tmplType == TEMPLATE_TYPE_LAYER && cfg.width > 0 && cfg.height > 0) {
                        points = s.getCorners(layout)
                    } else {
                        points = floatArrayOf(
                            bm.width * dashHR,
                            bm.height * dashVR,
                            bm.width * (1f - dashHR),
                            bm.height * dashVR,
                            bm.width * (1f - dashHR),
                            bm.height * (1f - dashVR),
                            bm.width * dashHR,
                            bm.height * (1f - dashVR)
                        )
                        sMatrix.mapPoints(points)
                    }
                    // The midpoint of opposite corners is the centre of any parallelogram, and a
                    // matrix-mapped rectangle is one.
                    val centerX = (points[0] + points[4]) / 2f
                    val centerY = (points[1] + points[5]) / 2f
                    val edgeW = hypot(
                        (points[2] - points[0]).toDouble(),
                        (points[3] - points[1]).toDouble()
                    ).toFloat()
                    val edgeH = hypot(
                        (points[6] - points[0]).toDouble(),
                        (points[7] - points[1]).toDouble()
                    ).toFloat()
                    // Skips degenerate items, so the divisions by edge length below never divide
                    // by zero.
                    if (edgeW > 0f && edgeH > 0f) {
                        // Inset the item outline so the cross lines stay inside it.
                        val dashClip = Path().apply {
                            // Each corner moves lineLength along both of its edges toward the
                            // inside, so the clip is the outline shrunk by dp16 on every side.
                            moveTo(
                                points[0] + (points[2] - points[0]) / edgeW * lineLength + (points[6] - points[0]) / edgeH * lineLength,
                                points[1] + (points[3] - points[1]) / edgeW * lineLength + (points[7] - points[1]) / edgeH * lineLength
                            )
                            lineTo(
                                points[2] - (points[2] - points[0]) / edgeW * lineLength + (points[6] - points[0]) / edgeH * lineLength,
                                points[3] - (points[3] - points[1]) / edgeW * lineLength + (points[7] - points[1]) / edgeH * lineLength
                            )
                            lineTo(
                                points[4] - (points[2] - points[0]) / edgeW * lineLength - (points[6] - points[0]) / edgeH * lineLength,
                                points[5] - (points[3] - points[1]) / edgeW * lineLength - (points[7] - points[1]) / edgeH * lineLength
                            )
                            lineTo(
                                points[6] + (points[2] - points[0]) / edgeW * lineLength - (points[6] - points[0]) / edgeH * lineLength,
                                points[7] + (points[3] - points[1]) / edgeW * lineLength - (points[7] - points[1]) / edgeH * lineLength
                            )
                            close()
                        }
                        // Maps the bitmap's origin, top-right and bottom-left points to get the
                        // item's own x and y axis directions after rotation and mirroring.
                        val unitPts = floatArrayOf(
                            0f,
                            0f,
                            bm.width.toFloat(),
                            0f,
                            0f,
                            bm.height.toFloat()
                        )
                        sMatrix.mapPoints(unitPts)
                        val axisXDx = unitPts[2] - unitPts[0]
                        val axisXDy = unitPts[3] - unitPts[1]
                        val axisYDx = unitPts[4] - unitPts[0]
                        val axisYDy = unitPts[5] - unitPts[1]
                        val unitEdgeW = hypot(axisXDx.toDouble(), axisXDy.toDouble()).toFloat()
                        val unitEdgeH = hypot(axisYDx.toDouble(), axisYDy.toDouble()).toFloat()
                        if (unitEdgeW > 0f && unitEdgeH > 0f) {
                            // Half the diagonal lets lines from the centre reach past the clip in
                            // every direction, so clipPath decides where they end.
                            val halfDiag = hypot(
                                (points[4] - points[0]).toDouble(),
                                (points[5] - points[1]).toDouble()
                            ).toFloat() / 2f
                            // Draws one dashed line along each item axis through the centre,
                            // clipped to the inset outline.
                            canvas.apply {
                                save()
                                clipPath(dashClip)
                                drawLine(
                                    centerX - axisXDx / unitEdgeW * halfDiag,
                                    centerY - axisXDy / unitEdgeW * halfDiag,
                                    axisXDx / unitEdgeW * halfDiag + centerX,
                                    centerY + axisXDy / unitEdgeW * halfDiag,
                                    linePaint
                                )
                                drawLine(
                                    centerX - axisYDx / unitEdgeH * halfDiag,
                                    centerY - axisYDy / unitEdgeH * halfDiag,
                                    centerX + axisYDx / unitEdgeH * halfDiag,
                                    centerY + axisYDy / unitEdgeH * halfDiag,
                                    linePaint
                                )
                                restore()
                            }
                        }
                    }
                }
            }
            // Corner buttons appear only on stickers that are visible and not skipClip.
            val c = canvas
            val p = buttonShadowPaint
            val bgP = buttonBgPaint
            val rDel = btnDeleteRect
            val rCopy = btnCopyRect
            val rMirror = btnMirrorRect
            if (skipClip) return@forEach
            if (!s.visible) return@forEach
            val btnType = cfg.templateType
            val btnVR = cfg.borderInsetV
            val btnHR = cfg.borderInsetH
            if (btnType != TEMPLATE_TYPE_STICKER) return@forEach
            if (!(cfg.isButtonEnabled(BUTTON_DELETE) || !cfg.isButtonEnabled(BUTTON_COPY) ||
                    cfg.isButtonEnabled(BUTTON_MIRROR) || cfg.isButtonEnabled(BUTTON_ADJUST))
            ) return@forEach
            val bm = s.bitmap ?: return@forEach
            // The icon is cm_dp_45 across, its circle has a cm_dp_53 diameter, and the touch rect
            // is cm_dp_58 wide, so the touch area is larger than the button as drawn.
            val btnSize = context.resources.getDimensionPixelOffset(R.dimen.cm_dp_45)
            val btnShadowSize = context.resources.getDimensionPixelOffset(R.dimen.cm_dp_53)
            val btnHitSlop = context.resources.getDimensionPixelOffset(R.dimen.cm_dp_58)
            val btnRadius = btnShadowSize / 2f
            val btnHalfSize = btnHitSlop / 2f
            // Unlike the outline, these corners are ordered top-left, top-right, bottom-left,
            // bottom-right. So delete sits top-left, copy top-right, mirror bottom-left and adjust
            // bottom-right.
            val btnCorners = floatArrayOf(
                bm.width * btnHR,
                bm.height * btnVR,
                bm.width * (1f - btnHR),
                bm.height * btnVR,
                bm.width * btnHR,
                bm.height * (1f - btnVR),
                bm.width * (1f - btnHR),
                bm.height * (1f - btnVR)
            )
            sMatrix.mapPoints(btnCorners)
            if (cfg.isButtonEnabled(BUTTON_DELETE)) {
                deleteIcon?.let { icon ->
                    val lx = btnCorners[0] - btnSize / 2f
                    val ly = btnCorners[1] - btnSize / 2f
                    // The shadow circle goes first, so the fill covers all of it but the offset
                    // shadow.
                    c.drawCircle(lx + btnSize / 2f, ly + btnSize / 2f, btnRadius, p)
                    c.drawCircle(lx + btnSize / 2f, ly + btnSize / 2f, btnRadius, bgP)
                    icon.setBounds(lx.toInt(), ly.toInt(), (lx + btnSize).toInt(), (ly + btnSize).toInt())
                    icon.draw(c)
                    // Rects are in view coordinates, which ACTION_DOWN compares with raw event
                    // positions.
                    rDel.set(
                        btnCorners[0] - btnHalfSize,
                        btnCorners[1] - btnHalfSize,
                        btnCorners[0] + btnHalfSize,
                        btnCorners[1] + btnHalfSize
                    )
                }
            }
            if (cfg.isButtonEnabled(BUTTON_COPY)) {
                copyIcon?.let { icon ->
                    val lx = btnCorners[2] - btnSize / 2f
                    val ly = btnCorners[3] - btnSize / 2f
                    c.drawCircle(lx + btnSize / 2f, ly + btnSize / 2f, btnRadius, p)
                    c.drawCircle(lx + btnSize / 2f, ly + btnSize / 2f, btnRadius, bgP)
                    icon.setBounds(lx.toInt(), ly.toInt(), (lx + btnSize).toInt(), (ly + btnSize).toInt())
                    icon.draw(c)
                    rCopy.set(
                        btnCorners[2] - btnHalfSize,
                        btnCorners[3] - btnHalfSize,
                        btnCorners[2] + btnHalfSize,
                        btnCorners[3] + btnHalfSize
                    )
                }
            }
            if (cfg.isButtonEnabled(BUTTON_MIRROR)) {
                mirrorIcon?.let { icon ->
                    rMirror.setEmpty()
                    val lx = btnCorners[4] - btnSize / 2f
                    val ly = btnCorners[5] - btnSize / 2f
                    c.drawCircle(lx + btnSize / 2f, ly + btnSize / 2f, btnRadius, p)
                    c.drawCircle(lx + btnSize / 2f, ly + btnSize / 2f, btnRadius, bgP)
                    icon.setBounds(lx.toInt(), ly.toInt(), (lx + btnSize).toInt(), (ly + btnSize).toInt())
                    icon.draw(c)
                    rMirror.set(
                        btnCorners[4] - btnHalfSize,
                        btnCorners[5] - btnHalfSize,
                        btnCorners[4] + btnHalfSize,
                        btnCorners[5] + btnHalfSize
                    )
                }
            }
            if (cfg.isButtonEnabled(BUTTON_ADJUST)) {
                adjustIcon?.let { icon ->
                    btnAdjustRect.setEmpty()
                    val lx = btnCorners[6] - btnSize / 2f
                    val ly = btnCorners[7] - btnSize / 2f
                    c.drawCircle(lx + btnSize / 2f, ly + btnSize / 2f, btnRadius, p)
                    c.drawCircle(lx + btnSize / 2f, ly + btnSize / 2f, btnRadius, bgP)
                    icon.setBounds(lx.toInt(), ly.toInt(), (lx + btnSize).toInt(), (ly + btnSize).toInt())
                    icon.draw(c)
                    val rX = btnCorners[6]
                    val rY = btnCorners[7]
                    btnAdjustRect.set(
                        rX - btnHalfSize,
                        rY - btnHalfSize,
                        rX + btnHalfSize,
                        rY + btnHalfSize
                    )
                }
            }
        }
        // Each guide is two stubs from opposite view edges toward the centre, leaving the middle
        // clear.
        if (horizontalGuide) {
            val gcy = height / 2f
            canvas.drawLine(0f, gcy, guideLength, gcy, guidePaint)
            canvas.drawLine(width.toFloat(), gcy, width - guideLength, gcy, guidePaint)
        }
        if (verticalGuide) {
            val gcx = width / 2f
            canvas.drawLine(gcx, 0f, gcx, guideLength, guidePaint)
            canvas.drawLine(gcx, height.toFloat(), gcx, height - guideLength, guidePaint)
        }
    }

    /**
     * Keeps a separate overlay view in step, since overlays are left out of onDraw once one is
     * set.
     */
    override fun invalidate() {
        super.invalidate(); overlayView?.invalidate()
    }

    /**
     * Fits the basic item's fixed size inside the view, keeping its aspect ratio and centring the
     * leftover space. With a 1080x1920 view and a 1000x1000 background, 0.56 is not above 1, so
     * scale is 1.08, offX is 0 and offY is (1920 - 1080) / 2 = 420, giving a 1080x1080 area.
     * Without a usable background it returns the whole view at scale 1.
     */
    fun computeLayout(itemList: ArrayList<TemplateBitmapState>?): TemplateBounds {
        // A null list falls back to items.
        val background = (itemList ?: items).firstOrNull { it.templateConfig.basic }
        val bgW = background?.getFixedWidth()
        val bgH = background?.getFixedHeight()
        if (bgW == null || bgH == null || bgW <= 0f || bgH <= 0f) {
            val viewW = width.toFloat().coerceAtLeast(0f)
            val viewH = height.toFloat().coerceAtLeast(0f)
            return TemplateBounds(
                width = viewW,
                height = viewH,
                scale = 1f,
                offsetX = 0f,
                offsetY = 0f,
                bgW = viewW,
                bgH = viewH
            )
        }
        val vW = width.toFloat()
        val vH = height.toFloat()
        val scale: Float
        val offX: Float
        val offY: Float
        // A view wider than the background fits the height and centres horizontally; otherwise it
        // fits the width and centres vertically.
        if (vW / vH > bgW / bgH) {
            scale = vH / bgH; offX = (vW - bgW * scale) / 2; offY = 0f
        } else {
            scale = vW / bgW; offX = 0f; offY = (vH - bgH * scale) / 2
        }
        return TemplateBounds(bgW * scale, bgH * scale, scale, offX, offY, bgW, bgH)
    }

    /**
     * The background's fixed rectangle mapped through its baseMatrix, with the mapped top-left and
     * bottom-right taken as its edges; with no background it is the whole view. onDraw clips to
     * it, and sticker drags snap to its centre and edges.
     */
    private val layoutRect: RectF
        get() {
            val background = items.firstOrNull { it.templateConfig.basic }
            val layoutW = background?.getFixedWidth()
            val layoutH = background?.getFixedHeight()
            if (background == null || layoutW == null || layoutH == null) {
                return RectF(0f, 0f, width.toFloat(), height.toFloat())
            }
            val pts = floatArrayOf(0f, 0f, layoutW, layoutH)
            background.baseMatrix.mapPoints(pts)
            return RectF(pts[0], pts[1], pts[2], pts[3])
        }

    /**
     * Guards selectedIndex against -1 and against items having shrunk since it was set.
     */
    private val selectedItem: TemplateBitmapState?
        get() {
            if (selectedIndex < 0) {
                return null
            }
            if (selectedIndex < items.size) {
                return items[selectedIndex]
            }
            return null
        }

    /**
     * Ends a gesture when the last pointer lifts. A press that never became a drag in default mode
     * is a tap. The tap selects the topmost hit item, or deselects it if it was already selected,
     * and a tap on empty space clears the selection. All snap, guide and mode state is then reset
     * for the next touch.
     */
    fun finishTouch(event: MotionEvent) {
        // Copy, delete and mirror already did their work on ACTION_DOWN and return here. The
        // adjust button falls through, so its mode and snap state still get reset.
        if (isTouchHandled && dragMode != MODE_ADJUST) return
        if (!isDragStarted && dragMode == DEFAULT_MODE) {
            var i = items.size - 1
            var found = false
            while (i >= 0) {
                val st = items[i]
                if (hitTest(event.x, event.y, st)) {
                    if (selectedIndex == i) { st.visible = false; selectedIndex = -1 }
                    else {
                        items.forEach { it.visible = false }; st.visible = true
                        // A selected sticker is lifted above the other stickers, which changes its
                        // index; other types keep their place.
                        if (st.templateConfig.templateType == TEMPLATE_TYPE_STICKER) moveToTop(st, i) else selectedIndex = i
                        performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                        onItemSelectedListener?.invoke()
                    }
                    found = true; break
                }
                i--
            }
            if (!found) {
                selectedIndex = -1; items.forEach { it.visible = false }
                onBlankAreaClickListener?.invoke()
            }
        }
        horizontalGuide = false
        verticalGuide = false
        rotationSnapped = false
        moveSnapper.reset()
        polygonRotateSnapper.reset()
        rotateSnapper.accumulatedRotation = 0f
        rotateSnapper.snapped = false
        dragMode = DEFAULT_MODE; isDragStarted = false; invalidate()
    }

    /**
     * Tests a point against the same quad drawOverlays outlines: the inset bitmap rectangle for
     * stickers, the layout corners for sized layers. Frozen items, other types and items without a
     * bitmap never hit.
     */
    fun hitTest(x: Float, y: Float, state: TemplateBitmapState): Boolean {
        val st = state
        val cfg = st.templateConfig
        if (cfg.freeze) return false
        val type = cfg.templateType
        if (type != TEMPLATE_TYPE_STICKER && type != TEMPLATE_TYPE_LAYER) return false
        val bd = st.bitmap ?: return false
        val pts: FloatArray
        if (type == TEMPLATE_TYPE_STICKER) {
            val hR = cfg.borderInsetH
            val vR = cfg.borderInsetV
            pts = floatArrayOf(
                bd.width * hR,
                bd.height * vR,
                bd.width * (1f - hR),
                bd.height * vR,
                bd.width * (1f - hR),
                bd.height * (1f - vR),
                bd.width * hR,
                bd.height * (1f - vR)
            )
            st.baseMatrix.mapPoints(pts)
        } else {
            if (cfg.width <= 0 || cfg.height <= 0) return false
            val layout = computeLayout(items)
            pts = st.getCorners(layout)
        }
        val tl = PointF(pts[0], pts[1])
        val tr = PointF(pts[2], pts[3])
        val br = PointF(pts[4], pts[5])
        val bl = PointF(pts[6], pts[7])
        val pt = PointF(x, y)
        // Inside when the point projects forward onto every edge of the quad.
        val d1 = crossProduct(tl, tr, pt)
        val d2 = crossProduct(tr, br, pt)
        val d3 = crossProduct(br, bl, pt)
        val d4 = crossProduct(bl, tl, pt)
        return d1 > 0 && d2 > 0 && d3 > 0 && d4 > 0
    }

    /**
     * Moves a selected sticker just above the topmost sticker and points selectedIndex at its new
     * place. In [bg, L, S1, S2, S3], selecting S1 at 2 finds S3 at the last index, so S1 is
     * appended and selectedIndex becomes 4. In [bg, S1, S2, L], S2 sits at 2; removing S1 and
     * inserting at 2 gives [bg, S2, S1, L], so the sticker does not rise above the later layer.
     */
    fun moveToTop(st: TemplateBitmapState, fromIndex: Int) {
        val list = items
        val topSticker = list.lastOrNull { it.templateConfig.templateType == TEMPLATE_TYPE_STICKER }
        if (topSticker != null && topSticker != st) {
            val topIdx = list.indexOf(topSticker)
            if (topIdx <= fromIndex) {
                selectedIndex = fromIndex; return
            }
            if (topIdx == list.size - 1) {
                list.removeAt(fromIndex); list.add(st)
            } else {
                list.removeAt(fromIndex); list.add(topIdx, st)
            }
            selectedIndex = topIdx
        } else selectedIndex = fromIndex
    }

    /**
     * Applies one rotation step from the gesture detector to the selected sticker or layer about
     * its centre. It negates the detector's degrees, snaps to 45-degree steps and gives a tick
     * when a snap begins.
     */
    fun rotateSelected(rotationDetector: RotateGestureDetector) {
        val item = selectedItem ?: return
        val cfg = item.templateConfig
        if (cfg.freeze) return
        val type = cfg.templateType
        if (type != TEMPLATE_TYPE_STICKER && type != TEMPLATE_TYPE_LAYER) return
        val centerPt = item.getCenter()
        val wasSnapped: Boolean
        if (item.templateConfig.templateType == TEMPLATE_TYPE_LAYER) {
            wasSnapped = polygonRotateSnapper.snapped
            val matrixValues = FloatArray(9)
            item.transform.getValues(matrixValues)
            // Reads the layer's current angle in degrees from its transform. For a rotation by t,
            // MSKEW_X is -sin t and MSCALE_X is cos t, so the negated atan2 gives t.
            val currentAngle = -Math.toDegrees(
                atan2(matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_X]).toDouble()
            ).toFloat()
            val snappedAngle = polygonRotateSnapper.snapAngle(
                currentAngle, item.getRotation(),
                -rotationDetector.getRotationDegrees()
            )
            item.baseMatrix.postRotate(snappedAngle, centerPt.x, centerPt.y)
            rotationSnapped = polygonRotateSnapper.snapped
        } else {
            wasSnapped = rotateSnapper.snapped
            // Stickers pass 0 as the base angle together with their own rotation.
            val snappedAngle = rotateSnapper.snapAngle(
                0f, item.getRotation(),
                -rotationDetector.getRotationDegrees()
            )
            item.baseMatrix.postRotate(snappedAngle, centerPt.x, centerPt.y)
            rotationSnapped = rotateSnapper.snapped
        }
        if (!wasSnapped && rotationSnapped) {
            performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        }
        invalidate()
    }

    /**
     * Resolves pendingItems. When discard is false they replace items; when it is true they are
     * dropped along with all history and the freeze. Nothing happens when there are no pending
     * items.
     */
    fun restorePending(discard: Boolean) {
        if (pendingItems.isEmpty()) return
        if (!discard) {
            items.clear(); items.addAll(pendingItems); pendingItems.clear(); invalidate()
        } else {
            isFrozen = false; pendingItems.clear(); undoStack.clear(); redoStack.clear()
            bridge?.reset()
        }
    }

    /**
     * Paints the background colour, then every item in list order, clipped to the layout when the
     * layout is smaller than the view. Layers get the current layout and stickers use the
     * filtering paint. NSFW content shows only the first skipClip item and no overlays.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(ContextCompat.getColor(context, R.color.colorDivider))
        val nsfw = isNsfw
        val p = bitmapPaint
        val itemList = items
        if (nsfw) {
            val skipItem = itemList.firstOrNull { it.skipClip }
            skipItem?.drawSimple(canvas, p, null)
            return
        }
        val clip = layoutRect
        // Clipping is needed only when the fitted layout leaves bars on some side.
        val needClip = clip.width() < width || clip.height() < height
        if (needClip) { canvas.save(); canvas.clipRect(clip) }
        val layout = computeLayout(itemList)
        itemList.forEach { s ->
            val st = s
            val type = st.templateConfig.templateType
            when (type) {
                TEMPLATE_TYPE_STICKER -> {
                    st.drawSimple(canvas, drawFilterPaint, null)
                }

                TEMPLATE_TYPE_LAYER -> {
                    st.drawSimple(canvas, p, layout)
                }

                else -> {
                    st.drawSimple(canvas, p, null)
                }
            }
        }
        if (needClip) canvas.restore()
        // Overlays are drawn in this view only while no overlay view is set.
        if (overlayView == null) drawOverlays(canvas)
    }

    /**
     * Restores the flags, the selected index and the saved configs from the Bundle written by
     * onSaveInstanceState, then passes the nested super state on; the items themselves are not
     * rebuilt here.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            isFrozen = state.getBoolean("isFrozen")
            isNsfw = state.getBoolean("isNsfw")
            isUnfreezing = state.getBoolean("isUnfreezing")
            selectedIndex = state.getInt("selectedItemIndex")
            val configs = state.getParcelableArrayList<TemplateItem>("templateConfig")
            // An empty or missing list keeps the configs already held.
            if (!configs.isNullOrEmpty()) { restoredConfigs.clear(); restoredConfigs.addAll(configs) }
            super.onRestoreInstanceState(state.getParcelable("super_state"))
            return
        }
        super.onRestoreInstanceState(state)
    }

    /**
     * Wraps the super state with the flags, the selected index and restoredConfigs, under the keys
     * read back above.
     */
    override fun onSaveInstanceState(): Parcelable {
        val b = Bundle(); b.putParcelable("super_state", super.onSaveInstanceState())
        b.putBoolean("isFrozen", isFrozen); b.putBoolean("isNsfw", isNsfw)
        b.putBoolean("isUnfreezing", isUnfreezing)
        b.putInt("selectedItemIndex", selectedIndex)
        b.putParcelableArrayList("templateConfig", restoredConfigs)
        return b
    }

    /**
     * Routes each event to the scale/drag detector first, then handles it here. ACTION_DOWN checks
     * the corner buttons and finds the pressed item. ACTION_MOVE drives the adjust button or a
     * single-item drag, and the last up or cancel calls finishTouch. Frozen or NSFW views take no
     * touches.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isNsfw || isFrozen) return false
        scaleDragDetector.onTouchEvent(event)
        val action = event.actionMasked
        val touchStartPt = touchStart
        val itemList = items
        when (action) {
            MotionEvent.ACTION_POINTER_DOWN -> { pointerCount++ }
            MotionEvent.ACTION_DOWN -> {
                // Each touch starts with fresh press state, and touchStart holds the down point
                // until a drag begins.
                pointerCount = 1; touchStartPt.set(event.x, event.y); isDragStarted = false
                isTouchHandled = false; pressedIndex = -1
                val sel = selectedItem
                // Buttons act only for an unfrozen selected sticker, and each one records history
                // before changing anything.
                if (sel != null) {
                    val cfg = sel.templateConfig
                    if (cfg.templateType == TEMPLATE_TYPE_STICKER && !cfg.freeze) {
                        if (btnCopyRect.contains(event.x, event.y)) {
                            pushHistory(this); needsSave = true
                            // The copy is shifted left, by gap or by offset depending on whether
                            // offset minus gap is below zero. It is inserted directly above the
                            // original so it draws on top, and becomes the selection while the
                            // original loses its visible flag.
                            val cloneItem = sel.copyWith(true, true)
                            val gap = context.resources.getDimensionPixelOffset(R.dimen.cm_dp_45).toFloat()
                            val cloneLeft = cloneItem.getBounds().left
                            val offset = sel.getTopEdgeLength() * cfg.borderInsetH + cloneLeft
                            val availableSpace = offset - gap < 0f
                            if (availableSpace) cloneItem.baseMatrix.postTranslate(-offset, 0f)
                            else cloneItem.baseMatrix.postTranslate(-gap, 0f)
                            val originalIndex = itemList.indexOf(sel)
                            if (originalIndex == itemList.size - 1) { itemList.add(cloneItem); selectedIndex = itemList.size - 1 }
                            else { itemList.add(originalIndex + 1, cloneItem); selectedIndex = originalIndex + 1 }
                            sel.visible = false; invalidate(); isTouchHandled = true
                            AnalyticsUtils.logEvent(AnalyticsEvent.TemplateResultPage_Click, "Copy")
                            return true
                        }
                        if (btnDeleteRect.contains(event.x, event.y)) {
                            pushHistory(this); needsSave = true
                            itemList.remove(sel); selectedIndex = -1; invalidate(); isTouchHandled = true
                            AnalyticsUtils.logEvent(AnalyticsEvent.TemplateResultPage_Click, "Delete")
                            return true
                        }
                        if (btnMirrorRect.contains(event.x, event.y)) {
                            pushHistory(this); needsSave = true
                            sel.mirrored = !sel.mirrored; invalidate(); isTouchHandled = true
                            AnalyticsUtils.logEvent(AnalyticsEvent.TemplateResultPage_Click, "Mirror")
                            return true
                        }
                        // Saves the finger's angle and distance from the sticker centre;
                        // ACTION_MOVE then scales and rotates relative to them.
                        if (btnAdjustRect.contains(event.x, event.y)) {
                            val center = sel.getCenter()
                            lastAngle = atan2(event.y - center.y, event.x - center.x)
                            lastDistance = hypot(event.x - center.x, event.y - center.y)
                            dragMode = MODE_ADJUST; pushHistory(this); needsSave = true; isTouchHandled = true
                            AnalyticsUtils.logEvent(AnalyticsEvent.TemplateResultPage_Click, "Adjust")
                            return true
                        }
                    }
                }
                // Records only the topmost hit item; selection waits for a drag, or for the tap in
                // finishTouch.
                for (i in itemList.size - 1 downTo 0) {
                    if (hitTest(event.x, event.y, itemList[i])) { pressedIndex = i; break }
                }
            }
            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // finishTouch runs only once every pointer is up, so lifting one finger of two
                // does not end the gesture.
                pointerCount--
                if (pointerCount == 0) finishTouch(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // Turns finger motion around the centre into a scale by the distance ratio and a
                // rotation by the angle change. If lastDistance was 100px and the finger is now
                // 120px away, the factor is 1.2, applied only if the resulting scale stays in
                // [0.2, 10] as in onScale.
                if (dragMode == MODE_ADJUST) {
                    val adjustItem = selectedItem ?: return true
                    val centerPt = adjustItem.getCenter()
                    val currentAngle = atan2(event.y - centerPt.y, event.x - centerPt.x)
                    val currentDistance = hypot(event.x - centerPt.x, event.y - centerPt.y)
                    var deltaAngle = Math.toDegrees((currentAngle - lastAngle).toDouble()).toFloat()
                    // Wraps the step into [-180, 180], so crossing the atan2 seam does not spin
                    // the item. Going from 170 to -170 degrees gives -340, which becomes 20.
                    if (deltaAngle > 180f) deltaAngle -= 360f
                    if (deltaAngle < -180f) deltaAngle += 360f
                    if (lastDistance > 0f) {
                        val scaleFactor = currentDistance / lastDistance
                        val scaledWidth = adjustItem.getTopEdgeLength() /
                            (adjustItem.bitmap?.width?.toFloat() ?: 1f) * scaleFactor
                        if (scaledWidth in 0.2f..10f) {
                            adjustItem.baseMatrix.postScale(
                                scaleFactor, scaleFactor,
                                centerPt.x, centerPt.y
                            )
                        }
                    }
                    val wasSnapped = rotateSnapper.snapped
                    val snappedAngle = rotateSnapper.snapAngle(0f, adjustItem.getRotation(), deltaAngle)
                    adjustItem.baseMatrix.postRotate(snappedAngle, centerPt.x, centerPt.y)
                    rotationSnapped = rotateSnapper.snapped
                    if (!wasSnapped && rotationSnapped) performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                    lastAngle = currentAngle; lastDistance = currentDistance; invalidate()
                    return true
                }
                // Moves are ignored after a button press, when no item was under the down point,
                // or while a multi-touch gesture or the adjust mode owns the touch.
                if (isTouchHandled || pressedIndex == -1 || (dragMode != DEFAULT_MODE && dragMode != LAYER_DRAG_MODE)) return true
                if ((isDragStarted && selectedIndex < 0) || selectedIndex >= itemList.size) return true
                val dx = event.x - touchStartPt.x
                val dy = event.y - touchStartPt.y
                // dx and dy are still measured from the down point here, so the drag starts once
                // the total travel passes touchSlop. The first translate then includes that whole
                // distance.
                if (!isDragStarted && hypot(dx.toDouble(), dy.toDouble()) > touchSlop && dragMode == DEFAULT_MODE) {
                    isDragStarted = true; dragMode = LAYER_DRAG_MODE; needsSave = true
                    // Dragging an unselected item selects it first, which for a sticker also lifts
                    // it above the other stickers.
                    if (selectedIndex != pressedIndex) selectItem(this, pressedIndex)
                    pushHistory(this)
                }
                if (!isDragStarted) return true
                if (selectedIndex >= 0 && selectedIndex < itemList.size) {
                    val targetItem = itemList[selectedIndex]
                    val targetCfg = targetItem.templateConfig
                    val targetMatrix = targetItem.baseMatrix
                    if (!targetCfg.freeze) {
                        // Stickers snap in view space. The bounding box of the sticker's inset
                        // quad is compared with layoutRect, and a snap on either axis turns on
                        // that axis's guide.
                        if (targetCfg.templateType == TEMPLATE_TYPE_STICKER) {
                            val layout = layoutRect
                            val cfgRef = targetItem.templateConfig
                            val bMap = targetItem.bitmap
                            val bounds: RectF
                            if (bMap == null) bounds = targetItem.getBounds()
                            else {
                                val mapPts = floatArrayOf(
                                    bMap.width * cfgRef.borderInsetH,
                                    bMap.height * cfgRef.borderInsetV,
                                    bMap.width * (1f - cfgRef.borderInsetH),
                                    bMap.height * cfgRef.borderInsetV,
                                    bMap.width * (1f - cfgRef.borderInsetH),
                                    bMap.height * (1f - cfgRef.borderInsetV),
                                    bMap.width * cfgRef.borderInsetH,
                                    bMap.height * (1f - cfgRef.borderInsetV)
                                )
                                targetMatrix.mapPoints(mapPts)
                                bounds = RectF(
                                    minOfValues(
                                        floatArrayOf(mapPts[2], mapPts[4], mapPts[6]),
                                        mapPts[0]
                                    ),
                                    minOfValues(
                                        floatArrayOf(mapPts[3], mapPts[5], mapPts[7]),
                                        mapPts[1]
                                    ),
                                    maxOfValues(
                                        floatArrayOf(mapPts[2], mapPts[4], mapPts[6]),
                                        mapPts[0]
                                    ),
                                    maxOfValues(
                                        floatArrayOf(mapPts[3], mapPts[5], mapPts[7]),
                                        mapPts[1]
                                    )
                                )
                            }
                            // snapMove gets the step and the box centre's offset from the layout
                            // centre. While an axis is still unsnapped, snapBounds may snap the
                            // box edges to the layout edges instead, writing into the same offset.
                            val snapOffset = moveSnapper.snapMove(
                                dx, dy,
                                bounds.centerX() - layout.centerX(),
                                bounds.centerY() - layout.centerY()
                            )
                            if (!moveSnapper.snappedX || !moveSnapper.snappedY) moveSnapper.snapBounds(
                                snapOffset, dx, dy, layout, bounds
                            )
                            targetItem.baseMatrix.postTranslate(snapOffset.x, snapOffset.y)
                            horizontalGuide = moveSnapper.snappedX; verticalGuide = moveSnapper.snappedY
                            // Ticks once when a guide appears, not on every move while it stays
                            // snapped.
                            if ((!prevHorizontalGuide && horizontalGuide) || (!prevVerticalGuide && verticalGuide)) {
                                performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                            }
                            prevHorizontalGuide = horizontalGuide; prevVerticalGuide = verticalGuide
                        } else {
                            // Layers move their image inside their frame. The frame corners from
                            // the layout and the mapped image corners are both turned back by the
                            // layer's angle so their boxes are axis-aligned. Snapping then
                            // compares the image's centre and edges with the frame's.
                            val corners = targetItem.getCorners(computeLayout(itemList))
                            val bMap = targetItem.bitmap
                            val bmWidth = bMap?.width?.toFloat() ?: 0f
                            val bMap2 = targetItem.bitmap
                            val bmHeight = bMap2?.height?.toFloat() ?: 0f
                            val imageCorners = floatArrayOf(0f, 0f, bmWidth, 0f, bmWidth, bmHeight, 0f, bmHeight)
                            targetMatrix.mapPoints(imageCorners)
                            val matrixValues = FloatArray(9)
                            targetItem.transform.getValues(matrixValues)
                            val currentAngle = -Math.toDegrees(
                                atan2(matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_X]).toDouble()
                            ).toFloat()
                            val snapper = polygonRotateSnapper
                            // Snap in the item's own unrotated frame, then rotate the offset back.
                            SnapController.rotatePoints(corners, currentAngle)
                            // After turning back, entries 0, 1, 2 and 5 are the frame's left, top,
                            // right and bottom.
                            val rotatedCorners = RectF(corners[0], corners[1], corners[2], corners[5])
                            SnapController.rotatePoints(imageCorners, currentAngle)
                            val rotatedImage = RectF(
                                minOfValues(
                                    floatArrayOf(imageCorners[2], imageCorners[4], imageCorners[6]),
                                    imageCorners[0]
                                ),
                                minOfValues(
                                    floatArrayOf(imageCorners[3], imageCorners[5], imageCorners[7]),
                                    imageCorners[1]
                                ),
                                maxOfValues(
                                    floatArrayOf(imageCorners[2], imageCorners[4], imageCorners[6]),
                                    imageCorners[0]
                                ),
                                maxOfValues(
                                    floatArrayOf(imageCorners[3], imageCorners[5], imageCorners[7]),
                                    imageCorners[1]
                                )
                            )
                            val moveX: Float; val moveY: Float
                            // The finger step is turned by -angle into the layer's frame; for a
                            // layer at 90 degrees, a step of (10, 0) becomes (0, -10).
                            if (currentAngle != 0f) {
                                val angleRad = Math.toRadians(-currentAngle.toDouble())
                                val rotCos = cos(angleRad).toFloat(); val rotSin = sin(angleRad).toFloat()
                                moveX = dx * rotCos - dy * rotSin; moveY = dx * rotSin + dy * rotCos
                            } else { moveX = dx; moveY = dy }
                            var snapOffset = snapper.snapMove(
                                moveX, moveY,
                                rotatedImage.centerX() - rotatedCorners.centerX(),
                                rotatedImage.centerY() - rotatedCorners.centerY()
                            )
                            if (!snapper.snappedX || !snapper.snappedY) snapper.snapBounds(
                                snapOffset, moveX, moveY, rotatedCorners, rotatedImage
                            )
                            // Turns the snapped offset by +angle back into view space before
                            // translating; at 90 degrees, (0, -10) returns to (10, 0).
                            if (currentAngle != 0f) {
                                val angleRad = Math.toRadians(currentAngle.toDouble())
                                val rotCos = cos(angleRad).toFloat(); val rotSin = sin(angleRad).toFloat()
                                snapOffset = PointF(
                                    snapOffset.x * rotCos - snapOffset.y * rotSin,
                                    snapOffset.y * rotCos + snapOffset.x * rotSin
                                )
                            }
                            targetItem.baseMatrix.postTranslate(snapOffset.x, snapOffset.y)
                        }
                    }
                }
                // Moving the reference point makes the next event's dx and dy a step from this
                // one.
                touchStartPt.set(event.x, event.y); invalidate()
            }
            else -> {
                return super.onTouchEvent(event)
            }
        }
        return true
    }

    /**
     * Saves the current items as an undo entry, then replaces them with the newest redo entry. The
     * selection becomes the first visible item, or -1 if none is visible.
     */
    fun redo() {
        val redoList = redoStack
        if (redoList.isEmpty()) return
        needsSave = true
        val itemList = items
        val undoEntry = itemList.map { s -> s.copyWith(null, null) }
        undoStack.add(undoEntry)
        val redone = redoList.removeAt(redoList.size - 1)
        itemList.clear(); itemList.addAll(redone)
        selectedIndex = itemList.indexOfFirst { it.visible }
        bridge?.reset(); invalidate()
    }

    /**
     * Puts each new bitmap into every state whose config position matches its key. This covers the
     * live items and every undo and redo entry, so history never brings back the old picture.
     */
    fun applyBitmaps(map: LinkedHashMap<Int, Bitmap>) {
        map.forEach { (pos, bmp) ->
            needsSave = true
            items.forEach { st -> applyBitmap(pos, bmp, st) }
            for (s in undoStack) s.forEach { st -> applyBitmap(pos, bmp, st) }
            for (s in redoStack) s.forEach { st -> applyBitmap(pos, bmp, st) }
        }
        invalidate()
    }

    /** [setData], as the template demo page names it. */
    suspend fun loadTemplates(index: Int?, configs: JSONArray, isNsfw: Boolean) = setData(index, configs, isNsfw)

    /** [applyBitmaps], as the template demo page names it. */
    fun setBitmaps(map: LinkedHashMap<Int, Bitmap>) = applyBitmaps(map)

    /** The picture as it stands ([renderResultBitmap]), or null when there is nothing to draw. */
    fun currentBitmap(): Bitmap? = renderResultBitmap()

    /** Drops the items, the history and the bridge ([clearAll]) when the page closes. */
    fun release() = clearAll()

    /**
     * Must be set before setData, which returns early without it.
     */
    fun setBridge(bridge: TemplateTaskListener) {
        this.bridge = bridge
    }

    /**
     * Links the two views both ways; from then on onDraw leaves overlays out.
     */
    fun setOverlayView(overlay: TemplateOverlayView) {
        overlayView = overlay; overlay.setTemplateView(this)
    }

    /**
     * Sets the alpha only when the selected item is a sticker; other types, or no selection, are
     * ignored.
     */
    fun setStickerAlpha(e: Int) {
        val target = selectedItem ?: return
        if (target.templateConfig.templateType == TEMPLATE_TYPE_STICKER) {
            target.alpha = e; invalidate()
        }
    }

    fun setUnFreezing(unfreezing: Boolean) {
        isUnfreezing = unfreezing
    }

    /**
     * Keeps the overlay view's visibility the same as this view's.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        overlayView?.visibility = visibility
    }

    /**
     * Renders and saves the picture only if something changed since the last save, stores the
     * bitmap in AppState.coverBitmap and returns the JPEG path. It returns null when nothing
     * changed, when rendering fails or when the write fails. needsSave is cleared once rendering
     * succeeds, even if the write then fails.
     */
    fun saveResult(): String? {
        if (!needsSave) return null
        val bmp = renderResultBitmap() ?: return null
        needsSave = false
        AppState.coverBitmap = bmp
        return saveBitmap(bmp)
    }

    /**
     * Renders all items into a new bitmap the size of the fitted layout, so its pixel size follows
     * the view, not the background's fixed size. With NSFW content only the first skipClip item is
     * drawn. A zero-sized layout, as before the view is laid out, is logged and gives null.
     */
    fun renderResultBitmap(): Bitmap? {
        val itemList = items
        val layout = computeLayout(itemList)
        val width = layout.width.toInt()
        val height = layout.height.toInt()
        if (width <= 0 || height <= 0) {
            Logger.error("TemplateView", "saveToBitmap: invalid size w=$width, h=$height"); return null
        }
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        val nsfw = isNsfw
        val p = bitmapPaint
        if (nsfw) {
            val nsfwItem = itemList.firstOrNull { it.skipClip }
            nsfwItem?.drawTransformed(c, p, layout)
        } else {
            itemList.forEach { s ->
                when (s.templateConfig.templateType) {
                    TEMPLATE_TYPE_STICKER -> s.drawTransformed(c, drawFilterPaint, layout)
                    TEMPLATE_TYPE_LAYER -> s.drawTransformed(c, p, layout)
                    else -> s.drawTransformed(c, p, layout)
                }
            }
        }
        return bmp
    }

    /**
     * Parses the JSON configs into TemplateItems and loads them on a coroutine, first telling the
     * bridge that processing began. Items whose urlType is below 100 or missing get consecutive
     * indices, and the rest use urlType itself, so types 5, 120 and none give 0, 120 and 1.
     * Without a bridge or any readable object nothing happens. An exception reports failure to the
     * bridge with the given index.
     */
    suspend fun setData(index: Int?, configs: JSONArray, isNsfw: Boolean) {
        val br = bridge ?: return
        val list = ArrayList<TemplateItem>()
        var autoIndex = 0
        for (idx in 0 until configs.length()) {
            // Entries that are not JSON objects are skipped and use up no index.
            val obj = configs.optJSONObject(idx) ?: continue
            val rawType = obj.optInt("urlType", -1)
            val item =
                if (rawType < 100) { val tmpl = TemplateItem(obj, autoIndex); autoIndex++; tmpl }
                else TemplateItem(obj, rawType)
            list.add(item)
        }
        if (list.isEmpty()) return
        try {
            br.onTemplateProcess(true)
            val holder = Ref.BooleanRef()
            val states = Array<TemplateBitmapState?>(list.size) { null }
            coroutineScope { SetDataCoroutine(list, br, isNsfw, this@TemplateView, holder, states, index).invokeSuspend(this) }
        } catch (e: Exception) {
            br.onTemplateProcess(false)
            br.onImageLoaded(index, false)
        }
    }

    /**
     * Lets touches back in and restores needsSave from needsSaveBeforeFreeze; does nothing when
     * the view is not frozen.
     */
    fun unfreeze() {
        if (!isFrozen) return
        isUnfreezing = true; isFrozen = false
        needsSave = needsSaveBeforeFreeze
        invalidate()
        Logger.log(Log.DEBUG, "TemplateView", "unfreeze: success, sticker count: ${items.size}")
    }

    /**
     * The reverse of redo: the current items go onto redoStack, and the newest undo entry replaces
     * them, with the first visible item selected.
     */
    fun undo() {
        val undoList = undoStack
        if (undoList.isEmpty()) return
        needsSave = true
        val itemList = items
        val redoEntry = itemList.map { s -> s.copyWith(null, null) }
        redoStack.add(redoEntry)
        val previous = undoList.removeAt(undoList.size - 1)
        itemList.clear(); itemList.addAll(previous)
        selectedIndex = itemList.indexOfFirst { it.visible }
        bridge?.reset(); invalidate()
    }

    /**
     * Mode values, item types and button ids, compared against dragMode, templateType and
     * isButtonEnabled.
     */
    companion object {
        const val DEFAULT_MODE = 0
        /** The default mode, as the template demo page reads it. */
        @JvmField val defaultFlags = DEFAULT_MODE
        private const val LAYER_DRAG_MODE = 1
        private const val MODE_GESTURE = 3
        private const val MODE_ADJUST = 4

        private const val TEMPLATE_TYPE_LAYER = 2
        private const val TEMPLATE_TYPE_STICKER = 3

        private const val BUTTON_DELETE = 0
        private const val BUTTON_COPY = 1
        private const val BUTTON_MIRROR = 2
        private const val BUTTON_ADJUST = 3

        /**
         * Multiplies the components of b - a and c - a pairwise and sums them, so the result is
         * positive when c lies ahead of a along a to b. With a = (0, 0), b = (10, 0) and c = (5,
         * 3), it gives 10 times 5 plus 0 times 3, which is 50.
         */
        fun crossProduct(a: PointF, b: PointF, c: PointF): Float {
            val cab = PointF(b.x - a.x, b.y - a.y)
            val cac = PointF(c.x - a.x, c.y - a.y)
            return cab.x * cac.x + cab.y * cac.y
        }

        /**
         * Swaps in a bitmap for the state whose config position equals e. It pre-scales baseMatrix
         * about the bitmap origin so the new bitmap fits inside the old one's size with its aspect
         * ratio kept. With an old 400x200 and a new 800x800 bitmap, 2 > 1, so the scale is 200/800
         * = 0.25 and the new bitmap covers 200x200. An empty bitmap on either side leaves the
         * state unchanged.
         */
        fun applyBitmap(e: Int, bmp: Bitmap, state: TemplateBitmapState) {
            if (e != state.templateConfig.position) return
            val tw = bmp.width.toFloat(); val th = bmp.height.toFloat()
            if (tw == 0f || th == 0f) return
            val existingW = state.bitmap?.width?.toFloat() ?: 0f
            val existingH = state.bitmap?.height?.toFloat() ?: 0f
            if (existingW == 0f || existingH == 0f) return
            val scale = if (existingW / existingH > tw / th) existingH / th else existingW / tw
            state.baseMatrix.preScale(scale, scale)
            state.bitmap = bmp
        }

        /** [saveBitmap], as the template demo page names it. */
        @JvmStatic
        fun saveBitmapToFile(bmp: Bitmap): String? = saveBitmap(bmp)

        /**
         * Writes bmp as a JPEG, named from the current time and a random positive number, into the
         * app's files folder. It creates the folder, first deleting a plain file that stands in
         * its place. Returns the path, or null if the write fails or throws.
         */
        fun saveBitmap(bmp: Bitmap): String? {
            return try {
                val rand = Random.nextInt(1..Int.MAX_VALUE)
                val ts = System.currentTimeMillis()
                val name = "template_${ts}_$rand.jpg"
                val dir = File(AppFilesDir.getDir())
                if (dir.exists() && !dir.isDirectory) dir.delete()
                if (!dir.exists()) dir.mkdirs()
                val path = AppFilesDir.getDir() + File.separator + name
                val saved = ImageUtils.saveJpeg(bmp, path)
                if (!saved) { Logger.error("TemplateView", "Save Fail"); return null }
                Logger.log(Log.DEBUG, "TemplateView", "savePath: $path"); path
            } catch (e: Exception) {
                e.printStackTrace(); null
            }
        }

        /**
         * Pushes copies of all current states onto undoStack, dropping the oldest entry past 20.
         * It clears redoStack, since a new edit ends the redo chain.
         */
        fun pushHistory(view: TemplateView) {
            val snapshot = view.undoStack
            val stateList = view.items
            val copy = stateList.map { s -> s.copyWith(null, null) }
            snapshot.add(copy)
            if (snapshot.size > 20) snapshot.removeAt(0)
            view.redoStack.clear()
            view.bridge?.reset()
        }

        /**
         * Selects the item at index y unless it is out of range, already selected or frozen. As
         * with a tap, only that item is left visible, stickers are lifted above the other stickers
         * and a key-tap haptic plays. Unlike a tap, it does not call onItemSelectedListener.
         */
        fun selectItem(view: TemplateView, y: Int) {
            val list = view.items
            if (y < 0 || y >= list.size) return
            if (view.selectedIndex == y) return
            val target = list[y]
            if (target.templateConfig.freeze) return
            list.forEach { it.visible = false }
            target.visible = true
            if (target.templateConfig.templateType == TEMPLATE_TYPE_STICKER) view.moveToTop(target, y)
            else view.selectedIndex = y
            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        }
    }
}

/** The smallest of first and values. */
private fun minOfValues(values: FloatArray, first: Float): Float = minOf(first, *values)

/** The largest of first and values. */
private fun maxOfValues(values: FloatArray, first: Float): Float = maxOf(first, *values)
