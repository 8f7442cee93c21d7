package app.db;

import app.model.HistoryRecord;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OldestRecordQuery implements Function1 {
    public OldestRecordQuery() {
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            boolean z;
            SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
            SQLiteStatement sQLiteStatementPrepareStatement = sQLiteConnection.prepare("SELECT * FROM history_record ORDER BY createDate ASC, id ASC LIMIT 1");
            try {
                int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "id");
                int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "styleId");
                int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "packageId");
                int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "styleType");
                int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "styleName");
                int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "imagePath");
                int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "imageUrl");
                int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "isSaved");
                int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "imageWidth");
                int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "imageHeight");
                int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatementPrepareStatement, "createDate");
                HistoryRecord historyRecord = null;
                if (sQLiteStatementPrepareStatement.step()) {
                    long j = sQLiteStatementPrepareStatement.getLong(columnIndex);
                    String text = sQLiteStatementPrepareStatement.getText(columnIndex2);
                    String text2 = sQLiteStatementPrepareStatement.getText(columnIndex3);
                    int i = (int) sQLiteStatementPrepareStatement.getLong(columnIndex4);
                    String text3 = sQLiteStatementPrepareStatement.getText(columnIndex5);
                    String text4 = sQLiteStatementPrepareStatement.getText(columnIndex6);
                    String text5 = sQLiteStatementPrepareStatement.getText(columnIndex7);
                    if (((int) sQLiteStatementPrepareStatement.getLong(columnIndex8)) != 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    historyRecord = new HistoryRecord(j, text, text2, i, text3, text4, text5, z, (int) sQLiteStatementPrepareStatement.getLong(columnIndex9), (int) sQLiteStatementPrepareStatement.getLong(columnIndex10), sQLiteStatementPrepareStatement.getLong(columnIndex11));
                }
                return historyRecord;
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
