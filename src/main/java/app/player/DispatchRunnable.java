/*
 * Runs one of five unrelated deferred actions chosen by an integer code, casting the single
 * payload to the type that code expects. Code 0 reposts a frame callback on its own scheduler, 1
 * sets an AtomicBoolean to true, 2 calls C0(3, false) on the listener's target only while its
 * controller is active, 3 closes a byte stream quietly, and any other code adjusts an activity's
 * thumb height.
 */
package app.player;

import java.io.ByteArrayInputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import streams.Streams;

import playback.Controller;

import snap.ai.alledor.activity.CreateActivity;

public final class DispatchRunnable implements Runnable{

    public final int action;
    public final Object payload;

    public DispatchRunnable(Object payload, int action) {
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int act = action;
        Object p = payload;
        // A payload that does not match the type its code expects fails with ClassCastException
        // only when the runnable executes.
        switch (act){
            case (0):{
                FrameScheduler.Callback task = (FrameScheduler.Callback) p;
                task.scheduler.postVsyncCallback(task);
            }
            break;
            case (1):{
                ((AtomicBoolean) p).set(true);
            }
            break;
            case (2):{
                Controller.Listener listener = (Controller.Listener) p;
                if(listener.this$0.isActive){
                    ((androidx.media3.exoplayer.c_2.b_2) listener.target).this$0.C0(3, false);
                }
            }
            break;
            case (3):{
                Streams.closeQuietly(((ByteArrayInputStream)p));
            }
            break;
            default: {
                CreateActivity activity = (CreateActivity) p;
                int flags = CreateActivity.defaultFlags;
                activity.adjustThumbHeight();
            }
        }
    }
}
