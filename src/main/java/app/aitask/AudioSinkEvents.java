package app.aitask;

import android.os.Handler;

import decoder.DecoderStats;

public interface AudioSinkEvents {
    final class ListenerHolder {
        public final Handler handler;
        public final androidx.media3.exoplayer.c_2.b_2 listener;

        public ListenerHolder(Handler handler, androidx.media3.exoplayer.c_2.b_2 listener) {
            this.handler = handler;
            this.listener = listener;
        }

        public final void dispatchEvent(DecoderStats newDecoderCounters) {
            // takes the counters' lock once so earlier updates are visible
            synchronized (newDecoderCounters) {
            }
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new ListenerRunnable(0, this, newDecoderCounters));
            }
        }
    }

}
