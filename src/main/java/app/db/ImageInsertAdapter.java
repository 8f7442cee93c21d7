/*
 * Binds an OriginalImage's eight fields, in column order, to the placeholders of the insert
 * statement that Room runs for each entity.
 */
package app.db;

import app.model.OriginalImage;
import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityInsertAdapter;

public final class ImageInsertAdapter extends EntityInsertAdapter {
    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        OriginalImage image = (OriginalImage) entity;
        // The query wraps this value in nullif(?, 0), so a recordId of 0 is inserted as NULL in
        // the id column while 42 is inserted as 42.
        statement.bindLong(1, image.recordId);
        statement.bindText(2, image.uid);
        statement.bindText(3, image.filePath);
        statement.bindText(4, image.fileCache);
        String key0 = image.extra0;
        // The four extra fields may be null and are bound as SQL NULL; uid, filePath and fileCache
        // are bound as text with no null check.
        if (key0 == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, key0);
        }
        String key1 = image.extra1;
        if (key1 == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, key1);
        }
        String key2 = image.extra2;
        if (key2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, key2);
        }
        String key3 = image.extra3;
        if (key3 == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, key3);
        }
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict end this statement with an error instead of
        // replacing the row.
        return "INSERT OR ABORT INTO `original_images` (`id`,`uid`,`filePath`,`fileCache`,`key0`,`key1`,`key2`,`key3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }
}
