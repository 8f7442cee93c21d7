/*
 * Runs one UPDATE on the connection it is given, using the uid captured at construction. Every row
 * with that uid gets isNew 0, and the statement is closed even if binding or stepping throws.
 */
package app.db;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

/**
 * Clears the new mark of the task with the given uid. Moved from the case-1 body of the merged ImageCountLambda.
 */
public final class MarkSeenUpdate implements Function1 {
    public final Object captured;

    public MarkSeenUpdate(Object captured) {
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object invokeArg) {
        String uid = (String) captured;
        SQLiteConnection _connection = (SQLiteConnection) invokeArg;
        SQLiteStatement _stmt = _connection.prepare("UPDATE task_info_model SET isNew = ? WHERE uid = ?");
        try {
            // isNew is cleared by binding 0 for the row with the given uid; no
            // matching uid changes nothing.
            _stmt.bindLong(1, 0L);
            _stmt.bindText(2, uid);
            // A single step runs the whole UPDATE, as there is no row to read; the result is
            // always Unit.
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }
}
