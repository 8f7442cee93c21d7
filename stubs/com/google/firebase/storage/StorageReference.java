// Stand-in for Firebase Storage's StorageReference (com.google.firebase:firebase-storage, not served by any
// registry): a path in a bucket of the storage server (see FirebaseStorage).
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /** The reference at the relative path below this one ("a/b", slashes collapsed). */
    public StorageReference child(String pathString) {
        if (pathString == null || pathString.isEmpty()) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        StringBuilder joined = new StringBuilder();
        for (String part : (path + "/" + pathString).split("/")) {
            if (!part.isEmpty()) {
                joined.append(joined.length() == 0 ? "" : "/").append(part);
            }
        }
        return new StorageReference(storage, joined.toString());
    }

    /** Uploads the stream's bytes to this path; the task runs at once, off the calling thread. */
    public UploadTask putStream(InputStream stream) {
        return new UploadTask(this, stream);
    }

    /** The URL the server serves this object's bytes at; fails when the object is not there. */
    public Task<Uri> getDownloadUrl() {
        return Tasks.call(StorageTask.EXECUTOR, () -> {
            HttpURLConnection conn = (HttpURLConnection) new URL(objectUrl()).openConnection();
            try {
                int code = conn.getResponseCode();
                if (code == 404) {
                    // A missing object fails here with FileNotFoundException; Firebase Storage
                    // fails with a StorageException whose code is ERROR_OBJECT_NOT_FOUND.
                    throw new FileNotFoundException("Object does not exist at location: " + getPath());
                }
                if (code / 100 != 2) {
                    throw new IOException("Storage server answered " + code + " for " + getPath());
                }
            } finally {
                conn.disconnect();
            }
            // The URL carries no download token, unlike the URLs Firebase Storage gives, which add
            // a token parameter.
            return Uri.parse(objectUrl() + "?alt=media");
        });
    }

    public String getPath() {
        return "/" + path;
    }

    String objectUrl() {
        return storage.objectsUrl() + "/" + Uri.encode(path);
    }

    String uploadUrl() {
        return storage.objectsUrl() + "?name=" + Uri.encode(path);
    }

    FirebaseStorage getStorage() {
        return storage;
    }
}
