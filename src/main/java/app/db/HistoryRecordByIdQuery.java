package app.db;

import app.model.HistoryRecord;

public final class HistoryRecordByIdQuery implements l9.l_2 {
    public final long recordId;

    public HistoryRecordByIdQuery(long j) {
        this.recordId = j;
    }

    @Override
    public final Object b(Object obj) {
        try {
            boolean z;
            N1.a_2 sQLiteConnection = (N1.a_2) obj;
            m9.k_2.e(sQLiteConnection, "_connection");
            N1.c_2 sQLiteStatementPrepareStatement = sQLiteConnection.B0("SELECT * FROM history_record WHERE id = ?");
            try {
                long j = this.recordId;
                sQLiteStatementPrepareStatement.f(1, j);
                int columnIndex = F5.y_2.j(sQLiteStatementPrepareStatement, "id");
                int columnIndex2 = F5.y_2.j(sQLiteStatementPrepareStatement, "styleId");
                int columnIndex3 = F5.y_2.j(sQLiteStatementPrepareStatement, "packageId");
                int columnIndex4 = F5.y_2.j(sQLiteStatementPrepareStatement, "styleType");
                int columnIndex5 = F5.y_2.j(sQLiteStatementPrepareStatement, "styleName");
                int columnIndex6 = F5.y_2.j(sQLiteStatementPrepareStatement, "imagePath");
                int columnIndex7 = F5.y_2.j(sQLiteStatementPrepareStatement, "imageUrl");
                int columnIndex8 = F5.y_2.j(sQLiteStatementPrepareStatement, "isSaved");
                int columnIndex9 = F5.y_2.j(sQLiteStatementPrepareStatement, "imageWidth");
                int columnIndex10 = F5.y_2.j(sQLiteStatementPrepareStatement, "imageHeight");
                int columnIndex11 = F5.y_2.j(sQLiteStatementPrepareStatement, "createDate");
                HistoryRecord historyRecord = null;
                if (sQLiteStatementPrepareStatement.t0()) {
                    long j2 = sQLiteStatementPrepareStatement.getLong(columnIndex);
                    String text = sQLiteStatementPrepareStatement.Z(columnIndex2);
                    String text2 = sQLiteStatementPrepareStatement.Z(columnIndex3);
                    int i = (int) sQLiteStatementPrepareStatement.getLong(columnIndex4);
                    String text3 = sQLiteStatementPrepareStatement.Z(columnIndex5);
                    String text4 = sQLiteStatementPrepareStatement.Z(columnIndex6);
                    String text5 = sQLiteStatementPrepareStatement.Z(columnIndex7);
                    if (((int) sQLiteStatementPrepareStatement.getLong(columnIndex8)) == 0) {
                        z = false;
                    } else {
                        z = true;
                    }
                    historyRecord = new HistoryRecord(j2, text, text2, i, text3, text4, text5, z, (int) sQLiteStatementPrepareStatement.getLong(columnIndex9), (int) sQLiteStatementPrepareStatement.getLong(columnIndex10), sQLiteStatementPrepareStatement.getLong(columnIndex11));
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
