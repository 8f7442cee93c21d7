/*
 * After Java deserialization only url comes back. size is transient and reads as null, so code
 * reading an entry passed between screens must expect that.
 */
package app.pool;

import java.io.Serializable;

import app.utils.Size2;

/** A picture of a sale page: its URL and its size. */
public final class ImageUrlEntry implements Serializable {
    public final String url;
    /** Not kept when the entry is serialized (a style passed between screens). */
    public final transient Size2 size;

    public ImageUrlEntry(String url, Size2 size) {
        this.url = url;
        this.size = size;
    }
}
