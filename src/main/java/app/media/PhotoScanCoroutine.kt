/*
 * Scans the device's images through MediaStore and groups them into albums by parent directory,
 * cooperating with coroutine cancellation as it goes. Calling the outer class runs a private query
 * object, which walks the cursor newest first. It keeps rows whose mime type is in the accepted
 * list, wraps each as a MediaItem, and adds it both to its folder's album and to a running list of
 * all photos. Items whose path appears in the stored recent-portraits string are also pushed into
 * PickerRepository. The folder albums are then sorted by path and an all-images album is placed
 * first; on any exception the albums built so far are returned.
 */
package app.media

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import snap.ai.aiart.R
import app.appdata.AppDataStore
import app.appdata.AppPaths
import app.appdata.AppDataStore.Keys
import app.appdata.MediaItem
import app.callback.ScanCallback
import app.utils.AppUtils2
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield
import java.io.File
import java.util.Comparator
import java.util.Locale
import app.util.DataUtils

class PhotoScanCoroutine(
    private val context: Context,
    private val callback: ScanCallback
) {

    /**
     * coroutineScope makes the periodic yield() calls in scan() suspension points that observe the
     * caller's cancellation.
     */
    suspend operator fun invoke(): List<Album> = coroutineScope { MediaStoreQuery(context, callback).scan() }


    private class MediaStoreQuery(
        private val context: Context,
        private val callback: ScanCallback
    ) {

        suspend fun scan(): List<Album> {
            val albums = mutableListOf<Album>()
            val allPhotos = mutableListOf<MediaItem>()
            val mimeTypes: MutableList<String> = ArrayList(AppPaths.supportedMimeTypes)

            // Extra comma-separated mime types appended to the supported ones
            val extraMimeTypes = ""
            // With commas, each piece is trimmed of spaces and control characters and added only
            // if not already listed; a single value is added trimmed without that duplicate check.
            if (!TextUtils.isEmpty(extraMimeTypes)) {
                if (extraMimeTypes.contains(",")) {
                    val types = extraMimeTypes.split(",").toTypedArray()
                    for (type in types) {
                        if (!mimeTypes.contains(type.trim { it <= ' ' })) {
                            mimeTypes.add(type.trim { it <= ' ' })
                        }
                    }
                } else {
                    mimeTypes.add(extraMimeTypes.trim { it <= ' ' })
                }
            }

            val resolver = context.contentResolver

            val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            val projection = arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.MIME_TYPE
            )

            // Rows arrive newest first, and items are appended in cursor order, so every album and
            // the all-photos list stay in descending modification order.
            val sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC"

            val selection = MediaStore.Images.Media.SIZE + " >= ?"
            // Files under 10 bytes are excluded by the query itself.
            val selectionArgs = arrayOf("10")

            try {
                val cursor = resolver.query(collection, projection, selection, selectionArgs, sortOrder)

                // A null cursor skips the block entirely, so the result is an empty list with no
                // all-images album.
                cursor?.use { photoCursor ->
                    val count = photoCursor.count
                    val columnMediaData = photoCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    val columnMediaID = photoCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    val columnDateModified = photoCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
                    val columnMimeType = photoCursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)

                    var i = 0
                    // The counter i counts every visited row, including rows filtered out below,
                    // and drives the yield every 50 rows.
                    while (photoCursor.moveToNext() && i < count) {

                        val lastDate = photoCursor.getLong(columnDateModified)
                        val mimeType = photoCursor.getString(columnMimeType)

                        val id = photoCursor.getLong(columnMediaID)
                        val originUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                        val path = photoCursor.getString(columnMediaData)

                        if (path != null && mimeTypes.contains(mimeType)) {
                            val photoItem = File(path)
                            // A path with no parent directory is dropped through continue, which
                            // also skips the counter increment and the yield check for that row.
                            val parent = photoItem.parent ?: continue

                            // Large libraries skip the per-file existence check
                            if (count > 1000 || photoItem.exists()) {
                                val item = MediaItem(originUri, path, 0)

                                // The stored value is read again for every item, and a match is
                                // plain substring containment of displayPath, so a path that is a
                                // prefix of a stored entry also matches.
                                val portraits = AppDataStore.getString(Keys.recentPortraitsKey()) ?: ""
                                if (portraits.contains(item.displayPath)) {
                                    PickerRepository.getInstance().recentPortraits.add(item)
                                }

                                item.endTime = lastDate
                                item.mimeType = photoItem.parent

                                // Albums are keyed by the parent directory path and found by
                                // linear search, so the cost grows with the number of folders.
                                var album = albums.find { it.path == parent }

                                if (album == null) {
                                    val photos = mutableListOf<MediaItem>()
                                    if (false) {
                                        val cameraItem = MediaItem(Uri.parse("MEDIA_CAMERA_PATH"), "MEDIA_CAMERA_PATH", 3)
                                        photos.add(cameraItem)
                                    }
                                    photos.add(item)
                                    album = Album(parent, photos)
                                    albums.add(album)
                                } else {
                                    album.items.add(item)
                                }

                                allPhotos.add(item)
                            }
                        }
                        i++
                        if (i % 50 == 0) yield()
                    }


                    // Only folder albums are sorted; the all-images album is inserted at index 0
                    // afterwards so it always stays first.
                    if (albums.size > 1) {
                        albums.sortWith(FolderNameComparator())
                    }

                    albums.add(
                        0,
                        Album(
                            AppUtils2.getContext().getString(R.string.all_images),
                            allPhotos
                        )
                    )
                }

            } catch (e: Exception) {
                // If the failure happens during the loop, the folder albums collected so far are
                // returned without the all-images album.
                Log.e("PhotoFileScanner", "Error scanning media: ${e.message}")
                e.printStackTrace()
            }

            return albums
        }

        class FolderNameComparator : Comparator<Album> {
            override fun compare(o1: Album, o2: Album): Int {
                val s = o1.path
                // Drops everything before the first slash at or after index 6 and compares the
                // rest case-insensitively, for example "/storage/emulated/0/DCIM" yields
                // "/emulated/0/dcim".
                val substring = s.substring(s.indexOf("/", 6)).lowercase(Locale.getDefault())

                val s2 = o2.path
                val substring2 = s2.substring(s2.indexOf("/", 6)).lowercase(Locale.getDefault())

                return compareValues(substring, substring2)
            }
        }
    }
}
