package app.db;

import java.util.List;

import app.model.HistoryRecord;
import app.history.MarkSavedCoroutine;
import app.history.HistoryContinuation;
import app.text.BaseUrlBuilder;
import androidx.room.util.StringUtil;
import androidx.room.coroutines.FlowUtil;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryRecordDao implements ImageDataSource {
    public final HistoryRecordInsertAdapter __insertAdapterOfHistoryRecord;
    public final RoomDatabase _connectionHost;

    public HistoryRecordDao(RoomDatabase _connectionHost) {
        this._connectionHost = _connectionHost;
        this.__insertAdapterOfHistoryRecord = new HistoryRecordInsertAdapter();
    }

    @Override
    public final Flow getDatabase() {
        String[] strArr = {"history_record"};
        return FlowUtil.createFlow(this._connectionHost, false, strArr, new HistoryQueryBlock(0));
    }

    @Override
    public final Object deleteById(long j, MarkSavedCoroutine markSavedCoroutine) {
        Object objExecute = DBUtil.performSuspending(this._connectionHost, false, true, new SetRecordSavedUpdate(j), markSavedCoroutine);
        if (objExecute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objExecute;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object saveTaskInfo(HistoryRecord historyRecord, HistoryContinuation historyContinuation) {
        return DBUtil.performSuspending(this._connectionHost, false, true, new InsertRecordBlock(0, this, historyRecord), historyContinuation);
    }

    @Override
    public final Object observeImages(HistoryContinuation historyContinuation) {
        return DBUtil.performSuspending(this._connectionHost, true, false, new CountRecordsQuery(), historyContinuation);
    }

    @Override
    public final Object updateUid(long j, String str, SuspendLambda suspendLambda) {
        Object objExecute = DBUtil.performSuspending(this._connectionHost, false, true, new UpdateImageUrlUpdate(str, j), suspendLambda);
        if (objExecute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objExecute;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getImageById(long j, ContinuationImpl continuationImpl) {
        Object objExecute = DBUtil.performSuspending(this._connectionHost, false, true, new DeleteRecordByIdUpdate(j), continuationImpl);
        if (objExecute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objExecute;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getTaskInfo(long j, SuspendLambda suspendLambda) {
        return DBUtil.performSuspending(this._connectionHost, true, false, new HistoryRecordByIdQuery(j), suspendLambda);
    }

    @Override
    public final Object updateImages(List list, SuspendLambda suspendLambda) {
        StringBuilder sbNewBuilder = BaseUrlBuilder.newBuilder("SELECT * FROM history_record WHERE imageUrl IN (");
        StringUtil.appendPlaceholders(sbNewBuilder, list.size());
        sbNewBuilder.append(") ORDER BY createDate DESC, id DESC LIMIT 1");
        String string = sbNewBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return DBUtil.performSuspending(this._connectionHost, true, false, new ImageUrlListQuery(0, string, list), suspendLambda);
    }

    @Override
    public final Object observeTasks(HistoryContinuation historyContinuation) {
        return DBUtil.performSuspending(this._connectionHost, true, false, new OldestRecordQuery(), historyContinuation);
    }
}
