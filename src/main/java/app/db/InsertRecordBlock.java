package app.db;

import app.model.HistoryRecord;
import app.model.MivoViaTask;

public final class InsertRecordBlock implements l9.l_2 {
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
    public final Object b(Object obj) {
        switch (this.mode) {
            case 0: {
                HistoryRecordDao historyRecordDao = (HistoryRecordDao) this.first;
                HistoryRecord historyRecord = (HistoryRecord) this.second;
                N1.a_2 sQLiteConnection = (N1.a_2) obj;
                m9.k_2.e(sQLiteConnection, "_connection");
                HistoryRecordInsertAdapter historyRecordInsertAdapter = historyRecordDao.__insertAdapterOfHistoryRecord;
                historyRecordInsertAdapter.getClass();
                N1.c_2 sQLiteStatementPrepare = sQLiteConnection.B0("INSERT OR ABORT INTO `history_record` (`id`,`styleId`,`packageId`,`styleType`,`styleName`,`imagePath`,`imageUrl`,`isSaved`,`imageWidth`,`imageHeight`,`createDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)");
                try {
                    historyRecordInsertAdapter.b(sQLiteStatementPrepare, historyRecord);
                    sQLiteStatementPrepare.t0();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        E5.c_2.h(sQLiteStatementPrepare, th);
                    }
                }
                E5.c_2.h(sQLiteStatementPrepare, null);
                boolean z = L1.i_2.d(sQLiteConnection) == 0;
                long j = -1;
                if (!z) {
                    N1.c_2 sQLiteStatementPrepare2 = sQLiteConnection.B0("SELECT last_insert_rowid()");
                    try {
                        sQLiteStatementPrepare2.t0();
                        j = sQLiteStatementPrepare2.getLong(0);
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } finally {
                            E5.c_2.h(sQLiteStatementPrepare2, th2);
                        }
                    }
                    E5.c_2.h(sQLiteStatementPrepare2, null);
                }
                return Long.valueOf(j);
            }
            default: {
                MivoViaTaskDaoImpl mivoViaTaskDaoImpl = (MivoViaTaskDaoImpl) this.first;
                MivoViaTask mivoViaTask = (MivoViaTask) this.second;
                N1.a_2 _connection = (N1.a_2) obj;
                m9.k_2.e(_connection, "_connection");
                return mivoViaTaskDaoImpl.updateAdapter.l(_connection, mivoViaTask);
            }
        }
    }
}
