/*
 * Room prepares the statement from createQuery and then calls bind once per entity, so each
 * placeholder number here must follow the column list in that SQL. Booleans are written as 1 or 0.
 * The four key columns receive SQL NULL when their field is null, while the other text fields are
 * bound as they stand.
 */
package app.db;

import androidx.sqlite.SQLiteStatement;

import app.model.GeneratedImage;
import androidx.room.EntityInsertAdapter;

/**
 * Binds one GeneratedImage to the 16 INSERT placeholders in column order; this order must match
 * d().
 */
public final class GeneratedImageInsertAdapter extends EntityInsertAdapter {
    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        GeneratedImage entity = (GeneratedImage) value;

        // An id of 0 becomes NULL through nullif in the SQL, so SQLite assigns a fresh rowid.
        statement.bindLong(1, entity.imageId);
        statement.bindText(2, entity.taskId);
        statement.bindText(3, entity.filePath);
        statement.bindText(4, entity.cachePath);
        statement.bindText(5, entity.imageUrl);
        statement.bindLong(6, entity.timestamp);
        statement.bindText(7, entity.styleId);
        statement.bindText(8, entity.uid);
        // Stored as integers, with true as 1 and false as 0; the reading queries turn them back
        // with != 0.
        statement.bindLong(9, entity.isSaved ? 1 : 0);
        statement.bindLong(10, entity.isCached ? 1 : 0);
        statement.bindLong(11, entity.isEnhanced ? 1 : 0);
        statement.bindLong(12, entity.isLiked ? 1 : 0);
        // The fields extra0 to extra3 fill the columns key0 to key3, the only ones bound as NULL
        // when empty.
        String key0 = entity.extra0;
        if (key0 == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, key0);
        }

        String key1 = entity.extra1;
        if (key1 == null) {
            statement.bindNull(14);
        } else {
            statement.bindText(14, key1);
        }

        String key2 = entity.extra2;
        if (key2 == null) {
            statement.bindNull(15);
        } else {
            statement.bindText(15, key2);
        }

        String key3 = entity.extra3;
        if (key3 == null) {
            statement.bindNull(16);
        } else {
            statement.bindText(16, key3);
        }
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a duplicate id fail the statement and roll back its changes.
        return "INSERT OR ABORT INTO `generated_images` (`id`,`taskId`,`filePath`,`cachePath`,`imageUrl`,`timestamp`,`styleId`,`uid`,`isSaved`,`isCached`,`isEnhanced`,`isLiked`,`key0`,`key1`,`key2`,`key3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
