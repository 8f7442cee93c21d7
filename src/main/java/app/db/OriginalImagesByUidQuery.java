/*
 * Reads every original_images row whose uid equals the captured value and maps each into an
 * OriginalImage. The rows come in the order SQLite steps them, since the query has no ORDER BY.
 * Room supplies the connection as the argument, while the uid arrives in the receiver field at
 * construction. The result is an ArrayList with one entry per matching row.
 */
package app.db;

import kotlin.jvm.functions.Function1;
import app.model.OriginalImage;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import androidx.room.util.SQLiteStatementUtil;

/**
 * The uploaded photos of the task with the given uid. Moved from the case-0 body of the merged ImageDaoBlock.
 */
public final class OriginalImagesByUidQuery implements Function1 {
    /**
     * Holds the uid. It is typed as Object, so a non-String value fails only when invoke casts it.
     */
    public final Object receiver;

    public OriginalImagesByUidQuery(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kind 0 expects the receiver to be the uid string and the argument an open
        // connection.
        String uid = (String) receiver;
        SQLiteConnection connection = (SQLiteConnection) arg;
        // The uid is bound as a parameter rather than concatenated, so any characters in
        // it are matched literally.
        SQLiteStatement statement = connection.prepare("SELECT * FROM original_images WHERE uid = ?");
        // Declared outside the try so the list can be returned after finally has closed the
        // statement.
        ArrayList list;
        try {
            statement.bindText(1, uid);
            // Column indexes are resolved once before stepping; a missing column throws
            // before any row is read.
            int idCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int uidCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
            int filePathCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filePath");
            int fileCacheCol = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileCache");
            int key0Col = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key0");
            int key1Col = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key1");
            int key2Col = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key2");
            int key3Col = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key3");
            // An empty list, never null, is returned when no row matches the uid.
            list = new ArrayList<>();
            // Each step moves to the next row and returns false after the last one, ending the
            // loop, so three matching rows yield three images.
            while (statement.step()) {
                long id = statement.getLong(idCol);
                String rowUid = statement.getText(uidCol);
                String filePath = statement.getText(filePathCol);
                String fileCache = statement.getText(fileCacheCol);
                // The key columns may hold NULL, so they are checked first; the other text
                // columns are read without a null check.
                String key0 = statement.isNull(key0Col) ? null : statement.getText(key0Col);
                String key1 = statement.isNull(key1Col) ? null : statement.getText(key1Col);
                String key2 = statement.isNull(key2Col) ? null : statement.getText(key2Col);
                String key3 = statement.isNull(key3Col) ? null : statement.getText(key3Col);
                // The arguments go in the constructor's order: id, uid, filePath, fileCache, then
                // key0 to key3.
                list.add(new OriginalImage(id, rowUid, filePath, fileCache, key0, key1, key2, key3));
            }
        } finally {
            // Closing in finally releases the statement even when a column lookup or read
            // throws.
            statement.close();
        }
        // If the try throws, this line is never reached, and the exception propagates once the
        // statement is closed.
        return list;
    }
}
