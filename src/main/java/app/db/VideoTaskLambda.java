/*
 * Refreshes countdown rows in a video task list. On each invocation it walks the captured
 * fragment's adapter items in order and requests a partial rebind for every task whose status is 0
 * or 1. The invocation argument is ignored, the switch has only a default branch, and any
 * Throwable is rethrown unchanged.
 */
package app.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import app.adapter.TaskListAdapter;
import app.model.MivoViaTask;
import kotlin.Unit;

import snap.ai.alledor.fragment.VideoTaskListFragment;

public final class VideoTaskLambda implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final Object captured;

    public VideoTaskLambda(Object capturedArg, int caseId) {
        this.caseId = caseId;
        this.captured = capturedArg;
    }

    @Override
    public final Object invoke(Object invokeArg) {
        try {
            switch (caseId) {
                default: {
                    VideoTaskListFragment fragment = (VideoTaskListFragment) captured;
                    TaskListAdapter adapter = fragment.adapter;
                    // A fragment whose adapter is not yet set does nothing and still returns Unit.
                    if (adapter != null) {
                        int index = 0;
                        for (Object element : adapter.getItems()) {
                            int nextIndex = index + 1;
                            // Guards the manual index against int overflow before it is used as a
                            // position.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            int status = ((MivoViaTask) element).taskStatus;
                            // Only running or waiting tasks show a countdown
                            if (status == 1 || status == 0) {
                                // RecyclerView passes the "updateTimer" payload to
                                // onBindViewHolder in its payloads list, so the adapter can tell a
                                // timer tick from a full rebind. For statuses [1, 2, 0], positions
                                // 0 and 2 are notified.
                                adapter.notifyItemChanged(index, "updateTimer");
                            }
                            index = nextIndex;
                        }
                    }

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
