/*
 * Implements Function1 with two bodies chosen by kind. Kind 0 runs on a Room SQLiteConnection and
 * returns every task_info_model row that has a non-empty buyToken or a key2 of 'true', mapped to
 * TaskInfoModel, newest startTime first. Any other kind expects an Integer argument and returns
 * Unit.INSTANCE.
 */
package app.db;

import app.model.TaskInfoModel;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TaskListQuery implements Function1 {

  // Selects which callback body runs.
  public final int kind;

  public TaskListQuery(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object p) {
    switch (kind) {
      case 0: {
        final SQLiteConnection _connection = (SQLiteConnection)p;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Rows with a NULL buyToken fail the != '' test in SQL, so they match only through key2 =
        // 'true'; DESC puts the largest startTime first.
        final String _sql = "SELECT * FROM task_info_model WHERE buyToken != '' OR key2 = 'true' ORDER BY startTime DESC";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          // Columns are looked up by name once, before the loop, and the same indices are reused
          // for every row.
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
          // No matching rows yields an empty list, not null.
          final List<TaskInfoModel> _result = new ArrayList<TaskInfoModel>();
          // Each step() that returns true maps one row and appends it, keeping the query's order.
          while (_stmt.step()) {
            final TaskInfoModel _item;
            final long _tmpId;
            _tmpId = _stmt.getLong(_columnIndexOfId);
            final String _tmpUid;
            _tmpUid = _stmt.getText(_columnIndexOfUid);
            final String _tmpTaskId;
            _tmpTaskId = _stmt.getText(_columnIndexOfTaskId);
            final long _tmpStartTime;
            _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime);
            final int _tmpTaskStatus;
            _tmpTaskStatus = (int) (_stmt.getLong(_columnIndexOfTaskStatus));
            final boolean _tmpIsNew;
            final int _tmp;
            // isNew is stored as an integer; any nonzero value maps to true.
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsNew));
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
            _tmpWaitTask = (int) (_stmt.getLong(_columnIndexOfWaitTask));
            final int _tmpLeftTime;
            _tmpLeftTime = (int) (_stmt.getLong(_columnIndexOfLeftTime));
            final int _tmpTotalTime;
            _tmpTotalTime = (int) (_stmt.getLong(_columnIndexOfTotalTime));
            final String _tmpKey0;
            // Only key0 to key3 are null-checked, so SQL NULL there becomes null.
            if (_stmt.isNull(_columnIndexOfKey0)) {
              _tmpKey0 = null;
            } else {
              _tmpKey0 = _stmt.getText(_columnIndexOfKey0);
            }
            final String _tmpKey1;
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
            _item = new TaskInfoModel(_tmpId,_tmpUid,_tmpTaskId,_tmpStartTime,_tmpTaskStatus,_tmpIsNew,_tmpAvatarIds,_tmpAvatarNames,_tmpGender,_tmpBuyToken,_tmpBs,_tmpProductId,_tmpImageZipUrl,_tmpImageZipPath,_tmpWaitTask,_tmpLeftTime,_tmpTotalTime,_tmpKey0,_tmpKey1,_tmpKey2,_tmpKey3);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the statement is released even if a getter throws partway
          // through the loop.
          _stmt.close();
        }
      }
      default: {
        ((Integer)p).intValue();
        return Unit.INSTANCE;
      }
    }
  }
}
