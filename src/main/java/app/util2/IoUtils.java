/*
 * Provides stream helpers that close without throwing and copy one stream into another.
 */
package app.util2;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Deprecated
public final class IoUtils {
    /**
     * Null is ignored, and an IOException from close is swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1 and returns the total bytes written; a
     * 2500-byte input returns 2500 however the reads split it. When z is true, both streams are
     * closed in finally, even if a read or write throws.
     */
    @Deprecated
    public static long copy(InputStream inputStream, OutputStream outputStream, boolean z) throws IOException {
        byte[] bArr = new byte[1024];
        long j = 0;
        try {
            while (true) {
                int i = inputStream.read(bArr, 0, 1024);
                if (i == -1) {
                    return j;
                }
                j += i;
                outputStream.write(bArr, 0, i);
            }
        } finally {
            if (z) {
                closeQuietly(inputStream);
                closeQuietly(outputStream);
            }
        }
    }
}
