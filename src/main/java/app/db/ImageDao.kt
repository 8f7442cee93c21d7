/*
 * Writes photos in bulk on the caller's thread and reads them back by the task's uid.
 */
package app.db

import app.model.OriginalImage

/** The photos the user uploaded for avatar tasks (table original_images). */
interface ImageDao {
    /** Inserts on the calling thread. */
    fun insertAll(images: List<OriginalImage>)

    suspend fun getImagesByUid(uid: String): List<OriginalImage>
}
