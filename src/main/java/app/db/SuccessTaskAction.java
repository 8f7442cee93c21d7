/*
 * Looks up a single ai_video_task row by uid and maps it to a MivoViaTask, or returns null when
 * nothing matches. The behaviour is picked by classId at construction. Only branch 0 does work,
 * using $context as the uid and the invoke argument as the connection; every other classId throws.
 */
package app.db;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.utils.AppUtils;
import app.model.MivoViaTask;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import snap.ai.aiart.databinding.FragmentVideoSuccessDialogBinding;

public final class SuccessTaskAction implements Function1 {
    /**
     * Chooses the branch in invoke and is fixed at construction.
     */
    public final int classId;
    /**
     * Holds the branch's captured value. Branch 0 casts it to String, so any other type fails with
     * ClassCastException when invoked.
     */
    public final Object $context;

    public SuccessTaskAction(Object object, int n) {
        this.classId = n;
        this.$context = object;
    }

    @Override
    public final Object invoke(Object n) {
        switch (classId) {
            case 0: {
                String uid = (String)this.$context;
                SQLiteConnection connection = (SQLiteConnection)n;
                Intrinsics.checkNotNullParameter((Object)connection, "_connection");
                // There is no ORDER BY or LIMIT, so when several rows share the uid, the one that
                // comes first is up to SQLite.
                SQLiteStatement statement = connection.prepare("SELECT * FROM ai_video_task WHERE uid = ?");
                try {
                    // Placeholders are numbered from 1, so this binds the uid to the only '?'.
                    statement.bindText(1, uid);
                    // All column positions are resolved before the step, so they are ready when
                    // the row is mapped.
                    int n0 = AppUtils.columnIndexOrThrow(statement, "id");
                    int n1 = AppUtils.columnIndexOrThrow(statement, "uid");
                    int n2 = AppUtils.columnIndexOrThrow(statement, "taskId");
                    int n3 = AppUtils.columnIndexOrThrow(statement, "taskStatus");
                    int n4 = AppUtils.columnIndexOrThrow(statement, "buyToken");
                    int n5 = AppUtils.columnIndexOrThrow(statement, "productId");
                    int n6 = AppUtils.columnIndexOrThrow(statement, "styleId");
                    int n7 = AppUtils.columnIndexOrThrow(statement, "styleName");
                    int n8 = AppUtils.columnIndexOrThrow(statement, "startTime");
                    int n9 = AppUtils.columnIndexOrThrow(statement, "localImagePath");
                    int n10 = AppUtils.columnIndexOrThrow(statement, "serviceImagePath");
                    int n11 = AppUtils.columnIndexOrThrow(statement, "videoDownLoadUrl");
                    int n12 = AppUtils.columnIndexOrThrow(statement, "videoSavePath");
                    int n13 = AppUtils.columnIndexOrThrow(statement, "isSave");
                    int n14 = AppUtils.columnIndexOrThrow(statement, "isNew");
                    int n15 = AppUtils.columnIndexOrThrow(statement, "feedbackState");
                    int n16 = AppUtils.columnIndexOrThrow(statement, "netFileCacheSize");
                    int n17 = AppUtils.columnIndexOrThrow(statement, "createSuccessTime");
                    int n18 = AppUtils.columnIndexOrThrow(statement, "key0");
                    int n19 = AppUtils.columnIndexOrThrow(statement, "key1");
                    int n20 = AppUtils.columnIndexOrThrow(statement, "key2");
                    int n21 = AppUtils.columnIndexOrThrow(statement, "key3");
                    int n22 = AppUtils.columnIndexOrThrow(statement, "scoreGroup");
                    // Only one step is taken: the first matching row is mapped, any further rows
                    // are ignored, and no row yields null. The mapping follows the paid-task
                    // query. Ints are narrowed from long, isSave and isNew are true when non-zero,
                    // and key0 to key3 are null when the column is NULL.
                    Object object2 = statement.step() ? new MivoViaTask((int)statement.getLong(n0), statement.getText(n1), statement.getText(n2), (int)statement.getLong(n3), statement.getText(n4), statement.getText(n5), statement.getText(n6), statement.getText(n7), statement.getLong(n8), statement.getText(n9), statement.getText(n10), statement.getText(n11), statement.getText(n12), (int)statement.getLong(n13) != 0, (int)statement.getLong(n14) != 0, (int)statement.getLong(n15), statement.getLong(n16), statement.getLong(n17), statement.isNull(n18) ? null : statement.getText(n18), statement.isNull(n19) ? null : statement.getText(n19), statement.isNull(n20) ? null : statement.getText(n20), statement.isNull(n21) ? null : statement.getText(n21), statement.getText(n22)) : null;
                    return object2;
                }
                finally {
                    // Runs on return and on exception, so the prepared statement is released in
                    // both cases.
                    statement.close();
                }
            }
            default:
                // The other lambda R8 merged here (the video-success dialog) went back to
                // MainActivity.VideoSuccessDialogAction.
                throw new IllegalArgumentException("classId " + classId);
        }
    }
}
