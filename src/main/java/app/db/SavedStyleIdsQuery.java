/*
 * Lists each style id that has at least one saved image in the captured task, once, running on the
 * connection passed to invoke. DISTINCT collapses repeats, so three saved images of one style give
 * a single entry. The order is whatever SQLite returns, since there is no ORDER BY.
 */
package app.db;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;

/**
 * The distinct style ids of the saved images of the given task. Moved from the case-0 body of the merged VideoTaskLambda.
 */
public final class SavedStyleIdsQuery implements Function1 {
    public final Object captured;

    public SavedStyleIdsQuery(Object captured) {
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object invokeArg) {
        String taskId = (String) captured;
        SQLiteConnection _connection = (SQLiteConnection) invokeArg;
        // Same as the SelectStyleLambda query, but limited to images whose isSaved
        // flag is 1.
        SQLiteStatement _stmt = _connection.prepare("SELECT DISTINCT styleId FROM generated_images WHERE taskId = ? AND isSaved = 1");
        ArrayList _result;
        try {
            _stmt.bindText(1, taskId);
            _result = new ArrayList<>();

            while (_stmt.step()) {
                // Column 0 is styleId, the only selected column.
                String item = _stmt.getText(0);
                _result.add(item);
            }

            return _result;
        } finally {
            _stmt.close();
        }
    }
}
