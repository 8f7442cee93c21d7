/*
 * Overwrites every column of an existing generated_images row from one entity. Placeholders 1 to
 * 16 follow the SET list of createQuery and 17 is the WHERE id. Unlike the insert, the id is bound
 * as it stands, with no nullif, so an id of 0 only matches a row whose id really is 0. A row whose
 * id matches nothing stays untouched, and the statement changes no rows.
 */
package app.db;

import androidx.sqlite.SQLiteStatement;

import app.model.GeneratedImage;
import androidx.room.EntityDeleteOrUpdateAdapter;

/**
 * Binds 16 SET values followed by the WHERE id; the placeholder order must match d().
 */
public final class GeneratedImageUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        GeneratedImage entity = (GeneratedImage) value;

        long id = entity.imageId;
        // id is both written and used as the match key, so a row's id is never changed by this
        // update.
        statement.bindLong(1, id);
        statement.bindText(2, entity.taskId);
        statement.bindText(3, entity.filePath);
        statement.bindText(4, entity.cachePath);
        statement.bindText(5, entity.imageUrl);
        statement.bindLong(6, entity.timestamp);
        statement.bindText(7, entity.styleId);
        statement.bindText(8, entity.uid);
        // The casts change nothing, since the int 1 or 0 would widen to long anyway.
        statement.bindLong(9, (long) (entity.isSaved ? 1 : 0));
        statement.bindLong(10, (long) (entity.isCached ? 1 : 0));
        statement.bindLong(11, (long) (entity.isEnhanced ? 1 : 0));
        statement.bindLong(12, (long) (entity.isLiked ? 1 : 0));
        // Nullable key fields bind SQL NULL, so setting one to null clears that column in the row.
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

        // WHERE `id` = ?
        statement.bindLong(17, id);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint failure end this statement and undo its own changes, while
        // rows written by earlier statements stay.
        return "UPDATE OR ABORT `generated_images` SET `id` = ?,`taskId` = ?,`filePath` = ?,`cachePath` = ?,`imageUrl` = ?,`timestamp` = ?,`styleId` = ?,`uid` = ?,`isSaved` = ?,`isCached` = ?,`isEnhanced` = ?,`isLiked` = ?,`key0` = ?,`key1` = ?,`key2` = ?,`key3` = ? WHERE `id` = ?";
    }
}
