// Stand-in for Firebase Storage's StorageMetadata (com.google.firebase:firebase-storage, not served by any
// registry): what the storage server holds at a path after an upload.
package com.google.firebase.storage;

public class StorageMetadata {
    private final StorageReference reference;
    private final long sizeBytes;

    StorageMetadata(StorageReference reference, long sizeBytes) {
        this.reference = reference;
        this.sizeBytes = sizeBytes;
    }

    public String getPath() {
        return reference.getPath().substring(1);
    }

    /**
     * The size is the count of bytes sent, not one the server reports.
     */
    public long getSizeBytes() {
        return sizeBytes;
    }
}
