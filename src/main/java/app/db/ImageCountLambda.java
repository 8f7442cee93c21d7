/*
 * Updates a countdown label: when invoked with a Long, it writes that number as text into the
 * tvEditCountdown view of the captured ProActivity's binding. The switch has only a default
 * branch, so caseId does not change behaviour, and any Throwable is rethrown unchanged.
 */
package app.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

import snap.ai.aiart.activity.ProActivity;
import snap.ai.aiart.databinding.ActivityProBinding;

public final class ImageCountLambda implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final Object captured;

    public ImageCountLambda(Object capturedArg, int caseId) {
        this.caseId = caseId;
        this.captured = capturedArg;
    }

    @Override
    public final Object invoke(Object invokeArg) {
        try {
            switch (caseId) {
                default: {
                    ProActivity activity = (ProActivity) captured;
                    // The argument must be a non-null Long; a null would fail on unboxing and be
                    // rethrown by the catch below.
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
