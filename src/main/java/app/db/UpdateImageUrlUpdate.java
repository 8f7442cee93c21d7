package app.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UpdateImageUrlUpdate implements Function1 {
    public final String imageUrl;
    public final long recordId;

    public UpdateImageUrlUpdate(String str, long j) {
        this.imageUrl = str;
        this.recordId = j;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
            SQLiteStatement sQLiteStatementPrepareStatement = sQLiteConnection.prepare("UPDATE history_record SET imageUrl = ? WHERE id = ?");
            try {
                sQLiteStatementPrepareStatement.bindText(1, this.imageUrl);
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
