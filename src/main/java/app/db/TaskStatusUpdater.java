/*
 * Writes the captured taskStatus into every ai_video_task row matching the captured uid and
 * returns Unit, so callers get no count of changed rows. The int status is widened to long for
 * bindLong. The statement is stepped once and closed in finally whether or not the update
 * succeeds.
 */
package app.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskStatusUpdater implements Function1 {
    public final int $taskStatus;
    public final String $uid;

    public TaskStatusUpdater(int n, String string) {
        this.$taskStatus = n;
        this.$uid = string;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.$taskStatus;
        String string = this.$uid;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) object;
        Intrinsics.checkNotNullParameter((Object)sQLiteConnection, "_connection");
        object = sQLiteConnection.prepare("UPDATE ai_video_task SET taskStatus = ? WHERE uid = ?");
        try {
            ((SQLiteStatement)object).bindLong(1, (long) n);
            ((SQLiteStatement)object).bindText(2, string);
            ((SQLiteStatement)object).step();
            Object object2 = Unit.INSTANCE;
            return object2;
        }
        finally {
            ((SQLiteStatement)object).close();
        }
    }
}
