package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import strings.StringDecoder;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.alledor.store.CloudStoreManager;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "snap.ai.alledor.fragment.SplashGuideSelectFragment$initList$2$list$1", f = "SplashGuideSelectFragment.kt", l = {114}, m = "invokeSuspend")
public final class ListLoaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    public ListLoaderCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListLoaderCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ListLoaderCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(obj);
            CloudStoreManager avatarRepository = CloudStoreManager.INSTANCE;
            this.label = 1;
            obj = avatarRepository.getSplashGuide(this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.d("", ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        return obj;
    }
}
