/*
 * Passes a boolean to one of two targets chosen by kind. Kind 0 updates the player's e0 flag and
 * reports a change, and any other kind calls ActivityHandler.c with the flag.
 */
package app.aitask;

import com.adjust.sdk.ActivityHandler;

import mediacommon.LogConfig;
import playerevents.FlagEvent;

public final class FlagTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public FlagTask(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                androidx.media3.exoplayer.c_2.b_2 listener = ((EnhanceCoroutine.CoroutineState) this.target).component;
                int level = LogConfig.level;
                androidx.media3.exoplayer.c_2 player = listener.this$0;
                // Only a real change is reported, so setting the same value again emits no event.
                // Example: with e0 false and flag true, the task stores true and calls n.e(23, new
                // FlagEvent(true)).
                if (player.e0 != this.flag) {
                    player.e0 = this.flag;
                    player.n.e(23, new FlagEvent(this.flag));
                }
                return;
            }
            default:
                ActivityHandler.c((ActivityHandler) this.target, this.flag);
                return;
        }
    }
}
