package app.ui;

import android.os.CountDownTimer;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.anim.AvatarTaskTimer;
import app.model.TaskInfoModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import snap.ai.aiart.fragment.AvatarTaskListFragment;
import snap.ai.alledor.vm.AvatarTaskViewModel;

@DebugMetadata(c = "snap.ai.alledor.fragment.AvatarTaskListFragment$initObserver$1$1$1", f = "AvatarTaskListFragment.kt", l = {}, m = "invokeSuspend")
public final class TaskCountdownJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AvatarTaskListFragment fragment;
    public Object tasks;

    public TaskCountdownJob(AvatarTaskListFragment fragment, Continuation<? super TaskCountdownJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        List list = (List) value;
        return ((TaskCountdownJob) create(list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AvatarTaskListFragment taskFragment = this.fragment;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List<TaskInfoModel> list = (List) this.tasks;
        if (list.isEmpty()) {
            return Unit.INSTANCE;
        }
        Iterable iterable = list;
        boolean isCollection = iterable instanceof Collection;
        // The timer runs while any task has status 2 and is stopped otherwise
        search:
        {
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                do {
                    if (!it.hasNext()) {
                        break search;
                    }
                } while (((TaskInfoModel) it.next()).taskStatus != 2);
                AvatarTaskViewModel avatarTaskViewModel = (AvatarTaskViewModel) taskFragment.getViewModel();
                if (avatarTaskViewModel.timer == null) {
                    AvatarTaskTimer newTimer = new AvatarTaskTimer(avatarTaskViewModel);
                    avatarTaskViewModel.timer = newTimer;
                    newTimer.start();
                }
                return Unit.INSTANCE;
            }
        }
        AvatarTaskViewModel avatarTaskViewModel3 = (AvatarTaskViewModel) taskFragment.getViewModel();
        CountDownTimer countDownTimer = avatarTaskViewModel3.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        avatarTaskViewModel3.timer = null;
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TaskCountdownJob job = new TaskCountdownJob(fragment, continuation);
        job.tasks = value;
        return job;
    }
}
