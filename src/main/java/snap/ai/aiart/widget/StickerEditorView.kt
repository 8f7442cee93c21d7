/*
 * Shows an editable composition of a background image, any number of sticker items that all draw
 * one shared sticker bitmap, and a top layer drawn over them. The user can select, drag,
 * pinch-scale, copy, delete, mirror and fade stickers. Every event goes to the gesture detector
 * first, which calls back for two-finger translate and scale, while onTouchEvent handles button
 * taps, hit tests and one-finger drags with center and edge snapping through snapHelper. Each edit
 * first pushes a deep copy of the sticker list onto undoStack and sets dirty. exportIfDirty then
 * renders the scene in the background bitmap's own pixel space and writes it as a JPEG. The
 * companion loaders raise pendingLoads to show the loading view, and finishLoadingIfDone hides it
 * once loadedStickers plus loadedLayers reach that count.
 */
package snap.ai.aiart.widget

import align.AlignHelper

import analytics.Analytics
import analytics.AnalyticsEvent

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.core.content.ContextCompat

import cache.BitmapCache

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide

import gesture.GestureCallback
import gesture.GestureDetectorFactory
import gesture.MultiTouchDetector
import gesture.RotateDetector

import java.io.File

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.sqrt

import kotlinx.coroutines.CoroutineScope

import loader.LoadTarget

import log.AppLog

import snap.ai.aiart.R
import snap.ai.aiart.vm.CreateViewModel

import storage.PathUtils

import targets.BackgroundTarget
import targets.StickerFileTarget
import targets.TopLayerTarget

import utils.BitmapUtils
import utils.ResourceUtils

/**
 * Implements GestureCallback, so the detector built below with this view as its callback delivers
 * onGestureStart, onTranslate and onScale here. The defStyleAttr passed to View is 0.
 */
class StickerEditorView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs, 0),
    GestureCallback {
    /**
     * Installed as the detector's rotateListener, and it adds no overrides of its own.
     */
    inner class _GestureListener : RotateDetector.SimpleListener()

    /**
     * Holder returned by stickerState and destructured in replaceSticker, in the order scaled
     * width, scaled height, center, rotation in degrees.
     */
    data class Quadruple<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)

    /**
     * Single-method interface so callers can pass a lambda. setLoadCallback keeps only the first
     * callback it is given.
     */
    fun interface LoadCallback {
        fun onLoaded()
    }

    /**
     * Tag passed to every AppLog call in this view.
     */
    val logTag = "StickerEditorView"

    /**
     * Pixel size used as the stroke width of borders and guides, and as the radius and offset of
     * the border shadow.
     */
    val dp1 = context.resources.getDimensionPixelOffset(2131165320)
    /**
     * Pixel size used as the blur radius of the button shadow.
     */
    val dp2 = context.resources.getDimensionPixelOffset(2131165381)

    /**
     * Last requested sticker URL. loadSticker and unfreezeSticker compare against it, and it
     * survives in the saved instance state.
     */
    var stickerUrl: String? = null
    /**
     * Last background URL. loadBackground skips reloading when it matches and the current bitmap
     * is still usable.
     */
    var backgroundUrl: String? = null
    /**
     * Last top-layer URL, checked the same way by loadTopLayer.
     */
    var topLayerUrl: String? = null

    /**
     * Number of fingers down. ACTION_DOWN sets it to 1, pointer downs raise it, and ups or cancels
     * lower it. finishTouch runs only when it falls back to 0.
     */
    var pointerCount = 0
    /**
     * 0 (INITIAL_STATE) means idle, 1 means a one-finger drag, and 3 means a multi-touch gesture
     * began through onGestureStart. ACTION_MOVE drags only while this is 0 or 1, and finishTouch
     * resets it to 0.
     */
    var dragState = INITIAL_STATE
    /**
     * Becomes true once the finger has moved farther than touchSlop from the press point, which
     * turns the touch into a drag instead of a tap.
     */
    var dragging = false
    /**
     * Set when a copy, delete or mirror button consumed ACTION_DOWN, so the MOVE and finishTouch
     * steps of that touch do nothing.
     */
    var actionHandled = false
    /**
     * True while the selected sticker's center is snapped to the view's vertical center line.
     * onDraw then draws the vertical guides.
     */
    var snapX = false
    /**
     * True while the center is snapped to the horizontal center line, which makes onDraw draw the
     * horizontal guides.
     */
    var snapY = false
    /**
     * Snap values from the previous move event. They let the haptic tick fire only when an axis
     * goes from unsnapped to snapped, not on every move while snapped.
     */
    var previousSnapY = false
    var previousSnapX = false

    /**
     * While true, onTouchEvent rejects every touch. Only unfreezeSticker clears it.
     */
    var frozen = false
    /**
     * Set by every edit. exportIfDirty returns null while it is false and clears it before
     * rendering.
     */
    var dirty = false
    /**
     * Value that unfreezeSticker copies back into dirty. exportIfDirty resets it.
     */
    var savedDirty = false

    /**
     * Shown by updateLoadingView while loads are pending and hidden by finishLoadingIfDone.
     */
    var loadingView: View? = null
    /**
     * Reset to 0 by each load function before it starts a request.
     */
    var loadAttempts = 0

    /**
     * When set, it receives notifyHistoryChanged after history changes. While null, no
     * notification is sent.
     */
    var vm: CreateViewModel? = null

    @JvmField
    var loadCallback: LoadCallback? = null
    /**
     * Loads started since the last reset. finishLoadingIfDone compares it with loadedStickers plus
     * loadedLayers.
     */
    var pendingLoads = 0
    var loadedStickers = 0
    var loadedLayers = 0

    /**
     * Only the first scope given to setCoroutineScope is kept.
     */
    @JvmField
    var coroutineScope: CoroutineScope? = null
    /**
     * When true, onDraw shows only the last sticker with no background, layer or decorations,
     * touches are rejected, and renderToBitmap fits the sticker bitmap into the view size.
     */
    var nsfw = false
    /**
     * While true, loadSticker returns at once. unfreezeSticker sets it, and only setUnFreezing or
     * a restored state clears it.
     */
    var unfreezing = false

    /**
     * The one bitmap drawn by every StickerItem. Items differ only in matrix, alpha and mirror
     * flag, so replacing this changes every sticker at once.
     */
    var stickerBitmap: Bitmap? = null
    var backgroundBitmap: Bitmap? = null
    var topLayerBitmap: Bitmap? = null

    /**
     * Draws the background and the top layer on screen with filtering, so scaled bitmaps stay
     * smooth.
     */
    val bitmapPaint =
        Paint()
            .apply {
                isAntiAlias = true
                isFilterBitmap = true
            }

    /**
     * Shared by every StickerItem.draw. Each draw writes its own alpha into it just before
     * drawing, so no item depends on the value left by another.
     */
    val stickerPaint =
        Paint()
            .apply {
                isAntiAlias = true
                isFilterBitmap = true
            }

    /**
     * Outline stroke for the selected sticker's border, drawn over borderShadowPaint.
     */
    val borderPaint =
        Paint().apply {
            color = ContextCompat.getColor(context, 2131100555)
            style = Paint.Style.STROKE
            strokeWidth = dp1.toFloat()
            isAntiAlias = true
        }

    /**
     * Same stroke drawn first, with a shadow shifted left by dp1, to set the border off from the
     * image.
     */
    val borderShadowPaint =
        Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = dp1.toFloat()
            isAntiAlias = true
            setShadowLayer(dp1.toFloat(), -dp1.toFloat(), 0f, ResourceUtils.getColor(2131099750))
        }

    /**
     * Fills the circle behind each button icon.
     */
    val handleFillPaint =
        Paint().apply {
            color = ResourceUtils.getColor(2131099800)
            isAntiAlias = true
        }

    /**
     * Draws the same circle first, with a shadow shifted down by dp1.
     */
    val handleShadowPaint =
        Paint().apply {
            isAntiAlias = true
            setShadowLayer(dp2.toFloat(), 0f, dp1.toFloat(), ResourceUtils.getColor(2131099760))
        }

    /**
     * Fits the background into the view, as set by setBackgroundImage. renderToBitmap inverts it
     * to map view coordinates back to background pixels.
     */
    val backgroundMatrix = Matrix()
    /**
     * Fits the top layer into the view in the same way, as set by setTopLayerImage.
     */
    val topLayerMatrix = Matrix()

    /**
     * Hit area of the delete button. onDraw rewrites it from the last drawn selected sticker, and
     * ACTION_DOWN reads it only while some sticker is selected.
     */
    val deleteButtonRect = RectF()
    /**
     * Hit area of the copy button, updated and read the same way.
     */
    val copyButtonRect = RectF()
    /**
     * Hit area of the mirror button, updated and read the same way.
     */
    val mirrorButtonRect = RectF()

    /**
     * Stickers in draw order: the last one is drawn on top, and hit tests walk from the end, so
     * the topmost sticker wins.
     */
    val stickers = ArrayList<StickerItem>()
    /**
     * Index into stickers, or NO_POSITION (-1) when nothing is selected.
     */
    var selectedIndex = NO_POSITION
    /**
     * Topmost sticker under the finger at ACTION_DOWN, which is the one a drag will move. It is
     * NO_POSITION when the press missed every sticker.
     */
    var pressedIndex = NO_POSITION

    /**
     * Snapshots of the sticker list, each made of new StickerItems with copied matrices.
     * recordHistory caps the stack at 20 by dropping the oldest.
     */
    val undoStack = ArrayList<List<StickerItem>>()
    /**
     * undo pushes a copy of the current list here, and recordHistory empties it.
     */
    val redoStack = ArrayList<List<StickerItem>>()

    /**
     * Checks the range itself, so an index of -1 or one left stale after a restore or deletion
     * yields null instead of throwing.
     */
    private val selectedItem: StickerItem?
        get() {
            if (selectedIndex < 0 || selectedIndex >= stickers.size) return null

            return stickers.getOrNull(selectedIndex)
        }

    /**
     * Position of the previous DOWN or MOVE event. Drag deltas are measured from it, so each move
     * applies only its own step.
     */
    val lastTouchPoint = PointF(-1f, -1f)
    /**
     * Platform distance a finger must travel before a press counts as a drag.
     */
    val touchSlop =
        ViewConfiguration.get(context).scaledTouchSlop

    // Same distance for snapping in and for releasing the snap
    val snapHelper =
        context.resources.getDimensionPixelOffset(2131165505).let { offset ->
            AlignHelper(offset, offset)
        }
    /**
     * Length of each guide segment, drawn inward from the view's edges.
     */
    val guideLength =
        context.resources.getDimension(2131165443)
    /**
     * Paint for the center guides, with the same color and width as the border.
     */
    val guidePaint =
        Paint().apply {
            color = ContextCompat.getColor(context, 2131100555)
            style = Paint.Style.STROKE
            strokeWidth = dp1.toFloat()
            isAntiAlias = true
        }

    /**
     * Placement for the next addSticker, using the keys "scale", "x", "y" and "rotation". x and y
     * are fractions of the view size where the center goes, and scale multiplies the default fit.
     * addSticker does not clear it, so later additions reuse the same placement. Example: {"x":
     * 0.5, "y": 0.25} centers a sticker a quarter of the way down.
     */
    val pendingPositions = LinkedHashMap<String, Float>()

    /**
     * Gets every touch event before onTouchEvent handles it, and calls back into this view for
     * two-finger gestures.
     */
    val gestureDetector: MultiTouchDetector? =
        GestureDetectorFactory.create(context, this)
            .apply {
                rotateListener = _GestureListener()
            }

    /**
     * If an icon resolves to null, its button is not drawn and its hit rect keeps its old value.
     */
    val deleteIcon: Drawable? = ResourceUtils.getDrawable(R.drawable.ic_button_sticker_delete)

    val copyIcon: Drawable? = ResourceUtils.getDrawable(R.drawable.ic_button_sticker_copy)

    val mirrorIcon: Drawable? = ResourceUtils.getDrawable(R.drawable.ic_button_sticker_mirror)

    /**
     * Inner class, so it measures the shared stickerBitmap of the enclosing view. Without a
     * bitmap, every size helper maps zero-sized corners and returns 0.
     */
    inner class StickerItem(val matrix: Matrix, var selected: Boolean, var alpha: Int, var mirrored: Boolean) {
        // Maps the bitmap's (0,0) and (w,h) corners through the matrix. The midpoint of that
        // diagonal is the mapped bitmap center under any affine matrix. Example: a 100x50 bitmap
        // scaled by 2 and moved by (10,20) maps to (10,20) and (210,120), giving center (110,70).
        fun getCenter(): PointF {
            val pts =
                floatArrayOf(
                    0f,
                    0f,
                    stickerBitmap?.width?.toFloat() ?: 0f,
                    stickerBitmap?.height?.toFloat() ?: 0f,
                )
            this.matrix.mapPoints(pts)

            return PointF((pts[0] + pts[2]) / 2f, (pts[1] + pts[3]) / 2f)
        }

        // Length of the mapped left edge. It includes scale but not the direction of rotation.
        // Example: a 50-pixel-tall bitmap scaled by 2 and turned 90° still gives 100.
        fun getScaledHeight(): Float {
            val pts = floatArrayOf(0f, 0f, 0f, stickerBitmap?.height?.toFloat() ?: 0f)
            this.matrix.mapPoints(pts)

            val dx = pts[0] - pts[2]
            val dy = pts[1] - pts[3]

            return sqrt(dx * dx + dy * dy)
        }

        // Length of the mapped top edge, found the same way as the height.
        fun getScaledWidth(): Float {
            val pts = floatArrayOf(0f, 0f, stickerBitmap?.width?.toFloat() ?: 0f, 0f)
            this.matrix.mapPoints(pts)

            val dx = pts[0] - pts[2]
            val dy = pts[1] - pts[3]

            return sqrt(dx * dx + dy * dy)
        }

        // Axis-aligned box of the scaled size around the mapped center. It does not follow
        // rotation: a sticker turned 90° still reports its scaled width along x.
        fun getBoundingRect(): RectF {
            val center = getCenter()
            val w = getScaledWidth()
            val h = getScaledHeight()

            return RectF(center.x - w / 2, center.y - h / 2, center.x + w / 2, center.y + h / 2)
        }

        // Works on a copy of the matrix, so the mirror flip affects only this draw. preScale(-1,1)
        // around the bitmap's own center flips the image before the item's scale, rotation and
        // position, so it mirrors in place. Nothing is drawn without a sticker bitmap.
        fun draw(canvas: Canvas) {
            val paint = stickerPaint

            stickerBitmap?.let {
                paint.alpha = alpha
                val mat = Matrix(matrix)

                if (mirrored) {
                    mat.preScale(-1f, 1f, it.width / 2f, it.height / 2f)
                }

                canvas.drawBitmap(it, mat, paint)
            }
        }
    }

    /**
     * Gesture state is reset in finishTouch when the last finger lifts, so nothing is needed here.
     */
    override fun onGestureEnd() { }

    /**
     * Acts only from idle, so a multi-touch gesture records one history entry. Setting dragState
     * to 3 also stops ACTION_MOVE from dragging while two fingers are down.
     */
    override fun onGestureStart() {
        if (dragState == INITIAL_STATE) {
            dragState = 3
            recordHistory(true)
        }
    }

    /**
     * One-finger movement is handled by ACTION_MOVE, so only multi-pointer deltas move the
     * selected sticker here.
     */
    override fun onTranslate(event: MotionEvent, dx: Float, dy: Float) {
        if (event.pointerCount == 1) return // No need to translate.

        val item = selectedItem ?: return

        item.matrix.postTranslate(dx, dy)
        dirty = true

        invalidate()
    }

    /**
     * Computes the sticker's current size relative to the bitmap width, times the incoming factor,
     * and drops the whole step when the result leaves [0.2, 10] instead of clamping. Example: a
     * 200-wide bitmap shown 400 wide is 2.0, and a factor of 1.1 gives 2.2, which is applied. At
     * 9.5, the same factor gives 10.45, which is rejected.
     */
    override fun onScale(event: MotionEvent, scale: Float, focusX: Float, focusY: Float) {
        if (event.pointerCount == 1) return // No need to scale.

        val item = selectedItem ?: return

        val scaled = item.getScaledWidth() / (stickerBitmap?.width?.toFloat() ?: 1f) * scale
        if (scaled < 0.2f || scaled > 10.0f) return // Limit scale range.

        item.matrix.postScale(scale, scale, focusX, focusY)
        dirty = true

        invalidate()
    }

    /**
     * Replaces the shared bitmap with a mutable copy, which restyles every existing item too, then
     * appends one new selected item. Unusable bitmaps are ignored. With no pending placement, the
     * longer side fills 70% of the view width, centered. Example: view 1000x1500 and bitmap
     * 400x200 give scale 1.75, x = 500 - 350 = 150 and y = 750 - 175 = 575. Before layout (width
     * 0) the scale is 0.
     */
    fun addSticker(bitmap: Bitmap) {
        if (bitmap.isRecycled || bitmap.width <= 0 || bitmap.height <= 0) {
            return
        }

        stickerBitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
        val matrix = Matrix()
        val stickerItem = StickerItem(matrix, true, 255, false)
        var itemScale = width * 0.7f / max(bitmap.width, bitmap.height)
        var x = width / 2f - bitmap.width * itemScale / 2f
        var y = height / 2f - bitmap.height * itemScale / 2f
        var rotation = 0f

        // The saved scale multiplies the default fit before x and y are computed, so the saved
        // fractions place the center of the scaled sticker. Example: savedX 0.25 with view width
        // 1000 and scaled width 700 gives x = 250 - 350 = -100.
        if (pendingPositions.isNotEmpty()) {
            val savedScale = pendingPositions["scale"]

            if (savedScale != null) {
                itemScale *= savedScale
            }

            val savedX = pendingPositions["x"]

            if (savedX != null) {
                x = width * savedX - bitmap.width * itemScale / 2f
            }

            val savedY = pendingPositions["y"]

            if (savedY != null) {
                y = height * savedY - bitmap.height * itemScale / 2f
            }

            val savedRotation = pendingPositions["rotation"]

            rotation = savedRotation ?: 0f
        }

        matrix.postScale(itemScale, itemScale)
        matrix.postTranslate(x, y)

        // Rotates after scale and translate, about the center that getCenter reads from the same
        // matrix, so the saved rotation does not move the sticker.
        if (rotation != 0f) {
            val scaledRotationCenter = stickerItem.getCenter()

            stickerItem
                .matrix
                .postRotate(rotation, scaledRotationCenter.x, scaledRotationCenter.y)
        }

        // Deselects the previous selection, so at most this new item stays selected.
        if (stickers.isNotEmpty() && selectedIndex != NO_POSITION) {
            stickers[selectedIndex].selected = false
        }

        stickers.add(stickerItem)
        selectedIndex = stickers.size - 1

        stickerItem.selected = true

        invalidate()
    }

    /**
     * Runs when the last pointer lifts. A touch consumed by a button returns at once. A tap is a
     * touch with no drag while idle. Every other case only clears the snap state and drag flags.
     */
    fun finishTouch(event: MotionEvent) {
        if (actionHandled) return

        // Walks from the topmost sticker. Tapping the selected sticker deselects it, tapping
        // another selects it and moves it to the top, and tapping empty space clears the
        // selection.
        if (!dragging && dragState == 0) {
            run selection@{
                for (i in stickers.size - 1 downTo 0) {
                    val item = stickers[i]

                    if (hitTest(event.x, event.y, item)) {
                        if (selectedIndex == i) {
                            item.selected = false
                            selectedIndex = NO_POSITION
                            return@selection
                        }

                        stickers.forEach { it.selected = false }
                        item.selected = true
                        stickers.removeAt(i)
                        stickers.add(item)
                        selectedIndex = stickers.size - 1
                        performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)

                        return@selection
                    }
                }

                selectedIndex = NO_POSITION
                stickers.forEach { it.selected = false }
            }
        }

        // The snap flags and helper are cleared at the end of each touch, so the next drag starts
        // unsnapped and the guides disappear.
        snapY = false
        snapX = false

        snapHelper.reset()

        dragState = 0
        dragging = false

        invalidate()
    }

    /**
     * Tests the middle half of the bitmap's width (x from 25% to 75%, full height) after mapping
     * it through the item's matrix. The point is inside when its projection on each edge, measured
     * from that edge's start corner, is positive. Example: with an identity matrix on a 100x100
     * bitmap, (50,50) gives 1250, 5000, 1250 and 5000 and hits. (10,50) gives k1 = 50 * (10 - 25)
     * < 0 and misses.
     */
    fun hitTest(x: Float, y: Float, item: StickerItem): Boolean {
        stickerBitmap ?: return false

        val h = floatArrayOf(
            0.25f * stickerBitmap!!.width, 1f * stickerBitmap!!.height,
            0.75f * stickerBitmap!!.width, 1f * stickerBitmap!!.height,
            0.75f * stickerBitmap!!.width, 0f * stickerBitmap!!.height,
            0.25f * stickerBitmap!!.width, 0f * stickerBitmap!!.height,
        )
        item.matrix.mapPoints(h)

        val p1 = PointF(h[0], h[1])
        val p2 = PointF(h[2], h[3])
        val p3 = PointF(h[4], h[5])
        val p4 = PointF(h[6], h[7])
        val p = PointF(x, y)

        val k1 = dotProduct(p1, p2, p)
        val k2 = dotProduct(p2, p3, p)
        val k3 = dotProduct(p3, p4, p)
        val k4 = dotProduct(p4, p1, p)

        return k1 > 0 && k2 > 0 && k3 > 0 && k4 > 0
    }

    /**
     * Draws from back to front: fill color, background, stickers in list order, top layer, then
     * border and buttons for selected stickers above everything, then the guides. With nsfw set,
     * only the last sticker is drawn.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(ContextCompat.getColor(context, 2131099808))

        if (nsfw) {
            stickers.lastOrNull()?.draw(canvas) ?: return
        } else {
            backgroundBitmap?.let {
                canvas.drawBitmap(it, backgroundMatrix, bitmapPaint)
            }

            stickers.forEach { it.draw(canvas) }

            topLayerBitmap?.let {
                canvas.drawBitmap(it, topLayerMatrix, bitmapPaint)
            }

            // Decorations are drawn for each selected item. The button rects are overwritten each
            // time, so the last selected item's buttons are the ones ACTION_DOWN tests.
            stickers.forEach {
                if (!it.selected) return@forEach

                val mat = it.matrix

                // 繪製邊框
                if (it.selected) {
                    // Uses the same quad as hitTest, so the border outlines exactly the area that
                    // responds to touch.
                    stickerBitmap?.let { bitmap ->
                        val h = floatArrayOf(
                            0.25f * bitmap.width, 1f * bitmap.height,
                            0.75f * bitmap.width, 1f * bitmap.height,
                            0.75f * bitmap.width, 0f * bitmap.height,
                            0.25f * bitmap.width, 0f * bitmap.height,
                        )
                        mat.mapPoints(h)

                        val path = Path().apply {
                            moveTo(h[0], h[1])
                            lineTo(h[2], h[3])
                            lineTo(h[4], h[5])
                            lineTo(h[6], h[7])
                            close()
                        }

                        canvas.drawPath(path, borderShadowPaint)
                        canvas.drawPath(path, borderPaint)
                    }
                }

                // 繪製按鈕
                val iconSize = resources.getDimensionPixelOffset(2131165351)
                val doffset = resources.getDimensionPixelOffset(2131165406) / 2f
                // Button anchors are the quad's mapped corners: delete at top-left, copy at
                // top-right, mirror at bottom-left. Each icon is centered on its corner, so the
                // buttons follow rotation and scale. The hit rect is the icon's square, not its
                // circle.
                stickerBitmap?.let { bitmap ->
                    val h = floatArrayOf(
                        0.25f * bitmap.width, 0f * bitmap.height, // 左上
                        0.75f * bitmap.width, 0f * bitmap.height, // 右上
                        0.25f * bitmap.width, 1f * bitmap.height, // 左下
                    )
                    mat.mapPoints(h)

                    val paintFill = handleFillPaint
                    val paintShadow = handleShadowPaint

                    deleteIcon?.let { d ->
                        val rawX = h[0] - iconSize / 2f
                        val rawY = h[1] - iconSize / 2f
                        canvas.drawCircle(rawX + iconSize / 2f, rawY + iconSize / 2f, doffset, paintShadow)
                        canvas.drawCircle(rawX + iconSize / 2f, rawY + iconSize / 2f, doffset, paintFill)

                        d.setBounds(rawX.toInt(), rawY.toInt(), (rawX + iconSize).toInt(), (rawY + iconSize).toInt())
                        d.draw(canvas)

                        deleteButtonRect.set(rawX, rawY, rawX + iconSize, rawY + iconSize)
                    }

                    copyIcon?.let { c ->
                        val rawX = h[2] - iconSize / 2f
                        val rawY = h[3] - iconSize / 2f
                        canvas.drawCircle(rawX + iconSize / 2f, rawY + iconSize / 2f, doffset, paintShadow)
                        canvas.drawCircle(rawX + iconSize / 2f, rawY + iconSize / 2f, doffset, paintFill)

                        c.setBounds(rawX.toInt(), rawY.toInt(), (rawX + iconSize).toInt(), (rawY + iconSize).toInt())
                        c.draw(canvas)

                        copyButtonRect.set(rawX, rawY, rawX + iconSize, rawY + iconSize)
                    }

                    mirrorIcon?.let { m ->
                        mirrorButtonRect.setEmpty()

                        val rawX = h[4] - iconSize / 2f
                        val rawY = h[5] - iconSize / 2f
                        canvas.drawCircle(rawX + iconSize / 2f, rawY + iconSize / 2f, doffset, paintShadow)
                        canvas.drawCircle(rawX + iconSize / 2f, rawY + iconSize / 2f, doffset, paintFill)

                        m.setBounds(rawX.toInt(), rawY.toInt(), (rawX + iconSize).toInt(), (rawY + iconSize).toInt())
                        m.draw(canvas)

                        mirrorButtonRect.set(rawX, rawY, rawX + iconSize, rawY + iconSize)
                    }
                }
            }

            // snapY draws two horizontal segments inward from the left and right edges at
            // mid-height. snapX draws two vertical segments inward from the top and bottom at
            // mid-width.
            val length = guideLength
            val paint = guidePaint
            if (snapY) {
                val y = height / 2f

                canvas.drawLine(0f, y, length, y, paint)
                canvas.drawLine(width.toFloat(), y, width - length, y, paint)
            }

            if (snapX) {
                val x = width / 2f

                canvas.drawLine(x, 0f, x, length, paint)
                canvas.drawLine(x, height.toFloat(), x, height - length, paint)
            }
        }
    }

    /**
     * Accepts only the Bundle written by onSaveInstanceState and passes anything else to View.
     * Bitmaps, sticker items and history are not in it: only URLs, flags, the selection index and
     * pendingPositions come back. The index may point past an empty list, which selectedItem
     * tolerates.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            frozen = state.getBoolean("isFrozen")
            nsfw = state.getBoolean("isNsfw")
            unfreezing = state.getBoolean("isUnfreezing")
            stickerUrl = state.getString("lastStickerUrl")
            backgroundUrl = state.getString("lastBackgroundUrl")
            topLayerUrl = state.getString("lastTopLayerUrl")
            selectedIndex = state.getInt("selectedItemIndex")

            pendingPositions.clear()

            val size = state.getInt("positionSize")

            for (i in 0 until size) {
                val key = state.getString("positionKey_$i")

                if (key != null) {
                    pendingPositions[key] = state.getFloat("positionValue_$i")
                }
            }

            super.onRestoreInstanceState(state.getParcelable("super_state"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * The map is flattened into indexed key and value pairs. LinkedHashMap keeps insertion order,
     * so the indices are stable. Example: {"x": 0.5, "y": 0.3} becomes positionSize 2, with
     * positionKey_0 "x", positionValue_0 0.5, positionKey_1 "y" and positionValue_1 0.3.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle =
            Bundle().apply {
                putParcelable("super_state", super.onSaveInstanceState())
                putBoolean("isFrozen", frozen)
                putBoolean("isNsfw", nsfw)
                putBoolean("isUnfreezing", unfreezing)
                putString("lastStickerUrl", stickerUrl)
                putString("lastBackgroundUrl", backgroundUrl)
                putString("lastTopLayerUrl", topLayerUrl)
                putInt("selectedItemIndex", selectedIndex)

                val positions = pendingPositions

                putInt("positionSize", positions.size)

                positions.entries.forEachIndexed { i, (key, value) ->
                    putString("positionKey_$i", key)
                    putFloat("positionValue_$i", value)
                }
            }

        return bundle
    }

    /**
     * Ignores all input while nsfw or frozen. Otherwise the detector always sees the event first,
     * then the action is handled here. Returning true on DOWN keeps the rest of the touch coming
     * to this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (nsfw || frozen) return false

        gestureDetector?.onTouchEvent(event)

        var hitHandled = false

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pointerCount = 1
                PointF(event.x, event.y)
                lastTouchPoint.set(event.x, event.y)
                dragging = false
                actionHandled = false
                pressedIndex = NO_POSITION

                // Buttons are checked before stickers, and only while something is selected, so a
                // button that overlaps another sticker still wins.
                selectedItem?.let { item ->
                    val x = event.x
                    val y = event.y

                    // 按下複製
                    if (copyButtonRect.contains(x, y)) {
                        recordHistory(true)
                        dirty = true

                        // Shifts the copy left by one icon size. If that would carry the point a
                        // quarter width in from the left side past x = 0, it moves that point to
                        // exactly 0 instead. Example: left 100 and width 400 give an offset of
                        // 200, and 200 - 48 >= 0, so the copy moves by -48. Left -20 and width 200
                        // give 30, and 30 - 48 < 0, so it moves by -30.
                        val scaledWidth = item.getScaledWidth()
                        val newItem = StickerItem(Matrix(item.matrix), true, item.alpha, item.mirrored)
                        val iconSize = resources.getDimensionPixelOffset(2131165351)
                        val iconOffset = scaledWidth * 0.25f + newItem.getBoundingRect().left

                        if (iconOffset - iconSize < 0f) {
                            newItem.matrix.postTranslate(-iconOffset, 0f)
                        } else {
                            newItem.matrix.postTranslate(-iconSize.toFloat(), 0f)
                        }

                        // The copy goes on top and becomes the selection, since it was created
                        // selected. The original is deselected, so only one item shows buttons.
                        stickers.add(newItem)
                        selectedIndex = stickers.size - 1

                        item.selected = false

                        invalidate()

                        actionHandled = true
                        Analytics.logEvent(AnalyticsEvent.TemplateResultPage_Click, "Copy")

                        return true
                    }

                    // 按下刪除
                    if (deleteButtonRect.contains(event.x, event.y)) {
                        recordHistory(true)
                        dirty = true

                        // Removes the selected item and clears the selection. The history entry
                        // pushed just before lets undo bring it back.
                        stickers.remove(item)
                        selectedIndex = NO_POSITION

                        invalidate()

                        actionHandled = true
                        Analytics.logEvent(AnalyticsEvent.TemplateResultPage_Click, "Delete")

                        return true
                    }

                    // 按下水平翻轉
                    if (mirrorButtonRect.contains(event.x, event.y)) {
                        recordHistory(true)
                        dirty = true

                        // Only the flag changes. The matrix stays the same, and StickerItem.draw
                        // and renderToBitmap apply the flip.
                        item.mirrored = !item.mirrored

                        invalidate()

                        actionHandled = true
                        Analytics.logEvent(AnalyticsEvent.TemplateResultPage_Click, "Mirror")

                        return true
                    }
                }

                // 按下貼圖
                for (i in stickers.size - 1 downTo 0) {
                    if (hitTest(event.x, event.y, stickers[i])) {
                        pressedIndex = i

                        return true
                    }
                }

                // Presses on empty space are still consumed, so finishTouch can clear the
                // selection when the finger lifts.
                hitHandled = true
            }

            // 兩指觸及
            MotionEvent.ACTION_POINTER_DOWN -> {
                pointerCount++
                hitHandled = true
            }

            // Dragging needs a press on a sticker, no button action, no multi-touch gesture
            // (dragState 3) and a pressed index that still exists.
            MotionEvent.ACTION_MOVE -> {
                if (actionHandled) return true
                if (pressedIndex == NO_POSITION) return true
                if (dragState != INITIAL_STATE && dragState != 1) return true
                if (pressedIndex >= stickers.size) return true

                val dx = event.x - lastTouchPoint.x
                val dy = event.y - lastTouchPoint.y

                // 開始拖曳
                if (!dragging && hypot(dx.toDouble(), dy.toDouble()) > touchSlop && dragState == INITIAL_STATE) {
                    dragging = true
                    dragState = 1
                    dirty = true

                    // 將按下項置頂
                    if (selectedIndex != pressedIndex) {
                        bringToFront(this@StickerEditorView, pressedIndex)
                    }

                    recordHistory(true)
                }

                if (!dragging) return true

                // 拖曳移動
                if (selectedIndex >= 0 && selectedIndex < stickers.size) {
                    val item = stickers[selectedIndex]

                    val viewRect = RectF(0F, 0F, this@StickerEditorView.width.toFloat(), this@StickerEditorView.height.toFloat())
                    val boundingRect = item.getBoundingRect()
                    val pivotX = boundingRect.centerX() - viewRect.centerX()
                    val pivotY = boundingRect.centerY() - viewRect.centerY()

                    val threshold = snapHelper.releaseDistance
                    val bSnapThreshold = snapHelper.snapDistance
                    val translation = PointF(0f, 0f)

                    if (!snapHelper.centerSnappedX) {
                        if (abs(pivotX + dx) < bSnapThreshold) {
                            translation.x = -pivotX
                            snapHelper.centerSnappedX = true
                            snapHelper.centerOffsetX = 0f
                            snapHelper.freeMoveX = false
                        } else {
                            snapHelper.freeMoveX = true
                        }
                    } else {
                        snapHelper.centerOffsetX += dx

                        if (abs(pivotX + dx) > bSnapThreshold) {
                            snapHelper.centerSnappedX = false
                        }

                        if (abs(snapHelper.centerOffsetX) > threshold) {
                            snapHelper.freeMoveX = true
                        }
                    }

                    if (!snapHelper.centerSnappedY) {
                        if (abs(pivotY + dy) < bSnapThreshold) {
                            translation.y = -pivotY
                            snapHelper.centerSnappedY = true
                            snapHelper.centerOffsetY = 0f
                            snapHelper.freeMoveY = false
                        } else {
                            snapHelper.freeMoveY = true
                        }
                    } else {
                        snapHelper.centerOffsetY += dy

                        if (abs(pivotY + dy) > bSnapThreshold) {
                            snapHelper.centerSnappedY = false
                        }

                        if (abs(snapHelper.centerOffsetY) > threshold) {
                            snapHelper.freeMoveY = true
                        }
                    }

                    if (snapHelper.freeMoveX) {
                        translation.x = dx
                    }

                    if (snapHelper.freeMoveY) {
                        translation.y = dy
                    }

                    // Edge snapping runs only on an axis that is not center-snapped. Horizontally
                    // it aligns the line a quarter width in from each side of the bounding box
                    // (the touchable quad's sides when unrotated) with the view's left or right
                    // edge. It uses the same hold-and-release steps with edgeOffsetX.
                    if (!snapHelper.centerSnappedY || !snapHelper.centerSnappedX) {
                        if (!snapHelper.centerSnappedX) {
                            val left = boundingRect.left + boundingRect.width() * 1f / 4f
                            val right = boundingRect.right - boundingRect.width() * 1f / 4f

                            val pivotLeft = left - viewRect.left

                            if (!snapHelper.leftSnapped) {
                                if (abs(pivotLeft + dx) < bSnapThreshold) {
                                    translation.x = -pivotLeft
                                    snapHelper.leftSnapped = true
                                    snapHelper.edgeOffsetX = 0f
                                    snapHelper.edgeFreeMoveX = false
                                } else if (!snapHelper.rightSnapped) {
                                    snapHelper.edgeFreeMoveX = true
                                }
                            } else {
                                translation.x = 0f
                                snapHelper.edgeOffsetX += dx

                                if (abs(pivotLeft + dx) > bSnapThreshold) {
                                    snapHelper.leftSnapped = false
                                }

                                if (abs(snapHelper.edgeOffsetX) > threshold) {
                                    snapHelper.edgeFreeMoveX = true
                                }
                            }

                            if (boundingRect.width() != viewRect.width() && !snapHelper.leftSnapped) {
                                val pivotRight = right - viewRect.right

                                if (!snapHelper.rightSnapped) {
                                    if (abs(pivotRight + dx) < bSnapThreshold) {
                                        translation.x = -pivotRight
                                        snapHelper.rightSnapped = true
                                        snapHelper.edgeOffsetX = 0f
                                        snapHelper.edgeFreeMoveX = false
                                    } else {
                                        snapHelper.edgeFreeMoveX = true
                                    }
                                } else {
                                    translation.x = 0f
                                    snapHelper.edgeOffsetX += dx

                                    if (abs(pivotRight + dx) > bSnapThreshold) {
                                        snapHelper.rightSnapped = false
                                    }

                                    if (abs(snapHelper.edgeOffsetX) > threshold) {
                                        snapHelper.edgeFreeMoveX = true
                                    }
                                }
                            }
                        }

                        // Vertical edge snapping uses the same state machine with topSnapped,
                        // bottomSnapped and edgeOffsetY, using values taken from the bounding box
                        // and the view's top and bottom.
                        if (!snapHelper.centerSnappedY) {
                            val top = boundingRect.top + boundingRect.height() * 1f
                            val bottom = boundingRect.bottom - boundingRect.height() * 1f

                            val pivotTop = top - viewRect.top

                            if (!snapHelper.topSnapped) {
                                if (abs(pivotTop + dy) < bSnapThreshold) {
                                    translation.y = -pivotTop
                                    snapHelper.topSnapped = true
                                    snapHelper.edgeOffsetY = 0f
                                    snapHelper.edgeFreeMoveY = false
                                } else if (!snapHelper.bottomSnapped) {
                                    snapHelper.edgeFreeMoveY = true
                                }
                            } else {
                                translation.y = 0f
                                snapHelper.edgeOffsetY += dy

                                if (abs(pivotTop + dy) > bSnapThreshold) {
                                    snapHelper.topSnapped = false
                                }

                                if (abs(snapHelper.edgeOffsetY) > threshold) {
                                    snapHelper.edgeFreeMoveY = true
                                }
                            }

                            if (boundingRect.height() != viewRect.height() && !snapHelper.topSnapped) {
                                val pivotBottom = bottom - viewRect.bottom

                                if (!snapHelper.bottomSnapped && !snapHelper.topSnapped) {
                                    if (abs(pivotBottom + dy) < bSnapThreshold) {
                                        translation.y = -pivotBottom
                                        snapHelper.bottomSnapped = true
                                        snapHelper.edgeOffsetY = 0f
                                        snapHelper.edgeFreeMoveY = false
                                    } else {
                                        snapHelper.edgeFreeMoveY = true
                                    }
                                } else {
                                    translation.y = 0f
                                    snapHelper.edgeOffsetY += dy

                                    if (abs(pivotBottom + dy) > bSnapThreshold) {
                                        snapHelper.bottomSnapped = false
                                    }

                                    if (abs(snapHelper.edgeOffsetY) > threshold) {
                                        snapHelper.edgeFreeMoveY = true
                                    }
                                }
                            }
                        }

                        // A released edge hold returns the raw delta on that axis unless the
                        // center snap is holding it.
                        if (snapHelper.edgeFreeMoveX && !snapHelper.centerSnappedX) {
                            translation.x = dx
                        }

                        if (snapHelper.edgeFreeMoveY && !snapHelper.centerSnappedY) {
                            translation.y = dy
                        }
                    }

                    // Applies the result, copies the center-snap state into the guide flags, and
                    // ticks once on each new center snap.
                    item.matrix.postTranslate(translation.x, translation.y)
                    snapY = snapHelper.centerSnappedY
                    snapX = snapHelper.centerSnappedX

                    if ((!previousSnapY && snapY) || (!previousSnapX && snapX)) {
                        performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                    }

                    previousSnapY = snapY
                    previousSnapX = snapX
                }

                // Updated on every move, so the next delta is measured from this event.
                lastTouchPoint.set(event.x, event.y)
                invalidate()

                hitHandled = true
            }

            // Ends the touch only when no pointers remain. A cancel is handled like a lift.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pointerCount--
                if (pointerCount == 0) {
                    finishTouch(event)
                }

                hitHandled = true
            }

            MotionEvent.ACTION_POINTER_UP -> {
                pointerCount--
                if (pointerCount == 0) {
                    finishTouch(event)
                }

                hitHandled = true
            }
        }

        // Consumed actions return true. Unhandled actions fall through to View.
        return hitHandled || super.onTouchEvent(event)
    }

    /**
     * Marks the view dirty right away, before the load finishes. When the bitmap arrives, every
     * item is refitted to it: the current list and every undo and redo snapshot. Each keeps its
     * on-screen size, center and rotation. The states are measured before stickerBitmap is
     * replaced at the end, because the size helpers read the old bitmap's dimensions. Alpha and
     * mirror flags are kept.
     */
    fun replaceSticker(url: String) {
        dirty = true
        val target = Glide.with(context).asBitmap().load(url)

        target.into(object : LoadTarget<Bitmap>(0) {
            override fun onResourceReady(resource: Any) {
                resource as Bitmap

                val paddledItems = stickers

                if (resource.isRecycled || resource.width <= 0 || resource.height <= 0) {
                    return
                }

                // 建立原圖副本
                val oribitmap =
                    resource.copy(resource.config ?: Bitmap.Config.ARGB_8888, true)

                if (oribitmap == null ||
                    oribitmap.isRecycled ||
                    oribitmap.width <= 0 ||
                    oribitmap.height <= 0
                ) {
                    return
                }

                // 提取縮放, 平移, 旋轉
                val states =
                    paddledItems.map { item -> stickerState(this@StickerEditorView, item) }

                // 更新當前貼圖
                paddledItems.forEachIndexed { index, item ->
                    val (s, h, c, r) = states[index]

                    // Sizes are kept per axis, so the aspect can change. Example: a 100x100 bitmap
                    // shown at 300x300, replaced by 200x100, gets scales 1.5 and 3 and still
                    // covers 300x300.
                    applyStickerWithTransform(this@StickerEditorView, item, s, h, c, r, oribitmap)
                }

                // 更新撤回堆疊
                undoStack.forEach { stack ->
                    val stackStates =
                        stack.map { item -> stickerState(this@StickerEditorView, item) }

                    stack.forEachIndexed { i, item ->
                        val (s, h, c, r) = stackStates[i]

                        applyStickerWithTransform(this@StickerEditorView, item, s, h, c, r, oribitmap)
                    }
                }

                // 更新重做堆疊
                redoStack.forEach { stack ->
                    val stackStates =
                        stack.map { item -> stickerState(this@StickerEditorView, item) }

                    stack.forEachIndexed { i, item ->
                        val (s, h, c, r) = stackStates[i]

                        applyStickerWithTransform(this@StickerEditorView, item, s, h, c, r, oribitmap)
                    }
                }

                stickerBitmap = oribitmap

                invalidate()
            }

            override fun onLoadCleared(placeholder: Drawable?) { }
        })
    }

    /**
     * Writes a JPEG named template_<millis>_<random 1..Int.MAX_VALUE>.jpg into the image
     * directory. A plain file at the directory path is deleted first, so mkdirs can create the
     * directory. Returns the path, or null when saving fails or throws.
     */
    fun saveBitmapToFile(bitmap: Bitmap): String? {
        return try {
            val nonce = (1..Int.MAX_VALUE).random()
            val filename = "template" + "_" + System.currentTimeMillis().toString() + "_" + nonce + ".jpg"

            val imageDir = File(PathUtils.getImageDir())

            if (imageDir.exists() && !imageDir.isDirectory) {
                imageDir.delete()
            }

            if (!imageDir.exists()) {
                imageDir.mkdirs()
            }

            val path = PathUtils.getImageDir() + File.separator + filename
            val succeed = BitmapUtils.saveBitmap(path, bitmap)

            try {
                if (!succeed) {
                    AppLog.error(logTag, "Save Fail")
                    null
                } else {
                    AppLog.log(3, logTag, "savePath: $path")
                    path
                }
            } catch (e: Exception) {
                e.printStackTrace()

                null
            }
        } catch (e: Exception) {
            e.printStackTrace()

            null
        }
    }

    /**
     * Returns null when nothing changed since the last export. dirty is cleared before rendering,
     * so a failed save still leaves it false. The rendered bitmap is stored in
     * BitmapCache.resultBitmap even when writing the file fails.
     */
    fun exportIfDirty(): String? {
        try {
            if (!dirty) {
                return null
            }
            dirty = false
            savedDirty = false
            val bitmap = renderToBitmap()
            BitmapCache.resultBitmap = bitmap

            return saveBitmapToFile(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()

            return null
        }
    }

    /**
     * Ignores unusable bitmaps. Before layout, it posts itself until the view has a size. Then it
     * stores a copy and fits it inside the view, centered. Example: view 1000x1500 (aspect 0.67)
     * and image 2000x1000 (aspect 2.0) give scale 0.5, dx 0 and dy = (1500 - 500) / 2 = 500.
     */
    fun setBackgroundImage(bitmap: Bitmap) {
        if (bitmap.isRecycled || bitmap.width <= 0 || bitmap.height <= 0) return

        if (width == 0 || height == 0) {
            post { setBackgroundImage(bitmap) }

            return
        }

        backgroundBitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)

        val viewAspect = width.toFloat() / height
        val imageAspect = bitmap.width.toFloat() / bitmap.height

        var scale: Float
        var dx: Float
        var dy: Float

        if (viewAspect > imageAspect) {
            scale = height.toFloat() / bitmap.height
            dx = (width - bitmap.width * scale) / 2
            dy = 0f
        } else {
            scale = width.toFloat() / bitmap.width
            dx = 0f
            dy = (height - bitmap.height * scale) / 2
        }

        backgroundMatrix.reset()
        backgroundMatrix.postScale(scale, scale)
        backgroundMatrix.postTranslate(dx, dy)

        invalidate()
    }

    /**
     * Only the first scope is kept. Later calls are ignored.
     */
    fun setCoroutineScope(scope: CoroutineScope) {
        if (coroutineScope == null) {
            coroutineScope = scope
        }
    }

    fun setCurrentBackgroundUrl(url: String) {
        backgroundUrl = url
    }

    /**
     * Records the current stickers without notifying the view model before the URL changes.
     * unfreezeSticker's undo returns to this entry.
     */
    fun setCurrentStickerUrl(url: String) {
        recordHistory(false)
        stickerUrl = url
    }

    fun setCurrentTopLayerUrl(url: String) {
        topLayerUrl = url
    }

    /**
     * Only the first callback is kept.
     */
    fun setLoadCallback(callback: LoadCallback) {
        if (loadCallback == null) {
            loadCallback = callback
        }
    }

    fun setLoadingViews(progressBar: View) {
        loadingView = progressBar
    }

    /**
     * Changes only the selected sticker and records no history entry. Values follow Paint alpha,
     * where 0 is invisible and 255 is opaque.
     */
    fun setStickerAlpha(alpha: Int) {
        selectedItem?.let {
            it.alpha = alpha
            dirty = true

            invalidate()
        }
    }

    /**
     * Removes all stickers but leaves the undo and redo stacks alone. The map replaces the
     * placement used by the next addSticker.
     */
    fun setStickerPosition(position: Map<String, Float>) {
        stickers.clear()
        pendingPositions.clear()
        pendingPositions.putAll(position)
    }

    /**
     * Uses the same fit as setBackgroundImage, so a top layer with the background's aspect lines
     * up with it exactly.
     */
    fun setTopLayerImage(bitmap: Bitmap) {
        if (bitmap.isRecycled || bitmap.width <= 0 || bitmap.height <= 0) return

        if (width == 0 || height == 0) {
            post { setTopLayerImage(bitmap) }
            return
        }

        topLayerBitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)

        val viewAspect = width.toFloat() / height
        val imageAspect = bitmap.width.toFloat() / bitmap.height

        var scale: Float
        var dx: Float
        var dy: Float

        if (viewAspect > imageAspect) {
            scale = height.toFloat() / bitmap.height
            dx = (width - bitmap.width * scale) / 2
            dy = 0f
        } else {
            scale = width.toFloat() / bitmap.width
            dx = 0f
            dy = (height - bitmap.height * scale) / 2
        }

        topLayerMatrix.reset()
        topLayerMatrix.postScale(scale, scale)
        topLayerMatrix.postTranslate(dx, dy)

        invalidate()
    }

    fun setUnFreezing(unfreezing: Boolean) {
        this.unfreezing = unfreezing
    }

    /**
     * Copies every matrix, so later edits to live items cannot change a stored snapshot. Past 20
     * entries the oldest is dropped. Any new edit empties redoStack. setCurrentStickerUrl passes
     * false to skip the view-model notification.
     */
    fun recordHistory(syncViewModel: Boolean) {
        val snapshot =
            ArrayList<StickerItem>(stickers.size).apply {
                stickers.forEachIndexed { _, item -> add(StickerItem(Matrix(item.matrix), item.selected, item.alpha, item.mirrored)) }
            }

        undoStack.add(snapshot)
        if (undoStack.size > 20) undoStack.removeAt(0) // 限制堆疊
        redoStack.clear()

        if (syncViewModel) {
            vm?.let { it.notifyHistoryChanged(it.historyState) }
        }
    }

    /**
     * In nsfw mode, returns a view-sized image with the sticker bitmap fitted inside it at the
     * last item's alpha, or a blank transparent bitmap if the sticker is missing or unusable.
     * Otherwise the output has the background bitmap's own size, or the view size without one.
     */
    fun renderToBitmap(): Bitmap {
        var backgroundWidth: Int
        var backgroundHeight: Int

        if (nsfw) {
            val currentSticker = stickers.lastOrNull()

            backgroundWidth = width
            backgroundHeight = height

            stickerBitmap?.let { stickerBitmap ->
                if (stickerBitmap.isRecycled || stickerBitmap.width <= 0 || stickerBitmap.height <= 0) {
                    return@let
                }

                AppLog.log(3, logTag, "saveToBitmap, isNsfw")

                val result = Bitmap.createBitmap(backgroundWidth, backgroundHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(result)

                // 貼圖: 中心, 比例縮放
                val scale: Float
                val x: Float
                val y: Float

                if (width.toFloat() / height > stickerBitmap.width.toFloat() / stickerBitmap.height) {
                    scale = backgroundHeight.toFloat() / stickerBitmap.height
                    x = (backgroundWidth.toFloat() - stickerBitmap.width * scale) / 2
                    y = 0f
                } else {
                    scale = backgroundWidth.toFloat() / stickerBitmap.width
                    x = 0f
                    y = (backgroundHeight.toFloat() - stickerBitmap.height * scale) / 2
                }

                val matrix = Matrix()
                matrix.postScale(scale, scale)
                matrix.postTranslate(x, y)

                val stickerPaint =
                    Paint()
                        .apply {
                            isAntiAlias = true
                            isFilterBitmap = true
                            alpha = currentSticker?.alpha ?: 255
                        }

                canvas.drawBitmap(stickerBitmap, matrix, stickerPaint)

                return result
            }

            return Bitmap.createBitmap(backgroundWidth, backgroundHeight, Bitmap.Config.ARGB_8888)
        }

        // 按原背景縮放
        backgroundWidth = backgroundBitmap?.width ?: width
        backgroundHeight = backgroundBitmap?.height ?: height

        val result = Bitmap.createBitmap(backgroundWidth, backgroundHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)

        // 繪製背景
        canvas.drawColor(ContextCompat.getColor(context, 2131099808))

        // 原背景圖
        backgroundBitmap?.let {
            if (it.isRecycled || it.width <= 0 || it.height <= 0) return@let

            AppLog.log(3, logTag, "BgBitmapValid: ${backgroundBitmap != null && !backgroundBitmap!!.isRecycled && backgroundBitmap!!.width > 0 && backgroundBitmap!!.height > 0}")

            canvas.drawBitmap(it, Matrix(), Paint().apply {
                isAntiAlias = true
                isFilterBitmap = true
            })
        }

        // 縮放比例
        val toBackground = Matrix().apply { backgroundMatrix.invert(this) }
        val toBackgroundValues = FloatArray(9).also { toBackground.getValues(it) }
        val scaleX = toBackgroundValues[Matrix.MSCALE_X]
        val scaleY = toBackgroundValues[Matrix.MSCALE_Y]

        // 繪製貼圖
        stickers.forEach { item ->
            // 原貼圖
            stickerBitmap?.let {
                if (it.isRecycled || it.width <= 0 || it.height <= 0) return@let

                AppLog.log(3, logTag, "StickerBitmapValid: ${stickerBitmap != null && !stickerBitmap!!.isRecycled && stickerBitmap!!.width > 0 && stickerBitmap!!.height > 0}")

                // Rebuilds each sticker's transform from its measured state. It centers the bitmap
                // on the origin, scales it to its on-screen size, mirrors it, rotates it, converts
                // to background scale, and moves it to the mapped center. Mirroring before
                // rotation matches the on-screen flip, because a horizontal flip and a scale
                // commute.
                val mat = Matrix()
                val sw = it.width
                val sh = it.height
                val w = item.getScaledWidth()
                val itemMatrix = item.matrix
                val h = item.getScaledHeight() / sh
                val center = item.getCenter()
                val x = center.x * scaleX + toBackgroundValues[Matrix.MTRANS_X]
                val y = center.y * scaleY + toBackgroundValues[Matrix.MTRANS_Y]

                mat.postTranslate(-sw / 2f, -sh / 2f)
                mat.postScale(w / sw, h)

                if (item.mirrored) {
                    mat.postScale(-1f, 1f, 0f, 0f)
                }

                val values = FloatArray(9)
                itemMatrix.getValues(values)

                // For a rotation θ, the matrix holds MSCALE_X = s·cosθ and MSKEW_X = -s·sinθ.
                // atan2 therefore gives -θ, and the negation times degrees per radian gives θ.
                // Example: at 30°, atan2(-0.5s, 0.866s) is -30°, so rotation is 30°.
                val radians = atan2(values[Matrix.MSKEW_X].toDouble(), values[Matrix.MSCALE_X].toDouble()).toFloat()
                val rotation = -(radians * 57.29578f)
                mat.postRotate(rotation, 0f, 0f)

                // 乘比例
                mat.postScale(scaleX, scaleY)
                mat.postTranslate(x, y)

                val itemPaint =
                    Paint()
                        .apply {
                            isAntiAlias = true
                            isFilterBitmap = true
                            alpha = item.alpha
                        }

                canvas.drawBitmap(it, mat, itemPaint)
            }
        }

        // 繪製上層
        topLayerBitmap?.let {
            if (it.isRecycled || it.width <= 0 || it.height <= 0) return@let

            AppLog.log(3, logTag, "TopBitmapValid: ${topLayerBitmap != null && !topLayerBitmap!!.isRecycled && topLayerBitmap!!.width > 0 && topLayerBitmap!!.height > 0}")

            // The layer's view fit followed by the inverse background transform puts it at the
            // same place over the background as on screen.
            val matrix = Matrix(topLayerMatrix)
            matrix.postScale(scaleX, scaleY) // 乘比例
            matrix.postTranslate(toBackgroundValues[Matrix.MTRANS_X], toBackgroundValues[Matrix.MTRANS_Y])

            canvas.drawBitmap(it, matrix, Paint().apply {
                isAntiAlias = true
                isFilterBitmap = true
            })
        }

        return result
    }

    /**
     * Shows the loading view only while loads are pending.
     */
    fun updateLoadingView() {
        if (pendingLoads > 0) {
            loadingView?.let {
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                }
            }

            (loadingView as? LottieAnimationView)?.f()
        }
    }

    /**
     * Pushes a copy of the current list onto redoStack, then swaps in the latest snapshot. The
     * selection is recomputed from the snapshot's selected flags: the first selected item, or -1
     * if none.
     */
    fun undo() {
        if (undoStack.isEmpty()) return

        dirty = true
        val prevState =
            ArrayList<StickerItem>(stickers.size).apply {
                stickers.forEach { item -> add(StickerItem(Matrix(item.matrix), item.selected, item.alpha, item.mirrored)) }
            }.also { redoStack.add(it) }

        stickers.clear()
        stickers.addAll(undoStack.removeAt(undoStack.lastIndex))
        selectedIndex = stickers.indexOfFirst { it.selected }
        vm?.let { it.notifyHistoryChanged(it.historyState) }

        invalidate()
    }

    /**
     * Does nothing unless frozen. With a new non-blank URL, it undoes back to the entry saved by
     * setCurrentStickerUrl, drops redo, starts loading the new bitmap (which refits later) and
     * sets savedDirty. In every case it unfreezes and restores dirty from savedDirty. unfreezing
     * stays true afterwards, so loadSticker keeps returning early.
     */
    fun unfreezeSticker(url: String) {
        if (!frozen) return

        unfreezing = true

        if (!url.isBlank() && url != stickerUrl) {
            undo()
            redoStack.clear()
            replaceSticker(url)
            savedDirty = true

            vm?.let { it.notifyHistoryChanged(it.historyState) }
        }

        frozen = false
        dirty = savedDirty

        invalidate()
        AppLog.log(3, logTag, "unfreeze: success, sticker count: ${stickers.size}")
    }

    companion object {
        @JvmStatic
        fun applyNsfwWarning(
            view: StickerEditorView,
            bitmap: Bitmap,
        ) {
            // Replaces the shared bitmap and appends one unselected item fitted inside the view.
            // Existing items are kept and selectedIndex is unchanged. With nsfw set, onDraw shows
            // only this last item.
            if (bitmap.isRecycled || bitmap.width <= 0 || bitmap.height <= 0) return

            AppLog.log(3, view.logTag, "showNsfwWarning")

            view.stickerBitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)

            // 將貼圖居中
            val itemMatrix = Matrix()
            val stickerItem = view.StickerItem(itemMatrix, false, 255, false)
            val scaleX: Float
            val scaleY: Float
            val dx: Float
            val dy: Float

            if (view.width.toFloat() / view.height > bitmap.width.toFloat() / bitmap.height) {
                scaleY = view.height.toFloat() / bitmap.height
                scaleX = scaleY
                dx = (view.width - bitmap.width * scaleX) / 2
                dy = 0f
            } else {
                scaleX = view.width.toFloat() / bitmap.width
                scaleY = scaleX
                dx = 0f
                dy = (view.height - bitmap.height * scaleY) / 2
            }

            itemMatrix.postScale(scaleX, scaleY)
            itemMatrix.postTranslate(dx, dy)

            view.stickers.add(stickerItem)
            stickerItem.selected = false

            view.invalidate()
        }

        @JvmStatic
        fun applyStickerWithTransform(
            view: StickerEditorView,
            item: StickerItem,
            scaledWidth: Float,
            scaledHeight: Float,
            center: PointF,
            rotation: Float,
            bitmap: Bitmap,
        ) {
            // Builds the matrix from scratch. It centers the bitmap on the origin, scales each
            // axis so the mapped size equals the given size, rotates about that center, and moves
            // it to center. Example: a 200x100 bitmap with size 300x300 and center (500,500)
            // covers 350..650 on both axes. The rotation sign matches stickerState.
            val scaleX = scaledWidth / bitmap.width
            val scaleY = scaledHeight / bitmap.height

            item.matrix.reset()
            item.matrix.postTranslate(-bitmap.width / 2f, -bitmap.height / 2f)
            item.matrix.postScale(scaleX, scaleY)
            item.matrix.postRotate(rotation)
            item.matrix.postTranslate(center.x, center.y)
        }

        @JvmStatic
        fun bringToFront(
            view: StickerEditorView,
            index: Int,
        ) {
            // Does nothing when the index is out of range or already selected. Otherwise it
            // selects only the target, moves it to the end of the list so it draws on top, and
            // gives a key-tap haptic.
            val itemList = view.stickers

            if (index < 0 || index >= itemList.size || view.selectedIndex == index) return

            val target = itemList[index]

            itemList.forEach { it.selected = false } // 只保留目標貼圖
            target.selected = true
            itemList.removeAt(index)
            itemList.add(target) // 置頂目標貼圖
            view.selectedIndex = itemList.size - 1

            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        }

        @JvmStatic
        fun loadBackground(
            view: StickerEditorView,
            url: String,
        ) {
            // Skips the request when the URL is unchanged and the current bitmap is still usable.
            if (url == view.backgroundUrl && view.backgroundBitmap != null && !view.backgroundBitmap!!.isRecycled && view.backgroundBitmap!!.width > 0 && view.backgroundBitmap!!.height > 0) {
                return
            }

            view.backgroundUrl = url // 紀錄網址

            // Counts the load and shows the loading view before the request starts.
            view.pendingLoads++
            view.updateLoadingView()

            view.loadAttempts = 0

            Glide.with(view.context).asBitmap()
                .load(url)
                .listener(BackgroundLoadListener(view))
                .into(BackgroundTarget(0))
        }

        @JvmStatic
        fun loadSticker(
            view: StickerEditorView,
            url: String,
        ) {
            // Returns at once while unfreezing. Unlike the background and top-layer loaders, it
            // does not skip a repeated URL: it always starts a request and marks the view dirty.
            if (view.unfreezing) return

            // 如果拿到的貼圖網址與當前不同, 則紀錄網址
            if (view.stickerUrl.isNullOrEmpty() || view.stickerUrl != url) {
                view.stickerUrl = url
                AppLog.log(3, view.logTag, "loadSticker: $url")
            }

            view.pendingLoads++
            view.updateLoadingView()

            view.loadAttempts = 0
            view.dirty = true

            Glide.with(view.context).k()
                .load(url)
                .listener(StickerLoadListener(view, url))
                .into(StickerFileTarget(0))
        }

        @JvmStatic
        fun loadTopLayer(
            view: StickerEditorView,
            url: String,
        ) {
            // Skips the request when the URL is unchanged and the current top-layer bitmap is
            // still usable.
            if (url == view.topLayerUrl && view.topLayerBitmap != null && !view.topLayerBitmap!!.isRecycled && view.topLayerBitmap!!.width > 0 && view.topLayerBitmap!!.height > 0) {
                return
            }

            view.topLayerUrl = url

            view.pendingLoads++
            view.updateLoadingView()

            view.loadAttempts = 0

            Glide.with(view.context).asBitmap()
                .load(url)
                .listener(TopLayerLoadListener(view))
                .into(TopLayerTarget(0))
        }

        @JvmStatic
        fun finishLoadingIfDone(view: StickerEditorView) {
            // Waits until completed loads reach the pending count, then resets all three counters
            // and hides the loading view. Example: with pendingLoads 3 and loadedStickers plus
            // loadedLayers at 2, it returns. After the third completion, everything resets.
            if (view.loadedStickers + view.loadedLayers < view.pendingLoads) return

            view.pendingLoads = 0
            view.loadedStickers = 0
            view.loadedLayers = 0

            view.loadingView?.let {
                if (it.visibility != View.GONE) {
                    it.visibility = View.GONE
                }
            }

            (view.loadingView as? LottieAnimationView)?.d()
        }

        /**
         * Exposes the private selectedItem getter, with its range check, to static callers.
         */
        @JvmStatic
        fun selectedItemOf(view: StickerEditorView) =
            view.selectedItem

        @JvmStatic
        fun stickerState(
            view: StickerEditorView,
            item: StickerItem,
        ): Quadruple<Float, Float, PointF, Float> {
            // Width and height are mapped edge lengths, so they include scale but not the rotation
            // angle.
            val scaledWidth = item.getScaledWidth()
            val scaledHeight = item.getScaledHeight()
            val center = item.getCenter()

            // 求旋轉角
            val values = FloatArray(9)
            item.matrix.getValues(values)
            // Same angle extraction as renderToBitmap: -atan2 of the skew and scale entries gives
            // the rotation in degrees, in the sign postRotate expects.
            val rotationRadians = atan2(values[Matrix.MSKEW_X].toDouble(), values[Matrix.MSCALE_X].toDouble()).toFloat()
            val rotation = -rotationRadians * 57.29578f

            return Quadruple(scaledWidth, scaledHeight, center, rotation)
        }

        /**
         * Dot product of the edge p1→p2 with p - p1. It is positive when p lies ahead of p1 along
         * that edge's direction, which is how hitTest tests each side.
         */
        @JvmStatic
        fun dotProduct(
            p1: PointF,
            p2: PointF,
            p: PointF,
        ) = (p2.x - p1.x) * (p.x - p1.x) + (p2.y - p1.y) * (p.y - p1.y)

        /**
         * Idle drag state, which both gesture starts and drags require.
         */
        const val INITIAL_STATE = 0

        /**
         * Marks no selection and no pressed sticker.
         */
        private const val NO_POSITION = -1
    }
}
