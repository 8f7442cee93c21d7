/*
 * Supplies Room with the INSERT for task_info_model and binds one TaskInfoModel to its 21
 * placeholders, in the same column order as the statement text. Room pairs createQuery with bind,
 * so any change to the column list must be made in both.
 */
package app.db;

import androidx.room.EntityInsertAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.model.TaskInfoModel;
import androidx.sqlite.SQLiteStatement;

public final class TaskInfoInsertAdapter extends EntityInsertAdapter {
    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        TaskInfoModel taskInfoModel = (TaskInfoModel) obj;
        Intrinsics.checkNotNullParameter(statement, "statement");
        // nullif(?, 0) in the query turns a recordId of 0 into NULL; any other value is stored as
        // given.
        statement.bindLong(1, taskInfoModel.recordId);
        statement.bindText(2, taskInfoModel.uid);
        statement.bindText(3, taskInfoModel.taskId);
        statement.bindLong(4, taskInfoModel.startTime);
        statement.bindLong(5, taskInfoModel.taskStatus);
        // Booleans are stored as 1 or 0, matching the non-zero test used when rows are read back.
        statement.bindLong(6, taskInfoModel.isNew ? 1L : 0L);
        statement.bindText(7, taskInfoModel.avatarIds);
        statement.bindText(8, taskInfoModel.avatarNames);
        statement.bindText(9, taskInfoModel.gender);
        statement.bindText(10, taskInfoModel.buyToken);
        statement.bindText(11, taskInfoModel.bs);
        statement.bindText(12, taskInfoModel.productId);
        statement.bindText(13, taskInfoModel.imageZipUrl);
        statement.bindText(14, taskInfoModel.imageZipPath);
        statement.bindLong(15, taskInfoModel.waitTask);
        statement.bindLong(16, taskInfoModel.leftTime);
        statement.bindLong(17, taskInfoModel.totalTime);
        // extra0 to extra3 go into columns key0 to key3. A null binds SQL NULL, and these are the
        // only fields handled that way.
        String extra0 = taskInfoModel.extra0;
        if (extra0 == null) {
            statement.bindNull(18);
        } else {
            statement.bindText(18, extra0);
        }
        String extra1 = taskInfoModel.extra1;
        if (extra1 == null) {
            statement.bindNull(19);
        } else {
            statement.bindText(19, extra1);
        }
        String extra2 = taskInfoModel.extra2;
        if (extra2 == null) {
            statement.bindNull(20);
        } else {
            statement.bindText(20, extra2);
        }
        String extra3 = taskInfoModel.extra3;
        if (extra3 == null) {
            statement.bindNull(21);
        } else {
            statement.bindText(21, extra3);
        }
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `task_info_model` (`id`,`uid`,`taskId`,`startTime`,`taskStatus`,`isNew`,`avatarIds`,`avatarNames`,`gender`,`buyToken`,`bs`,`productId`,`imageZipUrl`,`imageZipPath`,`waitTask`,`leftTime`,`totalTime`,`key0`,`key1`,`key2`,`key3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
