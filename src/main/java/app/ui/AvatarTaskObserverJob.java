package app.ui;

import java.util.List;

import app.model.TaskInfoModel;
import strings.StringDecoder;
import snap.ai.aiart.fragment.AvatarTaskListFragment;
import snap.ai.alledor.room.DependencyProvider;

@d9.e_2(c = "snap.ai.aiart.fragment.AvatarTaskListFragment$initObserver$2$1", f = "AvatarTaskListFragment.kt", l = 138, m = "invokeSuspend")
public final class AvatarTaskObserverJob extends d9.h_2 implements l9.p_2 {
    public int label;
    public final AvatarTaskListFragment fragment;

    public AvatarTaskObserverJob(AvatarTaskListFragment fragment, b9.e_2<? super AvatarTaskObserverJob> continuation) {
        super(2, (b9.e_2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object value) {
        return new AvatarTaskObserverJob(fragment, continuation);
    }

    @Override
    public final Object l(Object coroutineScope, Object continuation) {
        return ((AvatarTaskObserverJob) c((b9.e_2) continuation, coroutineScope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            X8.k_2.b(obj);
            z9.e_2<List<TaskInfoModel>> taskFlow = DependencyProvider.getRemoteRepository().getTaskFlow();
            AvatarTaskUpdateJob updateJob = new AvatarTaskUpdateJob(fragment, null);
            this.label = 1;
            if (L5.b_2.e(taskFlow, updateJob, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        } else {
            X8.k_2.b(obj);
        }
        return X8.z_2.a;
    }
}
