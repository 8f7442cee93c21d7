/*
 * Describes a text region as a list of points, with a lazily cached width and an axis-aligned
 * bounding rectangle.
 */
package snap.ai.aiart.net.model

import android.graphics.Point
import android.graphics.Rect

import androidx.annotation.Keep

import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

@Keep
data class TextMask(
    val id: Int,
    val pointList: ArrayList<Point>,
) {
    /**
     * Zero means not yet computed, so a mask whose computed value is zero recomputes on every
     * read.
     */
    var maskWidth = 0
        get() {
            if (field == 0) field = calculateMaskWidth()
            return field
        }

    var status = 0

    var srcPath = ""

    private fun calculateMaskWidth(): Int {
        if (pointList.size < 4) return 0
        // Euclidean distance from point 0 to point 3, truncated to Int; for example (0,0) and
        // (3,4) give 5.
        return sqrt(((pointList[0].x - pointList[3].x).toDouble()
            .pow(2.0)) + (pointList[0].y - pointList[3].y).toDouble()
            .pow(2.0)).toInt()
    }

    /**
     * Left is the smaller x of points 0 and 3, top the smaller y of 0 and 1, right the larger x of
     * 1 and 2, and bottom the larger y of 2 and 3; points past index 3 are ignored.
     */
    fun getRect(): Rect {
        if (pointList.size < 4) return Rect()
        val left = min(pointList[0].x, pointList[3].x)
        val top = min(pointList[0].y, pointList[1].y)
        val right = max(pointList[1].x, pointList[2].x)
        val bottom = max(pointList[2].y, pointList[3].y)
        return Rect(left, top, right, bottom)
    }
}
