/*
 * Lists each style id used by any image of the captured task, saved or not, once, on the
 * connection passed to invoke. For images with styles a, a and b, the list is [a, b], in whatever
 * order SQLite yields them, as there is no ORDER BY.
 */
package app.db;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;

/**
 * The distinct style ids of the given task. Moved from the case-0 body of the merged SelectStyleLambda.
 */
public final class StyleIdsQuery implements Function1 {
    public final Object captured;

    public StyleIdsQuery(Object captured) {
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object invokeArg) {
        // Case 0 expects a task id string in captured and a SQLiteConnection as the
        // argument, and returns the distinct style ids for that task.
        String taskId = (String) captured;
        SQLiteConnection _connection = (SQLiteConnection) invokeArg;
        SQLiteStatement _stmt = _connection.prepare("SELECT DISTINCT styleId FROM generated_images WHERE taskId = ?");
        ArrayList _result;
        try {
            _stmt.bindText(1, taskId);
            // An unknown task id gives an empty list, never null.
            _result = new ArrayList<>();

            while (_stmt.step()) {
                // Index 0 is styleId, the single selected column; a NULL styleId is passed on as
                // the statement returns it.
                String item = _stmt.getText(0);
                _result.add(item);
            }

            return _result;
        } finally {
            // Closing in finally releases the prepared statement even when binding or
            // stepping throws.
            _stmt.close();
        }
    }
}
