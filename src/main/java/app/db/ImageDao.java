package app.db;

import java.util.ArrayList;

public interface ImageDao {
    void insertAll(ArrayList images);

    /**
     * Suspending lookup; the result comes back through the continuation, not as a plain return.
     */
    Object getImagesByUid(String uid, d9.h_2 continuation);
}
