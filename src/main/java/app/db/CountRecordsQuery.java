package app.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CountRecordsQuery implements Function1 {
    public CountRecordsQuery() {
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
            SQLiteStatement sQLiteStatementPrepareStatement = sQLiteConnection.prepare("SELECT COUNT(*) FROM history_record");
            try {
                return Integer.valueOf(sQLiteStatementPrepareStatement.step() ? (int) sQLiteStatementPrepareStatement.getLong(0) : 0);
            } finally {
                sQLiteStatementPrepareStatement.close();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable (including checked ones from close()) without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
