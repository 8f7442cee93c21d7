/*
 * Inserts rows on a connection passed in at invocation. caseId 0 inserts a list of GeneratedImage
 * rows through an ImageDaoImpl2's insert adapter, and any other caseId inserts one TaskInfoModel
 * through a TaskInfoDaoImpl's adapter. The captured and extra objects must match the chosen case
 * or the casts fail.
 */
package app.db;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import app.model.TaskInfoModel;
import kotlin.Unit;

public final class InsertLambda implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final Object captured;
    public final Object extra;

    public InsertLambda(int caseId, Object capturedArg, Object extraArg) {
        this.caseId = caseId;
        this.captured = capturedArg;
        this.extra = extraArg;
    }

    @Override
    public final Object invoke(Object invokeArg) {
        switch (caseId) {
            case 0: {
                ImageDaoImpl2 dao = (ImageDaoImpl2) captured;
                List images = (List) extra;
                // For insertAll and insertAllSuspend, this connection belongs to the transaction
                // those methods request.
                SQLiteConnection _connection = (SQLiteConnection) invokeArg;
                dao.insertAdapter.insert(_connection, images);
                return Unit.INSTANCE;
            }
            default: {
                TaskInfoDaoImpl dao = (TaskInfoDaoImpl) captured;
                TaskInfoModel record = (TaskInfoModel) extra;
                SQLiteConnection _connection = (SQLiteConnection) invokeArg;
                dao.insertAdapter.insert(_connection, record);
                return Unit.INSTANCE;
            }
        }
    }
}
