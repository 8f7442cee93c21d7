/*
 * Holds one detected object mask parsed from a network response, plus mutable client-side fields.
 */
package snap.ai.aiart.net.model

import androidx.annotation.Keep

@Keep
data class Mask(
    val id: Int,
    val class_box: ArrayList<Int>,
    val mask_flag: ArrayList<Int>,
    val class_name: String,
    val class_score: Double,
    val relation: ArrayList<Int>
) {
    /**
     * Properties declared in the body are left out of the generated equals, hashCode and copy, so
     * they carry client state only.
     */
    var colorInt: Int = 0
    var originalMaskPath: String = ""
    var maskPath: String = ""
    var srcPath = ""
    var status = INIT_STATUS

    companion object {
        const val INIT_STATUS = 0
        const val CHOOSE_STATUS = 1
        const val REMOVE_STATUS = 2
    }
}
