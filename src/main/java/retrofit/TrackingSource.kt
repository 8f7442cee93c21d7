/*
 * Wraps a ResponseBody so that reads through source() are counted in bytesRead. Content type and
 * length pass straight through from the wrapped body.
 */
package retrofit

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/** The body RetrofitResponseInterceptor hands on: the response's own body, counting the bytes read. */
class TrackingSource(private val body: ResponseBody) : ResponseBody() {
    var bytesRead = 0L
        private set

    /**
     * Created lazily and kept, so every source() call returns the same buffered wrapper and each
     * byte is counted once.
     */
    private val source: BufferedSource by lazy {
        object : ForwardingSource(body.source()) {
            override fun read(sink: okio.Buffer, byteCount: Long): Long {
                val n = super.read(sink, byteCount)
                // read returns -1 at the end of the body, and that value is not added.
                if (n > 0) bytesRead += n
                return n
            }
        }.buffer()
    }

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun source(): BufferedSource = source
}
