package app.db;

import java.util.List;

import app.model.HistoryRecord;
import app.history.MarkSavedCoroutine;
import app.history.HistoryContinuation;
import app.text.BaseUrlBuilder;

public final class HistoryRecordDao implements ImageDataSource {
    public final HistoryRecordInsertAdapter __insertAdapterOfHistoryRecord;
    public final F1.D_2 _connectionHost;

    public HistoryRecordDao(F1.D_2 _connectionHost) {
        this._connectionHost = _connectionHost;
        this.__insertAdapterOfHistoryRecord = new HistoryRecordInsertAdapter();
    }

    @Override
    public final H1.k_2 getDatabase() {
        String[] strArr = {"history_record"};
        return P8.a_2.e(this._connectionHost, strArr, new HistoryQueryBlock(0));
    }

    @Override
    public final Object deleteById(long j, MarkSavedCoroutine markSavedCoroutine) {
        Object objExecute = F5.n_2.m(this._connectionHost, markSavedCoroutine, new SetRecordSavedUpdate(j), false, true);
        if (objExecute == c9.a_2.COROUTINE_SUSPENDED) {
            return objExecute;
        }
        return X8.z_2.a;
    }

    @Override
    public final Object saveTaskInfo(HistoryRecord historyRecord, HistoryContinuation historyContinuation) {
        return F5.n_2.m(this._connectionHost, historyContinuation, new InsertRecordBlock(0, this, historyRecord), false, true);
    }

    @Override
    public final Object observeImages(HistoryContinuation historyContinuation) {
        return F5.n_2.m(this._connectionHost, historyContinuation, new CountRecordsQuery(), true, false);
    }

    @Override
    public final Object updateUid(long j, String str, d9.h_2 suspendLambda) {
        Object objExecute = F5.n_2.m(this._connectionHost, suspendLambda, new UpdateImageUrlUpdate(str, j), false, true);
        if (objExecute == c9.a_2.COROUTINE_SUSPENDED) {
            return objExecute;
        }
        return X8.z_2.a;
    }

    @Override
    public final Object getImageById(long j, d9.c_2 continuationImpl) {
        Object objExecute = F5.n_2.m(this._connectionHost, continuationImpl, new DeleteRecordByIdUpdate(j), false, true);
        if (objExecute == c9.a_2.COROUTINE_SUSPENDED) {
            return objExecute;
        }
        return X8.z_2.a;
    }

    @Override
    public final Object getTaskInfo(long j, d9.h_2 suspendLambda) {
        return F5.n_2.m(this._connectionHost, suspendLambda, new HistoryRecordByIdQuery(j), true, false);
    }

    @Override
    public final Object updateImages(List list, d9.h_2 suspendLambda) {
        StringBuilder sbNewBuilder = BaseUrlBuilder.newBuilder("SELECT * FROM history_record WHERE imageUrl IN (");
        e2.G_2.d(list.size(), sbNewBuilder);
        sbNewBuilder.append(") ORDER BY createDate DESC, id DESC LIMIT 1");
        String string = sbNewBuilder.toString();
        m9.k_2.d(string, "toString(...)");
        return F5.n_2.m(this._connectionHost, suspendLambda, new ImageUrlListQuery(0, string, list), true, false);
    }

    @Override
    public final Object observeTasks(HistoryContinuation historyContinuation) {
        return F5.n_2.m(this._connectionHost, historyContinuation, new OldestRecordQuery(), true, false);
    }
}
