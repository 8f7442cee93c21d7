/*
 * Observes every video task in the database for the list fragment for as long as this coroutine
 * runs. Each list the DAO's flow emits is handed to a new VideoTaskListUpdater through
 * collectLatest, which cancels an update still in progress when a newer list arrives. The label
 * field records that the only suspension point, the collection, has been entered.
 */
package app.ui;

import snap.ai.alledor.fragment.VideoTaskListFragment;
import snap.ai.alledor.room.DependencyProvider;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "snap.ai.alledor.fragment.VideoTaskListFragment$initObserver$2", f = "VideoTaskListFragment.kt", l = {353}, m = "invokeSuspend")
public final class VideoTaskInitObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 before collection starts, 1 once resumed after suspending in collectLatest; any other
    // value throws.
    public int label;
    public final VideoTaskListFragment fragment;

    public VideoTaskInitObserver(VideoTaskListFragment receiver, Continuation<? super VideoTaskInitObserver> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VideoTaskInitObserver(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoTaskInitObserver) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object receiver) {
        Object t = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (0 != i) {
            if (1 == i) {
                ResultKt.throwOnFailure(receiver);
            } else {
                IllegalStateException illegalStateException = new IllegalStateException(strings.StringDecoder.d("UWEYbGt0OSBpcl1zQm0PJ2tiIGYWcjwgEGkMdjhrAScSdx10IyA1bzxvTXRebmU=", "7bWdGaPV"));
                throw illegalStateException;
            }
        } else {
            ResultKt.throwOnFailure(receiver);
            Flow obs = DependencyProvider.getSettings().videoTaskDao.observeAll();
            VideoTaskListUpdater collector = new VideoTaskListUpdater(this.fragment, null);
            // The label is set before calling collectLatest so that, if it suspends, the resumed
            // call takes the label-1 branch and simply returns Unit.
            this.label = 1;
            if (FlowKt.collectLatest(obs, collector, this) == t) {
                return t;
            }
        }
        return Unit.INSTANCE;
    }
}
