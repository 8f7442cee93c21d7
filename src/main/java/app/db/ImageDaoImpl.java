/*
 * Room data access for original_images: insertAll writes a list through InsertAllBlock and the
 * insert adapter, and getImagesByUid reads rows for one uid through OriginalImagesByUidQuery as a
 * suspending call.
 */
package app.db;

import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import app.model.OriginalImage;
import kotlin.coroutines.Continuation;

public final class ImageDaoImpl implements ImageDao {
    public final RoomDatabase database;
    public final ImageInsertAdapter insertAdapter;

    public ImageDaoImpl(RoomDatabase database) {
        this.database = database;
        insertAdapter = new ImageInsertAdapter();
        new ImageUpdateAdapter();
    }

    @Override
    public final void insertAll(List<OriginalImage> images) {
        InsertAllBlock block = new InsertAllBlock(this, images);
        // Room runs this as a write (isReadOnly false) inside a transaction (inTransaction true),
        // so a failing row throws and the whole batch is rolled back.
        DBUtil.performBlocking(database, false, true, block);
    }

    @Override
    public final Object getImagesByUid(String uid, Continuation<? super List<OriginalImage>> continuation) {
        OriginalImagesByUidQuery block = new OriginalImagesByUidQuery(uid);
        // Read-only and outside a transaction; the result arrives through the continuation.
        return DBUtil.performSuspending(database, true, false, block, (Continuation) continuation);
    }
}
