/*
 * Reads every task_info_model row that has a non-empty buyToken or a key2 of exactly 'true',
 * newest startTime first, and maps each row to a TaskInfoModel. TaskInfoDaoImpl.getAvatarList
 * hands it to DBUtil.performSuspending, which supplies the connection. The statement is prepared,
 * its column indices are resolved once, and then it is stepped row by row into an ArrayList that
 * is returned whole and may be empty. The statement is closed on every exit, including when a read
 * throws.
 */
package app.db;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.model.TaskInfoModel;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class PaidTaskQuery implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Only the four key columns are checked for NULL; key0 and key1 are held here, while key2
        // and key3 are read inline at the constructor call.
        String key0;
        String key1;
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // A NULL buyToken makes the first test NULL rather than true, so such a row appears only
        // if key2 = 'true'. That match is case-sensitive under SQLite's default collation, so
        // 'TRUE' is left out. Start times 100, 300, 200 come back as 300, 200, 100.
        SQLiteStatement statement = connection.prepare("SELECT * FROM task_info_model WHERE buyToken != '' OR key2 = 'true' ORDER BY startTime DESC");
        try {
            // Indices are looked up by name once, before stepping, so a renamed or missing column
            // fails here rather than partway through the rows.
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
            // step() moves to the next row and returns false after the last, so an empty result
            // leaves tasks empty.
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                String uid = statement.getText(uidIndex);
                String taskId = statement.getText(taskIdIndex);
                long startTime = statement.getLong(startTimeIndex);
                // Integer columns come back as long; the narrowing casts to int keep only the low
                // 32 bits.
                int taskStatus = (int) statement.getLong(taskStatusIndex);
                // Any non-zero stored value counts as new: 1 or 2 both give true, and only 0 gives
                // false.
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
                // Arguments follow the same column order the insert and update adapters bind, id
                // through key3.
                tasks.add(new TaskInfoModel(id, uid, taskId, startTime, taskStatus, isNew, avatarIds, avatarNames, gender, buyToken, bs, productId, imageZipUrl, imageZipPath, waitTask, leftTime, totalTime, key0, key1, statement.isNull(key2Index) ? null : statement.getText(key2Index), statement.isNull(key3Index) ? null : statement.getText(key3Index)));
            }
            return tasks;
        } finally {
            // Closing in finally releases the statement whether the loop finished or a getter
            // threw.
            statement.close();
        }
    }
}
