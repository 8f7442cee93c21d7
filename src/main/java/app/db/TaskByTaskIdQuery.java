/*
 * Looks up a task_info_model row by its server task id on the connection Room passes in. It builds
 * a TaskInfoModel from the first row stepped, or returns null. The task id comes from the target
 * field set at construction. Column positions are found by name, int columns are narrowed from
 * long, and isNew becomes a boolean. Only the key columns are null-checked, and the statement is
 * closed in finally.
 */
package app.db;

import kotlin.jvm.functions.Function1;
import androidx.room.util.SQLiteStatementUtil;
import app.model.TaskInfoModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * The task with the given server task id, or null. Moved from the case-0 body of the merged DispatchBlock.
 */
public final class TaskByTaskIdQuery implements Function1 {
    /**
     * Holds the task id. It is declared as Object and cast to String in invoke, so a wrong type
     * fails only then.
     */
    public final Object target;

    public TaskByTaskIdQuery(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Bound as the single query parameter, so a task id that matches no row yields null rather
        // than an error.
        final String id = (String)target;
        final SQLiteConnection _connection = (SQLiteConnection)arg;
        // Throws a null-parameter exception at once if the argument is null, before any SQL is
        // prepared.
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Only the first matching row is read; if taskId is not unique, the other rows are
        // silently ignored.
        final String _sql = "SELECT * FROM task_info_model WHERE taskId = ?";
        // The 21 columns read below are picked out of the SELECT * result by name.
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        // Everything after prepare sits inside the try, so a failing bind, lookup or read still
        // reaches close.
        try {
          int _argIndex = 1;
          // Index 1 is the only placeholder, the taskId in the WHERE clause.
          _stmt.bindText(_argIndex, id);
          // Column positions are looked up by name once, before stepping, so the query keeps
          // working if the table's column order changes.
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
          final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndex(_stmt, "uid");
          final int _columnIndexOfTaskId = SQLiteStatementUtil.getColumnIndex(_stmt, "taskId");
          final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndex(_stmt, "startTime");
          final int _columnIndexOfTaskStatus = SQLiteStatementUtil.getColumnIndex(_stmt, "taskStatus");
          final int _columnIndexOfIsNew = SQLiteStatementUtil.getColumnIndex(_stmt, "isNew");
          final int _columnIndexOfAvatarIds = SQLiteStatementUtil.getColumnIndex(_stmt, "avatarIds");
          final int _columnIndexOfAvatarNames = SQLiteStatementUtil.getColumnIndex(_stmt, "avatarNames");
          final int _columnIndexOfGender = SQLiteStatementUtil.getColumnIndex(_stmt, "gender");
          final int _columnIndexOfBuyToken = SQLiteStatementUtil.getColumnIndex(_stmt, "buyToken");
          final int _columnIndexOfBs = SQLiteStatementUtil.getColumnIndex(_stmt, "bs");
          final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndex(_stmt, "productId");
          final int _columnIndexOfImageZipUrl = SQLiteStatementUtil.getColumnIndex(_stmt, "imageZipUrl");
          final int _columnIndexOfImageZipPath = SQLiteStatementUtil.getColumnIndex(_stmt, "imageZipPath");
          final int _columnIndexOfWaitTask = SQLiteStatementUtil.getColumnIndex(_stmt, "waitTask");
          final int _columnIndexOfLeftTime = SQLiteStatementUtil.getColumnIndex(_stmt, "leftTime");
          final int _columnIndexOfTotalTime = SQLiteStatementUtil.getColumnIndex(_stmt, "totalTime");
          final int _columnIndexOfKey0 = SQLiteStatementUtil.getColumnIndex(_stmt, "key0");
          final int _columnIndexOfKey1 = SQLiteStatementUtil.getColumnIndex(_stmt, "key1");
          final int _columnIndexOfKey2 = SQLiteStatementUtil.getColumnIndex(_stmt, "key2");
          final int _columnIndexOfKey3 = SQLiteStatementUtil.getColumnIndex(_stmt, "key3");
          // Assigned on both branches of the single step. When two rows share the taskId, which
          // one comes first is not fixed, because the query has no ORDER BY.
          final TaskInfoModel _result;
          // A single step: true means a row exists, false means the result is empty and null is
          // returned.
          if (_stmt.step()) {
            final long _tmpId;
            // id and startTime stay long, while taskStatus, waitTask, leftTime and totalTime are
            // narrowed to int.
            _tmpId = _stmt.getLong(_columnIndexOfId);
            final String _tmpUid;
            _tmpUid = _stmt.getText(_columnIndexOfUid);
            final String _tmpTaskId;
            _tmpTaskId = _stmt.getText(_columnIndexOfTaskId);
            final long _tmpStartTime;
            _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime);
            final int _tmpTaskStatus;
            // Stored as a 64-bit integer and narrowed to int, so values beyond the int range would
            // wrap.
            _tmpTaskStatus = (int) (_stmt.getLong(_columnIndexOfTaskStatus));
            final boolean _tmpIsNew;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsNew));
            // Booleans are stored as integers; any nonzero value reads as true, so 2 or -1 both
            // become true.
            _tmpIsNew = _tmp != 0;
            final String _tmpAvatarIds;
            _tmpAvatarIds = _stmt.getText(_columnIndexOfAvatarIds);
            final String _tmpAvatarNames;
            _tmpAvatarNames = _stmt.getText(_columnIndexOfAvatarNames);
            final String _tmpGender;
            _tmpGender = _stmt.getText(_columnIndexOfGender);
            final String _tmpBuyToken;
            _tmpBuyToken = _stmt.getText(_columnIndexOfBuyToken);
            final String _tmpBs;
            _tmpBs = _stmt.getText(_columnIndexOfBs);
            final String _tmpProductId;
            _tmpProductId = _stmt.getText(_columnIndexOfProductId);
            final String _tmpImageZipUrl;
            _tmpImageZipUrl = _stmt.getText(_columnIndexOfImageZipUrl);
            final String _tmpImageZipPath;
            _tmpImageZipPath = _stmt.getText(_columnIndexOfImageZipPath);
            final int _tmpWaitTask;
            // The same long-to-int narrowing applies here: a stored 4294967297 comes back as 1.
            _tmpWaitTask = (int) (_stmt.getLong(_columnIndexOfWaitTask));
            final int _tmpLeftTime;
            _tmpLeftTime = (int) (_stmt.getLong(_columnIndexOfLeftTime));
            final int _tmpTotalTime;
            _tmpTotalTime = (int) (_stmt.getLong(_columnIndexOfTotalTime));
            final String _tmpKey0;
            // Only key0 to key3 are checked for SQL NULL; every other text column is read directly
            // and passed on as the statement returns it.
            if (_stmt.isNull(_columnIndexOfKey0)) {
              _tmpKey0 = null;
            } else {
              _tmpKey0 = _stmt.getText(_columnIndexOfKey0);
            }
            final String _tmpKey1;
            // Each key is tested on its own, so any mix of NULL and text among key0 to key3 is
            // kept as stored.
            if (_stmt.isNull(_columnIndexOfKey1)) {
              _tmpKey1 = null;
            } else {
              _tmpKey1 = _stmt.getText(_columnIndexOfKey1);
            }
            final String _tmpKey2;
            if (_stmt.isNull(_columnIndexOfKey2)) {
              _tmpKey2 = null;
            } else {
              _tmpKey2 = _stmt.getText(_columnIndexOfKey2);
            }
            final String _tmpKey3;
            if (_stmt.isNull(_columnIndexOfKey3)) {
              _tmpKey3 = null;
            } else {
              _tmpKey3 = _stmt.getText(_columnIndexOfKey3);
            }
            // The arguments follow the same constructor order as in LatestTaskQuery, so both
            // queries build the same model from the same row.
            _result = new TaskInfoModel(_tmpId,_tmpUid,_tmpTaskId,_tmpStartTime,_tmpTaskStatus,_tmpIsNew,_tmpAvatarIds,_tmpAvatarNames,_tmpGender,_tmpBuyToken,_tmpBs,_tmpProductId,_tmpImageZipUrl,_tmpImageZipPath,_tmpWaitTask,_tmpLeftTime,_tmpTotalTime,_tmpKey0,_tmpKey1,_tmpKey2,_tmpKey3);
          } else {
            // Reached when no row has this taskId, which includes an empty table.
            _result = null;
          }
          return _result;
        } finally {
          // Runs on both the found and not-found paths and on any exception, so the prepared
          // statement is always released.
          _stmt.close();
        }
    }
}
