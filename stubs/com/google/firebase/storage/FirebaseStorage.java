// Stand-in for Firebase Storage (com.google.firebase:firebase-storage, not served by any registry). Objects go
// to the storage server over HTTP in the form of Firebase Storage's REST API (POST <base>/b/<bucket>/o?name=<path>,
// download at <base>/b/<bucket>/o/<path>?alt=media). The base URL is the system property
// "firebase.storage.baseUrl" (the backend replacement in stubs/server); without it, Firebase Storage's own.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    public static final String BASE_URL_PROPERTY = "firebase.storage.baseUrl";
    private static final String DEFAULT_BASE_URL = "https://firebasestorage.googleapis.com/v0";
    private static final Map<String, FirebaseStorage> INSTANCES = new HashMap<>();

    private final String bucket;

    private FirebaseStorage(String bucket) {
        this.bucket = bucket;
    }

    /** The storage of the bucket the url names ("gs://bucket"). */
    public static synchronized FirebaseStorage getInstance(String url) {
        if (url == null || !url.toLowerCase().startsWith("gs://")) {
            throw new IllegalArgumentException("Please use a gs:// URL for your Firebase Storage bucket.");
        }
        String bucket = url.substring(5);
        int slash = bucket.indexOf('/');
        if (slash >= 0) {
            bucket = bucket.substring(0, slash);
        }
        if (bucket.isEmpty()) {
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }
        FirebaseStorage storage = INSTANCES.get(bucket);
        if (storage == null) {
            storage = new FirebaseStorage(bucket);
            INSTANCES.put(bucket, storage);
        }
        return storage;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    String getBucket() {
        return bucket;
    }

    /** "<base>/b/<bucket>/o", the objects of this bucket. */
    String objectsUrl() {
        String base = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + "/b/" + bucket + "/o";
    }
}
