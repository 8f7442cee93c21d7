package app.ui;

import snap.ai.alledor.fragment.VideoTaskListFragment;
import snap.ai.alledor.room.DependencyProvider;
import kotlinx.coroutines.flow.Flow;

/**
 * Coroutine body that collects the video task list from the DAO for the fragment's lifetime and
 * hands each emitted list to VideoTaskListUpdater.
 */
@d9.e_2(c = "snap.ai.alledor.fragment.VideoTaskListFragment$initObserver$2", f = "VideoTaskListFragment.kt", l = {353}, m = "invokeSuspend")
public final class VideoTaskInitObserver extends d9.h_2 implements l9.p_2 {
    public int label;
    public final VideoTaskListFragment fragment;

    public VideoTaskInitObserver(VideoTaskListFragment receiver, b9.e_2<? super VideoTaskInitObserver> continuation) {
        this.fragment = receiver;
        super(2, (b9.e_2) continuation);
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object value) {
        return new VideoTaskInitObserver(this.fragment, continuation);
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        return ((VideoTaskInitObserver) c((b9.e_2) continuation, scope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object receiver) {
        Object t = c9.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 means the collection finished after a resume; any other non-zero label is an
        // invalid resume state.
        if (0 != i) {
            if (1 == i) {
                X8.k_2.b(receiver);
            } else {
                IllegalStateException illegalStateException = new IllegalStateException(strings.StringDecoder.d("UWEYbGt0OSBpcl1zQm0PJ2tiIGYWcjwgEGkMdjhrAScSdx10IyA1bzxvTXRebmU=", "7bWdGaPV"));
                throw illegalStateException;
            }
        } else {
            X8.k_2.b(receiver);
            Flow obs = DependencyProvider.getSettings().videoTaskDao.observeTasks();
            VideoTaskListUpdater collector = new VideoTaskListUpdater(this.fragment, null);
            // Set before the suspending collect so a resume lands in the label 1 branch instead of
            // starting a second collection.
            this.label = 1;
            if (L5.b_2.e(obs, collector, this) == t) {
                return t;
            }
        }
        return X8.z_2.a;
    }
}
