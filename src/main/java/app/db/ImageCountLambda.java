package app.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

import snap.ai.aiart.activity.ProActivity;
import snap.ai.aiart.databinding.ActivityProBinding;

public final class ImageCountLambda implements l9.l_2 {
    public final int caseId;
    public final Object captured;

    public ImageCountLambda(Object capturedArg, int caseId) {
        this.caseId = caseId;
        this.captured = capturedArg;
    }

    @Override
    public final Object b(Object invokeArg) {
        try {
            switch (caseId) {
                case 0: {
                    String taskId = (String) captured;
                    SQLiteConnection _connection = (SQLiteConnection) invokeArg;
                    // COUNT(*) always yields one row; the else branch only covers a step that
                    // returns no row.
                    SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(*) FROM generated_images WHERE taskId = ? AND isSaved = 1");
                    int _result;
                    try {
                        _stmt.bindText(1, taskId);
                        if (_stmt.step()) {
                            // The count is narrowed to int, so values beyond Integer.MAX_VALUE
                            // would wrap.
                            _result = (int) _stmt.getLong(0);
                        } else {
                            _result = 0;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 1: {
                    String uid = (String) captured;
                    SQLiteConnection _connection = (SQLiteConnection) invokeArg;
                    SQLiteStatement _stmt = _connection.prepare("UPDATE task_info_model SET isNew = ? WHERE uid = ?");
                    try {
                        // isNew is cleared by binding 0 for the row with the given uid; no
                        // matching uid changes nothing.
                        _stmt.bindLong(1, 0L);
                        _stmt.bindText(2, uid);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ProActivity activity = (ProActivity) captured;
                    // The invoke argument must be a non-null Long; unboxing null throws.
                    long countdown = (Long) invokeArg;
                    ((ActivityProBinding) activity.getVb()).tvEditCountdown.setText(String.valueOf(countdown));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (from closing the statement) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
