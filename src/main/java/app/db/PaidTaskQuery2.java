/*
 * Loads the ai_video_task rows that have a non-empty buyToken or whose key1 text equals 'true',
 * newest startTime first, and turns each row into a MivoViaTask. The connection arrives as the
 * single argument of invoke. The statement is prepared, column positions are resolved once by
 * name, rows are stepped and mapped, and the statement is closed whether mapping finishes or
 * throws.
 */
package app.db;

import java.util.ArrayList;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.SQLiteStatementUtil;
import app.model.MivoViaTask;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so one instance can serve any number of connections.
 */
public final class PaidTaskQuery2 implements Function1 {
    @Override
    public final Object invoke(Object object) {
        SQLiteConnection connection = (SQLiteConnection)object;
        Intrinsics.checkNotNullParameter((Object)connection, "_connection");
        // In SQL a NULL buyToken makes the inequality NULL rather than true, so such a row is
        // returned only when key1 = 'true'.
        SQLiteStatement statement = connection.prepare("SELECT * FROM ai_video_task WHERE buyToken != '' OR key1 = 'true' ORDER BY startTime DESC");
        try {
            // Positions are looked up by name before the first step, so the loop does not depend
            // on the table's column order, and a missing column fails before any row is read.
            int n = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int n2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
            int n3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "taskId");
            int n4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "taskStatus");
            int n5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "buyToken");
            int n6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productId");
            int n7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "styleId");
            int n8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "styleName");
            int n9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startTime");
            int n10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "localImagePath");
            int n11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serviceImagePath");
            int n12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoDownLoadUrl");
            int n13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoSavePath");
            int n14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSave");
            int n15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isNew");
            int n16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "feedbackState");
            int n17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "netFileCacheSize");
            int n18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createSuccessTime");
            int n19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key0");
            int n20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key1");
            int n21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key2");
            int n22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key3");
            int n23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scoreGroup");
            // Stays empty, not null, when no row matches.
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                // Integer columns are read as long and narrowed to int, so a stored 4294967297
                // would become 1. isSave and isNew become true for any non-zero value: 2 gives
                // true and 0 gives false. Only key0 to key3 are checked with isNull and passed as
                // null; the other text columns are read directly.
                arrayList.add(new MivoViaTask((int)statement.getLong(n), statement.getText(n2), statement.getText(n3), (int)statement.getLong(n4), statement.getText(n5), statement.getText(n6), statement.getText(n7), statement.getText(n8), statement.getLong(n9), statement.getText(n10), statement.getText(n11), statement.getText(n12), statement.getText(n13), (int)statement.getLong(n14) != 0, (int)statement.getLong(n15) != 0, (int)statement.getLong(n16), statement.getLong(n17), statement.getLong(n18), statement.isNull(n19) ? null : statement.getText(n19), statement.isNull(n20) ? null : statement.getText(n20), statement.isNull(n21) ? null : statement.getText(n21), statement.isNull(n22) ? null : statement.getText(n22), statement.getText(n23)));
            }
            return arrayList;
        }
        finally {
            statement.close();
        }
    }
}
