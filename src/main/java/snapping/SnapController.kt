/*
 * Keeps snap state across the calls of one gesture. snappedX, snappedY and snapped record whether
 * each axis or the rotation is stuck on a guide, and heldX, heldY and accumulatedRotation gather
 * the motion swallowed while it is stuck. snapMove and snapBounds share snappedX and snappedY, so
 * an axis already caught by the centre is not snapped again to an edge. Call reset before a new
 * gesture so that a snap does not carry over.
 */
package snapping

import android.graphics.PointF
import android.graphics.RectF
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * Snapping for dragged and rotated template items: a move snaps an item's centre (or its edges)
 * onto the background's when it comes within thresholdX / thresholdY pixels, a rotation snaps to
 * the nearest of rotateAngles within a few degrees. Small moves after a snap are held until they
 * add up past the threshold, so the item does not jitter off the guide.
 */
class SnapController(
    private val thresholdX: Int,
    private val thresholdY: Int,
    private val rotateAngles: FloatArray = floatArrayOf(),
) {
    var snappedX = false
    var snappedY = false
    var snapped = false
    /** Rotation held back while a rotation stays snapped. */
    var accumulatedRotation = 0f
    /**
     * These are zero whenever their axis is not snapped, because every snap, release and reset
     * sets them back to 0.
     */
    private var heldX = 0f
    private var heldY = 0f

    fun reset() {
        snappedX = false
        snappedY = false
        snapped = false
        accumulatedRotation = 0f
        heldX = 0f
        heldY = 0f
    }

    /**
     * The move to apply for a drag of (dx, dy) when the item's centre is (offsetX, offsetY) from
     * the target centre: onto the centre when it comes close, held while snapped.
     */
    fun snapMove(dx: Float, dy: Float, offsetX: Float, offsetY: Float): PointF {
        val out = PointF(dx, dy)
        // Example with thresholdX 10: offsetX 12 and dx -3 give 9, so the axis snaps and out.x is
        // -12, which puts the centre on the target. Drags of 4, 4 and 4 then yield 0, 0 and 12,
        // releasing the whole held motion in one step.
        if (snappedX) {
            heldX += dx
            if (abs(heldX) > thresholdX) { snappedX = false; out.x = heldX; heldX = 0f } else out.x = 0f
        } else if (abs(offsetX + dx) <= thresholdX) {
            snappedX = true; heldX = 0f; out.x = -offsetX
        }
        if (snappedY) {
            heldY += dy
            if (abs(heldY) > thresholdY) { snappedY = false; out.y = heldY; heldY = 0f } else out.y = 0f
        } else if (abs(offsetY + dy) <= thresholdY) {
            snappedY = true; heldY = 0f; out.y = -offsetY
        }
        return out
    }

    /** Snaps the edges of inner onto the edges of outer on the axes not already snapped, into out. */
    fun snapBounds(out: PointF, dx: Float, dy: Float, outer: RectF, inner: RectF) {
        // Left is tried before right. For example, outer.left 0, inner.left 8 and dx -3 leave a
        // gap of -5, which is within 10, so out.x becomes -8 and the left edges meet. An axis that
        // does not snap keeps whatever out already held.
        if (!snappedX) {
            val left = outer.left - (inner.left + dx)
            val right = outer.right - (inner.right + dx)
            when {
                abs(left) <= thresholdX -> { out.x = dx + left; snappedX = true }
                abs(right) <= thresholdX -> { out.x = dx + right; snappedX = true }
            }
        }
        if (!snappedY) {
            val top = outer.top - (inner.top + dy)
            val bottom = outer.bottom - (inner.bottom + dy)
            when {
                abs(top) <= thresholdY -> { out.y = dy + top; snappedY = true }
                abs(bottom) <= thresholdY -> { out.y = dy + bottom; snappedY = true }
            }
        }
    }

    /**
     * The rotation to apply for a turn of delta degrees from angle (plus base): to the nearest snap
     * angle when it comes within SNAP_DEGREES, held while snapped.
     */
    fun snapAngle(angle: Float, base: Float, delta: Float): Float {
        val current = angle + base
        if (snapped) {
            accumulatedRotation += delta
            // Release works as in snapMove: the whole held turn comes back at once, so turns of 2,
            // 2 and 2 degrees return 0, 0 and 6.
            if (abs(accumulatedRotation) > SNAP_DEGREES) {
                snapped = false
                val turn = accumulatedRotation
                accumulatedRotation = 0f
                return turn
            }
            return 0f
        }
        val next = current + delta
        // Targets are tried in array order and the first within SNAP_DEGREES wins, with no wrap at
        // 360. For example, current 87 with delta 2 gives next 89, and target 90 returns 3, so the
        // item lands on 90. An empty array never snaps.
        for (target in rotateAngles) {
            if (abs(next - target) <= SNAP_DEGREES) {
                snapped = true
                accumulatedRotation = 0f
                return target - current
            }
        }
        return delta
    }

    companion object {
        const val SNAP_DEGREES = 5f

        /** Rotates the (x, y) pairs of points by -angle degrees about the origin, in place. */
        @JvmStatic
        fun rotatePoints(points: FloatArray, angle: Float) {
            // Uses -angle in the usual rotation formula; e.g. an angle of 90 takes (1, 0) to (0,
            // -1). A trailing odd value is left untouched.
            val rad = Math.toRadians(-angle.toDouble())
            val c = cos(rad).toFloat()
            val s = sin(rad).toFloat()
            var i = 0
            while (i + 1 < points.size) {
                val x = points[i]
                val y = points[i + 1]
                points[i] = x * c - y * s
                points[i + 1] = x * s + y * c
                i += 2
            }
        }
    }
}
