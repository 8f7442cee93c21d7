/*
 * Declares the image queries, keyed by task id. Within a task, images are grouped by styleId,
 * which the style-id lists and the random pick rely on.
 */
package app.db

import app.model.GeneratedImage

/**
 * The images generated for avatar tasks (table generated_images). The generated ImageDaoImpl2 runs
 * each call on the database; the suspending ones return through their continuation.
 */
interface GeneratedImageDao {
    /** Inserts on the calling thread. */
    fun insertAll(images: List<GeneratedImage>)

    /**
     * The suspending twin of insertAll, for callers already inside a coroutine.
     */
    suspend fun insertAllSuspend(images: List<GeneratedImage>)

    suspend fun getImagesByTaskId(taskId: String): List<GeneratedImage>

    suspend fun getAllGeneratedStyleImage(): List<GeneratedImage>

    suspend fun getStyleIdsByTaskId(taskId: String): List<String>

    /**
     * The same ids as getStyleIdsByTaskId, limited to saved images.
     */
    suspend fun getSavedStyleIdsByTaskId(taskId: String): List<String>

    /**
     * Counts only the saved images, not all images of the task.
     */
    suspend fun getSavedCount(taskId: String): Int

    /** A random image of one style of the task; throws when there is none. */
    fun getRandomImage(taskId: String, styleId: String): GeneratedImage

    /** Moves the images of a task to another task id. */
    suspend fun updateTaskId(oldTaskId: String, newTaskId: String)

    /** Writes the image back by its id. */
    suspend fun update(image: GeneratedImage)
}
