/*
 * Walks every stored generated image and rewrites only rows marked cached whose file is missing;
 * every other row is left as it is.
 */
package data

import app.db.GeneratedImageDao
import java.io.File

/**
 * The start-up tidy of the stored generated images: an image whose cached file is gone is marked
 * as not cached, so it is fetched from its URL again rather than shown from a missing file.
 */
suspend fun cleanupImages(dao: GeneratedImageDao) {
    for (image in dao.getAllGeneratedStyleImage()) {
        val path = image.filePath
        // A null or empty path counts as a missing file, so such a cached row is also reset.
        if (image.isCached && (path.isNullOrEmpty() || !File(path).exists())) {
            image.isCached = false
            dao.update(image)
        }
    }
}
