package app.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class DeleteRecordByIdUpdate implements l9.l_2 {
    public final long recordId;

    public DeleteRecordByIdUpdate(long j) {
        this.recordId = j;
    }

    @Override
    public final Object b(Object obj) {
        try {
            SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
            m9.k_2.e(sQLiteConnection, "_connection");
            SQLiteStatement sQLiteStatementPrepareStatement = sQLiteConnection.prepare("DELETE FROM history_record WHERE id = ?");
            try {
                sQLiteStatementPrepareStatement.bindLong(1, this.recordId);
                sQLiteStatementPrepareStatement.step();
            } finally {
                sQLiteStatementPrepareStatement.close();
            }
            return X8.z_2.a;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable (including checked ones from close()) without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
