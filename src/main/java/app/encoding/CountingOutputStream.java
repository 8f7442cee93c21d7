/*
 * An output stream that throws away everything written and keeps a running byte total in count, so
 * encoded size can be measured without storing bytes.
 */
package app.encoding;

import java.io.OutputStream;

// Discards written bytes and only counts them.
public final class CountingOutputStream extends OutputStream {
    public long count;

    public final void write(int i) {
        this.count++;
    }

    public final void write(byte[] bArr) {
        this.count += (long) bArr.length;
    }

    public final void write(byte[] bArr, int i, int i2) {
        if (i < 0 || i > bArr.length || i2 < 0) {
            throw new IndexOutOfBoundsException();
        }
        int i3 = i + i2;
        int length = bArr.length;
        // The i3 >= 0 test catches int overflow of offset plus length: offset 1 with length
        // Integer.MAX_VALUE wraps negative and throws.
        if (i3 <= length) {
            if (i3 >= 0) {
                this.count += (long) i2;
                return;
            }
        }
        throw new IndexOutOfBoundsException();
    }
}
