/*
 * Binds an OriginalImage to an update that rewrites every column of the row whose id equals the
 * entity's recordId.
 */
package app.db;

import app.model.OriginalImage;
import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityDeleteOrUpdateAdapter;

public final class ImageUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        OriginalImage image = (OriginalImage) entity;
        long id = image.recordId;
        // Position 1 sets id to the same value used in the WHERE clause, so a matched row keeps
        // its id.
        statement.bindLong(1, id);
        statement.bindText(2, image.uid);
        statement.bindText(3, image.filePath);
        statement.bindText(4, image.fileCache);
        // Null extra fields become SQL NULL, clearing any stored value.
        String key0 = image.extra0;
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
        // Position 9 fills the WHERE id = ?; an entity whose id has no row changes nothing.
        statement.bindLong(9, id);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict end the update with an error.
        return "UPDATE OR ABORT `original_images` SET `id` = ?,`uid` = ?,`filePath` = ?,`fileCache` = ?,`key0` = ?,`key1` = ?,`key2` = ?,`key3` = ? WHERE `id` = ?";
    }
}
