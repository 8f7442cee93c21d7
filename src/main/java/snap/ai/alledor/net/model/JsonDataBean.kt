/*
 * Immutable value holding a prompt, negative prompt, seed and step count.
 */
package snap.ai.alledor.net.model

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming this class.
 */
@Keep
data class JsonDataBean(
    val prompt: String,
    val negative_prompt: String,
    val seed: Long,
    val step: Int
) {
    companion object
}
