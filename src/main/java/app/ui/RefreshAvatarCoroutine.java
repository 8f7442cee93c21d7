package app.ui;

import data.AvatarDaoWrapper;
import app.model.TaskInfoModel;
import snap.ai.alledor.room.DependencyProvider;
import b9.Continuation;
import c9.CoroutineSingletons;
import d9.DebugMetadata;
import d9.SuspendLambda;
import function.Function2;
import w9.CoroutineScope;
import X8.ResultKt;
import X8.Unit;

@DebugMetadata(c = "snap.ai.alledor.fragment.MainPortraitFragment$refreshAvatarTask$1", f = "MainPortraitFragment.kt", l = {633}, m = "invokeSuspend")
public final class RefreshAvatarCoroutine extends SuspendLambda implements Function2 {
    public final MainPortraitFragment fragment;
    public int step;
    public MainPortraitFragment mainFragment;

    public RefreshAvatarCoroutine(MainPortraitFragment mainPortraitFragment, Continuation<? super RefreshAvatarCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = mainPortraitFragment;
    }

    @Override
    public final Continuation c(Continuation continuation, Object value) {
        return new RefreshAvatarCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        return ((RefreshAvatarCoroutine) c((Continuation) p2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.step;
        MainPortraitFragment mainPortraitFragment;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(strings.StringDecoder.d("", ""));
            }
            mainPortraitFragment = this.mainFragment;
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            AvatarDaoWrapper irremoteRepository = DependencyProvider.getRemoteRepository();
            mainPortraitFragment = this.mainFragment = this.fragment;
            this.step = 1;
            $result = irremoteRepository.dao.getLatestTask(this);
            if ($result == suspended) {
                return suspended;
            }
        }
        mainPortraitFragment.avatarTask = (TaskInfoModel) $result;
        return Unit.INSTANCE;
    }
}
