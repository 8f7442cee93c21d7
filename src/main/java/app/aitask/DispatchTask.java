package app.aitask;

import android.media.AudioTrack;
import android.os.Handler;

import androidx.work.impl.WorkDatabase;

import com.adjust.sdk.ActivityHandler;

import events.ListenerRegistry;
import work.WorkManagerHolder;
import workutil.WorkCancellation;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public final class DispatchTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DispatchTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioTrack audioTrack = (AudioTrack) this.first;
                Handler handler = (Handler) this.second;
                ListenerRegistry listeners = (ListenerRegistry) this.third;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new DeferredAction(listeners, 0));
                    }
                    synchronized (AudioOutput.releaseLock) {
                        AudioOutput.pendingReleaseCount--;
                        if (AudioOutput.pendingReleaseCount == 0) {
                            ExecutorService executorService = AudioOutput.releaseExecutor;
                            executorService.getClass();
                            executorService.shutdown();
                            AudioOutput.releaseExecutor = null;
                        }
                    }
                }
            case 1:
                ActivityHandler.G((String) this.second, (String) this.third, (ActivityHandler) this.first);
                return;
            default:
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                String str = (String) this.second;
                WorkManagerHolder workManagerHolder = (WorkManagerHolder) this.third;
                for (String workId : (ArrayList<String>) workDatabase.C().s(str)) {
                    WorkCancellation.cancel(workManagerHolder, workId);
                }
                return;
        }
    }
}
