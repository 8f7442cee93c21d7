/*
 * Sets feedbackState to the captured value on every ai_video_task row whose uid equals the
 * captured uid, then returns Unit. A uid with no matching row changes nothing and raises no error.
 * The statement is stepped once and closed in finally even if binding fails.
 */
package app.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskFeedbackUpdater implements Function1 {
    public final int $feedbackState;
    public final String $uid;

    public TaskFeedbackUpdater(int n, String string) {
        this.$feedbackState = n;
        this.$uid = string;
    }

    @Override
    public final Object invoke(Object object) {
        // Both values are fixed at construction, so each instance performs one specific update.
        int n = this.$feedbackState;
        String string = this.$uid;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) object;
        Intrinsics.checkNotNullParameter((Object)sQLiteConnection, "_connection");
        object = sQLiteConnection.prepare("UPDATE ai_video_task SET feedbackState = ? WHERE uid = ?");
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
