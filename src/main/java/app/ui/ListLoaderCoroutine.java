package app.ui;

import base.ResultUtils;
import base.Unit;
import continuations.Continuation;
import strings.StringDecoder;
import coroutines.DebugMetadata;
import coroutines.SuspendLambda;
import function.Function2;
import intrinsics.CoroutineSingletons;
import app.alledor.store.AvatarRepository;
import scope.CoroutineScope;

@DebugMetadata(c = "snap.ai.alledor.fragment.SplashGuideSelectFragment$initList$2$list$1", f = "SplashGuideSelectFragment.kt", l = {114}, m = "invokeSuspend")
public final class ListLoaderCoroutine extends SuspendLambda implements Function2 {

    public int label;

    public ListLoaderCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        return new ListLoaderCoroutine(2, continuation);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ListLoaderCoroutine) c((Continuation) obj2, coroutineScope)).o(Unit.INSTANCE);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultUtils.throwOnFailure(obj);
            AvatarRepository avatarRepository = AvatarRepository.INSTANCE;
            this.label = 1;
            obj = avatarRepository.loadAvatars(this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.d("", ""));
            }
            ResultUtils.throwOnFailure(obj);
        }
        return obj;
    }
}
