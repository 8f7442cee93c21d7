/*
 * Immutable record of one source image tied to a uid, holding a file path and a cache path that
 * must be non-null plus four optional extra texts. equals and hashCode cover all eight fields;
 * null extras compare equal to each other and hash as 0.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class OriginalImage {

    public final long recordId;

    public final String uid;

    public final String filePath;

    public final String fileCache;

    public final String extra0;

    public final String extra1;

    public final String extra2;

    public final String extra3;

    /**
     * uid, filePath and fileCache are checked for null here; the extra texts may be null and are
     * stored as given.
     */
    public OriginalImage(long recordId, String uid, String filePath, String fileCache,
                         String extra0, String extra1, String extra2, String extra3) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(fileCache, "fileCache");
        this.recordId = recordId;
        this.uid = uid;
        this.filePath = filePath;
        this.fileCache = fileCache;
        this.extra0 = extra0;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }

    // The id always starts at 0 and the extra texts at null; defaultsMask is not read.
    public OriginalImage(int defaultsMask, String uid, String filePath, String fileCache) {
        // uid, filePath and fileCache still pass through the main constructor's null checks.
        this(0L, uid, filePath, fileCache, null, null, null, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OriginalImage)) return false;
        OriginalImage o = (OriginalImage) other;
        return recordId == o.recordId
                && Intrinsics.areEqual(uid, o.uid)
                && Intrinsics.areEqual(filePath, o.filePath)
                && Intrinsics.areEqual(fileCache, o.fileCache)
                && Intrinsics.areEqual(extra0, o.extra0)
                && Intrinsics.areEqual(extra1, o.extra1)
                && Intrinsics.areEqual(extra2, o.extra2)
                && Intrinsics.areEqual(extra3, o.extra3);
    }

    @Override
    public int hashCode() {
        // Each step is result = 31 * result + field, starting from Long.hashCode of the record id;
        // a null extra adds 0 instead of being dereferenced.
        int result = Long.hashCode(recordId);
        result = 31 * result + uid.hashCode();
        result = 31 * result + filePath.hashCode();
        result = 31 * result + fileCache.hashCode();
        result = 31 * result + (extra0 == null ? 0 : extra0.hashCode());
        result = 31 * result + (extra1 == null ? 0 : extra1.hashCode());
        result = 31 * result + (extra2 == null ? 0 : extra2.hashCode());
        result = 31 * result + (extra3 == null ? 0 : extra3.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The four extra texts are printed under the labels key0 to key3.
        return "OriginalImage(id=" + recordId
                + ", uid=" + uid
                + ", filePath=" + filePath
                + ", fileCache=" + fileCache
                + ", key0=" + extra0
                + ", key1=" + extra1
                + ", key2=" + extra2
                + ", key3=" + extra3 + ")";
    }
}
