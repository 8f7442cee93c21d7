/*
 * Picks one generated_images row for a task and style pair and maps it into a GeneratedImage,
 * always either returning a value or throwing. Room hands over the connection as the argument,
 * while taskId and styleId come from construction. Both ids are bound as parameters, and column
 * indexes are resolved by name before stepping. The statement is closed in finally on every path.
 */
package app.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.model.GeneratedImage;
import androidx.room.util.SQLiteStatementUtil;

/**
 * A random image of one style of the task. Moved from the case-0 body of the merged RandomImageLambda.
 */
public final class RandomImageQuery implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Matched against the taskId column; it is set once, so each instance always queries the same
     * pair.
     */
    public final String taskId;
    public final String styleId;

    public RandomImageQuery(String taskId, String styleId) {
        this.taskId = taskId;
        this.styleId = styleId;
    }

    @Override
    public final Object invoke(Object invokeArg) {
        // These casts are no-ops, since both fields are already Strings.
        String taskId = (String) this.taskId;
        String styleId = (String) this.styleId;
        // The argument must be the connection; any other object throws ClassCastException before
        // anything is prepared.
        SQLiteConnection _connection = (SQLiteConnection) invokeArg;
        // RANDOM() with LIMIT 1 returns one arbitrary image per call, so repeated
        // calls may differ.
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM generated_images WHERE taskId = ? AND styleId = ? ORDER BY RANDOM() LIMIT 1");
        try {
            // Parameter 1 is taskId and parameter 2 is styleId, in the same order as the WHERE
            // clause.
            _stmt.bindText(1, taskId);
            _stmt.bindText(2, styleId);
            // Column indexes are looked up by name once, before stepping, so the reads
            // do not depend on the SELECT * column order.
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfTaskId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taskId");
            int _cursorIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filePath");
            int _cursorIndexOfCachePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cachePath");
            int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
            int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            int _cursorIndexOfStyleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "styleId");
            int _cursorIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
            int _cursorIndexOfIsSaved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSaved");
            int _cursorIndexOfIsCached = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCached");
            int _cursorIndexOfIsEnhanced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEnhanced");
            int _cursorIndexOfIsLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLiked");
            int _cursorIndexOfKey0 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key0");
            int _cursorIndexOfKey1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key1");
            int _cursorIndexOfKey2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key2");
            int _cursorIndexOfKey3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key3");
            // No match for the task and style pair throws instead of returning null.
            if (!_stmt.step()) {
                // Callers that may have no image for the pair have to catch this, because the
                // query promises a non-null result.
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <snap.ai.alledor.room.entity.GeneratedImage>.");
            }
            // Only one step is taken; with LIMIT 1 there is no second row to skip.
            long id = _stmt.getLong(_cursorIndexOfId);
            String rowTaskId = _stmt.getText(_cursorIndexOfTaskId);
            String filePath = _stmt.getText(_cursorIndexOfFilePath);
            String cachePath = _stmt.getText(_cursorIndexOfCachePath);
            String imageUrl = _stmt.getText(_cursorIndexOfImageUrl);
            // timestamp stays a long; only the four flags are narrowed to int before the
            // comparison.
            long timestamp = _stmt.getLong(_cursorIndexOfTimestamp);
            String rowStyleId = _stmt.getText(_cursorIndexOfStyleId);
            String uid = _stmt.getText(_cursorIndexOfUid);
            // Any nonzero stored value reads as true, so 1 and 2 both give true and only 0 gives
            // false.
            boolean isSaved = (int) _stmt.getLong(_cursorIndexOfIsSaved) != 0;
            boolean isCached = (int) _stmt.getLong(_cursorIndexOfIsCached) != 0;
            boolean isEnhanced = (int) _stmt.getLong(_cursorIndexOfIsEnhanced) != 0;
            boolean isLiked = (int) _stmt.getLong(_cursorIndexOfIsLiked) != 0;
            // Only key0 to key3 are nullable; the other text columns are read without
            // null checks.
            String key0 = _stmt.isNull(_cursorIndexOfKey0) ? null : _stmt.getText(_cursorIndexOfKey0);
            String key1 = _stmt.isNull(_cursorIndexOfKey1) ? null : _stmt.getText(_cursorIndexOfKey1);
            String key2 = _stmt.isNull(_cursorIndexOfKey2) ? null : _stmt.getText(_cursorIndexOfKey2);
            String key3 = _stmt.isNull(_cursorIndexOfKey3) ? null : _stmt.getText(_cursorIndexOfKey3);
            // The arguments follow the same order as the insert adapter's column list.
            return new GeneratedImage(id, rowTaskId, filePath, cachePath, imageUrl, timestamp, rowStyleId, uid,
                    isSaved, isCached, isEnhanced, isLiked, key0, key1, key2, key3);
        } finally {
            // Runs on the success path, after the empty-result throw, and after any read failure
            // alike.
            _stmt.close();
        }
    }
}
