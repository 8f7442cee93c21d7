/*
 * Loads every template item in parallel, then lays the results out in the view. One IO job per
 * item runs LoadItemCoroutine, and each job fills its own slot of states. After joinAll, the
 * non-null slots are gathered in item order, positioned against the bounds from computeLayout, and
 * swapped into the view's items before a redraw. Backgrounds fill the whole view, type 2 items
 * also place a frame matrix, and other items scale by item.scale, optionally clamped inside
 * margins.
 */
package app.widget.template

import android.graphics.RectF
import app.utils.AppUtils as UiUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import snap.ai.alledor.widget.template.TemplateItem
import snap.ai.aiart.widget.template.TemplateView

class SetDataCoroutine(
    private val items: ArrayList<TemplateItem>,
    private val listener: TemplateTaskListener,
    private val keepPrevious: Boolean,
    private val templateView: TemplateView,
    private val newSourceRef: Ref.BooleanRef,
    private val states: Array<TemplateBitmapState?>,
    private val source: Any?
) {

    suspend fun invokeSuspend(coroutineScope: CoroutineScope) {
        val scope = coroutineScope

        val jobs = ArrayList<Job>(this.items.size)
        var nextIndex = 0
        for (item in this.items) {
            // Each item's position is copied into its own val, so every launched job captures its
            // own index and not the shared counter; states[i] then belongs to items[i].
            val index = nextIndex
            nextIndex++
            jobs.add(scope.launch(Dispatchers.IO) {
                LoadItemCoroutine(listener, source, index, item, states, templateView, newSourceRef, keepPrevious).invokeSuspend()
            })
        }
        // joinAll waits for every load, so all writes to states and newSourceRef are finished
        // before they are read below; the layout then continues in the caller's context, not on
        // Dispatchers.IO.
        jobs.joinAll()

        // The listener hears that processing is over as soon as loading ends, before any layout
        // runs.
        listener.onTemplateProcess(false)
        val hasNewSource = newSourceRef.element
        // newSource is true when at least one item's result carried a true second value.
        templateView.newSource = hasNewSource
        // Collects the array in item order and skips slots left null by failed loads, so positions
        // from here on can differ from item positions.
        val loadedStates = ArrayList<TemplateBitmapState>()
        val stateArray = states
        val length = stateArray.size
        var position = 0
        while (position < length) {
            val templateImageState = stateArray[position]
            if (templateImageState != null) {
                loadedStates.add(templateImageState)
            }
            position++
        }
        // Both are the view's own lists and are changed in place below.
        val previousStates = templateView.pendingItems
        val currentStates = templateView.items
        var loaded = false
        // When nothing loaded, the view's items, history and selection stay untouched and only
        // onImageLoaded(false) is sent.
        if (!loadedStates.isEmpty()) {
            templateView.hasData = true
            // Non-background items are placed relative to these content bounds (offset and size),
            // while backgrounds use the full view size.
            val bounds = templateView.computeLayout(loadedStates)
            val left = bounds.offsetX
            val top = bounds.offsetY
            val contentHeight = bounds.height
            val contentWidth = bounds.width
            // Stays -1 unless a visible laid-out item sets it below.
            templateView.selectedIndex = -1
            if (keepPrevious) {
                // The copy into pendingItems has to run before currentStates is cleared, or the
                // previous items would be lost.
                previousStates.clear()
                previousStates.addAll(currentStates)
            } else {
                // Without keepPrevious, the undo and redo history is dropped and the listener is
                // reset, because the new items replace the old ones outright.
                templateView.undoStack.clear()
                templateView.redoStack.clear()

                val snapItemRenderer: TemplateTaskListener? = listener
                if (snapItemRenderer != null) {
                    snapItemRenderer.reset()
                }
            }
            currentStates.clear()
            var index = 0
            // index counts positions in loadedStates, and these match positions in the view's
            // items after the addAll below, so selectedIndex points into that list.
            for (templateImageState in loadedStates) {
                val followingIndex = index + 1
                val isBackground = templateImageState.skipClip
                // Transforms are post-concatenated onto the state's existing baseMatrix, so they
                // compose with whatever it already holds.
                val matrix = templateImageState.baseMatrix
                if (isBackground) {
                    val bitmap = templateImageState.bitmap
                    if (bitmap != null) {
                        val bitmapWidth = bitmap.width.toFloat()
                        val bitmapHeight = bitmap.height.toFloat()
                        // A zero-size bitmap gets no transform but is still added to the view's
                        // items.
                        if (!(bitmapWidth == 0.0f || bitmapHeight == 0.0f)) {
                            val viewWidth = templateView.width.toFloat()
                            val viewHeight = templateView.height.toFloat()
                            val scale: Float
                            var offsetX = 0.0f
                            var offsetY = 0.0f
                            // Fill the whole view, centering the overflowing side
                            if (viewWidth / viewHeight < bitmapWidth / bitmapHeight) {
                                // Taller view than bitmap: match heights and centre horizontally. A
                                // 500x1000 view with a 400x400 bitmap gives scale 2.5 and overhangs each side by
                                // 250.
                                scale = viewHeight / bitmapHeight
                                offsetX = (viewWidth - (bitmapWidth * scale)) / 2.0f
                            } else {
                                // Wider or equal view: match widths and centre vertically, so
                                // offsetY is the overhang split on both sides.
                                scale = viewWidth / bitmapWidth
                                offsetY = (viewHeight - (bitmapHeight * scale)) / 2.0f
                            }
                            matrix.postScale(scale, scale)
                            matrix.postTranslate(offsetX, offsetY)
                        }
                    }
                } else {
                    val item = templateImageState.templateConfig
                    val type = item.templateType
                    val isFlipX = item.mirrorInRtl
                    val rotation = item.rotation
                    val centerXRatio = item.x
                    val centerYRatio = item.y

                    if (type == 2) {
                        // Framed item: the bitmap covers the frame and the frame gets its own matrix
                        val bitmap = templateImageState.bitmap
                        val frameMatrix = templateImageState.transform

                        if (bitmap != null) {
                            val bitmapWidth = bitmap.width.toFloat()
                            val bitmapHeight = bitmap.height.toFloat()
                            if (bitmapWidth != 0.0f && bitmapHeight != 0.0f) {
                                // item.width and item.height are fractions of the content size, so
                                // 0.5 of an 800-wide content gives a 400-wide frame.
                                val frameWidth = item.width * contentWidth
                                val frameHeight = item.height * contentHeight
                                if (frameWidth != 0.0f && frameHeight != 0.0f) {
                                    // Cover scaling: a 200x100 frame over a 100x100 bitmap gives 2
                                    // > 1 and scale 2, so the 200x200 image overhangs the frame by
                                    // 50 above and below.
                                    val scale = if (frameWidth / frameHeight > bitmapWidth / bitmapHeight) frameWidth / bitmapWidth else frameHeight / bitmapHeight
                                    val isRtl = UiUtils.isRtl(templateView.context)
                                    // In right-to-left layouts a mirrored item's x ratio is
                                    // flipped, so 0.2 becomes 0.8.
                                    val centerX = (if (isFlipX && isRtl) 1.0f - centerXRatio else centerXRatio) * contentWidth
                                    // Centres the scaled bitmap on the item's centre point,
                                    // shifted by the content offset.
                                    val translateX = centerX - bitmapWidth * scale / 2.0f + left
                                    val centerY = contentHeight * centerYRatio
                                    val translateY = centerY - bitmapHeight * scale / 2.0f + top
                                    matrix.postScale(scale, scale)
                                    matrix.postTranslate(translateX, translateY)
                                    val halfFrameWidth = frameWidth / 2.0f
                                    val frameLeft = centerX - halfFrameWidth + left
                                    val halfFrameHeight = frameHeight / 2.0f
                                    val frameTop = centerY - halfFrameHeight + top
                                    // The frame matrix is only translated to the frame's top-left
                                    // corner and is never scaled.
                                    frameMatrix.postTranslate(frameLeft, frameTop)
                                    // Rotation is applied after scaling and translation so each
                                    // part turns in place: the bitmap about the point from
                                    // getCenter(), and the frame about its own centre.
                                    if (rotation != 0.0f) {
                                        val pointF = templateImageState.getCenter()
                                        templateImageState.baseMatrix.postRotate(rotation, pointF.x, pointF.y)
                                        frameMatrix.postRotate(rotation, frameLeft + halfFrameWidth, frameTop + halfFrameHeight)
                                    }
                                    // Every visible item overwrites selectedIndex, so the last one
                                    // in the list wins.
                                    if (!isBackground && templateImageState.visible) {
                                        templateView.selectedIndex = index
                                    }
                                }
                            }
                        }
                    } else {
                        val bitmap = templateImageState.bitmap
                        if (bitmap != null) {
                            val bitmapWidth = bitmap.width.toFloat()
                            val bitmapHeight = bitmap.height.toFloat()
                            if (bitmapWidth != 0.0f && bitmapHeight != 0.0f) {
                                val ratio = item.scale
                                // Scale 0 fits the bitmap inside the content and -1 covers it;
                                // with 1000x500 content and a 200x200 bitmap these give 2.5
                                // (500x500) and 5 (1000x1000).
                                val scale = if (ratio == 0.0f) {
                                    if (contentWidth / contentHeight > bitmapWidth / bitmapHeight) contentHeight / bitmapHeight else contentWidth / bitmapWidth
                                } else if (ratio == -1.0f) {
                                    if (contentWidth / contentHeight > bitmapWidth / bitmapHeight) contentWidth / bitmapWidth else contentHeight / bitmapHeight
                                } else if (ratio < 0.0f) {
                                    // Any other negative scale keeps the bitmap at its own pixel
                                    // size.
                                    1.0f
                                } else {
                                    // A positive scale is a fraction of the content width or
                                    // height, so 0.5 on width with the numbers above gives
                                    // 1000*0.5/200 = 2.5.
                                    if (item.scaleOnWidth) {
                                        (contentWidth * ratio) / bitmapWidth
                                    } else {
                                        (contentHeight * ratio) / bitmapHeight
                                    }
                                }
                                val isRtl2 = UiUtils.isRtl(templateView.context)
                                val xRatio = if (isFlipX && isRtl2) 1.0f - centerXRatio else centerXRatio
                                val scaledWidth = bitmapWidth * scale
                                var translateX = contentWidth * xRatio - scaledWidth / 2.0f + left
                                val scaledHeight = bitmapHeight * scale
                                var translateY = contentHeight * centerYRatio - scaledHeight / 2.0f + top
                                // edgePadding is in dp and is converted to pixels only when some
                                // side is non-zero; all zeros skip both the conversion and the
                                // clamping.
                                var rectF = item.edgePadding
                                if (rectF.left != 0.0f || rectF.top != 0.0f || rectF.right != 0.0f || rectF.bottom != 0.0f) {
                                    rectF = RectF(templateView.dpToPx(rectF.left), templateView.dpToPx(rectF.top), templateView.dpToPx(rectF.right), templateView.dpToPx(rectF.bottom))
                                }
                                if (isFlipX && isRtl2) {
                                    // Mirrored items in right-to-left layouts also swap their left
                                    // and right margins.
                                    rectF = RectF(rectF.right, rectF.top, rectF.left, rectF.bottom)
                                }
                                // Keep the item inside the content area minus its margins
                                if (rectF.left != 0.0f || rectF.top != 0.0f || rectF.right != 0.0f || rectF.bottom != 0.0f) {
                                    // If the item plus its margins is wider or taller than the
                                    // content, the upper bound falls below the lower one and the
                                    // lower bound (the left or top margin) wins.
                                    translateX = translateX.coerceAtMost(left + contentWidth - rectF.right - scaledWidth).coerceAtLeast(left + rectF.left)
                                    translateY = translateY.coerceAtMost(top + contentHeight - rectF.bottom - scaledHeight).coerceAtLeast(top + rectF.top)
                                }
                                // Scaling comes before translation, so the offsets, already worked
                                // out in view pixels, are not scaled again.
                                matrix.postScale(scale, scale)
                                matrix.postTranslate(translateX, translateY)
                                if (rotation != 0.0f) {
                                    val pointF2 = templateImageState.getCenter()
                                    templateImageState.baseMatrix.postRotate(rotation, pointF2.x, pointF2.y)
                                }
                                if (!isBackground && templateImageState.visible) {
                                    templateView.selectedIndex = index
                                }
                            }
                        }
                    }
                }
                index = followingIndex
            }
            // The view's items are replaced by the laid-out states and then redrawn.
            currentStates.addAll(loadedStates)
            templateView.invalidate()
        }
        // loaded is true exactly when some state loaded; onImageLoaded is sent either way, as the
        // last step.
        if (loadedStates.isNotEmpty()) {
            loaded = true
        }
        listener.onImageLoaded(source, loaded)
    }
}
