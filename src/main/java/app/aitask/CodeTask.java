/*
 * Carries an int value to one of two consumers chosen by kind. Kind 0 posts a CodeEvent through
 * the player's ReferenceCounter and then releases the value on it. Any other kind reports the
 * value to a FontLoader.Callback.
 */
package app.aitask;

import android.os.Looper;

import fonts.FontLoader;
import mediacommon.Checks;
import mediacommon.LogConfig;
import mediacommon.ReferenceCounter;
import playerevents.CodeEvent;

public final class CodeTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public CodeTask(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                androidx.media3.exoplayer.c_2.b_2 listener = ((EnhanceCoroutine.CoroutineState) this.target).component;
                int level = LogConfig.level;
                ReferenceCounter referenceCounter = listener.this$0.D;
                CodeEvent event = new CodeEvent(this.value);
                // Requires this task to run on the same looper as the counter's handler, before
                // count is changed and the event is posted.
                Checks.checkState(Looper.myLooper() == referenceCounter.handler.getLooper());
                referenceCounter.count++;
                referenceCounter.post(new com.adjust.sdk.d_2(5, referenceCounter, event));
                Integer current = (Integer) referenceCounter.value;
                referenceCounter.release(this.value);
                return;
            }
            default:
                ((FontLoader.Callback) this.target).onResult(this.value);
                return;
        }
    }
}
