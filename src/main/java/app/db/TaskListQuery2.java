/*
 * Builds the list of bought-or-unlocked tasks: rows of task_info_model with a non-empty buyToken
 * or a key2 equal to 'true', sorted from newest to oldest startTime, each turned into a
 * TaskInfoModel. TaskInfoDaoImpl.getTaskFlow passes it to FlowUtil.createFlow, so it runs again on
 * each change to that table and builds a fresh list each time. The SQL and mapping are the same as
 * in PaidTaskQuery, which serves the one-time read.
 */
package app.db;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.model.TaskInfoModel;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class TaskListQuery2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // key0 and key1 are set in both branches below; key2 and key3 are resolved inline in the
        // final constructor call.
        String key0;
        String key1;
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // A row with buyToken '' and key2 'true' is included, and one with buyToken 'x' is
        // included whatever key2 holds. A row with buyToken '' and key2 'false' or NULL is not.
        SQLiteStatement statement = connection.prepare("SELECT * FROM task_info_model WHERE buyToken != '' OR key2 = 'true' ORDER BY startTime DESC");
        try {
            // A missing column makes this lookup throw before any row is read, so the schema and
            // the query must agree.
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
            ArrayList tasks = new ArrayList();
            // The list grows by one model per row; with no matching rows the loop never runs and
            // an empty list is returned.
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                String uid = statement.getText(uidIndex);
                String taskId = statement.getText(taskIdIndex);
                long startTime = statement.getLong(startTimeIndex);
                // Stored longs are cast down to int for the status and the three timing fields,
                // dropping any high bits.
                int taskStatus = (int) statement.getLong(taskStatusIndex);
                // Zero maps to false and every other value to true.
                boolean isNew = ((int) statement.getLong(isNewIndex)) != 0;
                String avatarIds = statement.getText(avatarIdsIndex);
                String avatarNames = statement.getText(avatarNamesIndex);
                String gender = statement.getText(genderIndex);
                String buyToken = statement.getText(buyTokenIndex);
                String bs = statement.getText(bsIndex);
                String productId = statement.getText(productIdIndex);
                String imageZipUrl = statement.getText(imageZipUrlIndex);
                String imageZipPath = statement.getText(imageZipPathIndex);
                int waitTask = (int) statement.getLong(waitTaskIndex);
                int leftTime = (int) statement.getLong(leftTimeIndex);
                int totalTime = (int) statement.getLong(totalTimeIndex);
                // A NULL value stays null rather than being read as text.
                if (statement.isNull(key0Index)) {
                    key0 = null;
                } else {
                    key0 = statement.getText(key0Index);
                }
                if (statement.isNull(key1Index)) {
                    key1 = null;
                } else {
                    key1 = statement.getText(key1Index);
                }
                tasks.add(new TaskInfoModel(id, uid, taskId, startTime, taskStatus, isNew, avatarIds, avatarNames, gender, buyToken, bs, productId, imageZipUrl, imageZipPath, waitTask, leftTime, totalTime, key0, key1, statement.isNull(key2Index) ? null : statement.getText(key2Index), statement.isNull(key3Index) ? null : statement.getText(key3Index)));
            }
            return tasks;
        } finally {
            // Runs on every exit from the try, releasing the prepared statement on each run of the
            // flow.
            statement.close();
        }
    }
}
