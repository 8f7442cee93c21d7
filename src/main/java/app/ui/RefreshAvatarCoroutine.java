package app.ui;

import data.AvatarDaoWrapper;
import app.model.TaskInfoModel;
import snap.ai.alledor.room.DependencyProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "snap.ai.alledor.fragment.MainPortraitFragment$refreshAvatarTask$1", f = "MainPortraitFragment.kt", l = {633}, m = "invokeSuspend")
public final class RefreshAvatarCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainPortraitFragment fragment;
    public int step;
    public MainPortraitFragment mainFragment;

    public RefreshAvatarCoroutine(MainPortraitFragment mainPortraitFragment, Continuation<? super RefreshAvatarCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = mainPortraitFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshAvatarCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        return ((RefreshAvatarCoroutine) create(coroutineScope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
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
        mainPortraitFragment.styleSource = (TaskInfoModel) $result;
        return Unit.INSTANCE;
    }
}
