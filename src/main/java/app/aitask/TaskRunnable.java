/*
 * Wraps one of five small jobs as a Runnable, selected by type, with both inputs kept untyped and
 * cast inside run(). Type 0 forwards decoder counters through a player handler, and 1 passes an
 * event to a fragment. Type 2 opens a shared preferences file once, 3 updates feed state from an
 * event's status and interaction, and any other value launches a coroutine on an activity's
 * lifecycle scope for a chosen style.
 */
package app.aitask;

import android.content.Context;

import coroutines.CoroutineLauncher;
import feed.FeedEvent;
import feed.FeedState;
import coroutine.context.LifecycleScopes;
import parsing.FragmentEvent;
import perf.PerfHolder;
import player.DecoderCounters;
import snap.ai.alledor.activity.CreateActivity;
import app.playback.FragmentBase;
import app.store.StoreStyleBean;
import util.Platform;

/**
 * Runs one of several small actions, chosen by {@code type}, on the two objects it was given.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selector for run(); 0 to 3 are specific jobs, and every other value launches the coroutine.
     */
    public final int type;

    public final Object future;

    public final Object callback;

    public TaskRunnable(final int type, final Object future, final Object callback) {
        this.type = type;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    AudioEvents.PlayerHolder holder = (AudioEvents.PlayerHolder) this.future;
                    DecoderCounters decoderCounters = (DecoderCounters) this.callback;
                    androidx.media3.exoplayer.c_2.b_2 handler = holder.handler;
                    int version = Platform.version;
                    // Passes the counters through the handler's outer object; this case does
                    // nothing else.
                    handler.this$0.t.v(decoderCounters);
                    return;
                }
            case 1:
                ((FragmentBase) this.future).handle((FragmentEvent) this.callback);
                return;
            case 2:
                {
                    PerfHolder perfHolder = (PerfHolder) this.future;
                    Context context = (Context) this.callback;
                    // The preferences are opened only on the first run that has a non-null
                    // context. Later runs keep the existing instance, and a null context leaves
                    // the field null.
                    if (perfHolder.preferences == null && context != null) {
                        perfHolder.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    }
                    return;
                }
            case 3:
                {
                    FeedState feedState = (FeedState) this.future;
                    FeedEvent feedEvent = (FeedEvent) this.callback;
                    feedState.update(feedEvent.status, feedEvent.interaction);
                    return;
                }
            default:
                {
                    CreateActivity createActivity = (CreateActivity) this.future;
                    StoreStyleBean storeStyleBean = (StoreStyleBean) this.callback;
                    int maxTemplateCount = CreateActivity.MAX_TEMPLATE_COUNT;
                    // Values outside 0 to 3 land here and start a coroutine tied to the activity's
                    // lifecycle scope, built from the chosen style and the activity.
                    CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(createActivity), null, null,
                            new snap.ai.alledor.activity.T_2(storeStyleBean, createActivity, null), 3);
                    return;
                }
        }
    }
}
