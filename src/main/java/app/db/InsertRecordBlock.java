package app.db;

import app.model.HistoryRecord;
import app.model.MivoViaTask;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class InsertRecordBlock implements kotlin.jvm.functions.Function1 {
    // 0: insert a history record, other: update an AI video task
    public final int mode;
    public final Object first;
    public final Object second;

    public InsertRecordBlock(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                HistoryRecordDao historyRecordDao = (HistoryRecordDao) this.first;
                HistoryRecord historyRecord = (HistoryRecord) this.second;
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                HistoryRecordInsertAdapter historyRecordInsertAdapter = historyRecordDao.__insertAdapterOfHistoryRecord;
                historyRecordInsertAdapter.getClass();
                SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare("INSERT OR ABORT INTO `history_record` (`id`,`styleId`,`packageId`,`styleType`,`styleName`,`imagePath`,`imageUrl`,`isSaved`,`imageWidth`,`imageHeight`,`createDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)");
                try {
                    historyRecordInsertAdapter.bind(sQLiteStatementPrepare, historyRecord);
                    sQLiteStatementPrepare.step();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        kotlin.jdk7.AutoCloseableKt.closeFinally(sQLiteStatementPrepare, th);
                    }
                }
                kotlin.jdk7.AutoCloseableKt.closeFinally(sQLiteStatementPrepare, null);
                boolean z = SQLiteConnectionUtil.getTotalChangedRows(sQLiteConnection) == 0;
                long j = -1;
                if (!z) {
                    SQLiteStatement sQLiteStatementPrepare2 = sQLiteConnection.prepare("SELECT last_insert_rowid()");
                    try {
                        sQLiteStatementPrepare2.step();
                        j = sQLiteStatementPrepare2.getLong(0);
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } finally {
                            kotlin.jdk7.AutoCloseableKt.closeFinally(sQLiteStatementPrepare2, th2);
                        }
                    }
                    kotlin.jdk7.AutoCloseableKt.closeFinally(sQLiteStatementPrepare2, null);
                }
                return Long.valueOf(j);
            }
            default: {
                MivoViaTaskDaoImpl mivoViaTaskDaoImpl = (MivoViaTaskDaoImpl) this.first;
                MivoViaTask mivoViaTask = (MivoViaTask) this.second;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
                return mivoViaTaskDaoImpl.updateAdapter.handle(_connection, mivoViaTask);
            }
        }
    }
}
