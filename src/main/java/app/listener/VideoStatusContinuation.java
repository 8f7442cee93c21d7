/*
 * Coroutine continuation for MainVideoStatusView.updateVideoStatus. It keeps the view and list
 * that the function saves across a suspension, plus the resumed result and the state. On resume,
 * invokeSuspend calls updateVideoStatus again with itself so the function continues.
 */
package app.listener;

import java.util.List;

import snap.ai.alledor.widget.MainVideoStatusView;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(
        c = "snap.ai.alledor.widget.MainVideoStatusView",
        f = "MainVideoStatusView.kt",
        l = 195,
        m = "updateVideoStatus"
)
public final class VideoStatusContinuation extends ContinuationImpl {

    public MainVideoStatusView savedView;
    public List savedList;
    public Object result;
    public int state;
    public final MainVideoStatusView owner;

    public VideoStatusContinuation(MainVideoStatusView owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = ($result);
        // Sets the top bit of state while keeping the lower bits unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.updateVideoStatus(null, this);
    }
}
