/*
 * Wraps one deferred call as a Runnable. The constructor stores an int kind and up to three
 * untyped references, and run() casts them to the types that kind expects before making a single
 * call. Kind 0 passes a TrackFormat and DecoderInfo on through listener.this$0.t.s, and kind 1
 * hands an Intent to an IntentHandler. Every other kind forwards argument and a snapshot to
 * task.e.c.
 */
package app.aitask;

import android.content.Intent;

import formats.TrackFormat;
import mediacommon.LogConfig;
import playerevents.DecoderInfo;
import services.IntentHandler;
import tasks.CompletionSource;

public final class ActionTask implements Runnable {
    /**
     * Selects the branch in run(). receiver, argument and extra must have the types that branch
     * casts to, or run() fails with a ClassCastException.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final Object extra;

    public ActionTask(Object receiver, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                EnhanceCoroutine.CoroutineState dispatcher = (EnhanceCoroutine.CoroutineState) this.receiver;
                TrackFormat format = (TrackFormat) this.argument;
                DecoderInfo decoderInfo = (DecoderInfo) this.extra;
                androidx.media3.exoplayer.c_2.b_2 listener = dispatcher.component;
                int level = LogConfig.level;
                listener.this$0.t.s(format, decoderInfo);
                return;
            }
            case 1: {
                IntentHandler handler = (IntentHandler) this.receiver;
                Intent intent = (Intent) this.argument;
                CompletionSource completion = (CompletionSource) this.extra;
                int mode = IntentHandler.mode;
                try {
                    handler.handleIntent(intent);
                } finally {
                    completion.setResult(null);
                }
                return;
            }
            // Any kind other than 0 or 1, including a negative one, lands here.
            default: {
                com.google.firebase.storage.q_2 task = (com.google.firebase.storage.q_2) this.receiver;
                com.google.firebase.storage.o_2.a_2 snapshot = (com.google.firebase.storage.o_2.a_2) this.extra;
                task.e.c(this.argument, snapshot);
                return;
            }
        }
    }
}
