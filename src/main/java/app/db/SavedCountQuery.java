/*
 * Counts the saved images of the captured task id on the connection it is given and returns the
 * count boxed as an Integer. A task with no saved images, or an unknown id, yields 0.
 */
package app.db;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * How many images of the given task are saved. Moved from the case-0 body of the merged ImageCountLambda.
 */
public final class SavedCountQuery implements Function1 {
    public final Object captured;

    public SavedCountQuery(Object captured) {
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object invokeArg) {
        String taskId = (String) captured;
        SQLiteConnection _connection = (SQLiteConnection) invokeArg;
        // COUNT(*) always yields one row; the else branch only covers a step that
        // returns no row.
        SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(*) FROM generated_images WHERE taskId = ? AND isSaved = 1");
        int _result;
        try {
            // Only rows whose isSaved is exactly 1 are counted, which matches how the adapters
            // write true.
            _stmt.bindText(1, taskId);
            if (_stmt.step()) {
                // The count is narrowed to int, so values beyond Integer.MAX_VALUE
                // would wrap.
                _result = (int) _stmt.getLong(0);
            } else {
                _result = 0;
            }
            // Returned from inside the try; finally still closes the statement before the value
            // leaves.
            return _result;
        } finally {
            _stmt.close();
        }
    }
}
