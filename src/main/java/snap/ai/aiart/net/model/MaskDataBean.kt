/*
 * Pairs a mask response's data and URL with client-side lists of object masks and text regions,
 * with type set to OBJECT_TYPE or TEXT_TYPE.
 */
package snap.ai.aiart.net.model

import androidx.annotation.Keep

@Keep
data class MaskDataBean(
    val mask_data: String, val mask_url: String
) {
    var type = 0

    var maskPath = ""

    var maskList = ArrayList<Mask>()

    val textRectList = ArrayList<TextMask>()

    companion object {
        const val OBJECT_TYPE = 0
        const val TEXT_TYPE = 1
    }
}
