/*
 * The callback contract between the retrofit DownloadCallback and the code that asked for a
 * download.
 */
package retrofit

/** Hears how a RetrofitUtil.enqueueDownload goes: onStart when it is sent, onComplete(path) when the
 * file is written, onComplete(null) when it failed. */
interface StateListener {
    fun onStart()

    fun onComplete(value: String?)
}
