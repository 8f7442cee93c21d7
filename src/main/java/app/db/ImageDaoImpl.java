package app.db;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class ImageDaoImpl implements ImageDao {
    public final RoomDatabase database;
    public final ImageInsertAdapter insertAdapter;

    public ImageDaoImpl(RoomDatabase database) {
        this.database = database;
        insertAdapter = new ImageInsertAdapter();
        // The update adapter is constructed but its instance is not kept.
        new ImageUpdateAdapter();
    }

    @Override
    public final void insertAll(ArrayList images) {
        InsertAllBlock block = new InsertAllBlock(this, images);
        // Runs synchronously on the calling thread; the flags select write access and a
        // transaction.
        DBUtil.performBlocking(database, false, true, block);
    }

    @Override
    public final Object getImagesByUid(String uid, d9.h_2 continuation) {
        // The uid is captured as the receiver of kind 0, which runs the select.
        ImageDaoBlock block = new ImageDaoBlock(uid, 0);
        // Returns through the continuation; the flags mark this as a read-only query.
        return DBUtil.performSuspending(database, true, false, block, continuation);
    }
}
