package app.ui;

import java.util.concurrent.atomic.AtomicReference;

import snap.ai.aiart.UserManager;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

@DebugMetadata(c = "snap.ai.aiart.fragment.ShareAppFragment$onViewCreated$1", f = "ShareAppFragment.kt", l = {}, m = "invokeSuspend")
public final class ViewCreatedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

            public ViewCreatedCoroutine() {
                super(0, null);
                throw null;
            }

            public ViewCreatedCoroutine(int i, Continuation continuation) {
                super(i, continuation);
            }

            @Override
            public final Continuation create(Object obj, Continuation continuation) {
                return new ViewCreatedCoroutine(2, continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((ViewCreatedCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                AtomicReference<String> atomicReference = UserManager.cachedAndroidId;
                UserManager.getFeatureFlag();
                return Unit.INSTANCE;
            }
        }
