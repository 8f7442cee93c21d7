package app.db;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.DBUtil;
import androidx.room.coroutines.FlowUtil;
import kotlin.coroutines.Continuation;

import java.util.List;

import app.model.HistoryRecord;
import androidx.room.util.StringUtil;
import app.history.MarkSavedCoroutine;

public final class HistoryRecordDao implements ImageDataSource {
    public final HistoryRecordInsertAdapter __insertAdapterOfHistoryRecord;
    public final RoomDatabase _connectionHost;

    public HistoryRecordDao(RoomDatabase _connectionHost) {
        this._connectionHost = _connectionHost;
        this.__insertAdapterOfHistoryRecord = new HistoryRecordInsertAdapter();
    }

    @Override
    public final Flow observeAll() {
        String[] strArr = {"history_record"};
        return FlowUtil.createFlow(this._connectionHost, false, strArr, new HistoryQueryBlock(0));
    }

    @Override
    public final Object markSaved(long j, Continuation markSavedCoroutine) {
        Object objExecute = DBUtil.performSuspending(this._connectionHost, false, true, new SetRecordSavedUpdate(j), markSavedCoroutine);
        if (objExecute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objExecute;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object insert(HistoryRecord historyRecord, Continuation historyContinuation) {
        return DBUtil.performSuspending(this._connectionHost, false, true, new InsertRecordBlock(0, this, historyRecord), historyContinuation);
    }

    @Override
    public final Object count(Continuation historyContinuation) {
        return DBUtil.performSuspending(this._connectionHost, true, false, new CountRecordsQuery(), historyContinuation);
    }

    @Override
    public final Object updateImageUrl(long j, String str, Continuation suspendLambda) {
        Object objExecute = DBUtil.performSuspending(this._connectionHost, false, true, new UpdateImageUrlUpdate(str, j), suspendLambda);
        if (objExecute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objExecute;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteById(long j, Continuation continuationImpl) {
        Object objExecute = DBUtil.performSuspending(this._connectionHost, false, true, new DeleteRecordByIdUpdate(j), continuationImpl);
        if (objExecute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objExecute;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getById(long j, Continuation suspendLambda) {
        return DBUtil.performSuspending(this._connectionHost, true, false, new HistoryRecordByIdQuery(j), suspendLambda);
    }

    @Override
    public final Object findByImageUrls(List list, Continuation suspendLambda) {
        StringBuilder sbNewBuilder = new StringBuilder("SELECT * FROM history_record WHERE imageUrl IN (");
        StringUtil.appendPlaceholders(sbNewBuilder, list.size());
        sbNewBuilder.append(") ORDER BY createDate DESC, id DESC LIMIT 1");
        String string = sbNewBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return DBUtil.performSuspending(this._connectionHost, true, false, new ImageUrlListQuery(0, string, list), suspendLambda);
    }

    @Override
    public final Object getOldest(Continuation historyContinuation) {
        return DBUtil.performSuspending(this._connectionHost, true, false, new OldestRecordQuery(), historyContinuation);
    }
}
