/*
 * Runs a PhotoScanCoroutine with itself as the ScanCallback and suspends until the scan returns
 * the list of albums.
 */
package loader

import android.content.Context
import app.callback.ScanCallback
import app.media.Album
import app.media.PhotoScanCoroutine

/** Reads the device's photos into albums (the "all images" album first) with [PhotoScanCoroutine]. */
class AlbumLoader(val kind: Int) : ScanCallback {
    suspend fun loadAlbums(context: Context): List<Album> = PhotoScanCoroutine(context, this)()
}
