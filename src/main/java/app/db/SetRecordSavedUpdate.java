package app.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SetRecordSavedUpdate implements Function1 {
    public final long recordId;

    public SetRecordSavedUpdate(long j) {
        this.recordId = j;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
            SQLiteStatement sQLiteStatementPrepareStatement = sQLiteConnection.prepare("UPDATE history_record SET isSaved = ? WHERE id = ?");
            try {
                sQLiteStatementPrepareStatement.bindLong(1, 1L);
                sQLiteStatementPrepareStatement.bindLong(2, this.recordId);
                sQLiteStatementPrepareStatement.step();
            } finally {
                sQLiteStatementPrepareStatement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable (including checked ones from close()) without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
