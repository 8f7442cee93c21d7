/*
 * Each function passes the receiver string as the path to FileUtils and returns its Boolean
 * unchanged.
 */
package app.media2

/** FileUtils' calls on a path, in the form the history code uses. */
fun String.copyFile(destPath: String): Boolean = FileUtils.copyFile(this, destPath)

fun String.deleteFile(): Boolean = FileUtils.deleteFile(this)

fun String.isFileExists(): Boolean = FileUtils.fileExists(this)
