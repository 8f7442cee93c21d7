/*
 * Reads every TaskInfoModel row with a given bs and taskStatus 1 that also passes the buy-or-key2
 * test, over a given SQLite connection. The bs value comes from the constructor's target, and the
 * connection is invoke's argument. invoke binds the value, resolves column positions by name and
 * steps through every row, turning each into a model. It returns the rows as an ArrayList, which
 * is empty, never null, when nothing matches. The statement is closed on every exit.
 */
package app.db;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import app.model.TaskInfoModel;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Finished paid or free tasks of one pack size (bs). Moved from the case-0 body of the merged TaskActionHandler.
 */
public final class TasksByBsQuery implements Function1 {
    /**
     * Must hold the bs value as a String; invoke casts it and throws ClassCastException for any
     * other type.
     */
    public final Object target;

    public TasksByBsQuery(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // running tasks of one bs that were bought or unlocked
        String bs = (String) target;
        SQLiteConnection connection = (SQLiteConnection) obj;
        // A null connection fails here, before any SQL is prepared.
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // Binds one parameter; only running tasks (status 1) of that bs that are either
        // bought or have key2 set to 'true'.
        SQLiteStatement statement = connection.prepare("\n    SELECT * FROM task_info_model\n    WHERE bs = ?\n      AND taskStatus = 1\n      AND (buyToken != '' OR key2 = 'true')\n");
        try {
            // SQLite parameters are 1-based, so the bs value goes to index 1.
            statement.bindText(1, bs);
            // The OrThrow lookup throws when a named column is absent from the result, instead of
            // returning a missing index.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
            int taskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "taskId");
            int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startTime");
            int taskStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "taskStatus");
            int isNewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isNew");
            int avatarIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatarIds");
            int avatarNamesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatarNames");
            int genderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gender");
            int buyTokenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "buyToken");
            int bsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bs");
            int productIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productId");
            int imageZipUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageZipUrl");
            int imageZipPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageZipPath");
            int waitTaskIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "waitTask");
            int leftTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "leftTime");
            int totalTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalTime");
            int key0Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key0");
            int key1Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key1");
            int key2Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key2");
            int key3Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key3");
            // A fresh list for each call, filled in the order the database returns rows.
            ArrayList tasks = new ArrayList();
            // Each step moves to the next matching row; the loop ends when step returns false.
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                String uid = statement.getText(uidIndex);
                String taskId = statement.getText(taskIdIndex);
                long startTime = statement.getLong(startTimeIndex);
                // SQLite integers are read as long and narrowed to int; values within int range
                // are unchanged.
                int taskStatus = (int) statement.getLong(taskStatusIndex);
                // Stored as an integer; any nonzero value becomes true.
                boolean isNew = ((int) statement.getLong(isNewIndex)) != 0;
                String avatarIds = statement.getText(avatarIdsIndex);
                String avatarNames = statement.getText(avatarNamesIndex);
                String gender = statement.getText(genderIndex);
                String buyToken = statement.getText(buyTokenIndex);
                // Named rowBs so it does not shadow the bound bs value from the payload.
                String rowBs = statement.getText(bsIndex);
                String productId = statement.getText(productIdIndex);
                String imageZipUrl = statement.getText(imageZipUrlIndex);
                String imageZipPath = statement.getText(imageZipPathIndex);
                int waitTask = (int) statement.getLong(waitTaskIndex);
                int leftTime = (int) statement.getLong(leftTimeIndex);
                int totalTime = (int) statement.getLong(totalTimeIndex);
                // Only the four key columns are checked for NULL; other text columns are passed to
                // the model as read.
                String key0 = statement.isNull(key0Index) ? null : statement.getText(key0Index);
                String key1 = statement.isNull(key1Index) ? null : statement.getText(key1Index);
                String key2 = statement.isNull(key2Index) ? null : statement.getText(key2Index);
                // key3 is read inline as the last constructor argument, with the same NULL check
                // as the other keys.
                tasks.add(new TaskInfoModel(id, uid, taskId, startTime, taskStatus, isNew, avatarIds, avatarNames, gender, buyToken, rowBs, productId, imageZipUrl, imageZipPath, waitTask, leftTime, totalTime, key0, key1, key2, statement.isNull(key3Index) ? null : statement.getText(key3Index)));
            }
            // The finally block closes the statement after this return value is fixed.
            return tasks;
        } finally {
            statement.close();
        }
    }
}
