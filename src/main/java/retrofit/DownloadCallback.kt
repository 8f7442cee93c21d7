/*
 * A Retrofit callback that turns a download response into StateListener calls. onStart runs as
 * soon as the callback is constructed, and then onComplete runs once per response or failure, with
 * the saved path or with null.
 */
package retrofit

import app.media2.Logger
import java.io.File
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Writes a downloaded body to [path] (through a .tmp file) and tells the listener the outcome. */
class DownloadCallback(private val listener: StateListener, private val path: String) : Callback<ResponseBody> {
    init {
        listener.onStart()
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val body = response.body()
        // An error status or an empty body is reported as null, and the file is not touched.
        if (!response.isSuccessful || body == null) {
            Logger.debug("download", "failed: ${response.code()} ${call.request().url}")
            listener.onComplete(null)
            return
        }
        val ok = try {
            val file = File(path)
            file.parentFile?.mkdirs()
            val tmp = File("$path.tmp")
            // Writing to path.tmp first leaves any existing file at path in place until the copy
            // has finished.
            body.byteStream().use { input -> tmp.outputStream().use { input.copyTo(it) } }
            file.delete()
            // ok is the result of the rename, so a failed rename also reports null.
            tmp.renameTo(file)
        } catch (e: Exception) {
            Logger.debug("download", "write failed: ${e.message}")
            false
        }
        listener.onComplete(if (ok) path else null)
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        Logger.debug("download", "failed: ${t.message}")
        listener.onComplete(null)
    }
}
