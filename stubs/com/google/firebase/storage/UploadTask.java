// Stand-in for Firebase Storage's UploadTask (com.google.firebase:firebase-storage, not served by any registry):
// reads the stream and POSTs its bytes to the storage server (see FirebaseStorage) on a background thread.
package com.google.firebase.storage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    private final StorageReference reference;

    UploadTask(StorageReference reference, InputStream stream) {
        this.reference = reference;
        StorageTask.EXECUTOR.execute(() -> run(stream));
    }

    private void run(InputStream stream) {
        try {
            // The whole stream is held in memory and sent in one POST, where Firebase Storage
            // uploads a stream in chunks over its resumable protocol.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[64 * 1024];
            for (int n; (n = stream.read(buf)) != -1; ) {
                // A cancel is seen only between reads and just before the POST. Once posting has
                // begun the request runs on, though the task has already ended cancelled; Firebase
                // Storage stops the transfer.
                if (cancellation.getToken().isCancellationRequested()) {
                    return;
                }
                bytes.write(buf, 0, n);
            }
            if (cancellation.getToken().isCancellationRequested()) {
                return;
            }
            byte[] body = bytes.toByteArray();
            HttpURLConnection conn = (HttpURLConnection) new URL(reference.uploadUrl()).openConnection();
            try {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setFixedLengthStreamingMode(body.length);
                conn.setRequestProperty("Content-Type", "application/octet-stream");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
                int code = conn.getResponseCode();
                if (code / 100 != 2) {
                    throw new IOException("Storage server answered " + code + " for " + reference.getPath());
                }
            } finally {
                conn.disconnect();
            }
            source.trySetResult(new TaskSnapshot(new StorageMetadata(reference, body.length)));
        } catch (Exception e) {
            source.trySetException(e);
        }
    }

    /** The state of a finished upload. */
    public class TaskSnapshot {
        private final StorageMetadata metadata;

        TaskSnapshot(StorageMetadata metadata) {
            this.metadata = metadata;
        }

        /** What the server now holds at the path. */
        public StorageMetadata getMetadata() {
            return metadata;
        }
    }
}
