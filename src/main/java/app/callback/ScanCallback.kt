package app.callback

/** Told by the photo scan ([app.media.PhotoScanCoroutine]) as it reads MediaStore; the scan only passes it along. */
interface ScanCallback
